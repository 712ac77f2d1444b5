package com.example.mikoapp02;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.*;
import android.graphics.drawable.BitmapDrawable;
import android.os.*;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.example.mikoapp02.data.Util;

import device.Wallpapers;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

public class ImageViewerTest extends AppTestCase {

    private ImageActivity viewer;
    private ImageView iv;
    private Bitmap bitmap;

    private void open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageActivity.class).putExtra("name", "S1-01");
        viewer = Robolectric.buildActivity(ImageActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        iv = viewer.findViewById(R.id.activity_image_iv);
        bitmap = ((BitmapDrawable) iv.getDrawable()).getBitmap();
    }

    /** One event with one finger at (x,y), or two with the second at (x2,y2). */
    private void touch(int action, float x, float y, float... second) {
        int n = second.length / 2 + 1;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = i == 0 ? x : second[0];
            coords[i].y = i == 0 ? y : second[1];
        }
        iv.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, n, props, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    /** First finger held at (x,y); the second moves along x from x+from to x+to. */
    private void pinch(float x, float y, float from, float to) {
        int second = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_POINTER_DOWN | second, x, y, x + from, y);
        touch(MotionEvent.ACTION_MOVE, x, y, x + to, y);
        touch(MotionEvent.ACTION_POINTER_UP | second, x, y, x + to, y);
        touch(MotionEvent.ACTION_UP, x, y);
    }

    /** The shown matrix: scale (in fitted sizes) and translation. */
    private void assertMatrix(float scale, float tx, float ty) {
        float[] m = new float[9];
        iv.getImageMatrix().getValues(m);
        assertEquals(scale * iv.getWidth() / bitmap.getWidth(), m[Matrix.MSCALE_X], 1e-3);
        assertEquals(scale * iv.getHeight() / bitmap.getHeight(), m[Matrix.MSCALE_Y], 1e-3);
        assertEquals(tx, m[Matrix.MTRANS_X], 1e-2);
        assertEquals(ty, m[Matrix.MTRANS_Y], 1e-2);
    }

    @Test
    public void pictureFillsTheViewAndMovesWithoutGaps() {
        open();
        assertTrue(iv.getWidth() > 200 && iv.getHeight() > 200);
        assertMatrix(1, 0, 0);
        // At the fitted size any drag opens a gap.
        touch(MotionEvent.ACTION_DOWN, 100, 100);
        touch(MotionEvent.ACTION_MOVE, 130, 120);
        touch(MotionEvent.ACTION_UP, 130, 120);
        assertMatrix(1, 0, 0);
        pinch(100, 100, 50, 100);
        assertMatrix(2, -100, -100);
        // A drag inside the picture is taken; one past its left edge is refused.
        touch(MotionEvent.ACTION_DOWN, 100, 100);
        touch(MotionEvent.ACTION_MOVE, 160, 100);
        assertMatrix(2, -40, -100);
        touch(MotionEvent.ACTION_MOVE, 220, 100);
        assertMatrix(2, -40, -100);
        touch(MotionEvent.ACTION_UP, 220, 100);
        // The first of two fingers is lifted: the other drags on from where it is.
        touch(MotionEvent.ACTION_DOWN, 100, 100);
        touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 100, 300, 100);
        touch(MotionEvent.ACTION_POINTER_UP, 100, 100, 300, 100);
        touch(MotionEvent.ACTION_MOVE, 290, 100);
        assertMatrix(2, -50, -100);
    }

    @Test
    public void pinchInIsPinnedToTheFirstFingersCornerAndStopsAtTheFittedSize() {
        open();
        int w = iv.getWidth(), h = iv.getHeight();
        pinch(w - 1, h - 1, -50, -100);
        assertMatrix(2, 1 - w, 1 - h);
        // Shrinking around the top left would open a gap on the right: pinned top left.
        pinch(1, 1, 100, 75);
        assertMatrix(1.5f, 0, 0);
        // Around the bottom right it would open one on the left: pinned bottom right.
        pinch(w - 1, h - 1, -100, -75);
        assertMatrix(1.125f, -0.125f * w, -0.125f * h);
        pinch(1, 1, 100, 50); // below the fitted size: refused
        assertMatrix(1.125f, -0.125f * w, -0.125f * h);
    }

    @Test
    public void savesToPicturesOrThePrivateFolderAndSetsTheWallpaper() throws Exception {
        open();
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "S1-01.jpg");
        viewer.findViewById(R.id.activity_img_download).performClick();
        assertEquals("图片已保存到相册中", ShadowToast.getTextOfLatestToast());
        assertEquals(90, BitmapFactory.decodeFile(saved.getPath()).getWidth());

        // The file cannot be written (a folder is in its place): the private folder, and the log.
        assertTrue(saved.delete() && saved.mkdir());
        Field log = Util.class.getDeclaredField("logWrite");
        log.setAccessible(true);
        log.set(null, null); // as in a new process: no log left open by an earlier test
        viewer.findViewById(R.id.activity_img_download).performClick();
        assertEquals("图片已保存过或没有权限,暂时储存到到私有目录下", ShadowToast.getTextOfLatestToast());
        File kept = new File(viewer.getExternalFilesDir("user/photo/"), "S1-01.jpg");
        assertEquals(90, BitmapFactory.decodeFile(kept.getPath()).getWidth());
        File logFile = new File(viewer.getExternalFilesDir("log"), viewer.getString(R.string.logFileName));
        assertTrue(new String(Files.readAllBytes(logFile.toPath()), "UTF-8").contains("保存图片异常:"));

        viewer.findViewById(R.id.activity_img_wallPaper).performClick();
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertSame(bitmap, Wallpapers.set);
    }
}
