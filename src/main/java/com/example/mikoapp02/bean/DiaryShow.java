/*
 * Contract for a diary item that builds its own view and exposes its numeric name.
 */
package com.example.mikoapp02.bean;

import android.content.Context;
import android.widget.RelativeLayout;

/**
 * 日记项接口，这个接口中的方法显示日记内容
 *
 */
public interface DiaryShow {

    RelativeLayout show(Context context);
    int getName();
}
