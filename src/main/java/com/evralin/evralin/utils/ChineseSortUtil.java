/*
 * Orders city beans by the pinyin of their names and builds letter groupings for an alphabetical
 * city index. Every name first passes through getName, which swaps the first character of six
 * fixed city names for another character, changing their computed pinyin and so their sort
 * position and letter. sortByPinyin sorts the caller's list in place, and both the grouping map
 * and the first-index map are read from that sorted order.
 */
package com.evralin.evralin.utils;

import com.evralin.lib.base.entity.MapCityAllBean;
import com.evralin.lib.log.KLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ChineseSortUtil {
    public static void sortByPinyin(List<MapCityAllBean> list) {
        Collections.sort(list, new Comparator<MapCityAllBean>() {
            @Override
            public int compare(MapCityAllBean o1, MapCityAllBean o2) {
                // Pinyin is recomputed for both beans on every comparison; a null city name yields
                // "" and sorts first.
                String pinyin1 = PinyinUtils.getPinyin(getName(o1.getCityName()));
                String pinyin2 = PinyinUtils.getPinyin(getName(o2.getCityName()));
                return pinyin1.compareToIgnoreCase(pinyin2);
            }
        });
    }

    /**
     * Only the exact full names listed are replaced; any other input, including null, comes back
     * unchanged. Every call is logged.
     */
    public static String getName(String name) {
        KLog.e("getName----> " + name);
        if ("长春市".equals(name)) {
            name = "常春市";
        } else if ("长沙市".equals(name)) {
            name = "常沙市";
        } else if ("长治市".equals(name)) {
            name = "常治市";
        } else if ("重庆市".equals(name)) {
            name = "虫庆市";
        } else if ("六安市".equals(name)) {
            name = "路安市";
        } else if ("乐清市".equals(name)) {
            name = "月清市";
        }
        return name;
    }

    /**
     * A LinkedHashMap keeps keys in the order letters first appear in the sorted list; names whose
     * pinyin does not start with A–Z fall under "#".
     */
    public static Map<String, List<MapCityAllBean>> sortAndGroupByFirstLetter(List<MapCityAllBean> list) {
        sortByPinyin(list);
        Map<String, List<MapCityAllBean>> result = new LinkedHashMap<>();
        for (MapCityAllBean city : list) {
            String name = getName(city.getCityName());
            String firstLetter = PinyinUtils.getFirstLetter(name);
            if (!result.containsKey(firstLetter)) {
                result.put(firstLetter, new ArrayList<>());
            }
            result.get(firstLetter).add(city);
        }
        return result;
    }

    /**
     * sortedList is the very list passed in, now sorted; indexMap maps a first letter to a
     * position in it.
     */
    public static class SortedResult {
        public List<MapCityAllBean> sortedList;
        public Map<String, Integer> indexMap;

        public SortedResult() {
            this.indexMap = new HashMap<>();
        }
    }

    public static SortedResult sortWithIndex(List<MapCityAllBean> list) {
        sortByPinyin(list);
        SortedResult result = new SortedResult();
        result.sortedList = list;

        // An empty list gives an empty indexMap.
        if (list.size() > 0) {
            String firstLetter = PinyinUtils.getFirstLetter(getName(list.get(0).getCityName()));
            result.indexMap.put(firstLetter, 0);
            // An index is recorded only when the letter differs from its neighbour, e.g. letters
            // A,A,B,C,C give A=0, B=2, C=3; a letter that reappears later is overwritten with the
            // later position.
            for (int i = 1; i < list.size(); i++) {
                String currentLetter = PinyinUtils.getFirstLetter(getName(list.get(i).getCityName()));
                if (!currentLetter.equals(firstLetter)) {
                    result.indexMap.put(currentLetter, i);
                    firstLetter = currentLetter;
                }
            }
        }
        return result;
    }

}
