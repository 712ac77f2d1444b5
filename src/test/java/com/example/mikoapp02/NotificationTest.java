/*
 * Checks that Miko's lines become notifications while MainActivity is in the background. This
 * stops once the activity is back in front, and nothing is posted when the mikoNotice preference
 * is false. startAtMikoLine builds MainActivity from a save at U1 row 2, after stopping any
 * finishing LoadActivity. waitLineDone idles until the line is in the chat and the title reads
 * Miko again. The first test also checks that the background music follows the activity's stop and
 * start, and that the notice carries the chosen head and opens MainActivity.
 */
package com.example.mikoapp02;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.List;

public class NotificationTest extends AppTestCase {

    private static final String LINE2 = "喂？有人在吗？", LINE3 = "我叫Miko，好像不小心连到你这里来了";

    private final NotificationManager manager = (NotificationManager)
            RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    /**
     * This is the shadow of the real manager, so the notifications posted through it can be listed
     * and counted.
     */
    private final ShadowNotificationManager notices = shadowOf(manager);

    /** Starts MainActivity at Miko's first line; LoadActivity has finished, so it is stopped as the system would. */
    private ActivityController<MainActivity> startAtMikoLine(PlayerSave save) {
        for (Activity a : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)) {
            // Only a LoadActivity that is finishing is paused and stopped; any other resumed
            // activity stays as it is.
            if (a instanceof LoadActivity && a.isFinishing()) {
                InstrumentationRegistry.getInstrumentation().callActivityOnPause(a);
                InstrumentationRegistry.getInstrumentation().callActivityOnStop(a);
            }
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        intent.putExtra("save", save);
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    /** Waits until the line is shown and the worker has put the speaker's name back, which it does after notifying. */
    private static void waitLineDone(MainActivity main, String line) {
        TextView title = main.findViewById(R.id.main_miko_name);
        idleUntil(() -> chat(main).contains(line) && "Miko".contentEquals(title.getText()));
    }

    @Test
    public void backgroundPostsMikoLinesAndForegroundStops() {
        // playBGM is set before MainActivity starts, and the music is expected to be playing once
        // setup returns.
        MyApplication.getApplication().getSp().edit().putBoolean("playBGM", true).commit();
        PlayerSave save = saveAt("U1", 2);
        save.setMikoHeadId(R.drawable.head3);
        ActivityController<MainActivity> controller = startAtMikoLine(save);
        MainActivity main = controller.get();
        MediaPlayer bgm = field(main, "bgmPlayer");
        assertTrue(bgm.isPlaying());
        // Pausing and then stopping puts main in the background, and the music stops with it.
        controller.pause().stop();
        assertFalse(bgm.isPlaying());
        waitLineDone(main, LINE2);
        List<Notification> posted = notices.getAllNotifications();
        // Exactly one notice is posted: LINE2, the line shown while main was stopped.
        assertEquals(1, posted.size());
        Notification n = posted.get(0);
        assertEquals("Miko", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(LINE2, n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Bitmap head = n.getLargeIcon().getBitmap();
        // The large icon is head3, the head chosen in the save, and not the default miko_head.
        assertTrue(head.sameAs(BitmapFactory.decodeResource(main.getResources(), R.drawable.head3)));
        assertFalse(head.sameAs(BitmapFactory.decodeResource(main.getResources(), R.drawable.miko_head)));
        // Tapping the notice reopens MainActivity.
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());

        // Starting again brings main back to the foreground, and the music plays again.
        controller.start();
        assertTrue(bgm.isPlaying());
        // This clears the list, so the count below holds only notices posted after main returned.
        manager.cancelAll();
        waitLineDone(main, LINE3);
        // LINE3 arrived while main was in the foreground, so nothing was posted.
        assertEquals(0, notices.getAllNotifications().size());
    }

    @Test
    public void mikoNoticeOffPostsNothingInBackground() {
        // Only the notice preference differs from the first test; with it false, the same
        // background run posts nothing.
        MyApplication.getApplication().getSp().edit().putBoolean("mikoNotice", false).commit();
        ActivityController<MainActivity> controller = startAtMikoLine(saveAt("U1", 2));
        controller.pause().stop();
        waitLineDone(controller.get(), LINE2);
        assertEquals(0, notices.getAllNotifications().size());
    }
}
