/*
 * Shows a dialog for editing the user's profile: it loads the head image and the serialized
 * UserData from the app's external "user/common/" folder into the dialog's views, then waits for
 * button taps. The static fields hold the inflated layout, the folder path and the loaded data.
 * build must run first, because setHeadFile and the save path read those fields. Saving writes
 * UserData back to its file, sends message 0 to the caller's handler and closes the dialog.
 * setHeadFile takes the path of a picked image, shows it and rewrites the stored head file as a
 * JPEG.
 */
package com.example.mikoapp02.datacontrol;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.example.mikoapp02.R;
import com.example.mikoapp02.bean.UserData;
import com.example.mikoapp02.data.Util;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;
import java.util.List;

/**
 * 用户资料设置窗口 {@link #build}方法 构建对话框并读写用户数据<br>
 */
public class UserSetBuild {

    /** 页面变量 */
    private static LinearLayout parLayout;

    /** 通用文件夹 */
    private static String commonFile;

    /** 用户信息类 */
    private static UserData userData;

    /**
     * 构建用户资料设置对话框<br>
     * @param context 资源类
     * @param handler 保存后接收消息的处理类
     */
    public static void build(AppCompatActivity context, Handler handler)
            throws IOException, ClassNotFoundException {
        // Each call replaces the shared layout, so later calls to setHeadFile and saveUserData act
        // on the most recently built dialog.
        parLayout = (LinearLayout) View.inflate(context, R.layout.my_profile_set, null);
        // The path ends with a slash so the file names from string resources can be appended
        // directly.
        commonFile = context.getExternalFilesDir("user")+ "/common/";
        // This must follow inflation because initData fills views inside parLayout. If either file
        // is missing or unreadable, the exception leaves build before any dialog is shown.
        initData(commonFile+context.getString(R.string.userDoc),
                commonFile+context.getString(R.string.userHead));
        /* alertDialog 控制框 */
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(parLayout);
        /* 点击事件 */
        final AlertDialog dialog = builder.create();
        // Dismissal happens only after a successful save. If the save throws an IOException, the
        // stack trace is printed and the dialog stays open.
        parLayout.findViewById(R.id.my_profile_run).setOnClickListener(
                view -> {
                    try {
                        continueButton(
                                handler, dialog,
                                commonFile+context.getString(R.string.userDoc), context);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
        );
        parLayout.findViewById(R.id.my_profile_not_run).setOnClickListener(
                view -> dialog.dismiss()
        );
        // Tapping the head image opens the system image picker.
        parLayout.findViewById(R.id.my_profile_head).setOnClickListener(
                view -> headOnClick(context)
        );
        dialog.show();
    }

    public static void setHeadFile(String filePath, AppCompatActivity context)
            throws IOException {
        // A null path returns early, leaving both the view and the stored file unchanged.
        if(filePath==null){
            return;
        }
        String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE};
        // The permission request is asynchronous, and the file read below does not wait for its
        // result.
        context.requestPermissions(permissions, 100);
        ImageView iv = parLayout.findViewById(R.id.my_profile_head);
        FileInputStream fis = new FileInputStream(filePath);
        Bitmap newBit = BitmapFactory.decodeStream(fis, null,
                Util.getBitOption(Bitmap.Config.RGB_565, 1));
        fis.close();
        iv.setImageBitmap(newBit);
        // Overwriting the head file means the next build call shows the new image.
        setHead(newBit, commonFile+ context.getString(R.string.userHead));
    }

    private static void initData(String dataUrl, String headUrl)
            throws IOException, ClassNotFoundException {
        BitmapFactory.Options options
                = Util.getBitOption(Bitmap.Config.ARGB_4444, 4);
        FileInputStream fis = new FileInputStream(headUrl);
        Bitmap bitmap
                = BitmapFactory.decodeStream(
                        fis,
                        null,
                        options);
        fis.close();
        /* 得到用户数据 */
        ObjectInputStream ois= new ObjectInputStream(
                new FileInputStream(dataUrl)
        );
        // The save path edits this same object, so any fields the dialog does not show keep their
        // loaded values.
        userData = (UserData) ois.readObject();
        ois.close();
        /* 找个赋值控件 */
        ImageView headIv = parLayout.findViewById(R.id.my_profile_head);
        EditText userNameEv = parLayout.findViewById(R.id.my_profile_name);
        EditText userSignature = parLayout.findViewById(R.id.my_profile_signature);
        /* 赋值 */
        headIv.setImageBitmap(bitmap);
        userNameEv.setText(userData.getUserName());
        userSignature.setText(userData.getSignature());
    }

    public static void setHead(Bitmap bitmap, String headUrl) throws IOException {
        FileOutputStream fos = new FileOutputStream(headUrl);
        // The image is always written as JPEG at quality 100, whatever name the head file has.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        fos.close();
    }

    /* 窗口绑定的方法实现 */
    private static void continueButton(Handler handler, AlertDialog dialog, String filePath,
                                Context context)
        throws IOException {
        /* 这里有保存的代码块 */
        saveUserData(filePath, context);
        /* 发送 */
        Message message = Message.obtain();
        // The handler gets only the code 0, with no data attached.
        message.what = 0;
        handler.sendMessage(message);
        /* 销毁的代码块 */
        dialog.dismiss();
    }

    private static void headOnClick(AppCompatActivity activity) {
        Intent intent = new Intent(
                Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Request code 0 identifies this pick in the activity's result callback.
        activity.startActivityForResult(intent, 0);
    }

    /**
     * 保存用户信息的文件
     * @param filePath 路径
     * @param context 上下文
     */
    private static void saveUserData(String filePath, Context context)
            throws IOException {
        EditText nameTv = parLayout.findViewById(R.id.my_profile_name);
        EditText sTv = parLayout.findViewById(R.id.my_profile_signature);
        /* 判断可不可以 */
        String name = nameTv.getText().toString();
        // The resource holds comma-separated names, and matching is exact. For example, if the
        // list is "a,b", the name "b" is rejected but "b " is accepted.
        List<String> peo = Arrays.asList(
                context.getString(R.string.randomGoodHiTo).split(","));
        // A rejected or empty name keeps the old name. The signature is still updated, the file is
        // still written, and the caller still sends the message and closes the dialog.
        if(peo.contains(name)){
            Util.toast(context, "系统默认点赞列表里已经有这个人了 设置失败");
        }else if("".equals(name)){
            Util.toast(context, "没有名字是不行的QAQ");
        }else{
            userData.setUserName(nameTv.getText().toString());
        }
        userData.setSignature(sTv.getText().toString());
        // The whole file is replaced with the current object.
        ObjectOutputStream oos = new ObjectOutputStream(
                new FileOutputStream(filePath)
        );
        oos.writeObject(userData);
        oos.close();
    }

}
