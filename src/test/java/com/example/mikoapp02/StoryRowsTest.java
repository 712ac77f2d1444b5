/*
 * Runs MainActivity from saves placed at chosen rows of real chapters, then checks what those rows
 * did to the PlayerSave and to the chat views. Each test starts the screen, waits until the story
 * worker has finished, shown enough rows or offered choices, and then reads private state through
 * field(). The first test covers the post, dictionary, picture, diary, chapter and end rows,
 * including the dictionary dialog and the screens the buttons open. The others cover head changes,
 * voice bubbles and automatic player lines; row() and choices() read the chat list and the choice
 * area.
 */
package com.example.mikoapp02;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.mikoapp02.bean.DiaryGroup;
import com.example.mikoapp02.data.DictionaryData;
import com.example.mikoapp02.data.PictureData;
import com.example.mikoapp02.data.Util;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;

public class StoryRowsTest extends AppTestCase {

    @Test
    public void unitRowsUnlockPostDicPictureDiaryAndChapterThenClear() {
        // Unlocks are stored as indexes into the picture list, so the post and gallery lists are
        // compared by these positions rather than by name.
        int post = PictureData.getArrayPic().indexOf(PictureData.find("S1-01"));
        int pic = PictureData.getArrayPic().indexOf(PictureData.find("S1-02"));
        PlayerSave start = saveAt("U1", 9); // a Miko line, then 动态 S1-01
        start.getArrayLockedPic().add(pic); // already in the gallery: not added twice
        // The post may be stamped just before or just after midnight, so the date is taken now and
        // the time check accepts either day.
        String day = Util.getDate(false);
        MainActivity main = startMain(start);
        Thread worker = field(main, "gameRun");
        idleUntil(() -> !worker.isAlive()); // 游戏通关 ends the worker
        PlayerSave save = field(main, "save");
        // Only this one post is unlocked.
        assertEquals(Collections.singletonList(post), save.getArrayLockedDy());
        // The index placed in the gallery beforehand is still there exactly once, so an unlock of
        // a picture already present does not append it again.
        assertEquals(1, Collections.frequency(save.getArrayLockedPic(), pic));
        // Unlocking the post also adds its picture to the gallery.
        assertTrue(save.getArrayLockedPic().contains(post));
        String time = save.getDyUserMap().get(post).getTime();
        assertTrue(time, Arrays.asList(day, Util.getDate(false)).contains(time));
        assertEquals(Collections.singletonList(0), save.getArrayLockedDic());
        // The unlocked chapter list ends as exactly 0 and 1, in that order.
        assertEquals(Arrays.asList(0, 1), save.getArrayLockedUnit());
        // Diary entries are grouped by chapter id.
        DiaryGroup group = save.getDiaryGroupMap().get("U1");
        assertEquals("游戏通关", group.getGameSchedule());
        assertEquals(2, group.getArrayDiary().size());
        assertEquals(100, group.getArrayDiary().get(0).getName()); // dictionary entry 1
        assertEquals(111, group.getArrayDiary().get(1).getName()); // diary 1

        // Row index 2 is the third chat bubble, the line that carries the dictionary word.
        TextView bubble = row(main, 2).findViewById(R.id.miko_speak_tv);
        Spanned text = (Spanned) bubble.getText();
        ForegroundColorSpan[] spans = text.getSpans(0, text.length(), ForegroundColorSpan.class);
        // Exactly one coloured span covers the three characters of 猎户座 and nothing else.
        assertEquals(1, spans.length);
        int at = text.toString().indexOf("猎户座");
        assertEquals(at, text.getSpanStart(spans[0]));
        assertEquals(at + 3, text.getSpanEnd(spans[0]));
        // Tapping the bubble opens a dialog with the word and the text of dictionary entry 0.
        bubble.performClick();
        Dialog dic = ShadowDialog.getLatestDialog();
        assertEquals("猎户座", ((TextView) dic.findViewById(R.id.dic_show_t1)).getText().toString());
        assertEquals(DictionaryData.getArrayDic().get(0).getText(), ((TextView) dic.findViewById(R.id.dic_show_t2)).getText().toString());

        // The Miko picture view opens ImageActivity with S1-02 as its name, not the post's S1-01.
        main.findViewById(R.id.miko_pic_iv).performClick();
        Intent image = shadowOf(main).getNextStartedActivity();
        assertEquals(ImageActivity.class.getName(), image.getComponent().getClassName());
        assertEquals("S1-02", image.getStringExtra("name"));
        main.findViewById(R.id.system_dy_btn).performClick();
        assertEquals(DynamicActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void headRowsChangeMikosHead() {
        MainActivity first = startMain(saveAt("U1", 4)); // placeholder head: 解锁Miko gives head 0
        PlayerSave own = saveAt("U1", 4);
        own.setMikoHeadId(R.drawable.head3); // a real head: 解锁Miko leaves it
        MainActivity second = startMain(own);
        // The test waits for choice buttons in both screens, so each worker has already run the
        // head row when the heads are read.
        idleUntil(() -> choices(first) > 0 && choices(second) > 0);
        assertEquals(R.drawable.miko_head, ((PlayerSave) field(first, "save")).getMikoHeadId());
        assertEquals(R.drawable.head3, ((PlayerSave) field(second, "save")).getMikoHeadId());

        MainActivity u2 = startMain(saveAt("U2", 10)); // 切换头像 2, then a Miko line
        idleUntil(() -> chat(u2).size() > 0);
        assertEquals(R.drawable.head2, ((PlayerSave) field(u2, "save")).getMikoHeadId());
        ImageView head = row(u2, 0).findViewById(R.id.miko_speak_img);
        // The row's avatar is matched by the resource its bitmap was decoded from.
        assertEquals(R.drawable.head2, shadowOf(((BitmapDrawable) head.getDrawable()).getBitmap()).getCreatedFromResId());
    }

    @Test
    public void voiceAndAutoRowsAddBubbles() throws Exception {
        MainActivity u6 = startMain(saveAt("U6", 13)); // a Miko line, then 语音 未知的道路
        idleUntil(() -> chat(u6).size() > 1);
        // Row 1 is the bubble added by the 语音 row.
        TextView voice = row(u6, 1).findViewById(R.id.miko_speak_tv);
        assertEquals("1 2″", voice.getText().toString());
        MediaPlayer clip = null;
        // The MediaPlayer is only held by the click listener, so every declared field of the
        // listener is scanned by reflection and the last MediaPlayer found is kept; if none is
        // found, clip stays null and the next assertion throws.
        View.OnClickListener tap = shadowOf(voice).getOnClickListener();
        for (Field f : tap.getClass().getDeclaredFields()) {
            f.setAccessible(true);
            if (f.get(tap) instanceof MediaPlayer) clip = (MediaPlayer) f.get(tap);
        }
        assertFalse(clip.isPlaying());
        // A tap starts playback.
        voice.performClick();
        assertTrue(clip.isPlaying());

        MainActivity f3 = startMain(saveAt("F3", 2)); // 自动: a player line without a choice
        idleUntil(() -> chat(f3).size() > 0);
        assertEquals("观前提示: 本番外由星野编写，晚风监督", chat(f3).get(0));
        // The line is shown as a player bubble.
        assertNotNull(row(f3, 0).findViewById(R.id.player_speak_tv));
        // No choice buttons appear.
        assertEquals(0, choices(f3));
    }

    /**
     * Returns child i of the chat list; getChildAt gives null when i is out of range.
     */
    private static View row(MainActivity main, int i) {
        return ((ViewGroup) main.findViewById(R.id.main_s_lin)).getChildAt(i);
    }

    /**
     * Returns the number of choice buttons now offered; it is 0 when no choice is shown.
     */
    private static int choices(MainActivity main) {
        return ((ViewGroup) main.findViewById(R.id.main_player_ln)).getChildCount();
    }
}
