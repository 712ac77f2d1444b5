/*
 * Runs the app start as a walkthrough that prints what it finds instead of asserting. It sets
 * every MediaPlayer clip to two seconds long, builds LoadActivity and lists the files written
 * under user/common. It then opens WelcomeActivity from the intent LoadActivity started. Finally
 * it prints each visible TextView on the screen, and on the latest dialog if one exists.
 */
package com.example.mikoapp02;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;

/**
 * The start, run by the README's start command: launches the manifest's launcher activity,
 * follows it to the welcome screen and prints what that screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() {
        // The host's part: Robolectric's MediaPlayer is told every clip is two seconds long.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        LoadActivity load = Robolectric.buildActivity(LoadActivity.class).setup().get();
        // The intent LoadActivity started, used to build the welcome screen.
        Intent next = shadowOf(load).getNextStartedActivity();
        File common = new File(load.getExternalFilesDir("user"), "common");
        System.out.println("LoadActivity wrote: " + String.join(", ", common.list()));
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, next).setup().get();
        System.out.println("Screen: " + welcome.getClass().getSimpleName());
        print(welcome.getWindow().getDecorView(), "");
        if (ShadowDialog.getLatestDialog() != null) {
            System.out.println("Dialog:");
            print(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "  ");
        }
    }

    private static void print(View view, String indent) {
        // Only the TextView's own visibility is checked, so visible text inside a hidden group is
        // still printed.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            // Depth first, in child order. The indent is passed on unchanged, so every row of a
            // screen gets the same prefix.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
