package com.example.mikoapp02;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.example.mikoapp02.datacontrol.NoticeControl;

/**
 * The application: installs the crash screen, holds the settings file and follows whether the app
 * is in the foreground, to pause the BGM and send Miko's lines as notifications while it is not.
 */
public class MyApplication extends Application {

    private static MyApplication application;

    private SharedPreferences sp;

    //游戏数据是否已由LoadActivity加载
    private boolean gameDataNormal = false;

    private final MyActivityListen activityListen = new MyActivityListen();

    public static MyApplication getApplication() {
        return application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        CrashHandle.getCrashHandle().init(this);
        sp = getSharedPreferences("setting", MODE_PRIVATE);
        // Registered from the start, so the count holds every started activity.
        registerActivityLifecycleCallbacks(activityListen);
    }

    public SharedPreferences getSp() {
        return sp;
    }

    public boolean isGameDataNormal() {
        return gameDataNormal;
    }

    public void setGameDataNormal(boolean gameDataNormal) {
        this.gameDataNormal = gameDataNormal;
    }

    /**
     * Hands the listener the current BGM player and notice control, in place of earlier ones.
     */
    public MyActivityListen setAppStateLister(MediaPlayer bgmPlayer, boolean bgmPlay, NoticeControl noticeControl) {
        activityListen.bgmPlayer = bgmPlayer;
        activityListen.bgmPlay = bgmPlay;
        activityListen.noticeControl = noticeControl;
        return activityListen;
    }

    /**
     * Counts started activities. When the last one stops the app is in the background: the BGM
     * pauses and Miko's lines become notifications. When one starts again this is undone.
     */
    public static class MyActivityListen implements ActivityLifecycleCallbacks {
        private int startedCount = 0;
        private MediaPlayer bgmPlayer;
        private boolean bgmPlay;
        private NoticeControl noticeControl;

        public void isBgmPlay(boolean bgmPlay) {
            this.bgmPlay = bgmPlay;
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {
            if (startedCount++ == 0 && noticeControl != null) {
                noticeControl.setNotify(false);
                if (bgmPlay) bgmPlayer.start();
            }
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
            if (--startedCount == 0 && noticeControl != null) {
                bgmPlayer.pause();
                noticeControl.setNotify(true);
            }
        }

        @Override
        public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
        }
    }
}
