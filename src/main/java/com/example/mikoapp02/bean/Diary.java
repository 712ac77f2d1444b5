/*
 * A diary entry that keeps a time string and a numeric name; show inflates the home diary layout,
 * puts the time in one view and puts text taken from DiaryData's list in the other.
 */
package com.example.mikoapp02.bean;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.mikoapp02.R;
import com.example.mikoapp02.data.DiaryData;
import com.example.mikoapp02.data.Util;

public class Diary extends DiaryParent implements DiaryShow{

    public Diary(String time, int name) {
        super(time, name);
    }

    @Override
    public RelativeLayout show(Context context){
        RelativeLayout layout = (RelativeLayout) View.inflate(context, R.layout.home_diary, null);
        TextView timeTv = layout.findViewById(R.id.home_diary_time);
        TextView tv = layout.findViewById(R.id.home_diary_text);
        timeTv.setText(time);

        // The list index is Util.removeToInt applied to name with 2; an index outside the list
        // makes get throw IndexOutOfBoundsException.
        String text = DiaryData.getArrayList().get(Util.removeToInt(name, 2));
        tv.setText(text);
        return layout;
    }

    @Override
    public int getName() {
        return name;
    }

}
