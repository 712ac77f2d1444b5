package com.example.mikoapp02;

import com.example.mikoapp02.bean.DiaryGroup;
import com.example.mikoapp02.bean.DynamicUser;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * The game state that the screens pass around in the "save" extra and SaveControl writes to a
 * file. The no-arg constructor is a new game; Util.upDataSave fills each null field of an old save
 * from a fresh instance, so every field is an object set at its declaration.
 */
public class PlayerSave implements Serializable {

    private static final long serialVersionUID = 4613570980734561287L;

    private String nowUnit = "U1";
    private Integer nowDataNo = 0;
    private String mikoName = "Miko";
    // The placeholder head until a 解锁Miko row or Eggs.lockUnit gives Miko her own.
    private Integer mikoHeadId = R.drawable.unlock_miko;
    private ArrayList<Integer> arrayLockedUnit = new ArrayList<>(Arrays.asList(0));
    private ArrayList<Integer> arrayLockedPic = new ArrayList<>();
    private ArrayList<Integer> arrayLockedDic = new ArrayList<>();
    private ArrayList<Integer> arrayLockedDy = new ArrayList<>();
    private HashMap<Integer, DynamicUser> dyUserMap = new HashMap<>();
    private HashMap<String, DiaryGroup> diaryGroupMap = new HashMap<>();
    private HashMap<String, Integer> gameMarkMap = new HashMap<>();
    private Long waitToTime = 0L;
    // The saved bubbles, newest first.
    private ArrayList<String[]> arrayGameData = new ArrayList<>();
    private Integer saveNo = 0;

    public String getNowUnit() {
        return nowUnit;
    }

    public void setNowUnit(String nowUnit) {
        this.nowUnit = nowUnit;
    }

    public int getNowDataNo() {
        return nowDataNo;
    }

    public void setNowDataNo(int nowDataNo) {
        this.nowDataNo = nowDataNo;
    }

    public String getMikoName() {
        return mikoName;
    }

    public void setMikoName(String mikoName) {
        this.mikoName = mikoName;
    }

    public int getMikoHeadId() {
        return mikoHeadId;
    }

    public void setMikoHeadId(int mikoHeadId) {
        this.mikoHeadId = mikoHeadId;
    }

    public ArrayList<Integer> getArrayLockedUnit() {
        return arrayLockedUnit;
    }

    public ArrayList<Integer> getArrayLockedPic() {
        return arrayLockedPic;
    }

    public ArrayList<Integer> getArrayLockedDic() {
        return arrayLockedDic;
    }

    public ArrayList<Integer> getArrayLockedDy() {
        return arrayLockedDy;
    }

    public HashMap<Integer, DynamicUser> getDyUserMap() {
        return dyUserMap;
    }

    public HashMap<String, DiaryGroup> getDiaryGroupMap() {
        return diaryGroupMap;
    }

    public HashMap<String, Integer> getGameMarkMap() {
        return gameMarkMap;
    }

    public long getWaitToTime() {
        return waitToTime;
    }

    public void setWaitToTime(long waitToTime) {
        this.waitToTime = waitToTime;
    }

    public ArrayList<String[]> getArrayGameData() {
        return arrayGameData;
    }

    public int getSaveNo() {
        return saveNo;
    }

    public void setSaveNo(int saveNo) {
        this.saveNo = saveNo;
    }
}
