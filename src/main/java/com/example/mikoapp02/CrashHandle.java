package com.example.mikoapp02;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Single shared instance; init registers it as the default handler for every thread.
 */
public class CrashHandle implements Thread.UncaughtExceptionHandler {
    private static final CrashHandle mCrashHandle = new CrashHandle();
    private Context mContext;
    public static CrashHandle getCrashHandle(){
        return mCrashHandle;
    }
    /**
     * Must run before any uncaught exception, because mContext stays null until then and is needed
     * to start ErrorActivity.
     */
    public void init(Context context){
        mContext = context;
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(@NonNull Thread t, @NonNull Throwable e) {
        new Thread(()->{
            Looper.prepare();
            StringWriter sw = new StringWriter();
            e.printStackTrace(new PrintWriter(sw));
            Intent intent = new Intent(mContext,ErrorActivity.class);
            // NEW_TASK is required because mContext may not be an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("error",sw.toString());
            mContext.startActivity(intent);
            Looper.loop();
        }).start();
        System.exit(0);
    }
}
