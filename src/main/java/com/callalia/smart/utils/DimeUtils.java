/*
 * Converts dp to px with the system density, rounding half up: 8 dp at density 1.5 gives 12.5,
 * which truncates to 12.
 */
package com.callalia.smart.utils;

import android.content.res.Resources;

public class DimeUtils {

    /**
     * dp转px
     */
    public static int dip2px(float dpValue) {
        float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
