package com.example.mikoapp02.data;

import com.example.mikoapp02.R;
import com.example.mikoapp02.bean.UnitParent;

/**
 * Story unit for the fifth chapter. 莉姐 takes Miko through the evening rush, and the closing
 * rows open U6.
 */
public class Unit5 extends UnitParent {

    public Unit5(int type) {
        super(type);
    }

    @Override
    protected void setNameAndId() {
        unitName = "第五章: 冲破晚高峰";
        unitPicId = R.drawable.s5_01;
    }

    /**
     * Rows use the six fields FW1 describes. The two choices target 10 and 11, and row 10 jumps on
     * to 12, so both replies meet again at the row labelled 12.
     */
    @Override
    protected void getData() {
        arrayList.add("绿色,用户已上线,中,-1,-1,-1,");
        arrayList.add("Miko,我在路上！坐在莉姐的车后座,左,-1,-1,-1,");
        arrayList.add("Miko,现在正是晚高峰，路上堵成一片,左,-1,-1,-1,");
        arrayList.add("5,晚高峰,-1,-1,-1,词典,");
        arrayList.add("我,注意安全啊,右,-1,10,-1,");
        arrayList.add("我,莉姐是谁？,右,-1,11,-1,");
        arrayList.add("Miko,放心啦，我戴着头盔呢,左,10,12,-1,");
        arrayList.add("Miko,是我新认识的姐姐，超酷的,左,11,-1,-1,");
        arrayList.add("Miko,莉姐说要带我冲出去,左,12,-1,-1,");
        arrayList.add("S5-05,-1,-1,-1,-1,动态,");
        arrayList.add("Miko,看我动态！,左,-1,-1,-1,");
        arrayList.add("Miko,这是路上随手拍的,左,-1,-1,-1,");
        arrayList.add("Miko,S5-04,-1,-1,-1,图片,");
        arrayList.add("Miko,风吹在脸上好舒服,左,-1,-1,-1,");
        arrayList.add("日记,-1,-1,-1,-1,5,");
        arrayList.add("Miko,到了到了，先不聊啦,左,-1,-1,-1,");
        arrayList.add("红色,用户已下线,中,-1,-1,-1,");
        arrayList.add("解锁章节,-1,-1,-1,-1,5,");
        arrayList.add("游戏通关,-1,-1,-1,-1,-1,");
    }
}
