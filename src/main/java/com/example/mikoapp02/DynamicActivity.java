/*
 * Shows the unlocked posts held in the PlayerSave passed in as the "save" extra, newest first, and
 * lets the user toggle a like on each one. onCreate must keep its order: init reads the save and
 * the user document, randomGood may add a like from a configured list of names, and then
 * loadDynamics builds one cell per post. Likes are written straight into the DynamicUser sets
 * inside the save, and both ways of leaving return that same save to the caller with result code
 * 3.
 */
package com.example.mikoapp02;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.example.mikoapp02.bean.Dynamic;
import com.example.mikoapp02.bean.DynamicUser;
import com.example.mikoapp02.bean.UserData;
import com.example.mikoapp02.data.DynamicData;
import com.example.mikoapp02.data.Util;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class DynamicActivity extends AppCompatActivity {
    /**
     * Holds all the like data shown here, and changes to it leave this screen only through
     * finishBtn.
     */
    private PlayerSave save;
    private LinearLayout layout;
    /**
     * Read in readUserDoc, and its user name is the one that the like button adds or removes.
     */
    private UserData userData;
    @Override
    public void onBackPressed() {
        finishBtn();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Util.appReboot(this);
        setContentView(R.layout.activity_dynamic2);
        init();
        randomGood(save.getDyUserMap());
        loadDynamics();
        Util.hideSystemUI(this);
    }

    private void init(){
        save = (PlayerSave) getIntent().getSerializableExtra("save");
        layout = findViewById(R.id.activity_dy2_group);
        try {
            readUserDoc();
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
        }
        findViewById(R.id.activity_dy2_back).setOnClickListener(v -> finishBtn());
        ImageView mikoHead = findViewById(R.id.activity_dy2_head);
        mikoHead.setImageBitmap(BitmapFactory.decodeResource(getResources(), save.getMikoHeadId()));
    }

    private void loadDynamics(){
        ArrayList<Integer> arrayLockedDy = save.getArrayLockedDy();
        HashMap<Integer,DynamicUser> dyUserMap = save.getDyUserMap();
        for (int i = 0; i < arrayLockedDy.size(); i++) {
            // Walks arrayLockedDy from the end, so the list [3, 7, 9] produces cells in the order
            // 9, 7, 3.
            int finalI = arrayLockedDy.get(arrayLockedDy.size()-i-1);
            Dynamic dynamic = DynamicData.findByPicNo(finalI);
            //获取动态用户数据
            DynamicUser dyUser = dyUserMap.get(finalI);
            // A post with no like record gets a fresh DynamicUser stamped with
            // Util.getDate(false), along with a toast, so the rest of the loop always has a record
            // to read.
            if(dyUser == null){
                //重置动态用户数据
                dyUserMap.put(finalI,new DynamicUser(Util.getDate(false)));
                dyUser = dyUserMap.get(finalI);
                Util.toast(this,"未知原因: 未找到点赞数据,数据已重置 请通知晨星");
            }
            String time = dyUser.getTime();
            // This is the live set inside the save, so the button handler below changes the save
            // itself.
            HashSet<String> goodSet = dyUser.getGoodSet();

            @SuppressLint("InflateParams") LinearLayout dyLayout = (LinearLayout) View.inflate(this,R.layout.dynamic_cell,null);
            TextView tv = dyLayout.findViewById(R.id.dy_cell_tv);
            ImageView iv = dyLayout.findViewById(R.id.dy_cell_iv);
            ImageView mikoHead = dyLayout.findViewById(R.id.dy_cell_miko);
            TextView timeTv = dyLayout.findViewById(R.id.dy_cell_time);
            TextView goodTv = dyLayout.findViewById(R.id.dy_cell_good);
            Button goodBtn = dyLayout.findViewById(R.id.dy_cell_btn);
            LinearLayout goodLin = dyLayout.findViewById(R.id.dy_cell_good_lin);

            tv.setText(dynamic.getText());
            iv.setImageBitmap(dynamic.getPic().getPicData());
            goodTv.setText(goodTidy(goodSet));
            if(!goodSet.isEmpty()){
                goodLin.setVisibility(View.VISIBLE);
            }
            if(goodSet.contains(userData.getUserName())){
                goodBtn.setBackground(ContextCompat.getDrawable(this, R.drawable.lj));
            }
            iv.setOnClickListener(v -> {
                try {
                    Util.onBit(dynamic.getPic().getName(),this);
                } catch (NoSuchFieldException | IllegalAccessException e) {
                    e.printStackTrace();
                }
            });
            // Toggles the current user's name in goodSet and swaps the button drawable; the likes
            // row is hidden only when the set becomes empty.
            goodBtn.setOnClickListener(v -> {
                if(!goodSet.contains(userData.getUserName())){
                    goodBtn.setBackground(ContextCompat.getDrawable(this, R.drawable.lj));
                    goodSet.add(userData.getUserName());
                    goodLin.setVisibility(View.VISIBLE);
                }
                else{
                    goodBtn.setBackground(ContextCompat.getDrawable(this, R.drawable.l));
                    goodSet.remove(userData.getUserName());
                    if(goodSet.isEmpty()){
                        goodLin.setVisibility(View.GONE);
                    }
                }
                goodTv.setText(goodTidy(goodSet));
            });
            mikoHead.setImageBitmap(BitmapFactory.decodeResource(getResources(),save.getMikoHeadId()));
            timeTv.setText(time);
            layout.addView(dyLayout);
        }
        // With fewer than two cells, the container is forced to a height of 1000 dp.
        if(layout.getChildCount() < 2) layout.getLayoutParams().height = Util.dp2px(1000);
    }

    /**
     * Joins the names with a full-width comma and then drops the trailing one, so {A, B} becomes
     * "A，B，" and then "A，B 觉得很赞"; an empty set gives an empty string, so no suffix appears.
     */
    private String goodTidy(HashSet<String> goodSet){
        if(goodSet.isEmpty()) return "";
        StringBuilder builder = new StringBuilder();
        for (String s : goodSet) {
            builder.append(s).append("，");
        }
        return builder.deleteCharAt(builder.length()-1).append(" 觉得很赞").toString();
    }

    /**
     * When the map is not empty and a draw from Util.getRandomNum(101) falls below the
     * randomGoodPro resource, one name from randomGoodHiTo is added to one post picked at random;
     * because the target is a HashSet, a name already there is not duplicated.
     */
    private void randomGood(HashMap<Integer,DynamicUser> dyMap){
        int probability = Integer.parseInt(getString(R.string.randomGoodPro));
        String[] people = getString(R.string.randomGoodHiTo).split(",");
        if(!dyMap.isEmpty() && Util.getRandomNum(101) < probability){
            ArrayList<Integer> arraySet = new ArrayList<>(dyMap.keySet());
            DynamicUser ramDyUser = dyMap.get(arraySet.get(Util.getRandomNum(dyMap.size())));
            ramDyUser.getGoodSet().add(people[Util.getRandomNum(people.length)]);
        }
    }

    private void finishBtn(){
        Intent intent = new Intent(this,MainActivity.class);
        intent.putExtra("save",save);
        setResult(3,intent);
        finish();
    }

    /**
     * Loads UserData from the user document in the external user/common folder, then rewrites each
     * post's like set so that its first name not found in randomGoodHiTo is replaced by the
     * current user name.
     */
    private void readUserDoc() throws IOException, ClassNotFoundException {
        ObjectInputStream ois = new ObjectInputStream(new FileInputStream(getExternalFilesDir("user")+"/common/"+getString(R.string.userDoc)));
        userData = (UserData) ois.readObject();
        ois.close();

        //过滤掉混乱小人
        HashMap<Integer,DynamicUser> dyUserMap = save.getDyUserMap();
        List<String> goodPeo = Arrays.asList(getString(R.string.randomGoodHiTo).split(","));
        for (DynamicUser dynamicUser : dyUserMap.values()) {
            HashSet<String> goodSet = dynamicUser.getGoodSet();
            for (String s : goodSet) {
                if(!goodPeo.contains(s)){
                    goodSet.remove(s);
                    goodSet.add(userData.getUserName());
                    // Stopping at the first replacement means the loop never keeps iterating a set
                    // it has just modified, and at most one name per post is swapped.
                    break;
                }
            }
        }
    }

}
