/*
 * ScrollView that classifies scroll direction from pairs of y values given to addMove: the first
 * call of a pair stores y, the second compares against it and sets scrollMove to up, down or not
 * moving, and the next call starts a new pair.
 */
package com.example.mikoapp02.bean;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.example.mikoapp02.R;
import com.example.mikoapp02.data.Util;

import java.util.ArrayList;

public class ScrollViewMove extends ScrollView {

    public static final int SCROLL_NOT_MOVE = 0;
    public static final int SCROLL_UP = 1;
    public static final int SCROLL_DOWN = 2;

    /**
     * Holds at most one pending y value and is empty between completed pairs.
     */
    private final ArrayList<Integer> arrayMove = new ArrayList<>(1);
    private int scrollMove = SCROLL_NOT_MOVE;

    public ScrollViewMove(Context context) {
        super(context);
    }

    public ScrollViewMove(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollViewMove(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ScrollViewMove(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void addMove(int y) {
        if (!arrayMove.isEmpty()) {
            int moveY = arrayMove.get(0);
            arrayMove.clear();
            int move = moveY - y;
            // The threshold is a string resource in dp, parsed on every second call; a non-numeric
            // value makes parseInt throw NumberFormatException.
            int scrollFreDp = Integer.parseInt(getContext().getString(R.string.scrollFreDp));

            // Example: stored 500, new 420 gives move 80; if 80 px exceeds the threshold converted
            // by Util.dp2px the result is SCROLL_UP, otherwise SCROLL_NOT_MOVE.
            if (move != 0 && Math.abs(move) > Util.dp2px(scrollFreDp)) scrollMove = move > 0 ? SCROLL_UP : SCROLL_DOWN;
            else scrollMove = SCROLL_NOT_MOVE;
        } else {
            arrayMove.add(y);
            // Until a pair completes the state reads as not moving.
            scrollMove = SCROLL_NOT_MOVE;
        }
    }

    public int getScrollMove() {
        return scrollMove;
    }

    public void setScrollMove(int scrollMove) {
        this.scrollMove = scrollMove;
    }

}
