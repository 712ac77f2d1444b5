/*
 * Tests the six save slots: saving and deleting from the chat's settings dialog, and loading from
 * both the chat and the welcome screen. Each save is a file named by the text typed in save_et,
 * written under the external "user" directory. In the dialog, save_btn1 loads, save_btn2 saves and
 * save_btn3 deletes. The click and saveTo helpers check that selecting a slot highlights only that
 * slot and fills in a default name. The tests also check that a loaded chat matches the saved one,
 * that a load does not wait behind Miko's typing, and that bad input is refused.
 */
package com.example.mikoapp02;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.mikoapp02.data.MikoHeadData;
import com.example.mikoapp02.data.Util;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

public class SaveTest extends AppTestCase {

    /**
     * The directory where the slot files are expected to be written.
     */
    private final File dir = RuntimeEnvironment.getApplication().getExternalFilesDir("user");

    @Test
    public void saveInMainThenLoadInMainAndFromWelcome() {
        MainActivity game = atChoice(startMain(null));
        // A snapshot of the chat rows at the choice, compared after each load.
        List<String> saved = chat(game);
        Dialog slots = openSlots(game);
        // In the chat, the save button is visible.
        assertEquals(View.VISIBLE, slots.findViewById(R.id.save_btn2).getVisibility());
        saveTo(slots, 2, "first");
        // Saving again into the slot replaces its old file.
        slots = openSlots(game);
        assertEquals("first", name(slots, 2));
        saveTo(slots, 2, "second");
        // The old file of an overwritten slot is deleted, not kept next to the new one.
        assertFalse(new File(dir, "first").exists());

        // Load in a game with an empty chat: the saved chat comes back and the choice shows again.
        MainActivity other = atChoice(startMain(saveAt("U1", 5)));
        assertTrue(chat(other).isEmpty());
        slots = openSlots(other);
        click(slots, 2);
        // The load closes the dialog and replaces the empty chat with the saved rows.
        slots.findViewById(R.id.save_btn1).performClick();
        atChoice(other);
        assertFalse(slots.isShowing());
        assertEquals(saved, chat(other));
        assertStatusColours(other);

        WelcomeActivity welcome = startWelcome();
        welcome.findViewById(R.id.welcome_load).performClick();
        slots = ShadowDialog.getLatestDialog();
        // Opened from the welcome screen, the dialog can only load, so its save button is hidden.
        assertEquals(View.INVISIBLE, slots.findViewById(R.id.save_btn2).getVisibility());
        ImageView head = (ImageView) slot(slots, 2).getChildAt(0);
        assertEquals(View.VISIBLE, head.getVisibility());
        // The slot's head is the bitmap decoded from head map entry 0.
        assertEquals((int) MikoHeadData.getHeadMap().get(0),
                shadowOf(((BitmapDrawable) head.getDrawable()).getBitmap()).getCreatedFromResId());
        // Slots that were never saved are labelled "空档位".
        for (int i = 0; i < 6; i++) assertEquals(i == 2 ? "second" : "空档位", name(slots, i));
        click(slots, 2);
        slots.findViewById(R.id.save_btn1).performClick();
        idle();
        // Loading from the welcome screen starts MainActivity, which then shows the saved chat.
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity loaded = atChoice(Robolectric.buildActivity(MainActivity.class, next).setup().get());
        assertEquals(saved, chat(loaded));
        assertStatusColours(loaded);
    }

    @Test
    public void loadWhileMikoTypesOpensTheSaveAtOnce() throws Exception {
        MainActivity game = atChoice(startMain(null));
        List<String> saved = chat(game);
        saveTo(openSlots(game), 0, "typing");
        // At this point Miko is typing "喂？有人在吗？".
        MainActivity other = startMain(saveAt("U1", 2)); // 喂？有人在吗？
        Dialog slots = openSlots(other);
        click(slots, 0);
        idle();
        slots.findViewById(R.id.save_btn1).performClick();
        // Waiting gives the typing row time to be queued on the main looper behind the load.
        Thread.sleep(1000); // Miko's typing row is queued behind the load
        returnsInTime(SaveTest::idle);
        assertEquals(saved, chat(atChoice(other)));
    }

    @Test
    public void manySystemRowsComeBackWithoutStallingTheScreen() {
        PlayerSave save = saveAt("U1", 20);
        // Twenty "绿色" rows on top of the save at step 20.
        for (int i = 0; i < 20; i++) save.getArrayGameData().add(new String[]{"绿色", "行" + i, "中"});
        long start = System.currentTimeMillis();
        MainActivity main = startMain(save);
        // Restoring the twenty rows must finish within 3000 ms, and all twenty must be shown.
        assertTrue(System.currentTimeMillis() - start < 3000);
        assertEquals(20, chat(main).size());
    }

