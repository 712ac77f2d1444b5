/*
 * A dictionary entry shown in the diary feed: show inflates the home dictionary layout, takes a
 * Dic from DictionaryData's list, fills the time, name and text views, and lets two tap targets
 * open the entry.
 */
package com.example.mikoapp02.bean;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.mikoapp02.R;
import com.example.mikoapp02.data.DictionaryData;
import com.example.mikoapp02.data.Util;

public class Dictionary extends DiaryParent implements DiaryShow{

    public Dictionary(String time, int name) {
        super(time, name);
    }

    @Override
    public RelativeLayout show(Context context){
        RelativeLayout layout = (RelativeLayout) View.inflate(context, R.layout.home_dic, null);

        // The index is Util.removeToInt of name with 2; one Dic is fetched per show call, and both
        // click handlers below use that same object.
        Dic dic = DictionaryData.getArrayDic().get(Util.removeToInt(name,2));

        TextView timeTv = layout.findViewById(R.id.home_dic_time);
        final TextView dicJumpTv = layout.findViewById(R.id.home_dic_jump);
        final TextView dicNameTv = layout.findViewById(R.id.home_dic_dicName);
        final TextView dicTextTv = layout.findViewById(R.id.home_dic_dicText);
        timeTv.setText(time);
        // The jump link shows the entry name, the same text as the name view below it.
        dicJumpTv.setText(dic.getName());
        dicNameTv.setText(dic.getName());
        dicTextTv.setText(dic.getText());

        // The jump link and the whole entry layout both call Util.buildDic with the same context,
        // name and text, so tapping either one does the same thing.
        dicJumpTv.setOnClickListener(v -> Util.buildDic(context,dic.getName(),dic.getText()));
        layout.findViewById(R.id.home_dic_dicLayout).setOnClickListener(v -> Util.buildDic(context,dic.getName(),dic.getText()));

        return layout;
    }

    @Override
    public int getName() {
        return name;
    }


}
