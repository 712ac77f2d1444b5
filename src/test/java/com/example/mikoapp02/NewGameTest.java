/*
 * Follows a new game from the welcome screen into the first chapter. The new-game button starts
 * MainActivity, which the test then starts with no save. While waiting for the reply buttons, the
 * title is sampled on each idle step to catch the typing indicator. The test then checks the
 * opening lines and both replies, taps the left reply and checks the lines it leads to.
 */
package com.example.mikoapp02;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NewGameTest extends AppTestCase {

    @Test
    public void newGamePlaysU1AndAChoiceContinuesAtItsTarget() {
        WelcomeActivity welcome = startWelcome();
        welcome.findViewById(R.id.welcome_newGame).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        MainActivity main = startMain(null);
        TextView title = main.findViewById(R.id.main_miko_name);
        List<String> titles = new ArrayList<>();
        LinearLayout choices = main.findViewById(R.id.main_player_ln);
        idleUntil(() -> {
            titles.add(title.getText().toString());
            return choices.getChildCount() > 0;
        });
        // The typing text shows in the title while a line is pending, and Miko's name is back by
        // the time the replies appear.
        assertTrue(titles.contains("正在输入中."));
        assertEquals("Miko", title.getText().toString());
        assertEquals(Arrays.asList("网络连接中…", "用户已上线", "喂？有人在吗？", "我叫Miko，好像不小心连到你这里来了"), chat(main));
        assertStatusColours(main);
        Button left = main.findViewById(R.id.player_btn_L);
        assertEquals("你好，Miko", left.getText().toString());
        assertEquals("你是怎么连过来的？", ((Button) main.findViewById(R.id.player_btn_R)).getText().toString());

        left.performClick();
        // Tapping a reply removes the buttons at once.
        assertEquals(0, choices.getChildCount());
        // Seven lines: the four above, the player's reply and two lines from Miko.
        idleUntil(() -> chat(main).size() == 7);
        // The left reply targets label 10, whose line jumps on to label 12, past the other reply's line.
        assertEquals(Arrays.asList("你好，Miko", "你好你好！总算有人理我了", "我这里晚上能看见好多星星"), chat(main).subList(4, 7));
    }
}
