package com.example.mikoapp02;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

/**
 * Starts the app as a player does (LoadActivity, then its intent to WelcomeActivity) and offers
 * the waits the story worker needs: the main looper is paused, so each test idles it while
 * MainActivity's GameRun thread posts its rows.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    protected Intent welcomeIntent;

    @Before
    public void startApp() {
        // The host's part: Robolectric's MediaPlayer is told every clip is two seconds long.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        LoadActivity load = Robolectric.buildActivity(LoadActivity.class).setup().get();
        welcomeIntent = shadowOf(load).getNextStartedActivity();
    }

    /** Stops the worker threads a MainActivity leaves, so they do not spin into the next test. */
    @After
    @SuppressWarnings("deprecation")
    public void stopWorkers() {
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.getClass().getName().startsWith(MainActivity.class.getName() + "$")) {
                t.setUncaughtExceptionHandler((thread, e) -> { });
                t.stop();
            }
        }
    }

    protected WelcomeActivity startWelcome() {
        return Robolectric.buildActivity(WelcomeActivity.class, welcomeIntent).setup().get();
    }

    /** Starts MainActivity with the save, or as a new game when it is null. */
    protected MainActivity startMain(PlayerSave save) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        if (save != null) intent.putExtra("save", save);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** A save that starts the chapter at the row. */
    protected static PlayerSave saveAt(String unit, int row) {
        PlayerSave save = new PlayerSave();
        save.setNowUnit(unit);
        save.setNowDataNo(row);
        return save;
    }

    /** Idles the main looper until the condition holds, failing after 60 s. */
    protected static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 60000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Runs the main looper's tasks one at a time until MainActivity's handler holds a Miko bubble
     * (what 0) that the worker now waits for.
     */
    protected static void untilBubbleQueued(MainActivity main) throws InterruptedException {
        Handler handler = field(main, "handler");
        long end = System.currentTimeMillis() + 60000;
        while (!handler.hasMessages(0)) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            if (handler.hasMessages(-1)) shadowOf(Looper.getMainLooper()).runOneTask();
            Thread.sleep(5);
        }
    }

    /**
     * Runs the step on this thread. If it has not returned after 10 s, MainActivity's worker
     * threads are stopped so that a main thread waiting for them returns, and the test fails.
     */
    protected void returnsInTime(Runnable step) {
        AtomicBoolean hung = new AtomicBoolean();
        Thread watchdog = new Thread(() -> {
            try {
                Thread.sleep(10000);
            } catch (InterruptedException e) {
                return;
            }
            hung.set(true);
            stopWorkers();
        });
        watchdog.start();
        step.run();
        watchdog.interrupt();
        assertFalse("the main thread hung", hung.get());
    }

    /** The texts of the chat rows, in order: the TextViews of each row of main_s_lin. */
    protected static List<String> chat(MainActivity main) {
        ViewGroup lines = main.findViewById(R.id.main_s_lin);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < lines.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) lines.getChildAt(i);
            for (int j = 0; j < row.getChildCount(); j++) {
                View v = row.getChildAt(j);
                if (v instanceof TextView) texts.add(((TextView) v).getText().toString());
            }
        }
        return texts;
    }

    /** The text of the TextView with the id inside the view. */
    protected static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** The first two rows are the status rows 红色 网络连接中… and 绿色 用户已上线. */
    protected static void assertStatusColours(MainActivity main) {
        ViewGroup lines = main.findViewById(R.id.main_s_lin);
        assertEquals(Color.rgb(217, 28, 86), ((TextView) lines.getChildAt(0).findViewById(R.id.system_speak_tv)).getCurrentTextColor());
        assertEquals(Color.rgb(0, 209, 113), ((TextView) lines.getChildAt(1).findViewById(R.id.system_speak_tv)).getCurrentTextColor());
    }

    /** Reads a private field of the first commit's classes, for state no view shows. */
    @SuppressWarnings("unchecked")
    protected static <T> T field(Object owner, String name) {
        try {
            Field f = owner.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return (T) f.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
