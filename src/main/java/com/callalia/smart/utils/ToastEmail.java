/*
 * Builds a padded TextView in code, with white text on a rounded translucent black background, and
 * shows it as a long toast centered on screen.
 */
package com.callalia.smart.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

/**
 * 居中显示完整文字的Toast（如过长的规格项）
 */
public class ToastEmail {

    private static final ToastEmail INSTANCE = new ToastEmail();

    public static ToastEmail getToastEmail() {
        return INSTANCE;
    }

    /**
     * root未使用（视图在代码中创建），可传null
     */
    public void ToastShow(Context context, ViewGroup root, String text) {
        TextView tv = new TextView(context);
        // The 12 dp padding and 6 dp corner radius are converted to px with the system density.
        int pad = DimeUtils.dip2px(12);
        tv.setPadding(pad, pad, pad, pad);
        tv.setTextColor(Color.WHITE);
        tv.setText(text);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xCC000000);
        bg.setCornerRadius(DimeUtils.dip2px(6));
        tv.setBackground(bg);
        // The toast is created with the application context, so it does not hold on to the
        // caller's activity.
        Toast toast = new Toast(context.getApplicationContext());
        toast.setView(tv);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
