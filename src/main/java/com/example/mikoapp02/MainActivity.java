/*
 * Runs a chat-style story screen. A background GameRun thread walks the current unit's
 * comma-separated script lines by the index nowToUnit and posts numbered messages to the
 * main-thread handler, which builds chat bubbles, choice buttons, pictures and dictionary
 * highlights. The two threads coordinate through two volatile flags: messageTo sets needWait
 * before posting and most handler branches clear it, while messageOver marks each handled message
 * so msgOverWait can resume the worker. Progress, unlocks, marks and diary groups live in the
 * PlayerSave; loadSaveMikoData and upUnit stop the worker, rebuild the chat and start a fresh one.
 */
package com.example.mikoapp02;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.example.mikoapp02.bean.Diary;
import com.example.mikoapp02.bean.DiaryGroup;
import com.example.mikoapp02.bean.DiaryParent;
import com.example.mikoapp02.bean.DiaryShow;
import com.example.mikoapp02.bean.Dic;
import com.example.mikoapp02.bean.Dictionary;
import com.example.mikoapp02.bean.DynamicUser;
import com.example.mikoapp02.bean.Pic;
import com.example.mikoapp02.bean.ScrollViewMove;
import com.example.mikoapp02.bean.UnitParent;
import com.example.mikoapp02.data.DictionaryData;
import com.example.mikoapp02.data.MikoHeadData;
import com.example.mikoapp02.data.PictureData;
import com.example.mikoapp02.data.RawData;
import com.example.mikoapp02.data.Util;
import com.example.mikoapp02.datacontrol.MikoHeadControl;
import com.example.mikoapp02.datacontrol.NoticeControl;
import com.example.mikoapp02.datacontrol.SaveControl;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

public class MainActivity extends AppCompatActivity {

    /*
        MIkoApp主界面
     */

    private final MainActivity mainActivity = this;

    /**
     * Receives offsets from ScrollViewChange through addMove and reports the drag direction
     * through getScrollMove, which scrollMove reads.
     */
    private ScrollViewMove scrollView;

    /**
     * lineAtScrollView holds the chat bubbles oldest first; playerLn holds the row of choice
     * buttons while a choice is pending.
     */
    private LinearLayout lineAtScrollView, playerLn, parLayout;

    /**
     * Shown when the user has dragged away from the bottom; tapping it scrolls to the newest
     * message and hides it again.
     */
    private Button showMsgBtn;

    private ScrollViewChange scrollMoveLis;

    /**
     * bgmPlayer loops the background track; soundPlayer plays the click sound on choice buttons
     * only while hasSound is true.
     */
    private MediaPlayer bgmPlayer, soundPlayer;

    /**
     * Indexed by dicToText with the script's 1-based dictionary number minus one.
     */
    private ArrayList<Dic> arrayDic;
    /**
     * Index into unit of the next script line to run; the worker advances it, and choice buttons,
     * upUnit and loadSaveMikoData also reset it from the main thread.
     */
    private Integer nowToUnit = 0;
    /**
     * Script lines of the current chapter. Field 2 holds the position tag, field 3 a jump label,
     * field 4 a jump target and field 5 a type keyword or number; fields 0 and 1 vary by line
     * type.
     */
    private ArrayList<String> unit;

    /**
     * The diary list inside the save's DiaryGroup for the current unit, so adding to it changes
     * the save directly; addDiaryList re-points it whenever the unit or save changes.
     */
    private ArrayList<DiaryShow> arrayDiary;

    private SaveControl saveControl;
    private PlayerSave save;

    private MyApplication application;
    /**
     * Returned by setAppStateLister and told whenever the settings dialog turns the background
     * music on or off.
     */
    private MyApplication.MyActivityListen activityListen;

    /**
     * When isNotify is true, each Miko line is also sent as a notification; it is switched off
     * when the mikoNotice preference is false.
     */
    private NoticeControl noticeControl;

    /**
     * Shows Miko's name, and the typing indicator while sleepToSize runs.
     */
    private TextView topMiko;

    private Thread gameRun;

    //miko头像
    private Bitmap mikoHead;
    /**
     * RGB_565 decode options shared by every head bitmap decode.
     */
    private BitmapFactory.Options mikoOptions;

    /**
     * Set by the handler after every message, whatever its code; msgOverWait spins on it and
     * clears it.
     */
    private volatile boolean messageOver = false;

    //暂停标识符
    private volatile boolean needWait = false;
    //单次等待时长
    private long needWaitTime = -1;

    /**
     * Copied from the playSound preference, then flipped by the sound button in the settings
     * dialog.
     */
    private boolean hasSound = false;

    //从主页返回
    @Override
    protected void onRestart() {
        super.onRestart();
        // Forces a scroll to the newest message when the screen comes back into view.
        scrollEnd(true);
    }

