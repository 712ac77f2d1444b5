/*
 * Covers the options screen, reached either from MainActivity or built straight from a save. The
 * tests cover choosing a chapter, the tabs while the background load is running, and the gallery,
 * dictionary and diary sections. shown reads the section currently placed in options_layout, or
 * one of its rows. press taps a dialog button and idles the main looper so the button's listener
 * runs. A confirmed chapter returns result code 1 with newUnitNo, and main then starts the chat
 * over at that chapter.
 */
package com.example.mikoapp02;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.*;
import android.widget.TextView;

import com.example.mikoapp02.bean.*;
import com.example.mikoapp02.data.PictureData;
import com.example.mikoapp02.data.Util;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import java.util.*;

public class OptionsTest extends AppTestCase {

    /**
     * The activity is built but not set up, so a test can act between creation and setup.
     */
    private static ActivityController<options> build(PlayerSave save) {
        return Robolectric.buildActivity(options.class,
                new Intent(RuntimeEnvironment.getApplication(), options.class).putExtra("save", save));
    }

    /** The shown section (chapters, gallery, dictionary or diary), and its row. */
    private static ViewGroup shown(options opt, int row) {
        // The section is the first child of options_layout; a row of -1 returns the section
        // itself.
        ViewGroup section = (ViewGroup) ((ViewGroup) opt.findViewById(R.id.options_layout)).getChildAt(0);
        return row < 0 ? section : (ViewGroup) section.getChildAt(row);
    }


