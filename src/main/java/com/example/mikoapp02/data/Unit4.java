package com.example.mikoapp02.data;

import com.example.mikoapp02.R;
import com.example.mikoapp02.bean.UnitParent;

/**
 * Story unit for the fourth chapter. Miko is in a low mood and goes to practise the piano, and
 * the closing rows open U5.
 */
public class Unit4 extends UnitParent {

    public Unit4(int type) {
        super(type);
    }

    @Override
    protected void setNameAndId() {
        unitName = "第四章: 琴声";
        unitPicId = R.drawable.s4_01;
    }

    /**
     * Rows use the six fields FW1 describes. The two choices target 10 and 11, and row 10 jumps on
     * to 12. Every S4 picture has a post, so the 图片 row shows S1-03, an older picture without
     * one.
     */
    @Override
    protected void getData() {
        arrayList.add("绿色,用户已上线,中,-1,-1,-1,");
        arrayList.add("Miko,今天心情有点糟,左,-1,-1,-1,");
        arrayList.add("我,怎么了？,右,-1,10,-1,");
        arrayList.add("我,要不要出去走走？,右,-1,11,-1,");
        arrayList.add("Miko,说不上来，就是闷闷的,左,10,12,-1,");
        arrayList.add("Miko,不想出门，外面人太多了,左,11,-1,-1,");
        arrayList.add("Miko,算了，我去练琴，把不好的心情都扔掉,左,12,-1,-1,");
        arrayList.add("S4-02,-1,-1,-1,-1,动态,");
        arrayList.add("Miko,练一首夜曲就回来,左,-1,-1,-1,");
        arrayList.add("4,夜曲,-1,-1,-1,词典,");
        arrayList.add("红色,用户已下线,中,-1,-1,-1,");
        // The wait row is not drawn. It pauses the story and writes an autosave.
        arrayList.add("绿色,预计5分钟,中,-1,-1,等待,");
        arrayList.add("绿色,用户已上线,中,-1,-1,-1,");
        arrayList.add("Miko,弹完了，心里舒服多了,左,-1,-1,-1,");
        arrayList.add("Miko,翻琴谱的时候还掉出来一张以前的照片,左,-1,-1,-1,");
        arrayList.add("Miko,S1-03,-1,-1,-1,图片,");
        arrayList.add("Miko,那时候的我好像比现在爱笑,左,-1,-1,-1,");
        arrayList.add("日记,-1,-1,-1,-1,4,");
        arrayList.add("Miko,谢谢你听我唠叨,左,-1,-1,-1,");
        arrayList.add("红色,用户已下线,中,-1,-1,-1,");
        arrayList.add("解锁章节,-1,-1,-1,-1,4,");
        arrayList.add("游戏通关,-1,-1,-1,-1,-1,");
    }
}
