/*
 * Collects a message and an OK callback through chained setters, and show builds a new AlertDialog
 * from them on each call.
 */
package com.callalia.customeview.zqdialog.alterview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.callalia.customeview.zqdialog.impl.OnOkListener;

/**
 * 确认对话框：显示文字，"确定"调用 OnOkListener，"取消"只关闭。
 */
public class ZQAlertView {

    private final Context context;
    private String text;
    private OnOkListener okListener;

    public ZQAlertView(Context context) {
        this.context = context;
    }

    public ZQAlertView setText(String text) {
        this.text = text;
        return this;
    }

    public ZQAlertView setOkListener(OnOkListener okListener) {
        this.okListener = okListener;
        return this;
    }

    public void show() {
        new AlertDialog.Builder(context)
                .setMessage(text)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The listener field is read when the button is tapped, so a listener set
                        // after show still takes effect. The message is fixed when show runs.
                        // Either button closes the dialog.
                        if (okListener != null) {
                            okListener.onOk();
                        }
                    }
                })
                .show();
    }
}
