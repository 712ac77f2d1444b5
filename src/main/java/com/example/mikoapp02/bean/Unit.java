/*
 * Pairs a unit id string with its Bitmap; both are fixed by the constructor.
 */
package com.example.mikoapp02.bean;

import android.graphics.Bitmap;

public class Unit {

    private String unitId;
    private Bitmap unitData;

    public Unit(String unitId, Bitmap unitData) {
        this.unitId = unitId;
        this.unitData = unitData;
    }

    public String getUnitId() {
        return unitId;
    }

    public Bitmap getUnitData() {
        return unitData;
    }

}
