/*
 * Decodes the app's picture drawables into Pic objects and keeps them in one shared static list,
 * where list position is the index DynamicData.findByPicNo uses. putPics(Resources) has to run
 * first, because find, and DynamicData.put which relies on it, find nothing while the list is
 * empty. find looks a picture up by a name such as S2-05.
 */
package com.example.mikoapp02.data;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.example.mikoapp02.R;
import com.example.mikoapp02.bean.Pic;

import java.util.ArrayList;

public class PictureData {

    // 全部的 Picture 数据
    private static final ArrayList<Pic> arrayPic = new ArrayList<Pic>();

    public static ArrayList<Pic> getArrayPic() {
        return arrayPic;
    }

    /**
     * Linear scan returning the first Pic whose name equals s, or null when none does or the list
     * is still empty; a null s throws NullPointerException.
     */
    public static Pic find(String s) {
        for (Pic pic : arrayPic) {
            if (s.equals(pic.getName())) {
                return pic;
            }
        }
        return null;
    }

    public static void putPics(Resources r) {

        // Stops a second call from decoding and appending every bitmap again.
        if (!arrayPic.isEmpty()) return;

        // One options object serves every decode below; RGB_565 stores each pixel in two bytes
        // with no alpha channel, and the other setting comes from Util.getBitOption.
        BitmapFactory.Options o = Util.getBitOption(Bitmap.Config.RGB_565, 4);

        // All 46 images are decoded one after another on the calling thread, and add order fixes
        // each index: S1-01 is 0, and E1-03, added last, is 45. BitmapFactory.decodeResource
        // returns null when a resource cannot be decoded, which would leave that Pic without a
        // bitmap.
        arrayPic.add(new Pic("S1-01", BitmapFactory.decodeResource(r, R.drawable.s1_01, o)));
        arrayPic.add(new Pic("S1-02", BitmapFactory.decodeResource(r, R.drawable.s1_02, o)));
        arrayPic.add(new Pic("S1-03", BitmapFactory.decodeResource(r, R.drawable.s1_03, o)));
        arrayPic.add(new Pic("S1-04", BitmapFactory.decodeResource(r, R.drawable.s1_04, o)));
        arrayPic.add(new Pic("S1-05", BitmapFactory.decodeResource(r, R.drawable.s1_05, o)));
        arrayPic.add(new Pic("S2-01", BitmapFactory.decodeResource(r, R.drawable.s2_01, o)));
        arrayPic.add(new Pic("S2-02", BitmapFactory.decodeResource(r, R.drawable.s2_02, o)));
        arrayPic.add(new Pic("S2-03", BitmapFactory.decodeResource(r, R.drawable.s2_03, o)));
        arrayPic.add(new Pic("S2-04", BitmapFactory.decodeResource(r, R.drawable.s2_04, o)));
        arrayPic.add(new Pic("S2-05", BitmapFactory.decodeResource(r, R.drawable.s2_05, o)));
        arrayPic.add(new Pic("S2-06", BitmapFactory.decodeResource(r, R.drawable.s2_06, o)));
        arrayPic.add(new Pic("S2-07", BitmapFactory.decodeResource(r, R.drawable.s2_07, o)));
        arrayPic.add(new Pic("S2-08", BitmapFactory.decodeResource(r, R.drawable.s2_08, o)));
        arrayPic.add(new Pic("S3-01", BitmapFactory.decodeResource(r, R.drawable.s3_01, o)));
        arrayPic.add(new Pic("S3-02", BitmapFactory.decodeResource(r, R.drawable.s3_02, o)));
        arrayPic.add(new Pic("S3-03", BitmapFactory.decodeResource(r, R.drawable.s3_03, o)));
        arrayPic.add(new Pic("S3-04", BitmapFactory.decodeResource(r, R.drawable.s3_04, o)));
        arrayPic.add(new Pic("S4-01", BitmapFactory.decodeResource(r, R.drawable.s4_01, o)));
        arrayPic.add(new Pic("S4-02", BitmapFactory.decodeResource(r, R.drawable.s4_02, o)));
        arrayPic.add(new Pic("S4-03", BitmapFactory.decodeResource(r, R.drawable.s4_03, o)));
        arrayPic.add(new Pic("S4-04", BitmapFactory.decodeResource(r, R.drawable.s4_04, o)));
        arrayPic.add(new Pic("S4-05", BitmapFactory.decodeResource(r, R.drawable.s4_05, o)));
        arrayPic.add(new Pic("S4-06", BitmapFactory.decodeResource(r, R.drawable.s4_06, o)));
        arrayPic.add(new Pic("S5-01", BitmapFactory.decodeResource(r, R.drawable.s5_01, o)));
        arrayPic.add(new Pic("S5-02", BitmapFactory.decodeResource(r, R.drawable.s5_02, o)));
        arrayPic.add(new Pic("S5-03", BitmapFactory.decodeResource(r, R.drawable.s5_03, o)));
        arrayPic.add(new Pic("S5-04", BitmapFactory.decodeResource(r, R.drawable.s5_04, o)));
        arrayPic.add(new Pic("S5-05", BitmapFactory.decodeResource(r, R.drawable.s5_05, o)));
        arrayPic.add(new Pic("S5-06", BitmapFactory.decodeResource(r, R.drawable.s5_06, o)));
        arrayPic.add(new Pic("S6-01", BitmapFactory.decodeResource(r, R.drawable.s6_01, o)));
        arrayPic.add(new Pic("S6-02", BitmapFactory.decodeResource(r, R.drawable.s6_02, o)));
        arrayPic.add(new Pic("S6-03", BitmapFactory.decodeResource(r, R.drawable.s6_03, o)));
        arrayPic.add(new Pic("S6-04", BitmapFactory.decodeResource(r, R.drawable.s6_04, o)));
        arrayPic.add(new Pic("S6-05", BitmapFactory.decodeResource(r, R.drawable.s6_05, o)));
        arrayPic.add(new Pic("S6-06", BitmapFactory.decodeResource(r, R.drawable.s6_06, o)));
        arrayPic.add(new Pic("S6-07", BitmapFactory.decodeResource(r, R.drawable.s6_07, o)));
        arrayPic.add(new Pic("E1-01", BitmapFactory.decodeResource(r, R.drawable.e1_01, o)));
        arrayPic.add(new Pic("E1-02", BitmapFactory.decodeResource(r, R.drawable.e1_02, o)));
        arrayPic.add(new Pic("E2-01", BitmapFactory.decodeResource(r, R.drawable.e2_01, o)));
        arrayPic.add(new Pic("E2-02", BitmapFactory.decodeResource(r, R.drawable.e2_02, o)));
        arrayPic.add(new Pic("E2-03", BitmapFactory.decodeResource(r, R.drawable.e2_03, o)));
        arrayPic.add(new Pic("E2-04", BitmapFactory.decodeResource(r, R.drawable.e2_04, o)));
        arrayPic.add(new Pic("E3-01", BitmapFactory.decodeResource(r, R.drawable.e3_01, o)));
        arrayPic.add(new Pic("E3-02", BitmapFactory.decodeResource(r, R.drawable.e3_02, o)));
        arrayPic.add(new Pic("E3-03", BitmapFactory.decodeResource(r, R.drawable.e3_03, o)));
        // Added after the E3 group, so E1-03 sits at the end rather than next to E1-02; moving any
        // line here shifts the indices of everything after it.
        arrayPic.add(new Pic("E1-03", BitmapFactory.decodeResource(r, R.drawable.e1_03, o)));
    }

}
