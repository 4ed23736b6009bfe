/*
 * One static blank-string check; trim removes leading and trailing whitespace first.
 */
package com.callalia.smart.jpush;

/**
 * 极光推送用到的小工具
 */
public class ExampleUtil {

    /**
     * null、空串或只有空白都算空
     */
    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }
}
