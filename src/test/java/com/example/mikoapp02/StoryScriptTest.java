/*
 * Feeds MainActivity a hand-written chapter through the options screen's result and checks how
 * marks, jumps, diary rows, chapter unlocks and BE rows run. It also checks that every bundled
 * chapter's jumps each reach one label. A third test checks that a chapter ending on a system or
 * Miko row leaves the worker alive until the activity is destroyed. Rows are comma-separated, and
 * in the checks here field 3 is a label and field 4 a jump target, with fields 4 and 5 serving as
 * the true and false targets of 判断 rows.
 */
package com.example.mikoapp02;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.example.mikoapp02.bean.DiaryShow;
import com.example.mikoapp02.bean.Unit;
import com.example.mikoapp02.data.UnitData;
import com.example.mikoapp02.data.Util;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StoryScriptTest extends AppTestCase {

    /** A short chapter handed over as the options screen does; the labels 30-35 are jump targets. */
    private static final String[] SCRIPT = {
            "标记,k,-1,-1,-1,1,",
            "标记,k,-1,-1,-1,1,",          // k = 1 + 1
            "判断,k,-1,2,30,31,",          // 2 >= 2: true, k cleared
            "绿色,真,中,30,-1,-1,",
            "判断,k,-1,1,32,33,",          // k missing: false
            "绿色,错,中,32,-1,-1,",
            "绿色,假,中,33,-1,-1,",
            "日记,-1,-1,-1,-1,1,",
            "日记,-1,-1,-1,-1,1,",
            "解锁章节,-1,-1,-1,-1,3,",
            "解锁章节,-1,-1,-1,-1,3,",
            "标记,k,-1,-1,-1,1,",
            "判断,k,-1,2,34,35,",          // 1 < 2: false, k cleared
            "绿色,错,中,34,-1,-1,",
            "BE,BE,-1,35,-1,-1,",
            "绿色,错,中,31,-1,-1,",
            "BE,BE,-1,-1,-1,-1,",
    };

    @Test
    public void marksJumpOnThresholdAndBeStopsTheStory() {
        MainActivity main = startMain(saveAt("U1", 99)); // past the end: the worker idles
        main.findViewById(R.id.main_option).performClick();
        Intent options = shadowOf(main).getNextStartedActivity();
        assertEquals(options.class.getName(), options.getComponent().getClassName());
        // A result with code 1 carrying the rows in newUnit and the chapter id in newUnitNo
        // replaces the running chapter.
        Intent data = new Intent();
        data.putExtra("newUnit", new ArrayList<>(Arrays.asList(SCRIPT)));
        data.putExtra("newUnitNo", "F2");
        shadowOf(main).receiveResult(options, 1, data);

        // Row 14 is the first BE row. Traced: k reaches 2, so the check jumps to label 30 (row 3,
        // 真); k is then missing, so it jumps to 33 (row 6, 假), skipping row 5; later k is 1, so it
        // jumps to 35 (row 14), skipping row 13.
        idleUntil(() -> (Integer) field(main, "nowToUnit") >= 14); // at a BE row
        long end = System.currentTimeMillis() + 1500;
        // A further 1.5 s proves that nothing runs past the BE row.
        idleUntil(() -> System.currentTimeMillis() > end);
        assertEquals(Arrays.asList("真", "假"), chat(main));
        assertEquals(14, (int) (Integer) field(main, "nowToUnit"));
        // The worker stays alive and idle instead of ending at BE.
        assertTrue(((Thread) field(main, "gameRun")).isAlive());

        PlayerSave save = field(main, "save");
        assertEquals("F2", save.getNowUnit());
        // Each 判断 cleared its mark, so no marks remain.
        assertTrue(save.getGameMarkMap().isEmpty());
        // Two 解锁章节 rows for chapter 3 leave it listed once.
        assertEquals(1, Collections.frequency(save.getArrayLockedUnit(), 3));
        ArrayList<DiaryShow> diary = save.getDiaryGroupMap().get("F2").getArrayDiary();
        // Two 日记 rows give a single diary entry.
        assertEquals(1, diary.size());
        assertEquals(111, diary.get(0).getName());
    }

    /** A 判断 row's field 3 is its threshold, so only other rows' field 3 counts as a label. */
    @Test
    public void everyJumpOfEveryChapterFindsExactlyOneLabel() {
        for (Unit chapter : UnitData.getArrayUnit()) {
            List<String[]> rows = new ArrayList<>();
            // The trailing comma yields no empty last field, since split drops trailing empty
            // strings, so each row has fields 0 to 5.
            for (String line : Util.getUnit(chapter.getUnitId(), 1).getUnitData()) rows.add(line.split(","));
            Map<String, Integer> labels = new HashMap<>();
            for (String[] row : rows) if (!"判断".equals(row[0])) labels.merge(row[3], 1, Integer::sum);
            // A label of -1 marks a row with no label.
            labels.remove("-1");
            labels.forEach((label, count) -> assertEquals(chapter.getUnitId() + " label " + label, 1, (int) count));
            for (String[] row : rows) {
                // A 判断 row such as 判断,k,-1,2,30,31 is checked for both 30 and 31; other rows are
                // checked only for field 4.
                for (String target : "判断".equals(row[0]) ? List.of(row[4], row[5]) : List.of(row[4])) {
                    // Targets -1 and 0 are not looked up as labels.
                    if (!"-1".equals(target) && !"0".equals(target))
                        assertTrue(chapter.getUnitId() + ": " + String.join(",", row), labels.containsKey(target));
                }
            }
        }
    }

    @Test
    public void chapterEndingOnASystemOrMikoRowKeepsTheWorkerUntilTheChatCloses() throws Exception {
        // The controller is kept so the activity can later be paused, stopped and destroyed.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("save", saveAt("U1", 99))).setup();
        MainActivity main = controller.get();
        main.findViewById(R.id.main_option).performClick();
        Intent options = shadowOf(main).getNextStartedActivity();
        Thread worker = null;
        // Two one-row chapters are sent in turn: one ends on a 绿色 row and the other on a Miko row.
        for (String last : new String[]{"绿色,完,中,-1,-1,-1,", "Miko,完,左,-1,-1,-1,"}) {
            Intent data = new Intent().putExtra("newUnitNo", "F2").putExtra("newUnit", new ArrayList<>(List.of(last)));
            shadowOf(main).receiveResult(options, 1, data);
            worker = field(main, "gameRun");
            // Uncaught exceptions on the worker are swallowed, so only whether it is alive is
            // judged.
            worker.setUncaughtExceptionHandler((t, e) -> { });
            idleUntil(() -> chat(main).contains("完"));
            long end = System.currentTimeMillis() + 1500;
            idleUntil(() -> System.currentTimeMillis() > end);
            // 1.5 s after the last row is shown, the worker is still running.
            assertTrue(last, worker.isAlive());
        }
        Thread scroll = field(main, "scrollMoveLis");
        // Destroying the activity ends both the worker and the scroll thread within 5 s each.
        controller.pause().stop().destroy();
        worker.join(5000);
        scroll.join(5000);
        assertFalse(worker.isAlive());
        assertFalse(scroll.isAlive());
    }
}
