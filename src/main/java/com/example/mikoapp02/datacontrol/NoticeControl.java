/*
 * Posts one high-importance notification on a channel created in the constructor. It shows a
 * title, text and a large icon from a resource id, and a tap opens MainActivity. Nothing is posted
 * unless setNotify(true) was called and setOff(true) was not. Each post uses id 1, so a new
 * message replaces the last one.
 */
package com.example.mikoapp02.datacontrol;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.example.mikoapp02.MainActivity;
import com.example.mikoapp02.R;

/**
 * 控制消息通知
 */
public class NoticeControl {
    private final Context context;
    private boolean isNotify;
    private boolean isOff;

    /**
     * Static, so every new instance replaces it for all instances.
     */
    private static NotificationManager noticeManager;

    public NoticeControl(Context context) {
        this.context = context;
        //管理器
        noticeManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        //适配低版本
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            // The channel id must match the one given to the builder below; channels exist only on
            // Android 8 and later.
            NotificationChannel channel = new NotificationChannel("MikoMessage","Miko上线通知", NotificationManager.IMPORTANCE_HIGH);
            noticeManager.createNotificationChannel(channel);
        }

    }

    public void notifyMessage(String notice,int mikoHeadId,String name) {
        // Both flags default to false, so a new instance stays silent until setNotify(true).
        if(isOff || !isNotify)return;
        //构造notification
        int flags;
        // From Android 12 a PendingIntent must declare mutability, so FLAG_IMMUTABLE is used there
        // and 0 before.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
            flags = PendingIntent.FLAG_IMMUTABLE;
        }else {
            flags = 0;
        }
        Notification notification = new NotificationCompat.Builder(context,"MikoMessage")
                .setContentTitle(name)
                .setContentText(notice)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), mikoHeadId))
                .setSmallIcon(R.drawable.notice_miko)
                .setContentIntent(PendingIntent.getActivity(context,0,new Intent(context, MainActivity.class),flags))
                .setAutoCancel(true)
                .build();

        //通知，第一个是id
        noticeManager.notify(1,notification);
    }

    public void setNotify(boolean notify) {
        this.isNotify = notify;
    }

    public boolean isNotify(){
        return isNotify;
    }

    public void setOff(boolean b) {
        this.isOff = b;
    }
}