    /** Taps a dialog button; its listener runs from the main looper. */
    private static void press(int button) {
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void confirmedChapterRestartsTheChatThere() {
        PlayerSave save = saveAt("U1", 20);
        save.setMikoName("小米");
        save.getArrayLockedUnit().add(1);
        save.getArrayGameData().add(new String[]{"Miko", "旧话", "左"});
        MainActivity main = startMain(save);
        main.findViewById(R.id.main_option).performClick();
        ShadowActivity.IntentForResult sent = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(2, sent.requestCode);
        options opt = Robolectric.buildActivity(options.class, sent.intent).setup().get();
        assertEquals(10, shown(opt, -1).getChildCount()); // nine chapters and the hint
        // Only rows 0 and 1 carry unit_new_iv, matching the save's list, which gained 1 above.
        for (int i = 0; i < 9; i++) {
            assertEquals(i < 2, shown(opt, i).findViewById(R.id.unit_new_iv) != null);
        }
        shown(opt, 1).findViewById(R.id.unit_new_iv).performClick();
        // button1 is the dialog's positive button, so the chapter in row 1 is confirmed.
        press(android.R.id.button1);
        assertTrue(opt.isFinishing());
        assertEquals(1, shadowOf(opt).getResultCode());
        Intent result = shadowOf(opt).getResultIntent();
        // Row 1 maps to unit U2.
        assertEquals("U2", result.getStringExtra("newUnitNo"));
        shadowOf(main).receiveResult(sent.intent, 1, result);
        // The old lines are cleared at once, before the new chapter writes anything.
        assertEquals(List.of(), chat(main));
        assertEquals("Miko", text(main.getWindow().getDecorView(), R.id.main_miko_name));
        idleUntil(() -> !chat(main).isEmpty());
        // The new chapter begins from its first line, and the old 旧话 line is gone.
        assertEquals(List.of("用户已上线"), chat(main));
    }

    @Test
    public void chapterChosenWhileABubbleIsQueuedStartsCleanAtOnce() throws Exception {
        MainActivity main = startMain(saveAt("U1", 2)); // 喂？有人在吗？
        untilBubbleQueued(main);
        main.findViewById(R.id.main_option).performClick();
        Intent sent = shadowOf(main).getNextStartedActivity();
        // The result is shaped as options would send it: the unit number plus that unit's data
        // from Util.getUnit.
        Intent result = new Intent().putExtra("newUnitNo", "U2").putExtra("newUnit", Util.getUnit("U2", 1).getUnitData());
        // receiveResult must return within the allowed time even though a bubble is still queued.
        returnsInTime(() -> shadowOf(main).receiveResult(sent, 1, result));
        // The old chapter's queued bubble is not drawn into the new one.
        idleUntil(() -> !chat(main).isEmpty());
        assertEquals(List.of("用户已上线"), chat(main));
    }

    @Test
    public void tabsWaitForTheLoadAndAllChaptersOpenNeedNoHint() throws Exception {
        // This is a fresh save with units 1 to 8 added, so every chapter opens and no hint row is
        // added.
        PlayerSave save = new PlayerSave();
        for (int i = 1; i < 9; i++) save.getArrayLockedUnit().add(i);
        ActivityController<options> controller = build(save);
        // The background load inflates with the screen's inflater; holding its lock keeps it busy.
        java.lang.reflect.Field args = LayoutInflater.class.getDeclaredField("mConstructorArgs");
        args.setAccessible(true);
        options opt;
        // While this lock is held, the load cannot finish, so the tab press below sees it still
        // loading.
        synchronized (args.get(LayoutInflater.from(controller.get()))) {
            opt = controller.setup().get();
            opt.findViewById(R.id.options_t1).performClick();
            assertEquals("数据加载中 请稍后...", ShadowToast.getTextOfLatestToast());
        }
        // Nine rows and no hint; this is still the chapter section, because the tab press was
        // refused with the toast.
        assertEquals(9, shown(opt, -1).getChildCount());
        shown(opt, 8).findViewById(R.id.unit_new_iv).performClick();
        // button2 is the negative button, so the chapter is declined and the screen stays open.
        press(android.R.id.button2);
        assertFalse(opt.isFinishing());
        idleUntil(() -> field(opt, "loadOver"));
        TextView t1 = opt.findViewById(R.id.options_t1);
        t1.performClick();
        // Once loading is over, the tab press is taken and the tab's title turns white.
        assertEquals(Color.WHITE, t1.getCurrentTextColor());
    }

    @Test
    public void galleryDictionaryAndDiaryShowWhatIsUnlocked() {
        PlayerSave save = new PlayerSave();
        // Pictures 0 and 4 are unlocked: the middle cell of row 0 (picture 1) stays locked, and
        // the middle cell of row 1 (picture 4) is open.
        save.getArrayLockedPic().addAll(List.of(0, 4));
        save.getArrayLockedDic().add(1);
        DiaryGroup u1 = new DiaryGroup("2024-01-02 10:00", "进行中");
        u1.getArrayDiary().add(new Diary("01-02 10:00", 111));
        save.getDiaryGroupMap().put("U1", u1);
        save.getDiaryGroupMap().put("F1", new DiaryGroup("2024-03-04 05:06", "游戏通关"));
        options opt = build(save).setup().get();
        idleUntil(() -> field(opt, "loadOver"));

        opt.findViewById(R.id.options_t1).performClick();
        int pics = PictureData.getArrayPic().size();
        // Three pictures per row, rounded up; for example, 10 pictures give (10 + 2) / 3 = 4 rows.
        assertEquals((pics + 2) / 3, shown(opt, -1).getChildCount());
        // (pics - 1) / 3 is the row holding the last picture; for example, 10 pictures put it in
        // row 3.
        ViewGroup last = shown(opt, (pics - 1) / 3);
        assertEquals(View.INVISIBLE, last.getChildAt(2).getVisibility());
        // An open picture keeps only its image; a locked one its frame and lock too.
        assertEquals(1, ((ViewGroup) shown(opt, 1).getChildAt(1).findViewById(R.id.pic_oir_rel)).getChildCount());
        assertEquals(3, ((ViewGroup) shown(opt, 0).getChildAt(1).findViewById(R.id.pic_oir_rel)).getChildCount());
        shown(opt, 0).getChildAt(0).findViewById(R.id.pic_oir_iv).performClick();
        Intent image = shadowOf(opt).getNextStartedActivity();
        assertEquals(ImageActivity.class.getName(), image.getComponent().getClassName());
        assertEquals("S1-01", image.getStringExtra("name"));

        opt.findViewById(R.id.options_t2).performClick();
        // The first dictionary row shows two entries, and only entry 1 is unlocked, so entry 0 has
        // no dic_new_tv to tap.
        assertEquals(2, shown(opt, 0).getChildCount());
        assertNull(shown(opt, 0).getChildAt(0).findViewById(R.id.dic_new_tv));
        shown(opt, 0).getChildAt(1).findViewById(R.id.dic_new_tv).performClick();
        // Tapping entry 1 opens a dialog whose dic_show_t1 shows that entry's word.
        assertEquals("lo裙", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.dic_show_t1));

        opt.findViewById(R.id.options_t4).performClick();
        List<String> lines = new ArrayList<>();
        // Each row is read as name|schedule|time, and the rows are compared as a set, so the order
        // of the two groups does not matter.
        for (int i = 0; i < shown(opt, -1).getChildCount(); i++) {
            View line = shown(opt, i);
            lines.add(text(line, R.id.diary_option_name) + "|" + text(line, R.id.diary_option_schedule)
                    + "|" + text(line, R.id.diary_option_time));
        }
        String u1Line = "第一章: 看得见星星的地方|进行中|2024-01-02 10:00";
        assertEquals(Set.of(u1Line, "番外1: 你要来我家吃蛋糕吗|游戏通关|2024-03-04 05:06"), new HashSet<>(lines));
        // Tapping a group opens HomeActivity with that group's diary entries.
        shown(opt, lines.indexOf(u1Line)).performClick();
        Intent home = shadowOf(opt).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // The diary entry built with 111 arrives with getName() equal to 111.
        assertEquals(111, ((List<DiaryShow>) home.getSerializableExtra("diary")).get(0).getName());
    }
}
