/*
 * Tests the post page, DynamicActivity, under Robolectric. Each test builds a save with unlocked
 * posts and opens the page in one of two ways: through the intent-for-result MainActivity starts,
 * or directly with a "save" extra. Before the page is built, the app's shared Random is seeded so
 * its draws on opening are fixed. With the draws fixed, the tests check the post order, like
 * toggling, how broken like data is repaired, and the save handed back with result code 3 to the
 * chat.
 */
package com.example.mikoapp02;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.mikoapp02.bean.DynamicUser;
import com.example.mikoapp02.data.PictureData;
import com.example.mikoapp02.data.Util;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.function.Predicate;

public class PostsTest extends AppTestCase {

    /**
     * Names a chance like may come from; the chance liker must be one of them.
     */
    private static final List<String> LIKERS = List.of("小艾", "莉姐", "Iris", "晨星", "阿澄");

    /** Posts 0 (S1-01) and 5 (S2-01) unlocked; a real head and a Miko bubble in the chat. */
    private static PlayerSave savedPosts() {
        PlayerSave save = saveAt("U1", 20);
        // A real head resource, so the chat's Miko head can be clicked to open the posts.
        save.setMikoHeadId(R.drawable.miko_head);
        save.getArrayGameData().add(new String[]{"Miko", "看我动态", "左"});
        // Unlock order matters: the page lists posts from the last unlocked to the first, so [0,
        // 5] shows post 5 on top.
        save.getArrayLockedDy().addAll(List.of(0, 5));
        // Each unlocked post needs an entry here carrying its time; an entry that is missing is
        // reset with a toast when the page opens.
        save.getDyUserMap().put(0, new DynamicUser("01-01 08:00"));
        save.getDyUserMap().put(5, new DynamicUser("02-02 09:00"));
        return save;
    }

    /** Seeds the app's Random with the first seed whose draws satisfy the condition. */
    private static void seed(Predicate<Random> draws) throws Exception {
        // Reflection reaches the private static Random in Util that the app draws from.
        Field f = Util.class.getDeclaredField("random");
        f.setAccessible(true);
        // Tries seeds 0, 1, 2, ... on fresh Random objects until the predicate passes, then
        // reseeds the shared one. The app then replays that draw sequence, so the predicate must
        // make the same calls in the same order as the app. If no seed passes, the loop does not
        // end.
        long s = 0;
        while (!draws.test(new Random(s))) s++;
        ((Random) f.get(null)).setSeed(s);
    }

    private static DynamicActivity open(PlayerSave save) {
        // The save is passed the same way the chat passes it: under the "save" extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DynamicActivity.class).putExtra("save", save);
        return Robolectric.buildActivity(DynamicActivity.class, intent).setup().get();
    }


    private static int icon(View post) {
        // The shadow records which resource the background drawable was inflated from, so the icon
        // can be compared with R.drawable ids.
        return shadowOf(post.findViewById(R.id.dy_cell_btn).getBackground()).getCreatedFromResId();
    }

    @Test
    public void postsNewestFirstLikesToggleAndGoBackToTheChat() throws Exception {
        MainActivity main = startMain(savedPosts());
        main.findViewById(R.id.miko_speak_img).performClick();
        ShadowActivity.IntentForResult sent = shadowOf(main).getNextStartedActivityForResult();
        // Seeded after the click but before the page is built, because the draw happens when the
        // page opens. A first draw of 30 or more gives no chance like.
        seed(r -> r.nextInt(101) >= 30);
        DynamicActivity dy = Robolectric.buildActivity(DynamicActivity.class, sent.intent).setup().get();
        ViewGroup posts = dy.findViewById(R.id.activity_dy2_group);
        // The top child is post 5 (S2-01), the one unlocked last.
        assertEquals(2, posts.getChildCount());
        View top = posts.getChildAt(0);
        View below = posts.getChildAt(1);
        assertEquals("美少女！美少女！美少女！o(≧ロ≦)o", text(top, R.id.dy_cell_tv));
        assertEquals("02-02 09:00", text(top, R.id.dy_cell_time));
        assertSame(PictureData.find("S2-01").getPicData(),
                ((BitmapDrawable) ((ImageView) top.findViewById(R.id.dy_cell_iv)).getDrawable()).getBitmap());
        assertEquals("我这里能看见星星,你呢", text(below, R.id.dy_cell_tv));
        // With no likes, the liker row is hidden.
        assertEquals(View.GONE, top.findViewById(R.id.dy_cell_good_lin).getVisibility());

        // A single click adds the player name to the liker line, shows the row and switches the
        // icon to lj.
        top.findViewById(R.id.dy_cell_btn).performClick();
        assertEquals("玩家 觉得很赞", text(top, R.id.dy_cell_good));
        assertEquals(View.VISIBLE, top.findViewById(R.id.dy_cell_good_lin).getVisibility());
        assertEquals(R.drawable.lj, icon(top));
        // A second click undoes the first: the text is emptied, the row is hidden and the icon is
        // back to l.
        below.findViewById(R.id.dy_cell_btn).performClick();
        below.findViewById(R.id.dy_cell_btn).performClick();
        assertEquals("", text(below, R.id.dy_cell_good));
        assertEquals(View.GONE, below.findViewById(R.id.dy_cell_good_lin).getVisibility());
        assertEquals(R.drawable.l, icon(below));

        // Back ends the page with result code 3. The result is fed to the chat, whose save field
        // then holds the likes: "玩家" on post 5 and none on post 0.
        dy.onBackPressed();
        assertEquals(3, shadowOf(dy).getResultCode());
        shadowOf(main).receiveResult(sent.intent, 3, shadowOf(dy).getResultIntent());
        PlayerSave kept = field(main, "save");
        assertEquals(Set.of("玩家"), kept.getDyUserMap().get(5).getGoodSet());
        assertEquals(Set.of(), kept.getDyUserMap().get(0).getGoodSet());
    }

