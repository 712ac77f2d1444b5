/*
 * Serializable group that collects diary items under one time string, along with a game schedule
 * string that can be changed later; getArrayDiary returns the field itself, so callers add items
 * to that same list.
 */
package com.example.mikoapp02.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class DiaryGroup implements Serializable {

    private static final long serialVersionUID = -13984837291072843L;

    /**
     * 80 is only the starting capacity; the list grows past it as needed.
     */
    private ArrayList<DiaryShow> arrayDiary = new ArrayList<>(80);
    private String time;
    private String gameSchedule;

    public DiaryGroup(String time, String gameSchedule) {
        this.time = time;
        this.gameSchedule = gameSchedule;
    }

    public void setGameSchedule(String gameSchedule) {
        this.gameSchedule = gameSchedule;
    }

    public ArrayList<DiaryShow> getArrayDiary(){
        return arrayDiary;
    }

    public String getTime() {
        return time;
    }

    public String getGameSchedule() {
        return gameSchedule;
    }

}
