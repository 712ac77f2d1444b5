/*
 * Catches exceptions that no thread handles, once init has stored a context and made the single
 * shared instance the default handler, and replaces the dying app with ErrorActivity showing the
 * stack trace. A helper thread builds the trace text and starts the activity while the crashing
 * thread waits on a latch, and then the process exits.
 */
package com.example.mikoapp02;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.concurrent.CountDownLatch;

public class CrashHandle implements Thread.UncaughtExceptionHandler {
    private static final CrashHandle mCrashHandle = new CrashHandle();
    private Context mContext;
    public static CrashHandle getCrashHandle(){
        return mCrashHandle;
    }
    /**
     * Must run before any crash, because uncaughtException builds its Intent from mContext.
     */
    public void init(Context context){
        mContext = context;
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(@NonNull Thread t, @NonNull Throwable e) {
        // The process ends only once the starter thread has asked for ErrorActivity.
        CountDownLatch started = new CountDownLatch(1);
        // The helper thread gets its own Looper before it starts the activity, and Looper.loop
        // then keeps it blocked until System.exit ends the process.
        new Thread(()->{
            Looper.prepare();
            StringWriter sw = new StringWriter();
            e.printStackTrace(new PrintWriter(sw));
            Intent intent = new Intent(mContext,ErrorActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("error",sw.toString());
            mContext.startActivity(intent);
            started.countDown();
            Looper.loop();
        }).start();
        try {
            started.await();
        } catch (InterruptedException ignored) {
        }
        System.exit(0);
    }
}
