/*
 * Converts Chinese strings to toneless uppercase pinyin with pinyin4j and derives one index letter
 * from the result. getFirstLetter runs getPinyin and checks its first character.
 */
package com.evralin.evralin.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class PinyinUtils {
    /**
     * 将汉字字符串转换为全拼
     */
    public static String getPinyin(String chineseStr) {
        // Null or whitespace-only input returns "" before any conversion.
        if (chineseStr == null || chineseStr.trim().length() == 0) {
            return "";
        }

        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);

        char[] input = chineseStr.toCharArray();
        StringBuilder pinyin = new StringBuilder();

        try {
            for (char c : input) {
                // Only characters in U+4E00–U+9FA5 are converted, taking the first reading
                // pinyin4j returns; such a character with no reading adds nothing, and any other
                // character, such as digits or Latin letters, is copied as is.
                if (Character.toString(c).matches("[\\u4E00-\\u9FA5]+")) {
                    String[] target = PinyinHelper.toHanyuPinyinStringArray(c, format);
                    if (target != null && target.length > 0) {
                        pinyin.append(target[0]);
                    }
                } else {
                    pinyin.append(c);
                }
            }
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            // A format error ends conversion and the text built so far is returned.
            e.printStackTrace();
        }

        return pinyin.toString();
    }

    /**
     * 获取汉字字符串的首字母
     */
    public static String getFirstLetter(String chineseStr) {
        if (chineseStr == null || chineseStr.trim().length() == 0) {
            return "#";
        }

        String pinyin = getPinyin(chineseStr);
        // The index is the first pinyin character only when it is A–Z, e.g. "北京" gives B; blank
        // input, digits or lowercase Latin copied unchanged give "#".
        if (pinyin.length() > 0) {
            String firstChar = pinyin.substring(0, 1);
            if (firstChar.matches("[A-Z]")) {
                return firstChar;
            }
        }
        return "#";
    }
}
