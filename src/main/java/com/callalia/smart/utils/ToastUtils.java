/*
 * All toasts use the application context from Utils. The Safe variants wrap the plain ones in
 * runOnMain, so worker threads can post a toast.
 */
package com.callalia.smart.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Toast工具：showXxx须在主线程调用，showXxxSafe可在任意线程调用
 */
public class ToastUtils {

    public static void showShort(String text) {
        Toast.makeText(Utils.getContext(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(String text) {
        Toast.makeText(Utils.getContext(), text, Toast.LENGTH_LONG).show();
    }

    public static void showShortSafe(final String text) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                showShort(text);
            }
        });
    }

    public static void showLongSafe(final String text) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                showLong(text);
            }
        });
    }

    private static void runOnMain(Runnable runnable) {
        // On the main thread the toast shows synchronously. Otherwise it is queued on the main
        // looper and shows after the caller returns.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
