/*
 * Builds a four-tab browser over a PlayerSave passed in the launching intent: chapters, dictionary
 * entries, pictures and diary groups. The chapter grid is built on the UI thread in init and shown
 * first. The other three grids are built on a background thread, which sets loadOver last, and
 * switchView ignores tab taps until that flag is true. For each item, booleanHelper and
 * createLayout pick between a plain view and a filled-in, clickable view, based on the index lists
 * in the save. Picking a chapter returns result code 1 with that chapter's data, and tapping a
 * diary group opens HomeActivity.
 */
package com.example.mikoapp02;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.mikoapp02.bean.DiaryGroup;
import com.example.mikoapp02.bean.DiaryShow;
import com.example.mikoapp02.bean.Dic;
import com.example.mikoapp02.bean.Pic;
import com.example.mikoapp02.bean.Unit;
import com.example.mikoapp02.bean.UnitParent;
import com.example.mikoapp02.data.DictionaryData;
import com.example.mikoapp02.data.PictureData;
import com.example.mikoapp02.data.UnitData;
import com.example.mikoapp02.data.Util;

import java.util.ArrayList;
import java.util.HashMap;

public class options extends AppCompatActivity {
    private TextView[] switches;
    private PlayerSave save;
    private LinearLayout unitLayout, diaryLayout, picLayout, dicLayout;
    private LinearLayout dataLayout;
    /**
     * Volatile so the UI thread sees the background thread's write; it is set only after all three
     * layouts are assigned, so reading true means they are ready.
     */
    private volatile boolean loadOver = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Util.appReboot(this);
        setContentView(R.layout.activity_options);
        init();
        Util.hideSystemUI(this);
    }


    private void init() {
        System.out.println("初始化开始:" + System.currentTimeMillis());
        dataLayout = findViewById(R.id.options_layout);
        // The save must be present: getUnits dereferences it right after, and the background
        // thread uses it too.
        save = (PlayerSave) getIntent().getSerializableExtra("save");
        switches = new TextView[]{findViewById(R.id.options_t1), findViewById(R.id.options_t2), findViewById(R.id.options_t3), findViewById(R.id.options_t4)};
        unitLayout = getUnits();//添加事件回main
        // Diary, picture and dictionary grids are built here so onCreate does not wait on them;
        // switchView checks loadOver before touching these fields.
        new Thread() {
            @Override
            public void run() {
                diaryLayout = getDiaries();
                picLayout = getPics();
                dicLayout = getDices();
                loadOver = true;
            }
        }.start();
        dataLayout.addView(unitLayout);
        findViewById(R.id.options_btn).setOnClickListener(v -> finish());
        findViewById(R.id.options_t1).setOnClickListener(v -> switchView("图鉴"));
        findViewById(R.id.options_t2).setOnClickListener(v -> switchView("词典"));
        findViewById(R.id.options_t3).setOnClickListener(v -> switchView("章节"));
        findViewById(R.id.options_t4).setOnClickListener(v -> switchView("日志"));
        System.out.println("初始化结束" + System.currentTimeMillis());
    }

    private void switchView(String text) {
        // A tap before loading ends only shows a toast; tab colours and content stay unchanged.
        if (!loadOver) {
            Util.toast(this,"数据加载中 请稍后...");
            return;
        }
        for (TextView tv: switches) {
            // Tabs are matched by their displayed text, so the strings passed from the click
            // listeners must equal the TextView texts for the highlight to move.
            if ( tv.getText().equals(text)) {
                tv.setTextColor(Color.WHITE);
            }else {
                tv.setTextColor(Color.rgb(95,116,155));
            }
        }
        // Clearing first keeps exactly one grid attached; a view can have only one parent, so
        // re-adding a grid without this would throw.
        dataLayout.removeAllViews();
        if ("图鉴".equals(text)) {
            dataLayout.addView(picLayout);
        }else if ("词典".equals(text)){
            dataLayout.addView(dicLayout);
        }else if ("章节".equals(text)){
            dataLayout.addView(unitLayout);
        }else if ("日志".equals(text)){
            dataLayout.addView(diaryLayout);
        }
    }


    private void resultToMain(String unitId, DialogInterface dialog) {
        // Loads the chapter's full data with GET_UNIT_DATA, unlike the diary list, which asks for
        // NOT_GET_DATA.
        ArrayList<String> arrayUnit = Util.getUnit(unitId, UnitParent.GET_UNIT_DATA).getUnitData();
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("newUnit", arrayUnit);//传递 返回信息
        intent.putExtra("newUnitNo", unitId);
        // Result code 1 plus the "newUnit" and "newUnitNo" extras form the reply MainActivity
        // receives.
        setResult(1, intent);
        dialog.dismiss();
        finish();
    }

    private void jumpToMain(String unitId) {
        // The switch only happens from the confirm button of this dialog; dismissing it leaves the
        // current chapter alone.
        Util.buildDoThing(this, "次元复苏:祈愿版", "更换章节会删除当前聊天记录哦", (dialog, which) -> {
            resultToMain(unitId,dialog);
        });
    }

    private LinearLayout getUnits() {//获取所有章节点
        ArrayList<Unit> arrayUnit = UnitData.getArrayUnit();
        //保存新/旧章节
        ArrayList<View> arrayOir = new ArrayList<>(arrayUnit.size());
        ArrayList<View> arrayNew = new ArrayList<>(arrayUnit.size());
        ArrayList<Boolean> arrayBoolean = new ArrayList<>(arrayUnit.size());
        for (Unit unit : arrayUnit) {
            LinearLayout oir_layout;
            LinearLayout new_layout;
            // Both variants are built for every chapter; createLayout later attaches only one per
            // index, chosen by the boolean list.
            oir_layout = (LinearLayout) View.inflate(this, R.layout.linear_layout, null);
            new_layout = (LinearLayout) View.inflate(this, R.layout.unit_new, null);
            ImageView iv = new_layout.findViewById(R.id.unit_new_iv);
            iv.setImageBitmap(unit.getUnitData());
            iv.setOnClickListener(v -> jumpToMain(unit.getUnitId()));
            arrayOir.add(oir_layout);
            arrayNew.add(new_layout);
        }
        booleanHelper(arrayBoolean, save.getArrayLockedUnit(), arrayUnit.size());
        LinearLayout bigLayout = createLayout(arrayOir, arrayNew, arrayBoolean, R.layout.linear_layout, 1);
        // Compares how many indices the save lists with the total chapter count; any difference
        // appends one extra view beneath the grid.
        if (save.getArrayLockedUnit().size()!=UnitData.getArrayUnit().size()) {
            bigLayout.addView(View.inflate(this,R.layout.unlocak_unit,null));
        }
        return bigLayout;
    }

    private LinearLayout getDices() {
        ArrayList<Dic> arrayDic = DictionaryData.getArrayDic();
        ArrayList<View> arrayOir = new ArrayList<>(arrayDic.size());
        ArrayList<View> arrayNew = new ArrayList<>(arrayDic.size());
        ArrayList<Boolean> arrayBoolean = new ArrayList<>(arrayDic.size());
        for (Dic dic : arrayDic) {
            LinearLayout oir_layout;
            LinearLayout new_layout;
            oir_layout = (LinearLayout) View.inflate(this, R.layout.dic_oir, null);
            new_layout = (LinearLayout) View.inflate(this, R.layout.dic_new, null);
            TextView tv = new_layout.findViewById(R.id.dic_new_tv);
            tv.setText(dic.getName());
            tv.setOnClickListener(v -> Util.buildDic(this,dic.getName(),dic.getText()));
            arrayOir.add(oir_layout);
            arrayNew.add(new_layout);
        }
        booleanHelper(arrayBoolean, save.getArrayLockedDic(), arrayDic.size());


        // Two entries per row; dic_oir views pad a short last row.
        return createLayout(arrayOir,arrayNew,arrayBoolean,R.layout.dic_oir,2);
    }

    private LinearLayout getPics() {//获取图片
        ArrayList<Pic> arrayPic = PictureData.getArrayPic();
        ArrayList<View> arrayOir = new ArrayList<>(arrayPic.size());
        ArrayList<View> arrayNew = new ArrayList<>(arrayPic.size());
        ArrayList<Boolean> arrayBoolean = new ArrayList<>(arrayPic.size());
        for (Pic pic : arrayPic) {
            LinearLayout oriLayout = (LinearLayout) View.inflate(this, R.layout.pic_oir, null);
            // Both variants come from pic_oir; setNewPic then strips the clickable one down to its
            // image.
            LinearLayout newLayout = (LinearLayout) View.inflate(this, R.layout.pic_oir, null);
            TextView oriTv = oriLayout.findViewById(R.id.pic_oir_tv);
            oriTv.setText(pic.getName());
            TextView newTv = newLayout.findViewById(R.id.pic_oir_tv);
            newTv.setText(pic.getName());
            setNewPic(newLayout,pic);
            arrayOir.add(oriLayout);
            arrayNew.add(newLayout);
            System.out.println("option: " + getResources());
        }
        booleanHelper(arrayBoolean,save.getArrayLockedPic(),arrayPic.size());
        // Three pictures per row, padded with invisible pic_oir views.
        return createLayout(arrayOir,arrayNew,arrayBoolean,R.layout.pic_oir,3);
    }

    private LinearLayout getDiaries() {
        HashMap<String, DiaryGroup> diaryMap = save.getDiaryGroupMap();
        // Keys come from a HashMap, so the diary rows have no fixed order.
        String[] keys = diaryMap.keySet().toArray(new String[]{});

        LinearLayout bigLayout = (LinearLayout) View.inflate(this, R.layout.linear_layout, null);
        bigLayout.setOrientation(LinearLayout.VERTICAL);

        for (String key : keys) {
            // NOT_GET_DATA is enough here because only the chapter name and picture id are read.
            UnitParent unitData =  Util.getUnit(key,UnitParent.NOT_GET_DATA);
            DiaryGroup group = diaryMap.get(key);
            RelativeLayout layout = (RelativeLayout) View.inflate(this, R.layout.diary_option, null);

            ImageView iv = layout.findViewById(R.id.diary_option_iv);
            TextView unitName = layout.findViewById(R.id.diary_option_name);
            TextView schedule = layout.findViewById(R.id.diary_option_schedule);
            TextView time = layout.findViewById(R.id.diary_option_time);

            iv.setImageBitmap(BitmapFactory.decodeResource(this.getResources(),unitData.getUnitPicId()));
            unitName.setText(unitData.getUnitName());
            schedule.setText(group.getGameSchedule());
            time.setText(group.getTime());
            // Groups whose schedule text marks the game as cleared get a different background.
            if ("游戏通关".equals(group.getGameSchedule())) {
                schedule.setBackground(getResources().getDrawable(R.drawable.diary_show_win,getTheme()));
            }
            layout.setOnClickListener(v -> jumpToHome(group.getArrayDiary()));
            bigLayout.addView(layout);
        }

        return bigLayout;
    }


    /**
     * Lays items out in rows of lineNum, using the "new" view where consBoo is true and the plain
     * view otherwise. For example, 7 items with lineNum 3 give rows of 3, 3 and 1, and the last
     * row is padded with 2 invisible noOirId views.
     */
    private LinearLayout createLayout(ArrayList<View> ArrayVOirie,ArrayList<View> ArrayVNew, ArrayList<Boolean> consBoo, int noOirId, int lineNum) {
        LinearLayout scrLayout = (LinearLayout) View.inflate( this, R.layout.linear_layout, null);
        scrLayout.setOrientation(LinearLayout.VERTICAL);
        int temp = 0;
        LinearLayout layout;
        while (temp < ArrayVOirie.size()) {
            layout = (LinearLayout) View.inflate(this, R.layout.linear_layout, null);
            // Only the last row can be shorter; it takes whatever remains, e.g. 7 - 6 = 1.
            int frequency = Math.min(ArrayVOirie.size() - temp, lineNum);
            for (int i = 0; i < frequency; i++) {
                // All three lists are indexed by the same counter, so they must have equal length
                // and matching order.
                if (consBoo.get(temp)) {
                    layout.addView(ArrayVNew.get(temp));
                } else {
                    layout.addView(ArrayVOirie.get(temp));
                }
                temp++;
            }
            scrLayout.addView(layout);
        }
        // Assumes at least one row was added; padding is applied to the final row only.
        LinearLayout endLayout = (LinearLayout) scrLayout.getChildAt(scrLayout.getChildCount()-1);
        int count = endLayout.getChildCount();
        for (int i = 0 ; i < (lineNum - count) ; i++) {
            View v =  View.inflate(this, noOirId, null);
            // INVISIBLE rather than GONE, so the padding still takes space and short rows keep the
            // same cell widths as full rows.
            v.setVisibility(View.INVISIBLE);
            endLayout.addView(v);
        }
        return scrLayout;
    }

    /**
     * Fills endNo false values, then sets true at each listed index. For example, endNo 4 with [0,
     * 2] gives [true, false, true, false]. Duplicate indices are harmless; an index of endNo or
     * more throws IndexOutOfBoundsException.
     */
    private void booleanHelper(ArrayList<Boolean> arrayBoolean,ArrayList<Integer> arrayInt,int endNo) {
        for (int i = 0 ; i < endNo ; i++) {
            arrayBoolean.add(false);
        }
        for (Integer i : arrayInt) {
            arrayBoolean.set(i,true);
        }
    }

    private void setNewPic(LinearLayout layout,  Pic pic) {
        RelativeLayout reLayout = layout.findViewById(R.id.pic_oir_rel);
        //移除无关控件
        reLayout.removeViewAt(0);
        reLayout.removeViewAt(1);
        // The image view must be among the children left after the two removals.
        ImageView iv = reLayout.findViewById(R.id.pic_oir_iv);
        iv.setImageBitmap(pic.getPicData());
        iv.setOnClickListener(v -> {
            try {
                // Reflection failures from Util.onBit are printed and swallowed, so the tap simply
                // does nothing.
                Util.onBit(pic.getName(), options.this);
            } catch (NoSuchFieldException | IllegalAccessException e) {
                e.printStackTrace();
            }
        });
    }

    private void jumpToHome(ArrayList<DiaryShow> arrayDiary) {
        Intent intent = new Intent(this,HomeActivity.class);
        // Passed as a Serializable extra, so every DiaryShow in the list must be serializable for
        // the intent to be delivered.
        intent.putExtra("diary",arrayDiary);
        startActivity(intent);
    }

}
