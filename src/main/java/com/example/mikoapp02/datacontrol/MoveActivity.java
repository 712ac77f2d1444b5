/*
 * Activity base that turns drags on a subclass's ViewGroup into coarse direction calls. It counts
 * move events, and on every tenth it compares the raw position with the one recorded at the first
 * move of that batch. If a gap exceeds 100 px it calls groupMove with one of four direction
 * constants, checking the vertical axis first.
 */
package com.example.mikoapp02.datacontrol;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.ViewGroup;

/**
 * 使移动
 */
public abstract class MoveActivity extends Activity {
    public final static int
    MOVE_UP = 0,
    MOVE_DOWN= 1,
    MOVE_LEFT = 2,
    MOVE_RIGHT= 3;
    private ViewGroup group;
    private int moveNum = 0;
    /**
     * Move events per batch, and the pixel gap that counts as a swipe.
     */
    private final static int MOVE_STANDARD = 10,MOVE_PIX=100;
    private float oirX = 0f,oirY = 0f;

    @Override
    protected void onStart() {
        super.onStart();
        group = addGroup();
        move();
    }

    private void move() {
        // 添加触摸事件监听器
        group.setOnTouchListener((v, event) -> {
            // Lifting the finger resets the count, so the next drag records a fresh origin.
            if(event.getAction() == MotionEvent.ACTION_UP){
                moveNum = 0;
            }
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                if (moveNum == 0) {
                    // Raw coordinates are screen-relative, so moving the group under the finger
                    // does not shift the origin.
                    oirX = event.getRawX();
                    oirY = event.getRawY();
                }
                moveNum++;
                boolean returnBool = false;
                if (moveNum == MOVE_STANDARD) {
                    // 根据触摸的移动计算移动距离
                    float moveX = event.getRawX() - oirX;
                    float moveY = event.getRawY() - oirY;
                    // 根据移动距离移动移动整体ViewGroup
                    if (Math.abs(moveY) > MOVE_PIX) {
                        if(moveY<0){
                            returnBool = groupMove(MOVE_UP);
                        }else {
                            returnBool = groupMove(MOVE_DOWN);
                        }
                    }else if(Math.abs(moveX)>MOVE_PIX) {
                        if(moveX<0){
                            returnBool = groupMove(MOVE_LEFT);
                        }else {
                            returnBool = groupMove(MOVE_RIGHT);
                        }
                    }
                    // Reset even below the threshold, so a drag slower than 100 px per ten events
                    // never triggers a move.
                    moveNum = 0;
                }
                // Only a tenth event can return true, and only when groupMove does; the other
                // events return false.
                return returnBool;
            }
            return false;
        });
    }

    protected abstract ViewGroup addGroup();
    protected abstract boolean groupMove(int direction);
}
