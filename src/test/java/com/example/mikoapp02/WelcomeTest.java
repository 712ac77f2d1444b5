/*
 * Checks that the four switches in the welcome screen's settings dialog are written at once to
 * shared preferences, are shown again when the dialog reopens, and change the music, button sound
 * and notices of a MainActivity started afterward. It also checks that back on either screen
 * starts the home screen without finishing the activity.
 */
package com.example.mikoapp02;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.widget.Switch;

import com.example.mikoapp02.datacontrol.NoticeControl;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class WelcomeTest extends AppTestCase {

    /**
     * Switches and preference keys correspond by index.
     */
    private static final int[] SWITCHES = {R.id.setting_switch, R.id.setting_bgm, R.id.setting_btn_bgm, R.id.setting_notice};
    private static final String[] KEYS = {"playBGM", "oirBGM", "playSound", "mikoNotice"};

    @Test
    public void settingsAreStoredAndMainHonoursThem() {
        Context app = RuntimeEnvironment.getApplication();
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Defaults: the first clip, BGM paused, no button sound, notices posted.
        MainActivity before = startMain(saveAt("U1", 5));
        MediaPlayer bgm = field(before, "bgmPlayer");
        assertEquals(R.raw.bgm, shadowOf(bgm).getSourceResId());
        assertFalse(bgm.isPlaying());
        assertFalse(field(before, "hasSound"));
        notice(before);
        // With the defaults, one notice is posted.
        assertEquals(1, shadowOf(nm).getAllNotifications().size());
        // Notifications are cleared so the later check starts empty.
        nm.cancelAll();

        WelcomeActivity welcome = startWelcome();
        Dialog dialog = openSetting(welcome);
        SharedPreferences sp = MyApplication.getApplication().getSp();
        // Expected unchecked states in key order: BGM off, first clip, no button sound, notices
        // on.
        boolean[] defaults = {false, false, false, true};
        for (int i = 0; i < 4; i++) {
            Switch s = dialog.findViewById(SWITCHES[i]);
            assertEquals(KEYS[i], defaults[i], s.isChecked());
            s.performClick();
            // A click flips the switch and stores the new value immediately, before the dialog
            // closes.
            assertEquals(KEYS[i], !defaults[i], sp.getBoolean(KEYS[i], defaults[i]));
        }
        dialog.findViewById(R.id.setting_close).performClick();
        assertFalse(dialog.isShowing());
        dialog = openSetting(welcome);
        for (int i = 0; i < 4; i++) {
            // On reopening, every switch shows the stored, flipped value.
            assertEquals(KEYS[i], !defaults[i], ((Switch) dialog.findViewById(SWITCHES[i])).isChecked());
        }

        MainActivity main = startMain(saveAt("U1", 5));
        bgm = field(main, "bgmPlayer");
        // With oirBGM set, the second clip is loaded and plays.
        assertEquals(R.raw.oir_bgm, shadowOf(bgm).getSourceResId());
        assertTrue(bgm.isPlaying());
        assertTrue(field(main, "hasSound"));
        notice(main);
        // With mikoNotice off, notifyMessage posts nothing even while notices are enabled.
        assertTrue(shadowOf(nm).getAllNotifications().isEmpty());
    }

    @Test
    public void backKeyGoesHomeAndKeepsTheScreens() {
        WelcomeActivity welcome = startWelcome();
        // Back starts the home screen, and the welcome screen stays open.
        welcome.onBackPressed();
        assertHome(shadowOf(welcome).getNextStartedActivity());
        assertFalse(welcome.isFinishing());
        MainActivity main = startMain(saveAt("U1", 5));
        main.onBackPressed();
        assertHome(shadowOf(main).getNextStartedActivity());
        assertFalse(main.isFinishing());
    }

    private static Dialog openSetting(WelcomeActivity welcome) {
        welcome.findViewById(R.id.welcome_setting).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /** As when the app goes to the background: notices are on, and Miko speaks. */
    private static void notice(MainActivity main) {
        NoticeControl control = field(main, "noticeControl");
        control.setNotify(true);
        control.notifyMessage("喂？有人在吗？", R.drawable.miko_head, "Miko");
    }

    private static void assertHome(Intent intent) {
        // A home intent has ACTION_MAIN and CATEGORY_HOME.
        assertEquals(Intent.ACTION_MAIN, intent.getAction());
        assertTrue(intent.hasCategory(Intent.CATEGORY_HOME));
    }
}
