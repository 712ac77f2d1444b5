/*
 * Drives the settings dialog opened from MainActivity: the music and sound toggles, replaying the
 * opening video, the thanks screen, and closing and reopening the dialog. Each toggle's state is
 * read from the resource id its background was created from. The real effect is read from
 * MainActivity's private players and hasSound flag through field. replayOpening plays out the
 * whole started-for-result round trip by hand: it takes the intent main sent, builds
 * OpeningActivity from it, ends it, and feeds its result back into main.
 */
package com.example.mikoapp02;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.VideoView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

public class MainSettingsTest extends AppTestCase {

    /**
     * This returns the resource id the background drawable was created from. The toggles show
     * their state only this way, so music_on/music_off and btn_music_on/btn_music_off tell on from
     * off.
     */
    private static int icon(View v) {
        return shadowOf(v.getBackground()).getCreatedFromResId();
    }

    /** Opens the opening video from the dialog, leaves it by back or by the video's end, and hands its result to main. */
    private static boolean replayOpening(MainActivity main, Dialog dialog, boolean byBack) {
        dialog.findViewById(R.id.main_save_player).performClick();
        IntentForResult sent = shadowOf(main).getNextStartedActivityForResult();
        // The dialog starts the opening with request code 3.
        assertEquals(3, sent.requestCode);
        assertEquals(OpeningActivity.class.getName(), sent.intent.getComponent().getClassName());
        // The background music is not playing once the opening starts, even when it was on before,
        // as on the first call below.
        assertFalse(((MediaPlayer) field(main, "bgmPlayer")).isPlaying());
        OpeningActivity opening = Robolectric.buildActivity(OpeningActivity.class, sent.intent).setup().get();
        // There are two ways to leave: a back press, or the VideoView's completion listener called
        // directly with a null player.
        if (byBack) opening.onBackPressed();
        else shadowOf((VideoView) opening.findViewById(R.id.opening_vv)).getOnCompletionListener().onCompletion(null);
        assertTrue(opening.isFinishing());
        Intent back = shadowOf(opening).getResultIntent();
        // Either way the opening finishes with result code 2, and that same code is what is handed
        // back to main.
        assertEquals(2, shadowOf(opening).getResultCode());
        shadowOf(main).receiveResult(sent.intent, 2, back);
        // The playing extra is what the opening reports back. The calls below expect it to follow
        // the music toggle: true while the music was on, false once it was turned off.
        return back.getBooleanExtra("playing", false);
    }

    @Test
    public void settingsDialogTogglesMusicAndSoundAndOpensScreens() {
        MainActivity main = startMain(saveAt("U1", 5));
        LinearLayout choices = main.findViewById(R.id.main_player_ln);
        // This waits until the reply buttons appear, so the story has reached its first choice
        // before the dialog is used.
        idleUntil(() -> choices.getChildCount() > 0);
        MediaPlayer bgm = field(main, "bgmPlayer");
        assertFalse(bgm.isPlaying());
        main.findViewById(R.id.main_setting).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        View music = dialog.findViewById(R.id.main_save_music_btn);
        View sound = dialog.findViewById(R.id.main_save_sound_btn);
        assertEquals(R.drawable.music_off, icon(music));
        assertEquals(R.drawable.btn_music_off, icon(sound));

        music.performClick();
        assertTrue(bgm.isPlaying());
        assertEquals(R.drawable.music_on, icon(music));
        // After the opening returns with playing set to true, the music is expected to play again.
        assertTrue(replayOpening(main, dialog, true));
        assertTrue(bgm.isPlaying());
        music.performClick();
        assertFalse(bgm.isPlaying());
        assertEquals(R.drawable.music_off, icon(music));
        assertFalse(replayOpening(main, dialog, false));
        assertFalse(bgm.isPlaying());

        sound.performClick();
        assertEquals(R.drawable.btn_music_on, icon(sound));
        assertTrue(field(main, "hasSound"));
        // With sound on, pressing a reply button starts the sound effect player.
        main.findViewById(R.id.player_btn_L).performClick();
        assertTrue(((MediaPlayer) field(main, "soundPlayer")).isPlaying());
        sound.performClick();
        assertEquals(R.drawable.btn_music_off, icon(sound));
        assertFalse(field(main, "hasSound"));

        dialog.findViewById(R.id.main_save_thinks).performClick();
        IntentForResult thanks = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(4, thanks.requestCode);
        assertEquals(ThanksActivity.class.getName(), thanks.intent.getComponent().getClassName());
        // The thanks screen is given the current save, whose unit is still U1.
        assertEquals("U1", ((PlayerSave) thanks.intent.getSerializableExtra("save")).getNowUnit());
        // The sound choice lasts for the game, so a reopened dialog shows it.
        sound.performClick();
        dialog.findViewById(R.id.main_save_finish).performClick();
        assertFalse(dialog.isShowing());
        main.findViewById(R.id.main_setting).performClick();
        assertEquals(R.drawable.btn_music_on, icon(ShadowDialog.getLatestDialog().findViewById(R.id.main_save_sound_btn)));
    }
}
