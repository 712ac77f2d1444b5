/*
 * Shows a dialog of avatar thumbnails, marks one choice by dimming it, and on confirm stores the
 * mapped resource id in the save. Confirming also refreshes the main activity and puts the new
 * bitmap into a row of containers. All state is static and is rebuilt by init on each craftHead
 * call, so only the latest dialog's views are tracked.
 */
package com.example.mikoapp02.datacontrol;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.example.mikoapp02.MainActivity;
import com.example.mikoapp02.PlayerSave;
import com.example.mikoapp02.R;
import com.example.mikoapp02.data.MikoHeadData;
import com.example.mikoapp02.data.Util;

import java.util.ArrayList;

/**
 * miko头像设置提供静态方法
 */
public class MikoHeadControl {
    /**
     * Shared by init, onClick and btnClick; each craftHead call replaces them.
     */
    private static LinearLayout bigLayout;
    private static ArrayList<ImageView> arrayIv;
    private static ImageView selectedIv;

    public static void craftHead(MainActivity context, PlayerSave save, LinearLayout mikoHeadLays) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        init(context);
        builder.setView(bigLayout);
        AlertDialog dialog = builder.create();
        // The listener is set after create so the lambda can close this dialog.
        bigLayout.findViewById(R.id.miko_head_btn).setOnClickListener(v -> btnClick(save, dialog, context, mikoHeadLays));
        dialog.show();
    }

    /**
     * 加载布局，添加点击事件
     *
     * @param context the context
     */
    private static void init(Context context) {
        bigLayout = (LinearLayout) View.inflate(context, R.layout.miko_head, null);
        arrayIv = new ArrayList<>(10);
        selectedIv = null;
        // Skips the first child and the last two; each row in between must be a LinearLayout
        // holding only ImageViews, or the casts fail.
        for (int i = 1; i < bigLayout.getChildCount() - 2; i++) {
            LinearLayout linearLayout = (LinearLayout) bigLayout.getChildAt(i);
            for (int j = 0; j < linearLayout.getChildCount(); j++) {
                ImageView iv = (ImageView) linearLayout.getChildAt(j);
                iv.setOnClickListener(v -> onClick(iv));
                arrayIv.add(iv);
            }
        }
    }

    /**
     * 选中事件
     *
     * @param iv 选中头像
     */
    private static void onClick(ImageView iv) {
        // Resets every thumbnail first, so only the latest pick shows half-transparent.
        arrayIv.forEach(imageView -> imageView.setAlpha(1f));
        iv.setAlpha(0.5f);
        selectedIv = iv;
    }

    /**
     * 确定按键事件
     *
     * @param dialog dialog
     */
    private static void btnClick(PlayerSave save, Dialog dialog, MainActivity context, LinearLayout mikoHeadLays) {
        // Confirming with no pick does nothing, and the dialog stays open.
        if (selectedIv == null) return;
        // The tag must be a String holding an integer; it is the key into MikoHeadData's head map,
        // whose value becomes the stored head id.
        int imageId = Integer.parseInt((String) (selectedIv.getTag()));
        save.setMikoHeadId(MikoHeadData.getHeadMap().get(imageId));
        context.setMikoHead();
        mikoHeadLin(save.getMikoHeadId(), mikoHeadLays, context.getResources());
        selectedIv = null;
        Util.toast(context, "设置成功，记得存档以保存设置哦");
        dialog.dismiss();
    }

    /**
     * 委托的头像更换方法
     *
     * @param parLayout 多个父容器
     */
    public static void mikoHeadLin(int mikoHeadId, LinearLayout parLayout, Resources resources) {
        //全局图片进行赋值
        Bitmap bitmap = BitmapFactory.decodeResource(resources, mikoHeadId, Util.getBitOption(Bitmap.Config.RGB_565, 2));
        // The bitmap is decoded once and shared by every row whose first child is an ImageView;
        // other rows are skipped.
        for (int i = 0; i < parLayout.getChildCount(); i++) {
            LinearLayout linearLayout = (LinearLayout) parLayout.getChildAt(i);
            if (linearLayout.getChildAt(0) instanceof ImageView) {
                ImageView iv = (ImageView) linearLayout.getChildAt(0);
                iv.setImageBitmap(bitmap);
            }
        }
    }

}
