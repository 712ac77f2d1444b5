/*
 * Shows the user's profile, meaning a head image plus a name and signature read from files in the
 * external user/common folder, above the diary entries passed in the "diary" extra. The refresh
 * button hands this activity and its handler to UserSetBuild.build, and a message with what 0
 * rereads the files. An image returned with request code 0 is turned into a file path and passed
 * to UserSetBuild.setHeadFile.
 */
package com.example.mikoapp02;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.example.mikoapp02.bean.DiaryShow;
import com.example.mikoapp02.bean.UserData;
import com.example.mikoapp02.data.Util;
import com.example.mikoapp02.datacontrol.UserSetBuild;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.ArrayList;

public class HomeActivity extends AppCompatActivity {
    private AppCompatActivity activity;
    private LinearLayout parLayout;
    private ImageView headIv;
    private TextView nameTv;
    private TextView signatureTv;

    /**
     * Bound to the looper of the thread that creates the activity, which is the main thread, so
     * handleMessage runs where upDataUserData may update the views.
     */
    private final Handler handler = new Handler(Looper.myLooper()){
        @Override
        public void handleMessage(@NonNull Message msg) {
            if(msg.what == 0){
                try {

                    upDataUserData();
                } catch (IOException | ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request code 0 is handled, and any failure while reading the image
        // is logged through Util.writeLog and reported with a toast suggesting missing permission.
        if(resultCode == RESULT_OK){
            if(requestCode == 0){
                try {
                    getPhotoFromPhone(data);
                } catch (Exception e) {
                    e.printStackTrace();
                    try {
                        Util.writeLog(activity,"异常:"+e.getMessage(),true);
                        Util.toast(this,"设置失败,可能是因为没有权限");
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        activity = this;
        init();
        Util.hideSystemUI(this);
    }

    private void init(){
        //绑定组件
        parLayout = findViewById(R.id.home_linear);
        headIv = findViewById(R.id.home_my_head);
        nameTv = findViewById(R.id.home_userName);
        signatureTv = findViewById(R.id.home_signature);
        try {
            upDataUserData();
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
        }

        ArrayList<DiaryShow> arrayDiary = (ArrayList<DiaryShow>) getIntent().getSerializableExtra("diary");
        //加载日记
        putView(arrayDiary);

        findViewById(R.id.home_back).setOnClickListener(v -> finish());
        findViewById(R.id.home_upData_data).setOnClickListener(v -> {
            try {
                UserSetBuild.build(this,handler);
            } catch (IOException | ClassNotFoundException e) {
                e.printStackTrace();
            }
        });

    }

    private void putView(ArrayList<DiaryShow> arrayDiary){
        // An empty list hides the home_chain view; entries are added from the last index down, so
        // the last diary in the list appears at the top.
        if(arrayDiary.size() == 0){
            findViewById(R.id.home_chain).setVisibility(View.INVISIBLE);
        }
        for (int i = arrayDiary.size(); i > 0; i--) {
            parLayout.addView(arrayDiary.get(i-1).show(this));
        }
    }

    /**
     * Reads the serialized UserData and decodes the head image as ARGB_4444 with the options that
     * Util.getBitOption builds; a missing or unreadable file throws before any view is changed.
     */
    private void upDataUserData() throws IOException, ClassNotFoundException {
        String common = getExternalFilesDir("user")+"/common/";
        ObjectInputStream ois = new ObjectInputStream(new FileInputStream(common+getString(R.string.userDoc)));
        FileInputStream fis = new FileInputStream(common+getString(R.string.userHead));
        Bitmap headBit = BitmapFactory.decodeStream(fis,null,Util.getBitOption(Bitmap.Config.ARGB_4444,2));
        UserData userData = (UserData) ois.readObject();
        ois.close();
        fis.close();
        headIv.setImageBitmap(headBit);
        nameTv.setText(userData.getUserName());
        signatureTv.setText(userData.getSignature());
    }

    private void getPhotoFromPhone(Intent data) throws IOException {
        // When no Intent comes back, a null path goes to setHeadFile; otherwise the image URI is
        // queried for its MediaStore DATA column, and the value in the first row becomes the path.
        if(data == null){
            UserSetBuild.setHeadFile(null,this);
        }
        else{
            Uri photoUri = data.getData();
            String [] filePathColumn = { MediaStore.Images.Media.DATA };
            Cursor cursor = getContentResolver().query(photoUri, filePathColumn,null,null,null);
            cursor.moveToNext();
            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            UserSetBuild.setHeadFile(cursor.getString(columnIndex),this);
            cursor.close();
        }
    }

}
