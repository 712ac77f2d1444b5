/*
 * Holder that pairs a picture name with its Bitmap; both can be replaced after construction
 * through the setters.
 */
package com.example.mikoapp02.bean;

import android.graphics.Bitmap;

/**
 * 这个类，包装了图片文件，方便使用
 *
 */
public class Pic {

    private String name;
    private Bitmap picData;

    public Pic(String name, Bitmap picData) {
        this.name = name;
        this.picData = picData;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Bitmap getPicData() {
        return picData;
    }

    public void setPicData(Bitmap picData) {
        this.picData = picData;
    }

}
