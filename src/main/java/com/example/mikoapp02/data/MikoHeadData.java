/*
 * Maps keys 0 to 10 to head drawable ids in one shared static map, filled once by put(); key 0 is
 * the head Eggs.lockUnit restores, and key 10 is the unlock_miko head it replaces.
 */
package com.example.mikoapp02.data;

import com.example.mikoapp02.R;

import java.util.HashMap;

public class MikoHeadData {

    private static HashMap<Integer, Integer> headMap = new HashMap<>();

    public static HashMap<Integer, Integer> getHeadMap() {
        return headMap;
    }

    public static void put() {

        // Skips refilling once populated.
        if (!headMap.isEmpty()) return;

        headMap.put(0, R.drawable.miko_head);
        headMap.put(1, R.drawable.head1);
        headMap.put(2, R.drawable.head2);
        headMap.put(3, R.drawable.head3);
        headMap.put(4, R.drawable.head4);
        headMap.put(5, R.drawable.head5);
        headMap.put(6, R.drawable.head6);
        headMap.put(7, R.drawable.head7);
        headMap.put(8, R.drawable.head8);
        headMap.put(9, R.drawable.head9);
        headMap.put(10, R.drawable.unlock_miko);  // 此为彩蛋
    }
}
