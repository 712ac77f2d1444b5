/*
 * Tests the hidden drag sequence on the thanks screen. Three drags that each meet a distance,
 * followed by any fourth drag, unlock all chapters, show a toast and make the return button send
 * the save back with result code 4, which MainActivity then takes, including its head bitmap. A
 * drag that falls short restarts the count from the first step. A screen with no unlock returns
 * RESULT_CANCELED, and a head already set in the save is kept.
 */
package com.example.mikoapp02;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

public class ThanksEggTest extends AppTestCase {

    private static final String FOUND = "恭喜你发现彩蛋! 当前存档解锁全章节";
    /**
     * Chapter indexes after the unlock: nine chapters, 0 to 8.
     */
    private static final List<Integer> ALL = Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7, 8);

    /** A drag on the thanks screen from a corner no child covers, by (dx, dy) raw pixels. */
    private static void drag(ThanksActivity thanks, float dx, float dy) {
        View layout = thanks.findViewById(R.id.thanks_layout);
        long t = SystemClock.uptimeMillis();
        // Down at (5, 5) and up 50 ms later at (5 + dx, 5 + dy), so drag(600, 0) releases at (605,
        // 5).
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5 + dx, 5 + dy, 0));
    }

    /** The drags that meet the first three of Eggs' distances; the fourth release unlocks whatever its distance. */
    private static void eggDrags(ThanksActivity thanks) {
        // Each value sits just past the bound that the second test shows failing: 500 for the
        // first dx, -100 for the second dy and -300 for the third dx.
        drag(thanks, 600, 0);
        drag(thanks, 501, -99);
        drag(thanks, -299, 801);
    }

    private static ThanksActivity thanksWith(PlayerSave save) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ThanksActivity.class);
        intent.putExtra("save", save);
        return Robolectric.buildActivity(ThanksActivity.class, intent).setup().get();
    }

    @Test
    public void eggDragsUnlockAllChaptersAndMainTakesTheSave() {
        MainActivity main = startMain(saveAt("U1", 20));
        main.findViewById(R.id.main_setting).performClick();
        // The thanks button in the settings dialog starts ThanksActivity for a result, and that
        // intent carries the save.
        ShadowDialog.getLatestDialog().findViewById(R.id.main_save_thinks).performClick();
        IntentForResult sent = shadowOf(main).getNextStartedActivityForResult();
        ThanksActivity thanks = Robolectric.buildActivity(ThanksActivity.class, sent.intent).setup().get();
        eggDrags(thanks);
        // No toast is shown before the fourth release.
        assertNull(ShadowToast.getTextOfLatestToast());
        drag(thanks, 100, 100);
        assertEquals(FOUND, ShadowToast.getTextOfLatestToast());
        thanks.findViewById(R.id.thanks_return).performClick();
        assertEquals(4, shadowOf(thanks).getResultCode());
        // The thanks screen's result is delivered to main, and main adopts the returned save.
        shadowOf(main).receiveResult(sent.intent, 4, shadowOf(thanks).getResultIntent());
        PlayerSave save = field(main, "save");
        assertEquals(ALL, save.getArrayLockedUnit());
        // A save with no head of its own gets miko_head.
        assertEquals(R.drawable.miko_head, save.getMikoHeadId());
        Bitmap head = field(main, "mikoHead");
        // The bitmap is decoded again with main's own options and compared pixel by pixel.
        assertTrue(head.sameAs(BitmapFactory.decodeResource(main.getResources(), R.drawable.miko_head, field(main, "mikoOptions"))));
    }

    @Test
    public void missedDragRestartsSequenceAndOwnHeadIsKept() {
        ThanksActivity plain = thanksWith(saveAt("U1", 0));
        drag(plain, 600, 0);
        plain.findViewById(R.id.thanks_return).performClick();
        // Without an unlock, return gives RESULT_CANCELED and no intent.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(plain).getResultCode());
        assertNull(shadowOf(plain).getResultIntent());

        PlayerSave save = saveAt("U2", 0);
        save.setMikoHeadId(R.drawable.head2);
        ThanksActivity thanks = thanksWith(save);
        drag(thanks, 500, 0);       // not past 500: stays at the first step
        drag(thanks, 600, 0);
        drag(thanks, 600, -100);    // not below -100: back to the start
        drag(thanks, -299, 801);    // the third distance, but now judged as the first
        drag(thanks, 600, 0);
        drag(thanks, 600, 0);
        drag(thanks, -300, 900);    // not past -300: back to the start
        drag(thanks, -299, 801);    // would be the third step had it not restarted
        drag(thanks, 0, 0);         // and this the unlocking release
        // None of the broken runs unlocked anything.
        assertEquals(0, ShadowToast.shownToastCount());
        eggDrags(thanks);
        // After three correct drags, even a large negative drag unlocks.
        drag(thanks, -1000, -1000);
        assertEquals(1, ShadowToast.shownToastCount());
        eggDrags(thanks);           // the counter restarted after the unlock
        assertEquals(1, ShadowToast.shownToastCount());
        thanks.findViewById(R.id.thanks_return).performClick();
        PlayerSave back = (PlayerSave) shadowOf(thanks).getResultIntent().getSerializableExtra("save");
        assertEquals(ALL, back.getArrayLockedUnit());
        // The head the player chose survives the unlock.
        assertEquals(R.drawable.head2, back.getMikoHeadId());
        assertEquals(4, shadowOf(thanks).getResultCode());
    }
}
