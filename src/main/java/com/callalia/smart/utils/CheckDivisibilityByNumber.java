/*
 * Tests an int for being a multiple of 1000; 0 and -2000 also pass.
 */
package com.callalia.smart.utils;

public class CheckDivisibilityByNumber {

    /**
     * 是否为1000的整数倍
     */
    public static boolean isDivisibleBy1000(int number) {
        return number % 1000 == 0;
    }
}
