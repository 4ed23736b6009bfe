/*
 * A modal progress box with a spinner and a text label, built in code. show and dismiss add guards
 * against repeated calls and against pages that are closing.
 */
package com.callalia.customeview.zqdialog.loading;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 请求时的加载框。show/dismiss 在页面已关闭或未显示时什么也不做。
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Outside taps do not close the box. The back key still can, because cancelable stays at
        // its default.
        setCanceledOnTouchOutside(false);
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (20 * density);

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(pad, pad, pad, pad);
        layout.setBackgroundColor(0xCC000000);
        layout.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText("加载中...");
        text.setTextColor(Color.WHITE);
        text.setPadding(0, pad / 2, 0, 0);
        layout.addView(text);
        setContentView(layout);
        if (getWindow() != null) {
            // A transparent window background hides the default dialog frame, so only the dark box
            // of the layout shows.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void show() {
        Context context = getContext();
        // Unwraps wrapper contexts until an Activity appears or the chain ends. If no Activity is
        // found, the page check is skipped and the dialog is shown.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
            return;
        }
        // Repeated show calls leave only one box on screen.
        if (!isShowing()) {
            super.show();
        }
    }

    @Override
    public void dismiss() {
        // Calling dismiss on a box that is not showing does nothing.
        if (!isShowing()) {
            return;
        }
        try {
            super.dismiss();
        } catch (IllegalArgumentException e) {
            // 页面已销毁，窗口已不在 WindowManager 中
        }
    }
}