    @Test
    public void deleteConfirmsAndMistakesAreRefused() throws Exception {
        MainActivity game = atChoice(startMain(saveAt("U1", 5)));
        Dialog slots = openSlots(game);
        // With no slot selected, load, save and delete each show exactly one toast.
        for (int button : new int[]{R.id.save_btn1, R.id.save_btn2, R.id.save_btn3}) {
            int toasts = ShadowToast.shownToastCount();
            slots.findViewById(button).performClick();
            assertEquals(toasts + 1, ShadowToast.shownToastCount());
            assertEquals("首先选中一个有效挡位再进行存读删操作", ShadowToast.getTextOfLatestToast());
        }
        saveTo(slots, 0, "keep");
        // A name that cannot be a file is refused, and the slot keeps its save.
        slots = openSlots(game);
        click(slots, 0);
        ((EditText) slots.findViewById(R.id.save_et)).setText("a/b");
        slots.findViewById(R.id.save_btn2).performClick();
        assertEquals("存档名不能为空，也不能含有/", ShadowToast.getTextOfLatestToast());
        assertTrue(slots.isShowing());
        assertTrue(new File(dir, "keep").exists());
        slots = openSlots(game);
        saveTo(slots, 1, "gone");
        slots = openSlots(game);
        click(slots, 1);
        slots.findViewById(R.id.save_btn3).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Delete asks first, and the positive button is labelled "确定".
        TextView yes = confirm.findViewById(android.R.id.button1);
        assertEquals("确定", yes.getText().toString());
        yes.performClick();
        idle();
        assertEquals("空档位", name(slots, 1));
        // After a delete the slot is relabelled, its head is hidden and only its own file is
        // removed.
        assertEquals(View.INVISIBLE, slot(slots, 1).getChildAt(0).getVisibility());
        assertFalse(new File(dir, "gone").exists());
        assertTrue(new File(dir, "keep").exists());
        // Load and delete on the now empty slot do nothing.
        slots.findViewById(R.id.save_btn3).performClick();
        // On an empty slot, delete opens no new confirm dialog and load leaves the dialog open.
        assertSame(confirm, ShadowDialog.getLatestDialog());
        slots.findViewById(R.id.save_btn1).performClick();
        idle();
        assertTrue(slots.isShowing());
        assertTrue(chat(game).isEmpty());

        // A save file that cannot be read: a new game's slots do not open.
        Files.write(new File(dir, "bad").toPath(), new byte[]{1, 2, 3});
        MainActivity fresh = startMain(saveAt("U1", 5));
        fresh.findViewById(R.id.main_setting).performClick();
        Dialog settings = ShadowDialog.getLatestDialog();
        settings.findViewById(R.id.main_save_btn).performClick();
        assertEquals("存档读取失败", ShadowToast.getTextOfLatestToast());
        // Only the failure toast appears; the settings dialog stays the latest one.
        assertSame(settings, ShadowDialog.getLatestDialog());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the posted work, then until the game shows its choice. */
    private static MainActivity atChoice(MainActivity main) {
        idle();
        // The choice row fills only after the game script has posted its rows, so the wait repeats
        // until a child appears.
        idleUntil(() -> ((ViewGroup) main.findViewById(R.id.main_player_ln)).getChildCount() > 0);
        return main;
    }

    private static Dialog openSlots(MainActivity main) {
        main.findViewById(R.id.main_setting).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.main_save_btn).performClick();
        return ShadowDialog.getLatestDialog();
    }

    private static ViewGroup slot(Dialog slots, int i) {
        // The slots are the children of save_save_l in slot order. In each slot, child 0 is the
        // head and child 1 is the label.
        return (ViewGroup) ((ViewGroup) slots.findViewById(R.id.save_save_l)).getChildAt(i);
    }

    private static String name(Dialog slots, int i) {
        return ((TextView) slot(slots, i).getChildAt(1)).getText().toString();
    }

    private static void click(Dialog slots, int i) {
        // The label is read before clicking, because the default name is the label followed by
        // Util.getDate(false). An empty slot, for example, fills in "空档位" plus the date.
        String expected = name(slots, i) + Util.getDate(false);
        slot(slots, i).performClick();
        // Only the chosen slot gets the #00ccff background; every other slot's background stays
        // null.
        assertEquals(Color.parseColor("#00ccff"), ((ColorDrawable) slot(slots, i).getBackground()).getColor());
        assertEquals(expected, ((EditText) slots.findViewById(R.id.save_et)).getText().toString());
        for (int j = 0; j < 6; j++) if (j != i) assertNull(slot(slots, j).getBackground());
    }

    private void saveTo(Dialog slots, int i, String name) {
        click(slots, i);
        ((EditText) slots.findViewById(R.id.save_et)).setText(name);
        slots.findViewById(R.id.save_btn2).performClick();
        idle();
        // A save closes the dialog and writes a file named exactly as typed.
        assertFalse(slots.isShowing());
        assertTrue(new File(dir, name).exists());
    }
}
