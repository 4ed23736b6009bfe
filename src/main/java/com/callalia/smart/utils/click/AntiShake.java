/*
 * Drops a repeat click on the same id within 1000 ms. One static pair of last id and time is
 * shared across the app, so clicking another id in between resets it, and a null id never counts
 * as a repeat.
 */
package com.callalia.smart.utils.click;

/**
 * 防抖：同一个id在间隔内的第二次点击被丢弃
 */
public class AntiShake {

    private static final long MIN_INTERVAL = 1000;

    private static Object lastId;
    private static long lastTime;

    /**
     * @return true表示是重复点击，应忽略
     */
    public static boolean check(Object id) {
        long now = System.currentTimeMillis();
        boolean repeat = id != null && id.equals(lastId) && now - lastTime < MIN_INTERVAL;
        lastId = id;
        lastTime = now;
        return repeat;
    }
}
