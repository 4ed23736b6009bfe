/*
 * Builds a title-less dialog in code with a single-line input and cancel and confirm buttons.
 * Confirm rejects blank input with a toast through TextViewUtils. Otherwise it dismisses the
 * dialog and passes the trimmed text to the listener given at construction.
 */
package com.callalia.smart.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 输入规格名称/规格项的对话框，确定时把输入内容交给OnCloseListener
 */
public class AddFormatDialog extends Dialog {

    private final OnCloseListener listener;

    public AddFormatDialog(Context context, OnCloseListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Padding and minimum width are converted from dp with the system density. At density 2.0,
        // 16 dp becomes 32 px and 280 dp becomes 560 px.
        int pad = DimeUtils.dip2px(16);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        root.setMinimumWidth(DimeUtils.dip2px(280));
        TextView title = new TextView(getContext());
        title.setText("添加规格");
        title.setTextSize(16);
        root.addView(title);
        final EditText etValue = new EditText(getContext());
        etValue.setHint("请输入规格");
        etValue.setSingleLine();
        root.addView(etValue);
        LinearLayout buttons = new LinearLayout(getContext());
        Button btnCancel = new Button(getContext());
        btnCancel.setText("取消");
        Button btnOk = new Button(getContext());
        btnOk.setText("确定");
        // Both buttons get width 0 and weight 1, so they split the row's width equally.
        buttons.addView(btnCancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(btnOk, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        setContentView(root);

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isEmptyWithToash trims the text before checking, so whitespace-only input toasts
                // the hint 请输入规格 and keeps the dialog open.
                if (TextViewUtils.isEmptyWithToash(etValue)) {
                    return;
                }
                // The dialog is dismissed before the listener runs, and the listener always
                // receives trimmed, non-empty text.
                dismiss();
                listener.onClick(AddFormatDialog.this, TextViewUtils.getText(etValue));
            }
        });
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, String value);
    }
}
