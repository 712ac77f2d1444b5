package com.example.mikoapp02.data;

import com.example.mikoapp02.R;
import com.example.mikoapp02.bean.UnitParent;

/**
 * Story unit for the sixth and last chapter. Miko sends a voice message, and the closing rows
 * open the three side chapters F1, F2 and F3.
 */
public class Unit6 extends UnitParent {

    public Unit6(int type) {
        super(type);
    }

    @Override
    protected void setNameAndId() {
        unitName = "第六章: 未知的道路";
        unitPicId = R.drawable.s6_01;
    }

    /**
     * Rows use the six fields FW1 describes. The two choices target 10 and 11, and row 10 jumps on
     * to 12. The 语音 row plays the RawData clip 未知的道路. The three 解锁章节 rows open the indices
     * 6, 7 and 8 of UnitData, which are F1, F2 and F3.
     */
    @Override
    protected void getData() {
        arrayList.add("绿色,用户已上线,中,-1,-1,-1,");
        arrayList.add("Miko,今天突然想穿小裙子，就穿着出门了,左,-1,-1,-1,");
        arrayList.add("S6-01,-1,-1,-1,-1,动态,");
        arrayList.add("Miko,刚才去便利店买水,左,-1,-1,-1,");
        arrayList.add("6,便利店,-1,-1,-1,词典,");
        arrayList.add("Miko,店员小哥哥还送了我一根棒棒糖,左,-1,-1,-1,");
        arrayList.add("我,心情好点了吗？,右,-1,10,-1,");
        arrayList.add("我,他是不是对你有意思？,右,-1,11,-1,");
        arrayList.add("Miko,嗯，好多了,左,10,12,-1,");
        arrayList.add("Miko,想什么呢！他说吃了糖心情就会变好,左,11,-1,-1,");
        arrayList.add("Miko,再给你看一张今天拍的,左,12,-1,-1,");
        arrayList.add("Miko,S6-06,-1,-1,-1,图片,");
        arrayList.add("Miko,我改变不了这个世界，但可以改变我自己,左,-1,-1,-1,");
        arrayList.add("Miko,这句话我录下来给你听,左,-1,-1,-1,");
        arrayList.add("Miko,未知的道路,-1,-1,-1,语音,");
        arrayList.add("Miko,不管前面是什么，我都会走下去,左,-1,-1,-1,");
        arrayList.add("日记,-1,-1,-1,-1,6,");
        arrayList.add("Miko,谢谢你一直陪着我,左,-1,-1,-1,");
        arrayList.add("红色,用户已下线,中,-1,-1,-1,");
        arrayList.add("解锁章节,-1,-1,-1,-1,6,");
        arrayList.add("解锁章节,-1,-1,-1,-1,7,");
        arrayList.add("解锁章节,-1,-1,-1,-1,8,");
        arrayList.add("游戏通关,-1,-1,-1,-1,-1,");
    }
}
