package com.example.mikoapp02.data;

import com.example.mikoapp02.R;
import com.example.mikoapp02.bean.UnitParent;

/**
 * Story unit for the second chapter. Miko shows off a new dress and changes her head to match
 * it, and the closing rows open U3.
 */
public class Unit2 extends UnitParent {

    public Unit2(int type) {
        super(type);
    }

    @Override
    protected void setNameAndId() {
        unitName = "第二章: 新的小裙子";
        unitPicId = R.drawable.s2_01;
    }

    /**
     * Rows use the six fields FW1 describes. The two choices target 10 and 11, and row 10 jumps on
     * to 12. The 切换头像 row sets head 2 of MikoHeadData, so the bubbles after it use that head.
     */
    @Override
    protected void getData() {
        arrayList.add("绿色,用户已上线,中,-1,-1,-1,");
        arrayList.add("Miko,嘿！今天我穿了新的lo裙,左,-1,-1,-1,");
        arrayList.add("2,lo裙,-1,-1,-1,词典,");
        arrayList.add("S2-01,-1,-1,-1,-1,动态,");
        arrayList.add("Miko,快去看我动态！,左,-1,-1,-1,");
        arrayList.add("我,好看！,右,-1,10,-1,");
        arrayList.add("我,这是什么风格？,右,-1,11,-1,");
        arrayList.add("Miko,嘿嘿，眼光不错嘛,左,10,12,-1,");
        arrayList.add("Miko,可爱风啦，你不懂,左,11,-1,-1,");
        arrayList.add("Miko,为了配这条裙子，我还要换个头像,左,12,-1,-1,");
        arrayList.add("切换头像,-1,-1,-1,-1,2,");
        arrayList.add("Miko,换好啦！新头像可爱吧,左,-1,-1,-1,");
        arrayList.add("Miko,再给你看一张,左,-1,-1,-1,");
        arrayList.add("Miko,S2-02,-1,-1,-1,图片,");
        arrayList.add("Miko,今天真是开心的一天,左,-1,-1,-1,");
        arrayList.add("日记,-1,-1,-1,-1,2,");
        arrayList.add("Miko,我去换衣服啦，回头聊,左,-1,-1,-1,");
        arrayList.add("红色,用户已下线,中,-1,-1,-1,");
        arrayList.add("解锁章节,-1,-1,-1,-1,2,");
        arrayList.add("游戏通关,-1,-1,-1,-1,-1,");
    }
}
