/*
 * Static string helpers: lenient number parsing that returns a fixed default instead of throwing,
 * a blank-or-zero test, width-limited truncation and line splitting, and null-to-empty and
 * list-joining conversions. The two subString overloads work together. The multi-line form takes
 * the prefix the single-line form returns, strips one line break, and repeats on the rest.
 */
package com.callalia.smart.http.utils;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * String工具类
 */
public class StringUtils {
    /**
     * 格式化字符串 String to int
     *
     * @param str
     * @return 转换失败返回-1
     */
    public static int String2Int(String str) {
        // -1 is returned for null, non-numeric or out-of-range input, so it cannot be told apart
        // from a parsed "-1".
        int result = -1;
        try {
            result = Integer.valueOf(str);
        } catch (Exception e) {

        }
        return result;
    }

    /**
     * String转Integer
     *
     * @param str
     * @return 转换失败返回0
     */
    public static Integer toInt(String str) {
        // Unlike String2Int, failure here yields 0.
        Integer result = 0;

        try {
            result = Integer.valueOf(str);
        } catch (Exception e) {

        }
        return result;
    }

    /**
     * String转Long
     *
     * @param str
     * @return 转换失败返回0
     */
    public static Long toLong(String str) {
        Long result = Long.valueOf(0);

        try {
            result = Long.valueOf(str);
        } catch (Exception e) {

        }
        return result;
    }

    /**
     * float 类型
     *
     * @param str 待转换的字符串
     * @return 转换失败返回0
     */
    public static Float toFloat(String str) {
        Float result = 0f;

        try {
            // Null and empty strings skip parsing and keep the 0 default.
            if (str != null && str.length() > 0) {
                result = Float.valueOf(str);
            }
        } catch (Exception e) {

        }
        return result;
    }

    /**
     * double 类型
     *
     * @param str 待转换的字符串
     * @return 转换失败返回0
     */
    public static Double toDouble(String str) {
        Double result = 0d;

        try {
            result = Double.valueOf(str);
        } catch (Exception e) {

        }
        return result;
    }

    /**
     * 判断字符串是否为空
     *
     * @param text
     * @return true 为空或数值接近于0; 不是数字如:"null"（字符串null）就返回false;
     */
    public static boolean isEmpty(String text) {
        String noSpaces = "";

        // Only the space character is removed before the checks.
        if (text != null) {
            // 去空格
            noSpaces = text.replaceAll(" ", "");
        }
        if (TextUtils.isEmpty(noSpaces)) {
            return true;
        } else {
            try {
                // For example, "0", " 0.000001" and "-0" give true, while "0.1" and "null" give
                // false.
                Double value = Double.valueOf(noSpaces);
                // 如果值接近于0
                if (Math.abs(value) < 0.00001) {
                    return true;
                } else {
                    return false;
                }

            } catch (Exception e) {
                return false;
            }
        }

    }

    /**
     * 请确保strLen大于0
     *
     * @param text
     * @return 截去
     */
    public static String subString(String text, int strLen) {
        // -1 means no width limit, so only a line break ends the prefix. 0 and other negative
        // values return an empty string.
        if (strLen == -1) {
            strLen = Integer.MAX_VALUE;
        }
        float lenTemp = 0;
        int index = 0;
        if (text != null && strLen > 0) {
            for (int i = 0; i < text.length(); i += Character.charCount(text.codePointAt(i))) {
                int c = text.codePointAt(i);
                // The limit is checked before the next character is counted, so the result can
                // overshoot. With strLen 2, "abcdef" returns "abcde" (width 2.5).
                if (lenTemp > strLen) {
                    break;
                }
                // Printable ASCII from ! to DEL counts as half a unit. Space and every other code
                // point, such as a CJK character, counts as one.
                if (c > 32 && c <= 127) {
                    lenTemp += 0.5;
                } else if (c == '\n' || c == '\r') {
                    // The line break is not included, and the prefix ends there.
                    break;
                } else {
                    lenTemp += 1;
                }

                // Advancing by code-point size keeps surrogate pairs whole.
                index += Character.charCount(c);
            }
        }
        return text != null ? text.substring(0,
                index > text.length() ? text.length() : index) : "";
    }

    /**
     * @param text
     * @param line   行数
     * @param strLen 字长
     * @return
     */
    public static String[] subString(String text, int line, int strLen) {
        List<String> list = new ArrayList<String>();
        // Fewer pieces come back when the text runs out early, and a line of 0 or less gives an
        // empty array.
        for (int i = 0; i < line; i++) {
            String temp = subString(text, strLen);
            if (i == line - 1 && i > 0) {
                temp = temp + ".";
            }
            list.add(temp);
            text = text.substring(Math.min(text.length(), temp.length()),
                    text.length());
            // \r\n is checked first so a two-character break is stripped as one unit.
            if (text.startsWith("\r\n")) {
                text = text.substring(2, text.length());
            } else if (text.startsWith("\r")) {
                text = text.substring(1, text.length());
            } else if (text.startsWith("\n")) {
                text = text.substring(1, text.length());
            }

            if (text.length() == 0) {
                break;
            }
        }
        String[] arr = new String[list.size()];
        for (int i = 0; i < arr.length; i++) {
            arr[i] = list.get(i);
        }
        return arr;
    }

    /**
     * 判断字符串是否为空,为空返回空字符串
     *
     * @param str
     * @return 为空返回"", 否则返回原字符串
     */
    public static String getString(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        } else {
            return str;
        }
    }

    /**
     * 把List转换成用逗号隔开的string
     *
     * @param list
     * @return String
     */
    public static String listToString(List<String> list) {
        StringBuilder sb = new StringBuilder();
        String s = "";
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                // Null and empty entries are skipped, so ["a", "", "b"] gives "a,b".
                if (!TextUtils.isEmpty(list.get(i))) {
                    sb.append(list.get(i));
                    sb.append(",");
                }
            }

            // Drops the trailing comma. If every entry was skipped, the result stays empty.
            if (sb.toString().length() > 0)
                s = sb.toString().substring(0, sb.length() - 1);
        }
        return s;
    }
}
