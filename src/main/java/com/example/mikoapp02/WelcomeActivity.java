/*
 * Runs the start menu. On the first launch of each app version it shows the update notes, and its
 * buttons start a new game, load a save, or open a settings dialog whose switches write straight
 * to the shared preferences. Loading goes through SaveControl, which reports back through the
 * handler: a message with what 10 carries the chosen PlayerSave, and MainActivity is started with
 * it while this screen closes.
 */
package com.example.mikoapp02;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.example.mikoapp02.data.Util;
import com.example.mikoapp02.datacontrol.SaveControl;

public class WelcomeActivity extends AppCompatActivity {
    /**
     * Kept so the anonymous Handler, where this refers to the handler, can still reach the
     * activity.
     */
    private WelcomeActivity welcomeActivity;

    private MyApplication application;

    private SaveControl saveControl;

    @Override
    public void onBackPressed() {
        // Back does not close the menu; it goes through Util.jumpHome instead.
        Util.jumpHome(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        init();
        Util.hideSystemUI(this);
    }

    private void init() {
        welcomeActivity = this;
        // The handler field is already set here, because field initializers run before onCreate.
        saveControl = new SaveControl(this, handler);
        application = MyApplication.getApplication();
        SharedPreferences sp = application.getSp();
        String thisVersion = getString(R.string.version);
        // A missing key gives null, which never equals the version string, so a fresh install also
        // sees the notes. The stored version is then overwritten, so they show again only after
        // the version resource changes.
        if (!thisVersion.equals(sp.getString("firstUp", null))) {//判断是否是第一次在此版本打开
            upApkIll();//让用户阅读说明
            SharedPreferences.Editor editor = sp.edit();
            editor.putString("firstUp", thisVersion);
            editor.apply();
        }
        findViewById(R.id.welcome_newGame).setOnClickListener(v -> toNewGame());
        findViewById(R.id.welcome_load).setOnClickListener(v -> loadSave());
        findViewById(R.id.welcome_setting).setOnClickListener(v -> setting());
    }


    private void toNewGame() {
        // No save extra is passed, unlike the load path.
        startActivity(new Intent(this, MainActivity.class));
    }

    private void loadSave() {
        saveControl.createBuild();
    }

    private void setting() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LinearLayout general = (LinearLayout) View.inflate(this, R.layout.setting, null);
        //以下配置允许用户手动开关自己想要的BGM
        Switch playMusicBtn = general.findViewById(R.id.setting_switch);
        // When a key has never been written, the three sound switches start off and the notice
        // switch starts on.
        switchSetting(playMusicBtn, "playBGM", false);
        Switch oirBgmBtn = general.findViewById(R.id.setting_bgm);
        switchSetting(oirBgmBtn, "oirBGM", false);
        //控制按钮音效
        Switch soundSwitch = general.findViewById(R.id.setting_btn_bgm);
        switchSetting(soundSwitch, "playSound", false);
        //控制开关是否接收mikoMessage的提示
        Switch noticeSwitch = general.findViewById(R.id.setting_notice);
        switchSetting(noticeSwitch, "mikoNotice", true);


        builder.setView(general);
        AlertDialog dialog = builder.create();
        general.findViewById(R.id.setting_close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    private void upApkIll() {
        Util.buildMessage(this, "更新说明", getString(R.string.upApkIll));
    }

    private void switchSetting(Switch settingswitch, String key, boolean defValue) {
        SharedPreferences sp = application.getSp();
        boolean isOn = sp.getBoolean(key, defValue);
        // The state is set before the listener is attached, so opening the dialog writes nothing;
        // only the user's toggles are saved, and apply writes them in the background.
        settingswitch.setChecked(isOn);
        settingswitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            SharedPreferences.Editor editor = sp.edit();
            editor.putBoolean(key, isChecked);
            editor.apply();
        });
    }

    /**
     * Bound to the looper of the thread constructing the activity; only what 10 is handled, and
     * other codes are ignored.
     */
    private final Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 10:
                    //读取存档后进入主界面
                    Intent intent1 = new Intent(welcomeActivity, MainActivity.class);
                    intent1.putExtra("save", (PlayerSave) msg.obj);
                    startActivity(intent1);
                    // Closes the menu once the loaded game has been started.
                    finish();
                    break;
            }
        }
    };
}
