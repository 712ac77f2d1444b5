package com.example.mikoapp02.data;

import com.example.mikoapp02.bean.Dic;

import java.util.ArrayList;

/**
 * Holds the dictionary entries, filled once by put(). A story row "N,term,-1,-1,-1,词典," unlocks
 * entry N - 1 and colours its name in the Miko bubble before it, so the entry at that index must
 * carry the same term. The list holds 139 entries, indices 0 to 138. Numbers no story row names
 * keep a placeholder entry.
 */
public class DictionaryData {

    private static ArrayList<Dic> arrayDic = new ArrayList<Dic>();

    public static ArrayList<Dic> getArrayDic() {
        return arrayDic;
    }

    public static void put() {

        // Calling put again keeps the list as it is, so entries are never duplicated.
        if (!arrayDic.isEmpty()) return;

        // 占位词条，编号 1-139 对应下标 0-138
        for (int i = 0; i < 139; i++) {
            arrayDic.add(new Dic("词条" + (i + 1), "暂无内容"));
        }

        // Each named entry is set at its row number minus one: row 23 is index 22.
        // 第一章至第六章 (Unit1-Unit6，编号 1-6)
        arrayDic.set(0, new Dic("猎户座", "冬季夜空中很好认的星座，中间有三颗排成一排的亮星。"));
        arrayDic.set(1, new Dic("lo裙", "洛丽塔风格的裙子，常有蕾丝、蝴蝶结和蓬蓬的裙摆。"));
        arrayDic.set(2, new Dic("导航", "手机地图里帮人规划路线、指引方向的功能。"));
        arrayDic.set(3, new Dic("夜曲", "一种安静抒情的乐曲，多用钢琴演奏。"));
        arrayDic.set(4, new Dic("晚高峰", "傍晚下班时段道路和地铁最拥挤的时候。"));
        arrayDic.set(5, new Dic("便利店", "营业时间很长、卖饮料零食和日用品的小商店。"));

        // 番外1 (FW1，编号 23)
        arrayDic.set(22, new Dic("莫西莫西", "日语里打电话时说的“喂”，Miko常用来打招呼。"));

        // 番外2 (FW2，编号 44-49)
        arrayDic.set(43, new Dic("uno", "一种多人纸牌游戏，谁先出完手里的牌谁就赢。"));
        arrayDic.set(44, new Dic("变色牌", "uno里能指定接下来出牌颜色的功能牌。"));
        arrayDic.set(45, new Dic("色牌", "uno里分红黄蓝绿四种颜色的牌，出牌时要跟上一张同色或同数字。"));
        arrayDic.set(46, new Dic("万能牌", "uno里不分颜色、随时都能打出的黑色功能牌。"));
        arrayDic.set(47, new Dic("喊uno", "uno里手上只剩一张牌时要喊出“uno”，忘了喊会被罚摸牌。"));
        arrayDic.set(48, new Dic("debuff", "游戏用语，指让角色变弱的负面状态。"));

        // 番外3 (FW3，编号 126-139)
        arrayDic.set(125, new Dic("成田机场", "东京附近的一座大型国际机场，在千叶县成田市。"));
        arrayDic.set(126, new Dic("银联", "中国的银行卡组织，很多国外商店和ATM也能用银联卡。"));
        arrayDic.set(127, new Dic("豚骨拉面", "用猪骨长时间熬出白色浓汤的日本拉面。"));
        arrayDic.set(128, new Dic("全家", "日本的一家连锁便利店，中国也有很多分店。"));
        arrayDic.set(129, new Dic("上野", "东京的一个地区，有上野公园、动物园和很多博物馆。"));
        arrayDic.set(130, new Dic("玉子烧", "把蛋液一层层卷起来煎成的日式煎蛋卷。"));
        arrayDic.set(131, new Dic("关东煮", "把萝卜、鱼丸、鸡蛋等放在高汤里慢慢煮的小吃。"));
        arrayDic.set(132, new Dic("神社", "日本供奉神明的地方，门口常有红色的鸟居。"));
        arrayDic.set(133, new Dic("五重塔", "有五层屋檐的佛塔，上野公园里就有一座。"));
        arrayDic.set(134, new Dic("上野公园", "东京上野的大公园，春天是有名的赏樱地。"));
        arrayDic.set(135, new Dic("绘马", "神社里写愿望用的小木牌，写好后挂起来祈愿。"));
        arrayDic.set(136, new Dic("东京国立博物馆", "上野公园里的博物馆，是日本历史最久的博物馆。"));
        arrayDic.set(137, new Dic("东京旧音乐学院", "上野公园里一座老式木造音乐学校，现在可以进去参观。"));
        arrayDic.set(138, new Dic("回转寿司", "寿司放在传送带上转着走，客人自己拿来吃的寿司店。"));
    }
}
