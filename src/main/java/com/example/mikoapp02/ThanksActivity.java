/*
 * Shows the credits screen and hides an unlock gesture on its layout: a run of swipes, each
 * checked against one threshold pair from Eggs.getLockUnitEggCon. Once the run is complete,
 * Eggs.lockUnit changes the PlayerSave that came in through the "save" extra. On return, a changed
 * save is handed back to the caller as a result with code 4; otherwise no result is set.
 */
package com.example.mikoapp02;

import android.content.Intent;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.example.mikoapp02.data.Eggs;
import com.example.mikoapp02.data.Util;

import java.util.ArrayList;

//制作人员界面
public class ThanksActivity extends AppCompatActivity {
    //是否更新过存档
    private boolean saveChanged = false;
    private PlayerSave save;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thanks);
        Util.hideSystemUI(this);
        findViewById(R.id.thanks_return).setOnClickListener(v -> finishButton());
        lockUnitCD(findViewById(R.id.thanks_layout));
    }

    private void lockUnitCD(ViewGroup viewGroup) {
        save = (PlayerSave) getIntent().getSerializableExtra("save");

        // One-element array so the touch lambda can change the step counter it captures.
        int[] step = new int[]{0};
        ArrayList<Integer[]> eggArray = Eggs.getLockUnitEggCon();

        PointF startPoint = new PointF();
        viewGroup.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                //记录下起始点位置
                startPoint.set(event.getRawX(), event.getRawY());
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                // Each pair is a minimum rightward and downward distance in raw pixels, both
                // strictly exceeded; e.g. {100, 50} passes a swipe 150 right and 80 down, while
                // 150 right and 30 down resets to step 0.
                Integer[] thisCon = eggArray.get(step[0]);
                // On the last index the pair is not checked: any release there unlocks and
                // restarts at step 0.
                if (step[0] == eggArray.size() - 1) {//到达最后一个步骤就直接跳过判断解锁

                    Eggs.lockUnit(save);
                    Util.toast(this, "恭喜你发现彩蛋! 当前存档解锁全章节");
                    saveChanged = true;
                    step[0] = 0;
                } else if (event.getRawX() - startPoint.x > thisCon[0] && event.getRawY() - startPoint.y > thisCon[1]) {
                    //判断滑动的距离
                    step[0]++;
                    System.out.println("step加1");
                } else {
                    step[0] = 0;
                }
                startPoint.set(0, 0);
                System.out.println("当前步骤: " + step[0]);
            }
            return true;
        });
    }

    //结束界面
    private void finishButton() {
        if (saveChanged) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("save", save);
            setResult(4, intent);
        }
        finish();
    }
}