    @Test
    public void chanceLikeRenamedLikerAndLostLikeData() throws Exception {
        PlayerSave save = savedPosts();
        // "Iris" is in LIKERS but "旧名字" is not. A name outside the list is taken as the player's
        // old name and becomes "玩家".
        save.getDyUserMap().get(0).getGoodSet().addAll(List.of("旧名字", "Iris"));
        save.getArrayLockedDy().add(4); // listed, but its like data is lost
        // A like on opening, given to the second post of the map (5).
        seed(r -> r.nextInt(101) < 30 && r.nextInt(2) == 1);
        DynamicActivity dy = open(save);
        assertEquals("未知原因: 未找到点赞数据,数据已重置 请通知晨星", ShadowToast.getTextOfLatestToast());
        PlayerSave s = field(dy, "save");
        assertEquals(Set.of("玩家", "Iris"), s.getDyUserMap().get(0).getGoodSet());
        Set<String> chance = s.getDyUserMap().get(5).getGoodSet();
        assertEquals(1, chance.size());
        assertTrue(LIKERS.containsAll(chance));
        // Post 4 had no DynamicUser; after the toast it has an empty like set.
        assertEquals(Set.of(), s.getDyUserMap().get(4).getGoodSet());
        ViewGroup posts = dy.findViewById(R.id.activity_dy2_group);
        // The locked list is [0, 5, 4], so the children are posts 4, 5 and 0. Child 1 is post 5,
        // which carries the chance like.
        assertEquals(chance.iterator().next() + " 觉得很赞", text(posts.getChildAt(1), R.id.dy_cell_good));
        // Child 2 is post 0. Its set now holds "玩家", so it shows the lj icon.
        assertEquals(R.drawable.lj, icon(posts.getChildAt(2)));

        // No posts yet (Miko's head is open before her first post): the page opens empty.
        seed(r -> r.nextInt(101) < 30);
        PlayerSave none = savedPosts();
        none.getArrayLockedDy().clear();
        none.getDyUserMap().clear();
        // A seed that would give a like still opens an empty list with no children.
        assertEquals(0, ((ViewGroup) open(none).findViewById(R.id.activity_dy2_group)).getChildCount());
    }

    @Test
    public void diaryAfterThePostsGoesIntoTheSaveTheyHandBack() {
        // This point in the script runs a post (S2-01), a Miko line, then a choice.
        MainActivity main = startMain(saveAt("U2", 3)); // 动态 S2-01, a Miko line, then a choice
        LinearLayout choices = main.findViewById(R.id.main_player_ln);
        // The choice must be on screen before the posts are opened and the left button is clicked.
        idleUntil(() -> choices.getChildCount() > 0);
        main.findViewById(R.id.system_dy_btn).performClick();
        ShadowActivity.IntentForResult sent = shadowOf(main).getNextStartedActivityForResult();
        DynamicActivity dy = Robolectric.buildActivity(DynamicActivity.class, sent.intent).setup().get();
        dy.onBackPressed();
        // The round trip through a Parcel hands back a copy of the save, not the same object. The
        // diary check below therefore passes only if the chat adopts the returned save.
        Parcel parcel = Parcel.obtain(); // handed back as on a device: a copy of the save
        shadowOf(dy).getResultIntent().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        shadowOf(main).receiveResult(sent.intent, 3, Intent.CREATOR.createFromParcel(parcel));
        main.findViewById(R.id.player_btn_L).performClick();
        // The game script runs on this thread. Idling until it ends lets the script reach the end
        // of the chapter.
        Thread worker = field(main, "gameRun");
        idleUntil(() -> !worker.isAlive()); // on past 日记 2 to 游戏通关
        PlayerSave save = field(main, "save");
        // The first diary in chapter U2 must be 112, written after the posts were visited.
        assertEquals(112, save.getDiaryGroupMap().get("U2").getArrayDiary().get(0).getName());
    }
}
