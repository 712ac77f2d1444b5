/*
 * Builds a new map on each call from the 125 keys 0 to 124 to strictly increasing target values;
 * keys up to 37 map to themselves and later keys are shifted by a growing offset that ends at 14.
 */
package com.example.mikoapp02.data;

import java.util.HashMap;

public class ConvertDictionary {

    /**
     * A key outside 0 to 124 gets null from get, which throws NullPointerException if unboxed into
     * an int.
     */
    public static HashMap<Integer, Integer> getConvert(){
        // 125 rounds up to a table of 128 buckets, so with the default load factor of 0.75 the map
        // grows once after 96 entries.
        final HashMap<Integer, Integer> convertMap = new HashMap<>(125);
        // Keys 0 through 37 are identity mappings with offset 0.
        convertMap.put(0, 0);
        convertMap.put(1, 1);
        convertMap.put(2, 2);
        convertMap.put(3, 3);
        convertMap.put(4, 4);
        convertMap.put(5, 5);
        convertMap.put(6, 6);
        convertMap.put(7, 7);
        convertMap.put(8, 8);
        convertMap.put(9, 9);
        convertMap.put(10, 10);
        convertMap.put(11, 11);
        convertMap.put(12, 12);
        convertMap.put(13, 13);
        convertMap.put(14, 14);
        convertMap.put(15, 15);
        convertMap.put(16, 16);
        convertMap.put(17, 17);
        convertMap.put(18, 18);
        convertMap.put(19, 19);
        convertMap.put(20, 20);
        convertMap.put(21, 21);
        convertMap.put(22, 22);
        convertMap.put(23, 23);
        convertMap.put(24, 24);
        convertMap.put(25, 25);
        convertMap.put(26, 26);
        convertMap.put(27, 27);
        convertMap.put(28, 28);
        convertMap.put(29, 29);
        convertMap.put(30, 30);
        convertMap.put(31, 31);
        convertMap.put(32, 32);
        convertMap.put(33, 33);
        convertMap.put(34, 34);
        convertMap.put(35, 35);
        convertMap.put(36, 36);
        convertMap.put(37, 37);
        // Values 38 to 42 are skipped, so key 38 maps to 43 and the offset becomes 5.
        convertMap.put(38, 43);
        convertMap.put(39, 44);
        convertMap.put(40, 45);
        convertMap.put(41, 46);
        // Values 47 and 48 are skipped here, raising the offset to 7; key 43 then skips 50 for an
        // offset of 8.
        convertMap.put(42, 49);
        convertMap.put(43, 51);
        convertMap.put(44, 52);
        convertMap.put(45, 53);
        convertMap.put(46, 54);
        convertMap.put(47, 55);
        convertMap.put(48, 56);
        convertMap.put(49, 57);
        convertMap.put(50, 58);
        convertMap.put(51, 59);
        convertMap.put(52, 60);
        convertMap.put(53, 61);
        convertMap.put(54, 62);
        convertMap.put(55, 63);
        // Value 64 is skipped, so key 56 maps to 65 with offset 9; later skips of 69, 72, 76 and
        // 80 raise it one step each to 13.
        convertMap.put(56, 65);
        convertMap.put(57, 66);
        convertMap.put(58, 67);
        convertMap.put(59, 68);
        convertMap.put(60, 70);
        convertMap.put(61, 71);
        convertMap.put(62, 73);
        convertMap.put(63, 74);
        convertMap.put(64, 75);
        convertMap.put(65, 77);
        convertMap.put(66, 78);
        convertMap.put(67, 79);
        convertMap.put(68, 81);
        convertMap.put(69, 82);
        convertMap.put(70, 83);
        convertMap.put(71, 84);
        convertMap.put(72, 85);
        convertMap.put(73, 86);
        convertMap.put(74, 87);
        convertMap.put(75, 88);
        convertMap.put(76, 89);
        // Value 90 is skipped, so key 77 maps to 91 with offset 14, which holds through key 124
        // mapping to 138.
        convertMap.put(77, 91);
        convertMap.put(78, 92);
        convertMap.put(79, 93);
        convertMap.put(80, 94);
        convertMap.put(81, 95);
        convertMap.put(82, 96);
        convertMap.put(83, 97);
        convertMap.put(84, 98);
        convertMap.put(85, 99);
        convertMap.put(86, 100);
        convertMap.put(87, 101);
        convertMap.put(88, 102);
        convertMap.put(89, 103);
        convertMap.put(90, 104);
        convertMap.put(91, 105);
        convertMap.put(92, 106);
        convertMap.put(93, 107);
        convertMap.put(94, 108);
        convertMap.put(95, 109);
        convertMap.put(96, 110);
        convertMap.put(97, 111);
        convertMap.put(98, 112);
        convertMap.put(99, 113);
        convertMap.put(100, 114);
        convertMap.put(101, 115);
        convertMap.put(102, 116);
        convertMap.put(103, 117);
        convertMap.put(104, 118);
        convertMap.put(105, 119);
        convertMap.put(106, 120);
        convertMap.put(107, 121);
        convertMap.put(108, 122);
        convertMap.put(109, 123);
        convertMap.put(110, 124);
        convertMap.put(111, 125);
        convertMap.put(112, 126);
        convertMap.put(113, 127);
        convertMap.put(114, 128);
        convertMap.put(115, 129);
        convertMap.put(116, 130);
        convertMap.put(117, 131);
        convertMap.put(118, 132);
        convertMap.put(119, 133);
        convertMap.put(120, 134);
        convertMap.put(121, 135);
        convertMap.put(122, 136);
        convertMap.put(123, 137);
        convertMap.put(124, 138);
        // Each call returns its own map, so a caller can change it without affecting other
        // callers.
        return convertMap;
    }

}
