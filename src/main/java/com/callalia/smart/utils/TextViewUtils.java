/*
 * Helpers that trim TextView text before using it, so whitespace-only fields count as empty.
 */
package com.callalia.smart.utils;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewUtils {

    /**
     * 去掉首尾空白的文字
     */
    public static String getText(TextView textView) {
        return textView.getText().toString().trim();
    }

    public static boolean isEmpty(TextView textView) {
        return TextUtils.isEmpty(getText(textView));
    }

    /**
     * 任一控件为空时提示（有hint提示hint）并返回true
     */
    public static boolean isEmptyWithToash(TextView... textViews) {
        // Views are checked in argument order and only the first empty one is toasted; with no
        // arguments the loop is skipped and false is returned.
        for (TextView textView : textViews) {
            if (isEmpty(textView)) {
                CharSequence hint = textView.getHint();
                ToastUtils.showShortSafe(TextUtils.isEmpty(hint) ? "请完善信息" : hint.toString());
                return true;
            }
        }
        return false;
    }
}
