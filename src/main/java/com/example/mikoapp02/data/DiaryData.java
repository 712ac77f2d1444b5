/*
 * A static, lazily filled table of diary texts, looked up by the number a story row carries. The
 * placeholders are written before any text is set, and repeat calls to put() do nothing.
 */
package com.example.mikoapp02.data;

import java.util.ArrayList;

/**
 * Holds Miko's diary texts, filled once by put(). A story row "日记,-1,-1,-1,-1,N," records diary
 * N, and the diary page shows the text at index N, so the list holds one text for each number
 * from 0 to 236. Unit1 to Unit6 use 1 to 6, FW1 uses 174 to 209 and FW2 uses 210 to 236. Numbers
 * no story row uses keep a placeholder.
 */
public class DiaryData {

    /**
     * Static, so every caller shares one list for the life of the process. It starts empty, so a
     * lookup by index before put() has run throws IndexOutOfBoundsException.
     */
    private static ArrayList<String> arrayList = new ArrayList<String>();

    /**
     * Returns the live list itself, not a copy, so any change a caller makes is seen by every
     * later reader.
     */
    public static ArrayList<String> getArrayList() {
        return arrayList;
    }

    /**
     * Fills the list in two passes: it appends 237 placeholders, then overwrites the numbers that
     * story rows use. This order matters, because set() needs an existing slot at each index.
     */
    public static void put() {

        // Makes later calls no-ops. Without this guard, a second call would append 237 more
        // placeholders, giving a size of 474, and only overwrite the first 237.
        if (!arrayList.isEmpty()) return;

        // 占位日记，编号 0-236
        for (int i = 0; i < 237; i++) {
            // The slots that no text overwrites are 0 and 7 to 173. With 6 + 36 + 27 = 69 texts
            // set, 237 - 69 leaves 168 placeholders.
            arrayList.add("……");
        }

        // Each text is set at the number its 日记 row carries.
        // 第一章至第六章 (Unit1-Unit6)
        arrayList.set(1, "今天不小心连到了一个陌生人，能跟人说说话真好。");
        arrayList.set(2, "穿着新的lo裙还换了新头像，今天真是开心的一天。");
        arrayList.set(3, "迷路的时候有人陪着我，还认识了一群热情的人。");
        arrayList.set(4, "心情不好就去练琴，弹完一首夜曲心里舒服多了。");
        arrayList.set(5, "坐在莉姐的车后座冲过晚高峰，风吹在脸上好舒服。");
        arrayList.set(6, "我改变不了这个世界，但我可以改变我自己。");

        // 番外1 (FW1)
        arrayList.set(174, "那家伙居然问我是谁，气死我了！");
        arrayList.set(175, "又和他聊上了，不知道昨天的事有没有给他添麻烦。");
        arrayList.set(176, "美术馆的事总算过去了，现在想想还有点后怕。");
        arrayList.set(177, "决定了，今天要做一件大事，先在动态里卖个关子。");
        arrayList.set(178, "我要亲手做红丝绒蛋糕！");
        arrayList.set(179, "买来的蛋糕哪有我自己做的好吃，他必须说对！");
        arrayList.set(180, "上次他没来吃蛋糕，这次我亲手做一个请他吃吧。");
        arrayList.set(181, "居然提我退学的事，哼，就让他好好当我的参谋吧。");
        arrayList.set(182, "为了让他吃我做的蛋糕，我连求人的话都说出口了。");
        arrayList.set(183, "做蛋糕的第一步是什么来着，还得先去查一查。");
        arrayList.set(184, "差点把酪乳给忘了，还好他提醒我步骤不对。");
        arrayList.set(185, "烤箱到底该调多少度多少分钟，我又记不清了。");
        arrayList.set(186, "打发奶油的时间和速度很重要，这点基本功我还记得。");
        arrayList.set(187, "等蛋糕的时候他让我去打游戏，有点小失落。");
        arrayList.set(188, "我很少跟人聊天，懒得猜别人的心思，也懒得让别人猜我的。");
        arrayList.set(189, "也许我真有点怕跟人打交道，还是做自己喜欢的事情最好。");
        arrayList.set(190, "妈妈走后，我和爸爸面对面都不知道该说什么。");
        arrayList.set(191, "两年前，妈妈永远离开了我们。");
        arrayList.set(192, "那段时间我和爸爸总在吵架，后来他把我送去了法国。");
        arrayList.set(193, "做父母好难，我以后才不要当父母呢，随便说说啦。");
        arrayList.set(194, "爸爸为了哄我去图书馆，居然讲了一个凶杀案的故事。");
        arrayList.set(195, "红丝绒蛋糕出炉啦，这可是我们一起做的！");
        arrayList.set(196, "连他都说我的蛋糕太赞了，厉害吧！");
        arrayList.set(197, "面糊倒进模具震掉气泡，终于可以送进烤箱了。");
        arrayList.set(198, "幸亏他知道烤箱的温度，蛋糕终于烤上了。");
        arrayList.set(199, "他说我没毛病，我的手艺果然还是不错的。");
        arrayList.set(200, "他又让我自己去打游戏，那我去就是了。");
        arrayList.set(201, "说了好多平时不会跟人说的话，原来我也挺想找人聊天的。");
        arrayList.set(202, "大家好像都有点懒得跟人交流，还是做自己喜欢的事最好。");
        arrayList.set(203, "妈妈出事以后，我好像就看谁都不顺眼了。");
        arrayList.set(204, "不想多说了，总之她永远离开了我们。");
        arrayList.set(205, "我和爸爸都找不到平复情绪的办法，只会互相伤害。");
        arrayList.set(206, "又说到以后不要当父母，被他说想得太远了。");
        arrayList.set(207, "爸爸以前总带我去图书馆和他的公司，一点都不好玩。");
        arrayList.set(208, "聊着聊着都忘了时间，蛋糕应该烤好了吧。");
        // The FW1 texts end at index 209, and the FW2 texts start at 210, so the two sections do
        // not overlap.
        arrayList.set(209, "蛋糕失败了，都怪他瞎指挥！");

        // 番外2 (FW2)
        arrayList.set(210, "事情一结束我就马上联系他了，他好像急坏了。");
        arrayList.set(211, "他居然都不问问我怎么样了！");
        arrayList.set(212, "老爸回来之前，我还能痛快地玩几天。");
        arrayList.set(213, "他连我在玩什么都猜不到，笨死了。");
        arrayList.set(214, "带小艾姐来了lo娘茶会，我的小裙子也找回来啦。");
        arrayList.set(215, "数学差不是我的错，是学校不该让不适合的人学数学！");
        arrayList.set(216, "原来他也是数学苦手，有人跟我一样真好。");
        arrayList.set(217, "小艾姐叫我去玩uno，我先去打牌啦。");
        arrayList.set(218, "他说完全不会uno，我还是想让他帮我出主意。");
        arrayList.set(219, "他不肯帮我，那我就自己玩！");
        arrayList.set(220, "uno输惨了，我要回家疗伤。");
        arrayList.set(221, "帮个忙还想要好处，反正我被罚了他也跑不掉！");
        arrayList.set(222, "他答应帮我了，这下有救了！");
        arrayList.set(223, "输了要穿dirndl裙子给大家端茶，好看是好看，可是好羞耻。");
        arrayList.set(224, "他居然想让我输，太坏了！");
        arrayList.set(225, "好牌要留到最关键的时候，烂牌先走掉。");
        arrayList.set(226, "小艾姐突然不跟牌了，我觉得她不像是在藏牌。");
        arrayList.set(227, "小艾姐不跟牌，多半是手里没有同色牌了。");
        arrayList.set(228, "他说跟他不用客气，那我就不客气啦。");
        arrayList.set(229, "我们是什么关系嘛，当然不用说谢谢。");
        arrayList.set(230, "我决定主动变色，把小艾姐压住！");
        arrayList.set(231, "大家出了好几轮，小艾姐还憋着，我好像要赢了！");
        arrayList.set(232, "我赢啦，还亲手帮小艾姐完成了惩罚。");
        arrayList.set(233, "他说Miko最好，这话我爱听。");
        arrayList.set(234, "走在未知的道路上也不怕，因为有他一直陪着我。");
        arrayList.set(235, "虽然觉得不太对，我还是决定相信他。");
        // This is the last index, 236, which is why the placeholder loop runs to 237 slots. A
        // number above 236 would need a larger loop bound.
        arrayList.set(236, "输了牌只好穿上小裙子，不过今天玩得真开心。");
    }
}
