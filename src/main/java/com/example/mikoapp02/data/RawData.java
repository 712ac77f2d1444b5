/*
 * Maps three display names to raw resource ids, filled once by put(); getId unboxes the lookup, so
 * a name put() did not add throws NullPointerException.
 */
package com.example.mikoapp02.data;

import com.example.mikoapp02.R;

import java.util.HashMap;
import java.util.Map;

public class RawData {

    private static Map<String, Integer> rawMap = new HashMap<>();

    public static Map<String, Integer> getRawMap() {
        return rawMap;
    }

    public static int getId(String name) {
        return rawMap.get(name);
    }

    public static void put() {

        if (!rawMap.isEmpty()) return;

        rawMap.put("原来如此", R.raw.na_ru_ho_do);
        rawMap.put("未知的道路", R.raw.shi_ra_na_i_do_ro);
        rawMap.put("天才",R.raw.ten_sai);
    }
}
