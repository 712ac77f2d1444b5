package com.example.mikoapp02.data;

import com.example.mikoapp02.R;
import com.example.mikoapp02.bean.UnitParent;

/**
 * Story unit for the first chapter, where a new game starts. Miko reaches the player for the first
 * time, the 解锁Miko row swaps the placeholder head for hers, and the closing rows open U2.
 */
public class Unit1 extends UnitParent {

    public Unit1(int type) {
        super(type);
    }

    @Override
    protected void setNameAndId() {
        unitName = "第一章: 看得见星星的地方";
        unitPicId = R.drawable.s1_01;
    }

    /**
     * Rows use the six fields FW1 describes: speaker or row kind, text, side, label, target and
     * extra. The two choices target 10 and 11. Row 10 jumps on to 12, so both replies meet again
     * at the row labelled 12. There is no 等待 row in this chapter.
     */
    @Override
    protected void getData() {
        arrayList.add("红色,网络连接中…,中,-1,-1,-1,");
        arrayList.add("绿色,用户已上线,中,-1,-1,-1,");
        arrayList.add("Miko,喂？有人在吗？,左,-1,-1,-1,");
        arrayList.add("Miko,我叫Miko，好像不小心连到你这里来了,左,-1,-1,-1,");
        // Only acts while the placeholder head is set, so a new game gets Miko's head here.
        arrayList.add("解锁Miko,-1,-1,-1,-1,-1,");
        arrayList.add("我,你好，Miko,右,-1,10,-1,");
        arrayList.add("我,你是怎么连过来的？,右,-1,11,-1,");
        arrayList.add("Miko,你好你好！总算有人理我了,左,10,12,-1,");
        arrayList.add("Miko,我也不知道，随手点了一下就连上了,左,11,-1,-1,");
        arrayList.add("Miko,我这里晚上能看见好多星星,左,12,-1,-1,");
        arrayList.add("S1-01,-1,-1,-1,-1,动态,");
        arrayList.add("Miko,那三颗排成一排的星星是猎户座吧？,左,-1,-1,-1,");
        arrayList.add("1,猎户座,-1,-1,-1,词典,");
        arrayList.add("Miko,再给你看一张今天拍的,左,-1,-1,-1,");
        arrayList.add("Miko,S1-02,-1,-1,-1,图片,");
        arrayList.add("Miko,能跟人说说话真好,左,-1,-1,-1,");
        arrayList.add("日记,-1,-1,-1,-1,1,");
        arrayList.add("Miko,有点困了，明天再来找你聊,左,-1,-1,-1,");
        arrayList.add("红色,用户已下线,中,-1,-1,-1,");
        arrayList.add("解锁章节,-1,-1,-1,-1,1,");
        arrayList.add("游戏通关,-1,-1,-1,-1,-1,");
    }
}
