/*
 * Runs in a fixed order: game data loads first, then the two file steps under the app's external
 * user folder. Only after those does it set the loaded flag on MyApplication and start
 * WelcomeActivity before finishing itself. An IOException or reflection failure in the file steps
 * is printed and skipped, so the welcome screen still opens.
 */
package com.example.mikoapp02;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.example.mikoapp02.bean.UserData;
import com.example.mikoapp02.data.Util;
import com.example.mikoapp02.datacontrol.UserSetBuild;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * The launcher: loads the game data, makes the profile files and brings old saves up to date,
 * then opens the welcome screen.
 */
public class LoadActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_load);
        Util.loadGameData(this);
        try {
            createUserFiles();
            upDataSaves();
        } catch (IOException | ReflectiveOperationException e) {
            e.printStackTrace();
        }
        // Set even when a file step threw, since the catch above does not return.
        MyApplication.getApplication().setGameDataNormal(true);
        startActivity(new Intent(this, WelcomeActivity.class));
        finish();
    }

    //个人资料与头像文件不存在时写入默认值
    private void createUserFiles() throws IOException {
        File common = new File(getExternalFilesDir("user"), "common");
        common.mkdirs();
        // An existing profile is left as it is, so the player's edits survive each launch.
        if (!new File(common, getString(R.string.userDoc)).exists()) {
            Util.fileUpData(common, getString(R.string.userDoc), new UserData("玩家", "这个人很懒，什么都没有写"));
        }
        File head = new File(common, getString(R.string.userHead));
        if (!head.exists()) {
            UserSetBuild.setHead(BitmapFactory.decodeResource(getResources(), R.drawable.icon_not_login), head.getPath());
        }
    }

    //旧存档缺少的字段用新存档的默认值补齐
    private void upDataSaves() throws IOException, ReflectiveOperationException {
        File saveFiles = getExternalFilesDir("user");
        HashMap<String, ArrayList<?>> map = Util.loadAtPho(saveFiles);
        // The unchecked casts rely on loadAtPho storing the saves under "save" and their files
        // under "file".
        Util.upDataSave((ArrayList<PlayerSave>) map.get("save"), (ArrayList<File>) map.get("file"), saveFiles);
    }
}
