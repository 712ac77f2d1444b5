/*
 * Checks what LoadActivity leaves behind at start, using the welcomeIntent that AppTestCase keeps.
 * The profile doc and head files must be non-empty, the next screen must be WelcomeActivity, and
 * the game data must be marked normal. A second test checks that the update notes dialog shows on
 * the first welcome and not on the second.
 */
package com.example.mikoapp02;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

public class StartTest extends AppTestCase {

    @Test
    public void loadWritesProfileFilesAndOpensWelcome() {
        Context app = RuntimeEnvironment.getApplication();
        File common = new File(app.getExternalFilesDir("user"), "common");
        // Both file names come from string resources, under user/common.
        assertTrue(new File(common, app.getString(R.string.userDoc)).length() > 0);
        assertTrue(new File(common, app.getString(R.string.userHead)).length() > 0);
        assertEquals(WelcomeActivity.class.getName(), welcomeIntent.getComponent().getClassName());
        assertTrue(MyApplication.getApplication().isGameDataNormal());
    }

    @Test
    public void updateNotesShowOncePerVersion() {
        startWelcome();
        Dialog notes = ShadowDialog.getLatestDialog();
        assertTrue(notes.isShowing());
        TextView message = notes.findViewById(android.R.id.message);
        // The dialog text is the upApkIll string.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.upApkIll), message.getText().toString());
        notes.dismiss();
        startWelcome();
        // The latest dialog is still the dismissed one, so the second welcome shows no new notes.
        assertSame(notes, ShadowDialog.getLatestDialog());
    }
}
