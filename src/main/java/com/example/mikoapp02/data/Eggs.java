/*
 * Holds two player-state helpers: getLockUnitEggCon builds a fresh list of four fixed integer
 * pairs on each call, and lockUnit resets the player's locked-unit list and swaps out the
 * unlock_miko head.
 */
package com.example.mikoapp02.data;

import com.example.mikoapp02.PlayerSave;
import com.example.mikoapp02.R;

import java.util.ArrayList;
import java.util.Arrays;

public class Eggs {

    // 锁定 Unit 彩蛋的条件参数
    public static ArrayList<Integer[]> getLockUnitEggCon() {

        ArrayList<Integer[]> temp = new ArrayList<>(4);

        temp.add(new Integer[]{500, -100});

        temp.add(new Integer[]{500, -100});

        temp.add(new Integer[]{-300, 800});

        temp.add(new Integer[]{-100, 800});

        return temp;
    }

    // 重置已锁的 Unit，并恢复初始头像
    public static void lockUnit(PlayerSave playerSave) {
        ArrayList<Integer> unit = playerSave.getArrayLockedUnit();
        unit.clear();
        unit.addAll(Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7, 8));

        // 初始头像
        if ( playerSave.getMikoHeadId() == R.drawable.unlock_miko ) {
            // Falls back to key 0 of MikoHeadData, so that map must already be filled by its
            // put().
            playerSave.setMikoHeadId(MikoHeadData.getHeadMap().get(0));
        }
    }

}
