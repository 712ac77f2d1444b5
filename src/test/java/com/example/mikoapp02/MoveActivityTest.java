/*
 * Tests how MoveActivity turns a drag on its group into one of four directions. SwipeScreen
 * supplies a FrameLayout as that group and records each direction handed to groupMove. swipe sends
 * a DOWN, a run of MOVE events and an UP straight to the group. Each test runs several swipes and
 * then compares the whole recorded list, so a swipe that yields nothing shows only as a missing
 * entry.
 */
package com.example.mikoapp02;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.example.mikoapp02.datacontrol.MoveActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MoveActivityTest {

    /** A screen built on MoveActivity that records the directions it is given. */
    public static class SwipeScreen extends MoveActivity {
        /**
         * Directions in the order groupMove received them.
         */
        final List<Integer> moves = new ArrayList<>();
        FrameLayout group;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            group = new FrameLayout(this);
            setContentView(group);
        }

        @Override
        protected ViewGroup addGroup() {
            // This hands MoveActivity the content FrameLayout that swipe dispatches events to.
            return group;
        }

        @Override
        protected boolean groupMove(int direction) {
            moves.add(direction);
            return true;
        }
    }

    /** DOWN, then `moves` MOVE events stepping evenly from (200, 300) so the first and tenth lie (dx, dy) apart, then UP. */
    private static void swipe(SwipeScreen screen, float dx, float dy, int moves) {
        long t = SystemClock.uptimeMillis();
        screen.group.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200, 300, 0));
        for (int i = 0; i < moves; i++) {
            // Move i lies i/9 of the way along. With ten moves (i = 0 to 9) the first is at the
            // start and the tenth exactly (dx, dy) away; for example, dy = -150 puts move 9 at y =
            // 150.
            screen.group.dispatchTouchEvent(MotionEvent.obtain(t, t + i, MotionEvent.ACTION_MOVE, 200 + dx * i / 9, 300 + dy * i / 9, 0));
        }
        // The UP lands at the full offset whatever the number of moves.
        screen.group.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 200 + dx, 300 + dy, 0));
    }

    private static SwipeScreen screen() {
        return Robolectric.buildActivity(SwipeScreen.class).setup().get();
    }

    @Test
    public void swipesOverTenMovesGiveTheirDirection() {
        SwipeScreen screen = screen();
        swipe(screen, 0, -150, 10);
        swipe(screen, 0, 150, 10);
        swipe(screen, -150, 0, 10);
        swipe(screen, 150, 0, 10);
        // The 60 px diagonal adds nothing, so the list holds only four directions.
        swipe(screen, 60, -60, 10);
        assertEquals(Arrays.asList(MoveActivity.MOVE_UP, MoveActivity.MOVE_DOWN, MoveActivity.MOVE_LEFT, MoveActivity.MOVE_RIGHT), screen.moves);
    }

    @Test
    public void distanceAndCountRules() {
        SwipeScreen screen = screen();
        swipe(screen, 100, -100, 10);   // exactly 100 px is not enough
        swipe(screen, 0, 101, 10);
        swipe(screen, 101, -300, 10);   // both axes: the vertical one is taken
        swipe(screen, 500, 0, 9);       // nine moves are not judged, and UP clears them
        swipe(screen, -101, 0, 10);
        assertEquals(Arrays.asList(MoveActivity.MOVE_DOWN, MoveActivity.MOVE_UP, MoveActivity.MOVE_LEFT), screen.moves);
    }
}
