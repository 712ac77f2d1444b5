/*
 * Shared base for diary items that holds the time string and numeric name, with a static check for
 * whether a list already holds an item with a given name.
 */
package com.example.mikoapp02.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class DiaryParent implements Serializable {

    public static final int DICTIONARY = 10;
    public static final int DIARY = 11;

    private static final long serialVersionUID = 3817202931012079961L;

    protected String time;
    protected int name;

    public DiaryParent(String time, int name) {
        this.time = time;
        this.name = name;
    }

    /**
     * Linear scan that returns true at the first item whose getName equals diaryId; an empty list
     * gives false.
     */
    public static boolean contain(ArrayList<DiaryShow> arrayDiary, int diaryId) {
        for (DiaryShow d : arrayDiary) {
            if (d.getName() == diaryId)return true;
        }
        return false;
    }

}
