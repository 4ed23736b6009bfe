/*
 * Builds a message dialog with a single button from chained setters. The vanish flag decides
 * whether the back key and outside taps can close it.
 */
package com.callalia.customeview.zqdialog.showview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.callalia.customeview.zqdialog.impl.OnOkListener;

/**
 * 提示对话框：只有"确定"按钮，必须点确定关闭；setVanish() 后也可按返回键或点外部消失（不回调）。
 */
public class ZQShowView {

    private final Context context;
    private String text;
    private OnOkListener okListener;
    private boolean vanish = false;

    public ZQShowView(Context context) {
        this.context = context;
    }

    public ZQShowView setText(String text) {
        this.text = text;
        return this;
    }

    public ZQShowView setOkListener(OnOkListener okListener) {
        this.okListener = okListener;
        return this;
    }

    /**
     * The same instance cannot switch vanish back off.
     */
    public ZQShowView setVanish() {
        this.vanish = true;
        return this;
    }

    public void show() {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setMessage(text)
                .setCancelable(vanish)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (okListener != null) {
                            okListener.onOk();
                        }
                    }
                })
                .create();
        // Set separately from setCancelable because back-key closing and outside-tap closing are
        // two separate dialog settings; both follow vanish. Closing this way does not call
        // okListener.
        dialog.setCanceledOnTouchOutside(vanish);
        dialog.show();
    }
}
