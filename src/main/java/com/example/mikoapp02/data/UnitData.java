/*
 * Keeps one shared, lazily filled list of Unit entries, each pairing a short code with a
 * downscaled portrait bitmap. put fills it once from drawable resources, and getArrayUnit hands
 * callers that same list object.
 */
package com.example.mikoapp02.data;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.example.mikoapp02.R;
import com.example.mikoapp02.bean.Unit;

import java.util.ArrayList;

//处理单位
public class UnitData {

    private static ArrayList<Unit> arrayUnit = new ArrayList<>();//单位数据装载

    public static ArrayList<Unit> getArrayUnit() {
        return arrayUnit;
    }

    //单位的初始化数据
    public static void put(Resources res) {
        // This guard makes put idempotent: once the list is filled, later calls add nothing, so
        // the nine entries are never duplicated.
        if (!arrayUnit.isEmpty()) {
            return;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Sample size 2 halves width and height, so 400x400 decodes to 200x200. RGB_565 stores 2
        // bytes per pixel with no alpha.
        options.inSampleSize = 2;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        //装填单位头像和代号
        arrayUnit.add(new Unit("U1", BitmapFactory.decodeResource(res, R.drawable.unit01, options)));
        arrayUnit.add(new Unit("U2", BitmapFactory.decodeResource(res, R.drawable.unit02, options)));
        arrayUnit.add(new Unit("U3", BitmapFactory.decodeResource(res, R.drawable.unit03, options)));
        arrayUnit.add(new Unit("U4", BitmapFactory.decodeResource(res, R.drawable.unit04, options)));
        arrayUnit.add(new Unit("U5", BitmapFactory.decodeResource(res, R.drawable.unit05, options)));
        arrayUnit.add(new Unit("U6", BitmapFactory.decodeResource(res, R.drawable.unit06, options)));
        arrayUnit.add(new Unit("F1", BitmapFactory.decodeResource(res, R.drawable.f1, options)));
        arrayUnit.add(new Unit("F2", BitmapFactory.decodeResource(res, R.drawable.f2, options)));
        arrayUnit.add(new Unit("F3", BitmapFactory.decodeResource(res, R.drawable.f3, options)));


    }
}
