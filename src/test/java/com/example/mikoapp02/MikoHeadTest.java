/*
 * Checks the dialog for choosing Miko's head picture, which is opened by long-pressing a head in
 * the chat. chatWithHead builds a save with three chat rows and a given head id, and head finds
 * the head image in one row of the chat list. A head chosen and then confirmed with the dialog's
 * button is stored in the save, and every Miko bubble is redrawn with it; colour checks this by
 * the top-left pixel. A placeholder head opens neither an activity nor a dialog.
 */
package com.example.mikoapp02;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.example.mikoapp02.data.Util;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class MikoHeadTest extends AppTestCase {

    /** A chat rebuilt from the save (two Miko bubbles around a player one); row 20 ends the story at once. */
    private MainActivity chatWithHead(int headId) {
        // Row 20 of U1. The three rows added below come back in the chat in reverse order of
        // adding, as the first test asserts.
        PlayerSave save = saveAt("U1", 20);
        save.setMikoHeadId(headId);
        save.getArrayGameData().add(new String[]{"Miko", "三", "左"});
        save.getArrayGameData().add(new String[]{"我", "二", "右"});
        save.getArrayGameData().add(new String[]{"Miko", "一", "左"});
        return startMain(save);
    }

    /**
     * row indexes the children of main_s_lin: rows 0 and 2 are Miko's bubbles, and row 1 is the
     * player's.
     */
    private static View head(MainActivity main, int row) {
        ViewGroup lines = main.findViewById(R.id.main_s_lin);
        return lines.getChildAt(row).findViewById(R.id.miko_speak_img);
    }

    /**
     * The top-left pixel of the shown bitmap is what tells two head pictures apart in these tests.
     */
    private static int colour(View head) {
        return ((BitmapDrawable) ((ImageView) head).getDrawable()).getBitmap().getPixel(0, 0);
    }

    @Test
    public void chosenHeadIsSavedAndRedrawsEveryHead() {
        MainActivity main = chatWithHead(R.drawable.miko_head);
        assertEquals(List.of("一", "二", "三"), chat(main));
        head(main, 0).performLongClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Pressing the confirm button with nothing chosen leaves the dialog open.
        dialog.findViewById(R.id.miko_head_btn).performClick();
        assertTrue(dialog.isShowing());
        ImageView h3 = dialog.findViewById(R.id.miko_head_3);
        ImageView h5 = dialog.findViewById(R.id.miko_head_5);
        h3.performClick();
        // A chosen head is shown at half alpha, and choosing another puts the first back to full
        // alpha.
        assertEquals(0.5f, h3.getAlpha(), 0);
        h5.performClick();
        assertEquals(1f, h3.getAlpha(), 0);
        assertEquals(0.5f, h5.getAlpha(), 0);
        // Left without confirming: the next dialog starts with nothing chosen.
        dialog.cancel();
        head(main, 2).performLongClick();
        Dialog again = ShadowDialog.getLatestDialog();
        again.findViewById(R.id.miko_head_btn).performClick();
        assertTrue(again.isShowing());
        PlayerSave save = field(main, "save");
        // Cancelling changed nothing, so the save still holds the original head.
        assertEquals(R.drawable.miko_head, save.getMikoHeadId());

        again.findViewById(R.id.miko_head_8).performClick();
        again.findViewById(R.id.miko_head_btn).performClick();
        assertFalse(again.isShowing());
        assertEquals(R.drawable.head8, save.getMikoHeadId());
        assertEquals("设置成功，记得存档以保存设置哦", ShadowToast.getTextOfLatestToast());
        // The head is decoded with Util.getBitOption(RGB_565, 2), the same options the heads in
        // the chat are expected to use, so the pixels can be compared.
        Bitmap head8 = BitmapFactory.decodeResource(main.getResources(), R.drawable.head8,
                Util.getBitOption(Bitmap.Config.RGB_565, 2));
        // Both Miko rows are redrawn, not only the one that was long-pressed.
        assertEquals(head8.getPixel(0, 0), colour(head(main, 0)));
        assertEquals(head8.getPixel(0, 0), colour(head(main, 2)));
    }

    @Test
    public void placeholderHeadOpensNothing() {
        MainActivity main = chatWithHead(R.drawable.unlock_miko);
        head(main, 0).performClick();
        head(main, 0).performLongClick();
        // Neither the click nor the long press started an activity or showed a dialog.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
