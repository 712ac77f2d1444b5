/*
 * Checks that a 等待 row saves the game to the autosave file, sets a wait end time five minutes
 * ahead and holds back the next row. It then loads that file with 3 s of the wait left and checks
 * that the next line appears only after about that time.
 */
package com.example.mikoapp02;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.util.Arrays;
import java.util.Collections;

public class StoryWaitTest extends AppTestCase {

    @Test
    public void waitRowAutosavesPausesAndAResumedSaveWaitsTheRest() throws Exception {
        long before = System.currentTimeMillis();
        MainActivity main = startMain(saveAt("U4", 10)); // 用户已下线, then 等待 预计5分钟
        idleUntil(() -> "自动保存成功".equals(ShadowToast.getTextOfLatestToast()));
        PlayerSave save = field(main, "save");
        // Five minutes is 300000 ms after the test began, with 5 s of slack.
        assertEquals(before + 5 * 60000, save.getWaitToTime(), 5000);
        long end = System.currentTimeMillis() + 2000;
        idleUntil(() -> System.currentTimeMillis() > end); // the next row would show in 1.3 s
        assertEquals(Collections.singletonList("用户已下线"), chat(main));

        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir("user"), "自动存档");
        PlayerSave saved;
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            saved = (PlayerSave) in.readObject();
        }
        // The file is written as slot 5, and it resumes at row 12, after 用户已下线 and the 等待 row.
        assertEquals(5, saved.getSaveNo());
        assertEquals("U4", saved.getNowUnit());
        assertEquals(12, saved.getNowDataNo());
        assertEquals(save.getWaitToTime(), saved.getWaitToTime());
        // The chat history is saved, with the shown line as its first entry.
        assertArrayEquals(new String[]{"红色", "用户已下线", "中"}, saved.getArrayGameData().get(0));

        saved.setWaitToTime(System.currentTimeMillis() + 3000); // loaded with 3 s of the wait left
        long start = System.currentTimeMillis();
        MainActivity resumed = startMain(saved);
        idleUntil(() -> chat(resumed).size() > 1);
        long waited = System.currentTimeMillis() - start;
        // A 3 s wait passes if it falls between 2.9 s and 6 s, which leaves room for scheduling
        // delays.
        assertTrue("waited " + waited, waited >= 2900 && waited < 6000);
        assertEquals(Arrays.asList("用户已下线", "用户已上线"), chat(resumed));
    }
}
