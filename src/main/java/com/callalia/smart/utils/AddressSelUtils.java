/*
 * Shows a single-choice AlertDialog whose labels come from String.valueOf of each item. The chosen
 * index and item reach the listener only when 确定 is tapped; 取消 or cancelling the dialog reports
 * nothing.
 */
package com.callalia.smart.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import java.util.List;

import cn.addapp.pickers.listeners.OnItemPickListener;

/**
 * 单项选择器：列表文字取每项的toString()
 */
public class AddressSelUtils {

    public static <T> void singlePicker(Activity activity, final List<T> items, final OnItemPickListener<T> listener) {
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(items.get(i));
        }
        // A one-element array holds the selection because the anonymous listeners can only capture
        // effectively final locals. It starts at 0 to match the preselected first row.
        final int[] checked = {0};
        new AlertDialog.Builder(activity)
                .setSingleChoiceItems(labels, 0, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        checked[0] = which;
                    }
                })
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The bounds check skips the callback when items is empty, since index 0
                        // does not exist then.
                        if (checked[0] < items.size()) {
                            listener.onItemPicked(checked[0], items.get(checked[0]));
                        }
                    }
                })
                .show();
    }
}
