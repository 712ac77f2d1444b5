/*
 * Shows a full-screen picture looked up by the "name" extra through Util.getBitByName and hands
 * its view to ImageMove through addImageView. The buttons close the screen, save the picture, or
 * set it as the wallpaper.
 */
package com.example.mikoapp02;

import android.annotation.SuppressLint;
import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.widget.ImageView;

import com.example.mikoapp02.data.Util;
import com.example.mikoapp02.datacontrol.ImageMove;

import java.io.IOException;

@SuppressLint("ClickableViewAccessibility")
public class ImageActivity extends ImageMove {
    /**
     * Kept so the save button can look up the same picture again by name.
     */
    private String imageName;
    private ImageView imageView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image);
        Util.hideSystemUI(this);
        try {
            initImage();
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected ImageView addImageView(){//用来动态加载控件
        return imageView;
    }

    private void initImage() throws NoSuchFieldException, IllegalAccessException {
        imageView = findViewById(R.id.activity_image_iv);

        imageName = getIntent().getStringExtra("name");
        Bitmap bitmap = Util.getBitByName(imageName,this);
        imageView.setImageBitmap(bitmap);
        //初始化图片位置
        imageView.post(() -> {
            Matrix imageMatrix = imageView.getImageMatrix();
            imageMatrix.postScale(((float)imageView.getWidth())/bitmap.getWidth(),((float)imageView.getHeight())/bitmap.getHeight());
            imageView.setImageMatrix(imageMatrix);
        });

        findViewById(R.id.activity_img_back).setOnClickListener(v -> finish());
        findViewById(R.id.activity_img_download).setOnClickListener(v -> {
            Util.toast(this,"保存中..");
            // A failed save to the gallery is retried with the true flag, and the toast for that
            // case says the copy went to a private folder; the first error is then logged.
            try {
                Util.savePicture(this,imageName,false);
                Util.toast(this,"图片已保存到相册中");
            } catch (IOException | NoSuchFieldException | IllegalAccessException e) {
                try {
                    Util.savePicture(this,imageName,true);
                    Util.toast(this,"图片已保存过或没有权限,暂时储存到到私有目录下");
                    Util.writeLog(this,"保存图片异常:"+e,true);
                } catch (NoSuchFieldException | IllegalAccessException | IOException noSuchFieldException) {
                    noSuchFieldException.printStackTrace();
                }
            }
        });
        findViewById(R.id.activity_img_wallPaper).setOnClickListener(v -> {
            try {
                setWallPaper(bitmap);
                Util.toast(this,"设置成功");
            } catch (IOException e) {
                Util.toast(this,"设置失败");
            }
        });
    }

    /**
     * Uses the bitmap already decoded for display, and an IOException from
     * WallpaperManager.setBitmap becomes a failure toast in the caller.
     */
    private void setWallPaper(Bitmap bitmap) throws IOException {
        WallpaperManager wpm = (WallpaperManager) getSystemService(Context.WALLPAPER_SERVICE);
        wpm.setBitmap(bitmap);
    }
}
