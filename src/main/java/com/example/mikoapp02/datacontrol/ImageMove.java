/*
 * Activity base that lets a subclass's ImageView be dragged with one finger and pinch-zoomed with
 * two. Each touch event edits a working copy of the image matrix, and the copy is applied only if
 * the image still covers the whole view at no less than its first scale. onStart takes the view
 * from addImageView and, after layout, records the view size, the drawable size and the first
 * scale, which allowMove uses as its limits. When a zoom step fails that check, whiteZoom pins the
 * image to the corner nearest the first finger.
 */
package com.example.mikoapp02.datacontrol;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 接口ontouch实现图片移动
 * <p>缩放拖动的实现
 * <p>PS:描述的方位均为屏幕
 * <pre>
 *     {@code >} startPoint X/Y:上次触摸点,坐标原点为ImageView左上角
 *     {@code >} matrix:pix==像素
 *     {@code >} distance:上次二指间距离
 *     {@code >} {@link ImageMove#bitPoint} / {@link ImageMove#ivPoint}:图片原始
 *     像素和{@link ImageView}的像素
 * </pre>
 *
 * <p>子类需通过{@link #addImageView()}提供ImageView
 */
public abstract class ImageMove extends AppCompatActivity implements View.OnTouchListener {
    private ImageView image;
    /**
     * Gesture mode, one of MOVE_ZERO, MOVE_ONE or MOVE_TWO; it decides how ACTION_MOVE is read.
     */
    private int moveNum;
    private float distance;
    /**
     * Corner chosen for the current pinch; MOVE_ZERO means none is chosen yet, and
     * ACTION_POINTER_UP resets it so each pinch picks again.
     */
    private int zoomMod;
    private final PointF startPoint = new PointF();
    /**
     * Working matrix: changed on every move, copied to the view when valid, and reloaded from the
     * view when refused.
     */
    private final Matrix startMatrix = new Matrix();

    /**
     * Scale of the image matrix right after layout; allowMove refuses any scale below it.
     */
    private final PointF zoomPoint = new PointF();
    private final PointF bitPoint = new PointF();
    private final PointF ivPoint = new PointF();


    private final static int
            MOVE_ZERO = 0,
            MOVE_ONE = 1,
            MOVE_TWO = 2,
            ZOOM_ZS = 3,
            ZOOM_ZX = 4,
            ZOOM_YS = 5,
            ZOOM_YX = 6;

    @Override
    protected void onStart() {
        super.onStart();
        image = addImageView();
        image.setOnTouchListener(this);

        // Runs after layout, so the sizes are real; until it runs the three points stay zero.
        image.post(() -> {
            ivPoint.x = image.getWidth();
            ivPoint.y = image.getHeight();
            bitPoint.x = image.getDrawable().getBounds().width();
            bitPoint.y = image.getDrawable().getBounds().height();

            float[] zoomFloat = new float[9];
            image.getImageMatrix().getValues(zoomFloat);
            zoomPoint.x = zoomFloat[Matrix.MSCALE_X];
            zoomPoint.y = zoomFloat[Matrix.MSCALE_Y];

        });
    }

    /**
     * 建议imageview需要append到继承类里面
     */
    protected abstract ImageView addImageView();

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // ANDing with the masked action leaves just the masked action, so the pointer-index bits
        // cannot hide POINTER_DOWN or POINTER_UP.
        switch (event.getAction() & event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startMatrix.set(image.getImageMatrix());
                startPoint.set(event.getX(), event.getY());
                moveNum = MOVE_ONE;
                break;
            case MotionEvent.ACTION_UP:
                moveNum = MOVE_ZERO;
                break;
            case MotionEvent.ACTION_MOVE:
                if (moveNum == MOVE_ONE) {
                    // Translates by the step since the last event and then moves the reference
                    // point, so each event adds only its own delta.
                    startMatrix.postTranslate(event.getX() - startPoint.x, event.getY() - startPoint.y);
                    startPoint.set(event.getX(), event.getY());
                } else if (moveNum == MOVE_TWO) {
                    // The ratio of the new to the previous finger gap, e.g. 220 px over 200 px
                    // gives 1.1. The pivot is the last single-finger point, not the midpoint
                    // between the fingers.
                    float scale = distance(event) / distance;
                    startMatrix.postScale(scale, scale, startPoint.x, startPoint.y);
                    distance = distance(event);
                    // An out-of-bounds zoom has its translation rewritten to a corner, and then
                    // the check below runs again on the result.
                    if (!allowMove(startMatrix)) {
                        whiteZoom(startMatrix, event);
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // distance only reads pointers 0 and 1, so a third finger has no effect.
                distance = distance(event);
                moveNum = MOVE_TWO;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                moveNum = MOVE_ONE;
                // The finger left down carries on the drag from where it is.
                int stay = event.getActionIndex() == 0 ? 1 : 0;
                startPoint.set(event.getX(stay), event.getY(stay));
                zoomMod = MOVE_ZERO;
                break;
            default:
                break;
        }
        // Only a matrix that passes the bounds check reaches the view.
        if (allowMove(startMatrix)) {
            image.setImageMatrix(startMatrix);
        } else {
            // The refused step is dropped, so a move back is taken at once.
            startMatrix.set(image.getImageMatrix());
        }
        return true;
    }

    /**
     * @return 两指差
     */
    private float distance(MotionEvent event) {
        float x = event.getX(1) - event.getX(0);
        float y = event.getY(1) - event.getY(0);
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * 防止出现图片缩放的边距
     */
    private boolean allowMove(Matrix matrix) {
        // Example: a drawable 100 px wide at scale 2 is 200 px, so in a 180 px view the X
        // translation must stay between -20 and 0.
        float[] matrixFloat = getMatrixArray(matrix);
        float zeroX = matrixFloat[Matrix.MTRANS_X];
        float zeroY = matrixFloat[Matrix.MTRANS_Y];
        if (zeroX > 0
                || zeroY > 0
                || ((bitPoint.x * matrixFloat[Matrix.MSCALE_X]) + zeroX) < ivPoint.x
                || ((bitPoint.y * matrixFloat[Matrix.MSCALE_Y]) + zeroY) < ivPoint.y) {
            return false;
        }
        return !(matrixFloat[Matrix.MSCALE_X] < zoomPoint.x)
                && !(matrixFloat[Matrix.MSCALE_Y] < zoomPoint.y);
    }

    /**
     * 设置二指缩放圆心,必然有一个角
     */
    private void setMoveZoom(MotionEvent event) {
        // Compares the first finger's gap to the left and right edges, e.g. x = 300 in a 1000 px
        // view gives 300 < 700, so left; the Y test works the same way.
        boolean isLeft = event.getX(0) < ivPoint.x - event.getX(0);
        boolean isUp = event.getY(0) < ivPoint.y - event.getY(0);
        if (isUp) {
            if (isLeft) {
                zoomMod = ZOOM_ZS;
            } else {
                zoomMod = ZOOM_YS;
            }
        } else {
            if (isLeft) {
                zoomMod = ZOOM_ZX;
            } else {
                zoomMod = ZOOM_YX;
            }
        }
    }

    /**
     * 过渡缩放矩阵值化
     */
    private void whiteZoom(Matrix matrix, MotionEvent event) {
        if (zoomMod == MOVE_ZERO) {
            setMoveZoom(event);
        }
        float[] matrixArray = getMatrixArray(matrix);
        //获取缩放圆心到边距
        float rightBorder = ivPoint.x - bitPoint.x * matrixArray[Matrix.MSCALE_X];
        float downBorder = ivPoint.y - bitPoint.y * matrixArray[Matrix.MSCALE_Y];
        //修改值
        if (zoomMod == ZOOM_ZS) {
            moveChange(matrixArray, 0, 0);
        } else if (zoomMod == ZOOM_ZX) {
            moveChange(matrixArray, 0, downBorder);
        } else if (zoomMod == ZOOM_YS) {
            moveChange(matrixArray, rightBorder, 0);
        } else {
            moveChange(matrixArray, rightBorder, downBorder);
        }
        matrix.setValues(matrixArray);
    }

    /**
     * Overwrites only the two translation entries; scale is left as the pinch set it.
     */
    private void moveChange(float[] matrixArray, float x, float y) {
        matrixArray[Matrix.MTRANS_X] = x;
        matrixArray[Matrix.MTRANS_Y] = y;
    }

    private float[] getMatrixArray(Matrix matrix) {
        float[] matrixArray = new float[9];
        matrix.getValues(matrixArray);
        return matrixArray;
    }
}
