package com.example.mikoapp02.data;

import com.example.mikoapp02.R;
import com.example.mikoapp02.bean.UnitParent;

/**
 * Story unit for the third chapter. Miko gets lost, the player talks her through it, and the
 * closing rows open U4.
 */
public class Unit3 extends UnitParent {

    public Unit3(int type) {
        super(type);
    }

    @Override
    protected void setNameAndId() {
        unitName = "第三章: 领我摆脱困境的";
        unitPicId = R.drawable.s3_01;
    }

    /**
     * Rows use the six fields FW1 describes. The two choices target 10 and 11, and row 10 jumps on
     * to 12, so both replies meet again at the row labelled 12.
     */
    @Override
    protected void getData() {
        arrayList.add("绿色,用户已上线,中,-1,-1,-1,");
        arrayList.add("Miko,救命，我好像迷路了,左,-1,-1,-1,");
        arrayList.add("Miko,手机导航一直在原地转圈,左,-1,-1,-1,");
        arrayList.add("3,导航,-1,-1,-1,词典,");
        arrayList.add("我,先别慌，看看周围有什么,右,-1,10,-1,");
        arrayList.add("我,找个人问问路吧,右,-1,11,-1,");
        arrayList.add("Miko,嗯…前面有一家亮着灯的小店,左,10,12,-1,");
        arrayList.add("Miko,可是我不太敢跟陌生人说话,左,11,-1,-1,");
        arrayList.add("Miko,好吧，我进去问问看,左,12,-1,-1,");
        arrayList.add("Miko,S3-02,-1,-1,-1,图片,");
        arrayList.add("Miko,就是这家店，里面的人都好热情,左,-1,-1,-1,");
        arrayList.add("Miko,她们不但给我指了路，还跟我拍了合照,左,-1,-1,-1,");
        arrayList.add("S3-01,-1,-1,-1,-1,动态,");
        arrayList.add("Miko,我发动态啦，去看看,左,-1,-1,-1,");
        arrayList.add("日记,-1,-1,-1,-1,3,");
        arrayList.add("Miko,谢谢你陪着我，不然我肯定哭了,左,-1,-1,-1,");
        arrayList.add("红色,用户已下线,中,-1,-1,-1,");
        arrayList.add("解锁章节,-1,-1,-1,-1,3,");
        arrayList.add("游戏通关,-1,-1,-1,-1,-1,");
    }
}
