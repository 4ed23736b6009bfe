/*
 * Builder-style wrapper: setText and setOkListener store their values and return this, so calls
 * can be chained. show then builds an AlertDialog whose only button dismisses it and runs the
 * listener if one was set.
 */
package com.callalia.smart.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.callalia.customeview.zqdialog.impl.OnOkListener;

/**
 * 支付/操作成功提示框，点“确定”回调OnOkListener
 */
public class PayDialogView {

    private final Context context;
    private String text;
    private OnOkListener okListener;

    public PayDialogView(Context context) {
        this.context = context;
    }

    public PayDialogView setText(String text) {
        this.text = text;
        return this;
    }

    public PayDialogView setOkListener(OnOkListener okListener) {
        this.okListener = okListener;
        return this;
    }

    public void show() {
        new AlertDialog.Builder(context)
                .setMessage(text)
                .setCancelable(false)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (okListener != null) {
                            okListener.onOk();
                        }
                    }
                })
                .show();
    }
}
