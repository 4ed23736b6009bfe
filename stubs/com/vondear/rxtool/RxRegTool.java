// Stand-in for RxTool's RxRegTool (not served): mainland-China mobile number check.
package com.vondear.rxtool;

import java.util.regex.Pattern;

public class RxRegTool {

    /**
     * 11 digits starting with 1 and a second digit 3-9, e.g. 13800138000.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isMobileSimple(CharSequence input) {
        return input != null && MOBILE.matcher(input).matches();
    }
}
