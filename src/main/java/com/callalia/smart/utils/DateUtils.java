/*
 * Formats a Date as yyyy-MM-dd text; each call builds its own SimpleDateFormat, so no formatter is
 * shared between threads.
 */
package com.callalia.smart.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /**
     * 格式化为 yyyy-MM-dd
     */
    public static String getFormatDate(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }
}