    //处理从其他界面返回的章节与存档
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result codes: 1 switches to the returned unit, 2 resumes the music when the returned
        // playing extra is true, 3 and 4 replace the save, and 4 also re-decodes the head bitmap.
        // Replacing the save does not restart the worker, which reads the save field and so sees
        // the new object; saveControl is updated so later saves write it.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1 && data != null) {
            save.setNowUnit(data.getStringExtra("newUnitNo"));
            // upUnit reads save.getNowUnit() to pick the diary group, so the new unit name has to
            // be stored first.
            upUnit((ArrayList<String>) data.getSerializableExtra("newUnit"));
        } else if (resultCode == 2 && data.getBooleanExtra("playing", false)) {
            bgmPlayer.start();
        } else if (resultCode == 3 && data != null) {
            System.out.println("动态发来的存档" + data.getSerializableExtra("save"));
            save = (PlayerSave) data.getSerializableExtra("save");
            saveControl.setSave(save);
            // Re-points arrayDiary at the diary group inside the newly received save.
            addDiaryList(save.getNowUnit());
        } else if (resultCode == 4 && data != null) {
            System.out.println("感谢名单发来的存档" + data.getSerializableExtra("save"));
            save = (PlayerSave) data.getSerializableExtra("save");
            saveControl.setSave(save);
            addDiaryList(save.getNowUnit());
            setMikoHead();
        }
    }

    //关闭时停止滚动线程与剧情线程
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both threads loop until their interrupt flag is set, so interrupting them ends their run
        // methods.
        scrollMoveLis.interrupt();
        gameRun.interrupt();
    }

    @Override
    public void onBackPressed() {
        // Back goes to Util.jumpHome instead of finishing the activity.
        Util.jumpHome(this);
    }

    /**
     * Built in a field initializer, so it is bound to the looper of the thread that constructs the
     * activity, the main thread. Each branch matches a message code: -1 title text, 0 Miko bubble,
     * 1 system line, 2 choice row, 3 dictionary highlight, 4 picture, 5 dynamic entry, 6 automatic
     * player line, 7 voice bubble, 8 autosave toast, 9 Miko rename, 10 new save, 11 head refresh.
     */
    private final Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == -1) {
                topMiko.setText((String) msg.obj);
                needWait = false;
            } else if (msg.what == 0) {
                createMiko((String) msg.obj);
            } else if (msg.what == 1) {
                createSystem();
                needWait = false;
            } else if (msg.what == 2) {
                // Code 2 leaves needWait set, so the worker stays paused until a choice button
                // clears it.
                upPlayer();
            } else if (msg.what == 3) {
                dicToText();
                needWait = false;
            } else if (msg.what == 4) {
                createPic();
                needWait = false;
            } else if (msg.what == 5) {
                createDy();
                needWait = false;
            } else if (msg.what == 6) {
                playerAuto();
                needWait = false;
            } else if (msg.what == 7) {
                playerRaw();
                needWait = false;
            } else if (msg.what == 10) {
                // Code 10 carries a whole PlayerSave and reloads the screen from it;
                // loadSaveMikoData clears needWait itself. The null check covers messages handled
                // before init has created saveControl.
                save = (PlayerSave) msg.obj;
                if (saveControl != null) {
                    saveControl.setSave(save);
                }
                loadSaveMikoData();
            } else if (msg.what == 8) {
                Toast.makeText(mainActivity, "自动保存成功", Toast.LENGTH_SHORT).show();
                needWait = false;
            } else if (msg.what == 9) {
                topMiko.setText((String) msg.obj);
                save.setMikoName((String) msg.obj);
                needWait = false;
            } else if (msg.what == 11) {
                MikoHeadControl.mikoHeadLin(save.getMikoHeadId(), lineAtScrollView, getResources());
                needWait = false;
            }
            // Set for every code, including those that keep the worker paused, so each posted
            // message releases exactly one msgOverWait.
            messageOver = true;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Util.appReboot(this);
        setContentView(R.layout.activity_main);
        System.out.println("主界面被创建");
        Util.hideSystemUI(this);
        init();
    }

    /**
     * The order matters: save must exist before addDiaryList and SaveControl, and the views must
     * be found before loadSaveMikoData draws the saved chat and starts the worker.
     */
    private void init() {
        lineAtScrollView = findViewById(R.id.main_s_lin);
        topMiko = findViewById(R.id.main_miko_name);
        arrayDic = DictionaryData.getArrayDic();
        playerLn = findViewById(R.id.main_player_ln);
        parLayout = findViewById(R.id.main_parent);
        scrollView = findViewById(R.id.main_scroll);
        showMsgBtn = findViewById(R.id.main_new_message);
        mikoOptions = Util.getBitOption(Bitmap.Config.RGB_565, 1);
        application = MyApplication.getApplication();
        // The save handed in by the launching screen, or a new PlayerSave when the intent carries
        // none.
        PlayerSave getSave = (PlayerSave) getIntent().getSerializableExtra("save");
        if (getSave != null) save = getSave;
        else save = new PlayerSave();
        addDiaryList(save.getNowUnit());
        saveControl = new SaveControl(this, save, handler);
        noticeControl = new NoticeControl(this);
        noticeControl.setOff(!application.getSp().getBoolean("mikoNotice", true));
        loadSaveMikoData();
        topMiko.setText(save.getMikoName());
        scrollMoveLis = new ScrollViewChange();
        scrollMoveLis.start();
        int bgmId;
        // The oirBGM preference selects which of the two tracks is looped.
        if (application.getSp().getBoolean("oirBGM", false)) bgmId = R.raw.oir_bgm;
        else bgmId = R.raw.bgm;
        bgmPlayer = MediaPlayer.create(this, bgmId);
        bgmPlayer.setLooping(true);
        soundPlayer = MediaPlayer.create(this, R.raw.btn_music);
        hasSound = application.getSp().getBoolean("playSound", false);
        boolean bgmPlay = application.getSp().getBoolean("playBGM", false);
        bgmPlayer.start();
        // When playBGM is false the player ends up paused, and setBgmSetting reads isPlaying to
        // choose the music icon.
        if (!bgmPlay) bgmPlayer.pause();

        //全局监听退出程序并保存以及设置音乐
        activityListen = application.setAppStateLister(bgmPlayer, bgmPlay, noticeControl);

        showMsgBtn.setOnClickListener((v) -> {
            scrollEnd(true);
            showMsgBtn.setVisibility(View.INVISIBLE);
        });
        //跳转选项
        findViewById(R.id.main_option).setOnClickListener(v -> jumpMore());
        //跳转设置
        findViewById(R.id.main_setting).setOnClickListener(v -> showSetting());
        //跳转个人信息
        findViewById(R.id.main_miko_user).setOnClickListener(v -> jumpHome());
        //监控滑动
        scrollView.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Only fed while ScrollViewChange is idle, so at most one offset is recorded per 100
            // ms cycle.
            if (!scrollMoveLis.isRunning()) {
                scrollMoveLis.setScrollY(scrollY);
                scrollMoveLis.setRunning(true);
            }
            int firstHeight = scrollView.getChildAt(0).getMeasuredHeight();
            // Hides the new-message button only when the view sits exactly at the bottom;
            // scrollMove uses looser thresholds.
            if (firstHeight == scrollView.getScrollY() + scrollView.getHeight()) showMsgBtn.setVisibility(View.INVISIBLE);
        });
        // scrollMove always returns false, so the ScrollView still scrolls normally.
        scrollView.setOnTouchListener((v, event) -> scrollMove(event));
    }

    /**
     * Builds a Miko bubble using the shared mikoHead bitmap. The head only responds to taps after
     * Miko is unlocked, meaning the head id is no longer unlock_miko: a tap opens the dynamics
     * screen and a long press calls craftHead. With a MediaPlayer, the text is replaced by
     * Util.createVoiceMiko's version and tapping plays the clip.
     */
    private void createMiko(String text, MediaPlayer mediaPlayer) {
        LinearLayout mikoLine = (LinearLayout) View.inflate(mainActivity, R.layout.miko_speak, null);
        TextView tv = mikoLine.findViewById(R.id.miko_speak_tv);
        tv.setText(text);
        Util.textViewAdaption(tv);
        if (save.getMikoHeadId() != R.drawable.unlock_miko) {
            mikoLine.findViewById(R.id.miko_speak_img).setOnClickListener(v -> jumpDy());
            mikoLine.findViewById(R.id.miko_speak_img).setOnLongClickListener(v -> {
                MikoHeadControl.craftHead(mainActivity, save, lineAtScrollView);
                return true;
            });
        }
        if (mediaPlayer != null) {
            //播放语音
            tv.setText(Util.createVoiceMiko(this, text));
            tv.setOnClickListener(v -> {
                mediaPlayer.start();
            });
        }
        ImageView headImg = mikoLine.findViewById(R.id.miko_speak_img);
        headImg.setImageBitmap(mikoHead);
        lineAtScrollView.addView(mikoLine);
        // Passing false only follows the new bubble when the reader is already within 300 px of
        // the bottom.
        scrollEnd(false);
    }

    private void createMiko(String text) {
        createMiko(text, null);
    }

    private void createSystem() {
        // A system line keeps its colour name in field 0 and its text in field 1. The 300 ms sleep
        // runs on the main thread, because this method is called from the handler.
        String[] systemData = unit.get(nowToUnit).split(",");
        sleep(300);
        createSys(systemData[1], systemData[0]);
        scrollEnd(false);
    }

    private void createSys(String text, String color) {
        ViewGroup systemLine = (ViewGroup) View.inflate(mainActivity, R.layout.system_speak, null);
        TextView systemTv = systemLine.findViewById(R.id.system_speak_tv);
        // Only the exact string 绿色 gives green; every other value gives the second colour.
        // sysColorSave maps the colour back to a name when saving.
        if ("绿色".equals(color))
            systemTv.setTextColor(Color.rgb(0, 209, 113));
        else
            systemTv.setTextColor(Color.rgb(217, 28, 86));
        systemTv.setText(text);
        System.out.println("颜色: " + systemTv.getTextColors().getDefaultColor());
        lineAtScrollView.addView(systemLine);
        scrollEnd(false);
    }

    /**
     * Adds a system row whose button opens the dynamics screen.
     */
    private void createSysDy() {
        LinearLayout sysDyLin = (LinearLayout) View.inflate(this, R.layout.system_dy, null);
        sysDyLin.findViewById(R.id.system_dy_btn).setOnClickListener(v -> jumpDy());
        sleep(300);
        lineAtScrollView.addView(sysDyLin);
        scrollEnd(false);
    }

    /**
     * Field 0 names the picture. Its index in PictureData's list is the id used for both the
     * dynamic and the picture unlock, and a new unlock also records a DynamicUser dated now. A
     * name that is not found gives index -1, which throws.
     */
    private void createDy() {
        createSysDy();
        String picName = unit.get(nowToUnit).split(",")[0];
        int dyNo = PictureData.getArrayPic().indexOf(PictureData.find(picName));
        if (dyNo == -1) throw new NullPointerException("保存动态出现错误");
        if (!save.getArrayLockedDy().contains(dyNo)) {
            save.getArrayLockedDy().add(dyNo);
            save.getArrayLockedPic().add(dyNo);//动态同时解锁对应的图片
            save.getDyUserMap().put(dyNo, new DynamicUser(Util.getDate(false)));
        }
        nowToUnit = nowToUnit + 1;
    }

    private void upPlayer() {
        System.out.println("upPlayer开始");
        String[] playerLineLeft = unit.get(nowToUnit).split(",");
        String[] playerLineRight = unit.get(++nowToUnit).split(",");
        nowToUnit = nowToUnit + 1;
        View inPlayer = View.inflate(this, R.layout.player_line, null);
        LinearLayout playerLayout = inPlayer.findViewById(R.id.player_lin);
        buttonAtPlayer(playerLayout.findViewById(R.id.player_btn_L), playerLineLeft[1], playerLineLeft[4]);
        buttonAtPlayer(playerLayout.findViewById(R.id.player_btn_R), playerLineRight[1], playerLineRight[4]);
        playerLn.addView(playerLayout);
        for (int i = 1; i < playerLn.getChildCount(); i++) {
            playerLn.removeViewAt(i);
        }
        scrollEnd(true);
        System.out.println("父容器数量:" + playerLn.getChildCount());
    }

    /**
     * Shows field 1 as a player bubble without a choice; the worker has already waited one second
     * before posting code 6.
     */
    private void playerAuto() {
        sleep(300);
        createPlayer(unit.get(nowToUnit).split(",")[1]);
        nowToUnit++;
    }

    /**
     * A click jumps to the line labelled toLine, echoes the choice as a player bubble, removes the
     * choice row and releases the paused worker. destToNo returns -1 when no line carries the
     * label.
     */
    private void buttonAtPlayer(Button button, String text, String toLine) {
        button.setText(text);
        //选择选项跳转
        button.setOnClickListener(v -> {
            if (hasSound) soundPlayer.start();
            nowToUnit = destToNo(toLine);
            createPlayer(text);
            removePlayerLine();
            needWait = false;
        });
    }


    /**
     * Always scrolls to the end, because the player's own line should be visible.
     */
    private void createPlayer(String text) {
        LinearLayout layout = (LinearLayout) View.inflate(this, R.layout.player_speak, null);
        TextView tv = layout.findViewById(R.id.player_speak_tv);
        tv.setText(text);
        Util.textViewAdaption(tv);
        lineAtScrollView.addView(layout);
        scrollEnd(true);
    }

    /**
     * Field 1 names the picture. The head is decoded from the save's current head id rather than
     * taken from mikoHead. Reflection failures while loading the image are only printed, and
     * tapping the image opens the full picture through Util.onBit. The picture's list index marks
     * it as unlocked if it is not already.
     */
    private void createPic() {
        LinearLayout layout = (LinearLayout) View.inflate(this, R.layout.miko_pic, null);
        ImageView iv = layout.findViewById(R.id.miko_pic_iv);
        ImageView mikoHead = layout.findViewById(R.id.miko_speak_img);
        mikoHead.setImageBitmap(BitmapFactory.decodeResource(getResources(), save.getMikoHeadId(), mikoOptions));
        Pic pic = PictureData.find(unit.get(nowToUnit).split(",")[1]);
        try {
            iv.setImageBitmap(Util.getBitByName(pic.getName(), this));
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
        //查看原图
        iv.setOnClickListener(v -> {
            try {
                Util.onBit(pic.getName(), this);
            } catch (NoSuchFieldException | IllegalAccessException e) {
                e.printStackTrace();
            }
        });
        int picNo = PictureData.getArrayPic().indexOf(pic);
        if (picNo == -1) throw new NullPointerException("没有找到此图鉴");
        if (!save.getArrayLockedPic().contains(picNo)) save.getArrayLockedPic().add(picNo);
        lineAtScrollView.addView(layout);
        scrollEnd(false);
        nowToUnit++;
    }

    private void dicToText() {
        // Works on the newest bubble in the chat, so the script must place the dictionary line
        // right after the Miko line it highlights.
        TextView tv = lineAtScrollView.getChildAt(lineAtScrollView.getChildCount() - 1).findViewById(R.id.miko_speak_tv);
        String tvText = tv.getText().toString();
        // Field 0 is a 1-based dictionary number; for example "3" selects arrayDic index 2.
        int dicNo = Integer.parseInt(unit.get(nowToUnit).split(",")[0]) - 1;
        Dic dic = arrayDic.get(dicNo);
        tv.setText(Util.setColorPart(tvText, dic.getName()));
        save.getArrayLockedDic().add(arrayDic.indexOf(dic));
        // Util.addToInt combines the number with DiaryParent.DICTIONARY into the diary id, and the
        // contain check stops the same dictionary diary from being added twice.
        int diaryId = Util.addToInt(dicNo, DiaryParent.DICTIONARY);
        //查询并加入相对应的日志（List）
        if (!DiaryParent.contain(arrayDiary, diaryId)) {
            arrayDiary.add(new Dictionary(Util.getDate(false), diaryId));
        }
        tv.setOnClickListener(v -> Util.buildDic(this, dic.getName(), dic.getText()));
        nowToUnit++;
    }

    /**
     * Field 1 names the raw audio resource. The bubble shows the length in whole seconds, at least
     * 1: a 2500 ms clip shows 2″ and a 400 ms clip shows 1″.
     */
    private void playerRaw() {
        MediaPlayer mediaPlayer = MediaPlayer.create(this, RawData.getId(unit.get(nowToUnit).split(",")[1]));
        createMiko(Math.max(1, mediaPlayer.getDuration() / 1000) + "″", mediaPlayer);
        nowToUnit++;
    }

    /**
     * While the user drags down and the content extends more than the scrollCoe resource beyond
     * the visible bottom, the new-message button is shown; dragging up hides it. The 300 px check
     * from scrollIsEnd then overrides both cases.
     */
    private boolean scrollMove(MotionEvent event) {
        if (MotionEvent.ACTION_MOVE == event.getAction()) {
            if (ScrollViewMove.SCROLL_DOWN == scrollView.getScrollMove()) {
                int scrollCoe = Integer.parseInt(getString(R.string.scrollCoe));
                boolean isEnd = scrollView.getChildAt(0).getMeasuredHeight() - (scrollView.getScrollY() + scrollView.getHeight() + scrollCoe) <= 0;
                if (!isEnd) {
                    showMsgBtn.setVisibility(View.VISIBLE);
                }
            } else if (ScrollViewMove.SCROLL_UP == scrollView.getScrollMove()) {
                showMsgBtn.setVisibility(View.INVISIBLE);
            }
            if (scrollIsEnd()) showMsgBtn.setVisibility(View.INVISIBLE);
        }
        return false;
    }

    /**
     * Builds the settings dialog. Its save button first writes the recent chat and position into
     * the save, then lets saveControl show its save UI. The thanks screen gets the save with
     * request code 4.
     */
    private void showSetting() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LinearLayout layout = (LinearLayout) View.inflate(this, R.layout.main_save, null);
        Button bgmBtn = layout.findViewById(R.id.main_save_music_btn);
        Button soundBtn = layout.findViewById(R.id.main_save_sound_btn);
        setBgmSetting(bgmBtn);
        setSoundSetting(soundBtn);
        builder.setView(layout);
        AlertDialog dialog = builder.create();
        layout.findViewById(R.id.main_save_btn).setOnClickListener(v -> {
            setUnitDataToSave();
            dialog.dismiss();
            saveControl.createBuild();
        });
        layout.findViewById(R.id.main_save_player).setOnClickListener(v -> jumpOp());
        layout.findViewById(R.id.main_save_thinks).setOnClickListener(v -> {
            Intent intent = new Intent(this, ThanksActivity.class);
            intent.putExtra("save", save);
            startActivityForResult(intent, 4);
        });
        bgmBtn.setOnClickListener(v -> {
            if (bgmPlayer.isPlaying()) {
                bgmPlayer.pause();
                // Keeps the application-wide listener in step with the music state.
                activityListen.isBgmPlay(false);
                bgmBtn.setBackground(ContextCompat.getDrawable(this, R.drawable.music_off));
            } else {
                bgmPlayer.start();
                activityListen.isBgmPlay(true);
                bgmBtn.setBackground(ContextCompat.getDrawable(this, R.drawable.music_on));
            }
        });
        soundBtn.setOnClickListener(v -> {
            // The icon shows the state after the flip: if sound was on, the off icon is set.
            if (hasSound) soundBtn.setBackground(getDrawable(R.drawable.btn_music_off));
            else soundBtn.setBackground(getDrawable(R.drawable.btn_music_on));
            hasSound = !hasSound;
        });
        layout.findViewById(R.id.main_save_finish).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * The old worker is interrupted and waited for until it is dead before unit and nowToUnit are
     * replaced, because it reads both fields. The messages it left queued belong to the old chat
     * and are dropped.
     */
    private void upUnit(ArrayList<String> newUnit) {
        gameRun.interrupt();
        while (gameRun.isAlive()) {
        }
        handler.removeCallbacksAndMessages(null);
        // Clears any pending choice row from the old chapter.
        removePlayerLine();
        unit = newUnit;
        topMiko.setText(Util.getNameByUnit(newUnit));
        nowToUnit = 0;
        lineAtScrollView.removeAllViews();
        // onActivityResult stored the new unit name first, so this finds or creates that chapter's
        // diary group.
        addDiaryList(save.getNowUnit());
        needWait = false;
        gameRun = new GameRun();
        gameRun.start();
    }

    /**
     * Stops any running worker and its pending messages, then rebuilds the screen from the save:
     * the remaining wait, the diary group, the script position, the head bitmap and the saved chat
     * lines. Finally it starts a fresh worker.
     */
    private void loadSaveMikoData() {
        // gameRun is still null on the first call from init.
        if (gameRun != null) {
            gameRun.interrupt();
            while (gameRun.isAlive()) {
            }
            handler.removeCallbacksAndMessages(null);
        }
        needWaitTime = -1;
        topMiko.setText(save.getMikoName());
        // needWaitTime was reset just above, so it only becomes positive when the save's wait
        // deadline is still in the future.
        needWaitBySave();
        removePlayerLine();
        addDiaryList(save.getNowUnit());
        nowToUnit = save.getNowDataNo();
        unit = Util.getUnit(save.getNowUnit(), UnitParent.GET_UNIT_DATA).getUnitData();
        lineAtScrollView.removeAllViews();
        setMikoHead();
        ArrayList<String[]> arrayMiko = save.getArrayGameData();
        // setUnitDataToSave stores the newest bubble first, so the list is walked from its end; a
        // stored list of c, b, a with c newest redraws a, b, c.
        for (int i = 0; i < arrayMiko.size(); i++) {
            String[] arrS = arrayMiko.get(arrayMiko.size() - 1 - i);
            if ("左".equals(arrS[2])) createMiko(arrS[1]);
            else if ("中".equals(arrS[2])) createSys(arrS[1], arrS[0]);
            else if ("右".equals(arrS[2])) createPlayer(arrS[1]);
        }
        needWait = false;
        gameRun = new GameRun();
        gameRun.start();
    }

    //存档数据
    private void setUnitDataToSave() {
        // Keeps at most the saveMessageNum resource's count of bubbles, taken from the newest
        // backward. Each bubble's direct TextView children become save rows through
        // returnStyLinById.
        int readNum = Math.min(Integer.parseInt(getString(R.string.saveMessageNum)), lineAtScrollView.getChildCount());
        ArrayList<String[]> arrayMikoSave = save.getArrayGameData();
        arrayMikoSave.clear();
        int count = lineAtScrollView.getChildCount();
        // Stored before the views are read; when a choice row is pending, the position is moved
        // back to its first option.
        save.setNowDataNo(nowUnitToSave());
        for (int i = 0; i < readNum; i++) {
            ViewGroup layout = (ViewGroup) lineAtScrollView.getChildAt(count - i - 1);
            for (int j = 0; j < layout.getChildCount(); j++) {
                if (layout.getChildAt(j) instanceof TextView) {
                    arrayMikoSave.add(returnStyLinById((TextView) layout.getChildAt(j)));
                }
            }
        }
    }

    //通过id来转换存档行的风格
    private String[] returnStyLinById(TextView tv) {
        // Rows have the form colour-or-speaker, text, position tag, which is the layout
        // loadSaveMikoData reads back: field 2 picks the bubble kind, and field 0 is the colour
        // for system rows.
        String[] line = null;
        if (tv.getId() == R.id.miko_speak_tv)
            line = new String[]{"Miko", tv.getText().toString(), "左"};
        else if (tv.getId() == R.id.system_speak_tv) {
            line = new String[]{sysColorSave(tv), tv.getText().toString(), "中"};
        } else if (tv.getId() == R.id.player_speak_tv)
            line = new String[]{"我", tv.getText().toString(), "右"};
        return line;
    }

    //设置miko头像
    public void setMikoHead() {
        // Decoded once and shared by later Miko bubbles; bubbles already shown keep the bitmap
        // they were given. GameRun also calls this from the worker thread.
        mikoHead = BitmapFactory.decodeResource(getResources(), save.getMikoHeadId(), mikoOptions);
    }

    //跳转选项
    private void jumpMore() {
        Intent intent = new Intent(this, options.class);
        intent.putExtra("save", save);
        startActivityForResult(intent, 2);
    }

    private void jumpOp() {
        // Passes the music state and pauses it; onActivityResult restarts it on result code 2 when
        // the returned playing extra is true.
        Intent intent = new Intent(this, OpeningActivity.class);
        intent.putExtra("playing", bgmPlayer.isPlaying());
        bgmPlayer.pause();
        startActivityForResult(intent, 3);
    }

    private void jumpHome() {
        // Passes only the current chapter's diary list and expects no result.
        Intent intent = new Intent(this, HomeActivity.class);
        intent.putExtra("diary", arrayDiary);
        startActivity(intent);
    }

    private void jumpDy() {
        Intent intent = new Intent(this, DynamicActivity.class);
        intent.putExtra("save", save);
        startActivityForResult(intent, 4);
    }

    /**
     * Catching InterruptedException clears the thread's interrupt flag, so it is set again here;
     * otherwise the worker's isInterrupted checks would miss an interrupt that arrived during a
     * sleep.
     */
    private void sleep(long time) {
        try {
            Thread.sleep(time);
        } catch (InterruptedException e) {
            System.out.println("播放器被中断或睡眠出异常");
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Spins until the handler has processed a message, then re-arms the flag. Each wait consumes
     * one completion, so a message and its wait must stay paired one to one. An interrupted worker
     * stops waiting, since the main thread that would handle the message may be waiting for it to
     * die.
     */
    private void msgOverWait() {
        while (!messageOver && !Thread.currentThread().isInterrupted()) {
        }
        messageOver = false;
    }

    /**
     * Returns the first line whose field 3 equals dest, or -1 if none does; for example, label "7"
     * on the fortieth line gives 39.
     */
    private int destToNo(String dest) {
        for (int i = 0; i < unit.size(); i++) {
            String destString = unit.get(i).split(",")[3];
            if (dest.equals(destString)) return i;
        }
        return -1;
    }

    private void scrollEnd(boolean toEnd) {
        if (toEnd || scrollIsEnd()){
            // Posted rather than run at once, so the scroll happens after the current work, when
            // the newly added child is part of the content.
            scrollView.post(() -> scrollView.fullScroll(View.FOCUS_DOWN));
        }
    }

    private int nowUnitToSave() {
        // While a choice row is shown, nowToUnit is already two lines past its options, so the
        // saved position points back at the left option and a reload shows the choice again.
        return playerLn.getChildCount() != 0 ? (nowToUnit - 2) : nowToUnit;
    }

    //通过存档中的等待截止时间来控制等待
    private void needWaitBySave() {
        // Sets needWaitTime to the milliseconds left before the save's deadline; a deadline that
        // has already passed leaves it at -1 and no wait happens.
        if (System.currentTimeMillis() < save.getWaitToTime()) {
            needWaitTime = save.getWaitToTime() - System.currentTimeMillis();
        }
    }

    //远程跳转
    private void sysJump() {
        // Field 4 is parsed as a number: a positive value is a label to jump to, and 0 or -1
        // simply goes to the next line.
        String[] sysLine = unit.get(nowToUnit).split(",");
        if (Integer.parseInt(sysLine[4]) > 0) {
            nowToUnit = destToNo(sysLine[4]);
        } else {
            nowToUnit++;
        }
    }

    /**
     * The base comes from the waitM resource, and is multiplied by 60 unless the text ends with
     * 分钟. The text without its first two and last two characters must be an integer: a
     * six-character text with 15 in the middle and ending in 分钟 gives 15 × waitM. upSystem uses
     * the result as milliseconds.
     */
    private int waitTime(String s) {
        int time = Integer.parseInt(getString(R.string.waitM));
        time = s.endsWith("分钟") ? time : time * 60;
        System.out.println(s);
        return Integer.parseInt(s.substring(2, s.length() - 2)) * time;
    }

    /**
     * Removes only the first child, which is where upPlayer places the choice row.
     */
    private void removePlayerLine() {
        if (playerLn.getChildCount() > 0)
            playerLn.removeViewAt(0);
    }

    /**
     * Records a scroll offset, then stays busy for 100 ms before taking the next one. Ends when
     * interrupted.
     */
    class ScrollViewChange extends Thread {

        private boolean isRunning;
        private int scrollY;

        /**
         * Spins while idle. After recording an offset it sleeps 100 ms and clears isRunning, so
         * the scroll listener can hand over the next offset. An interrupt during the sleep ends
         * the thread.
         */
        @Override
        public void run() {
            while (!isInterrupted()) {
                if (isRunning) {
                    scrollView.addMove(scrollY);
                    try {
                        sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        return;
                    }
                    isRunning = false;
                }
            }
        }

        public boolean isRunning() {
            return isRunning;
        }

        public void setRunning(boolean running) {
            isRunning = running;
        }

        public void setScrollY(int scrollY) {
            this.scrollY = scrollY;
        }
    }

    /**
     * Runs the script on a background thread. Each line is dispatched first by field 2, then by
     * field 5, then by field 0, so a line tagged 左, 中 or 右 is handled as a speech line whatever
     * its other fields say.
     */
    class GameRun extends Thread {

        @Override
        public void run() {
            // When nowToUnit is past the last line or needWait is set, the loop keeps spinning
            // without advancing until it is released or interrupted.
            while (!Thread.currentThread().isInterrupted()) {
                //初始等待
                if (needWaitTime != -1) {
                    // Consumed once: it comes either from a save's pending deadline or from a wait
                    // line in upSystem.
                    MainActivity.this.sleep(needWaitTime);
                    needWaitTime = -1;
                }
                //当前行未越界且未暂停时推进剧情
                if (nowToUnit < unit.size() && !needWait) {
                    if (isInterrupted())
                        return;
                    String[] nowLine = unit.get(nowToUnit).split(",");
                    if ("左".equals(nowLine[2])) {
                        upMiko();
                    } else if ("中".equals(nowLine[2])) {
                        upSystem();
                    } else if ("右".equals(nowLine[2])) {
                        // The choice row keeps needWait set, so nothing runs until a choice button
                        // is clicked.
                        messageTo(2);
                    } else if ("词典".equals(nowLine[5])) {
                        messageTo(3);
                    } else if ("图片".equals(nowLine[5])) {
                        messageTo(4);
                    } else if ("动态".equals(nowLine[5])) {
                        messageTo(5);
                    } else if ("日记".equals(nowLine[0])) {
                        putDiary(nowLine);
                    } else if ("BE".equals(nowLine[0])) {
                        //BE
                        needWait = true;
                    } else if ("自动".equals(nowLine[5])) {
                        // Together with the handler's 300 ms sleep, an automatic player line
                        // appears about 1.3 s after it is reached.
                        MainActivity.this.sleep(1000);
                        messageTo(6);
                    } else if ("语音".equals(nowLine[5])) {
                        messageTo(7);
                    } else if ("切换头像".equals(nowLine[0])) {
                        // Field 5 is the key into MikoHeadData's head map; later bubbles use the
                        // new head.
                        save.setMikoHeadId(MikoHeadData.getHeadMap().get(Integer.parseInt(nowLine[5])));
                        setMikoHead();
                        nowToUnit++;
                    } else if ("解锁章节".equals(nowLine[0])) {
                        unlockUnit();
                    } else if ("解锁Miko".equals(nowLine[0])) {
                        // Only while Miko is still locked. Code 11 updates the heads already in
                        // the chat, and the worker waits until that is done.
                        if (save.getMikoHeadId() == R.drawable.unlock_miko) {
                            save.setMikoHeadId(MikoHeadData.getHeadMap().get(0));
                            setMikoHead();
                            messageTo(11);
                            msgOverWait();
                        }
                        nowToUnit++;
                    } else if ("判断".equals(nowLine[0])) {
                        // Fields: 1 is the mark key, 3 the threshold, 4 the label taken when the
                        // mark reaches the threshold, and 5 the label taken otherwise.
                        int standard = Integer.parseInt(nowLine[3]);
                        markJump(nowLine[1], nowLine[4], nowLine[5], standard, true);
                    } else if ("标记".equals(nowLine[0])) {
                        // Adds field 5 to mark field 1, then jumps to field 4 unless it is "-1".
                        setMark(nowLine[1], Integer.parseInt(nowLine[5]));
                        if (!"-1".equals(nowLine[4])) {
                            nowToUnit = destToNo(nowLine[4]);
                        } else {
                            nowToUnit++;
                        }
                    } else if ("游戏通关".equals(nowLine[0])) {
                        // Marks this chapter's diary group as finished and leaves the loop, which
                        // ends the worker.
                        save.getDiaryGroupMap().get(save.getNowUnit()).setGameSchedule("游戏通关");
                        nowToUnit++;
                        break;
                    }
                }
            }
        }

        /**
         * Handles a run of consecutive 左 lines. Each pass reads nowToUnit, while i only bounds the
         * number of passes. Each line gets the typing indicator, then its bubble, an optional
         * notification, the title update and the jump from field 4. The run ends at the script's
         * end or at the first line not tagged 左.
         */
        private void upMiko() {
            for (int i = nowToUnit; i < unit.size(); i++) {
                String[] mikoLineData = unit.get(nowToUnit).split(",");
                sleepToSize(mikoLineData[1]);
                if (Thread.currentThread().isInterrupted())
                    return;
                Message message = Message.obtain();
                message.what = 0;
                message.obj = mikoLineData[1];
                handler.sendMessage(message);
                msgOverWait();
                if (noticeControl.isNotify())
                    noticeControl.notifyMessage(mikoLineData[1], save.getMikoHeadId(), save.getMikoName());
                // sleepToSize leaves the typing indicator in the title, so this normally differs.
                // Code 9 then restores the title to field 0 and stores it as Miko's name.
                if (!topMiko.getText().equals(mikoLineData[0])) {
                    messageTo(9, mikoLineData[0]);
                    msgOverWait();
                }
                if (!("-1".equals(mikoLineData[4]))) {
                    nowToUnit = destToNo(mikoLineData[4]);
                } else {
                    nowToUnit++;
                }
                if (nowToUnit >= unit.size() || !"左".equals(unit.get(nowToUnit).split(",")[2]))
                    return;
            }
        }

        /**
         * Handles a run of consecutive 中 lines. Display lines post code 1 and wait one second.
         * Lines whose field 5 is 等待 show nothing: they store a wait deadline, autosave and return,
         * so the main loop sleeps for that wait first.
         */
        private void upSystem() {
            for (int i = nowToUnit; i < unit.size(); i++) {
                if (isInterrupted())
                    return;
                if (!"等待".equals(unit.get(nowToUnit).split(",")[5])) {
                    messageTo(1);
                    MainActivity.this.sleep(1000);
                    msgOverWait();
                }
                int temp = nowToUnit;
                // temp keeps the wait line's index, because sysJump has already moved nowToUnit
                // on.
                sysJump();
                //小型保存&循环等待
                if ("等待".equals(unit.get(temp).split(",")[5])) {
                    int time = waitTime(unit.get(temp).split(",")[1]);
                    save.setWaitToTime(System.currentTimeMillis() + time);
                    needWaitTime = time;
                    try {
                        // Copies the recent chat into the save before saveControl writes it as
                        // slot 5 under the name 自动存档; code 8 then shows the toast.
                        setUnitDataToSave();
                        saveControl.init();
                        saveControl.save("自动存档", 5);
                        messageTo(8);
                    } catch (IOException | ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                    return;
                }
                if (nowToUnit >= unit.size() || !"中".equals(unit.get(nowToUnit).split(",")[2]))
                    return;
            }
        }

        /**
         * Runs text length / 5 + 1 rounds of three 300 ms frames. A 12-character line gives 3
         * rounds, that is 9 frames or about 2.7 s. When interrupted, it puts Miko's name back in
         * the title and returns without waiting for that message.
         */
        public void sleepToSize(String text) {
            String[] waitStrings = {"正在输入中.", "正在输入中..", "正在输入中..."};
            int txtSize;
            for (txtSize = 0; txtSize <= text.length() / 5; txtSize++) {
                for (int i = 0; i < waitStrings.length; i++) {
                    MainActivity.this.sleep(300);
                    messageTo(-1, waitStrings[i]);
                    if (isInterrupted()){
                        messageTo(-1,save.getMikoName());
                        return;
                    }
                    msgOverWait();
                }
            }
        }

        /**
         * needWait is set before posting, so the main loop cannot run the next line while this
         * one's message is pending. Callers that must wait for the handler follow with
         * msgOverWait.
         */
        private void messageTo(int what, Object o) {
            needWait = true;
            Message message = Message.obtain();
            message.what = what;
            message.obj = o;
            handler.sendMessage(message);
        }

        private void messageTo(int what) {
            messageTo(what, null);
        }

        private void unlockUnit() {
            // Field 5 is the unit number; it is added only if not already unlocked.
            int lockUnit = Integer.parseInt((unit.get(nowToUnit).split(",")[5]));
            nowToUnit++;
            if (!save.getArrayLockedUnit().contains(lockUnit))
                save.getArrayLockedUnit().add(lockUnit);
        }

        private void setMark(String key, int value) {
            // Adds value to an existing mark or creates it; a mark of 2 merged with 3 becomes 5.
            save.getGameMarkMap().merge(key, value, Integer::sum);
        }

        /**
         * A missing mark takes the false label and removes nothing. Otherwise a value at or above
         * the threshold takes the true label: with standard 3, a value of 3 jumps true. The mark
         * is then removed when cleanMark is set.
         */
        private void markJump(String key, String trueJump, String falseJump, int standard, boolean cleanMark) {
            Integer oirValue = save.getGameMarkMap().get(key);
            if (oirValue == null) {
                nowToUnit = destToNo(falseJump);
                return;
            }
            if (oirValue >= standard) {
                nowToUnit = destToNo(trueJump);
            } else {
                nowToUnit = destToNo(falseJump);
            }
            if (cleanMark) save.getGameMarkMap().remove(key);
        }

        private void putDiary(String[] nowLin) {
            // Field 5 is the diary number, combined with DiaryParent.DIARY into the id; the
            // contain check stops the same diary from being added twice.
            int diaryId = Util.addToInt(Integer.parseInt(nowLin[5]), DiaryParent.DIARY);
            //查询并加入相对应的日志（List）
            if (!DiaryParent.contain(arrayDiary, diaryId)) {
                arrayDiary.add(new Diary(Util.getDate(false), diaryId));
            }
            if (!"-1".equals(nowLin[4])) {
                nowToUnit = destToNo(nowLin[4]);
            } else {
                nowToUnit++;
            }
        }
    }

    private void setBgmSetting(Button bgmBtn) {
        if (bgmPlayer.isPlaying()) {
            bgmBtn.setBackground(getDrawable(R.drawable.music_on));
        } else {
            bgmBtn.setBackground(getDrawable(R.drawable.music_off));
        }
    }

    private void setSoundSetting(Button soundBtn) {
        // Only the off icon is set here; with sound on, the button keeps the background from its
        // layout.
        if (!hasSound) {
            soundBtn.setBackground(getDrawable(R.drawable.btn_music_off));
        }
    }

    private boolean scrollIsEnd() {
        int bigHeight = scrollView.getChildAt(0).getMeasuredHeight();
        // True within 300 px of the bottom: content 2000 px high, scrollY 1200 and view height 600
        // leave 200, so it is true.
        return bigHeight - (scrollView.getScrollY() + scrollView.getHeight()) < 300;
    }

    /**
     * A unit seen for the first time gets a new group dated now with status 进行中; either way,
     * arrayDiary points into the save's group.
     */
    private void addDiaryList(String unitName) {
        HashMap<String, DiaryGroup> groupMap = save.getDiaryGroupMap();
        if (!groupMap.containsKey(unitName)) {
            DiaryGroup group = new DiaryGroup(Util.getDate(true), "进行中");
            groupMap.put(unitName, group);
            arrayDiary = group.getArrayDiary();
        } else {
            arrayDiary = groupMap.get(unitName).getArrayDiary();
        }
    }

    /**
     * Reverses createSys: a colour equal to this constant is saved as 红色, and every other colour
     * as 绿色.
     */
    private String sysColorSave(TextView tv) {
        int color = tv.getTextColors().getDefaultColor();
        int RED = -2548650;
        if (color == RED) return "红色";
        else return "绿色";
    }

}
