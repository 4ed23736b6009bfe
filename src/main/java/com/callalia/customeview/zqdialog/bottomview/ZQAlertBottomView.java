/*
 * Shows a copy of the given items as a list dialog at the bottom of the screen. A tap passes the
 * chosen item and its index to the listener.
 */
package com.callalia.customeview.zqdialog.bottomview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;

import com.callalia.customeview.zqdialog.impl.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部选择列表：每项显示 toString()，点中后关闭并回调该项及其位置；"取消"只关闭。
 */
public class ZQAlertBottomView<T> {

    private final Context context;
    private final List<T> items = new ArrayList<>();
    private OnItemClickListener<T> itemClickListener;

    public ZQAlertBottomView(Context context) {
        this.context = context;
    }

    public ZQAlertBottomView<T> setItemsText(List<T> items) {
        // Copies the list, so later changes to the caller's list do not reach the dialog. A null
        // list throws here.
        this.items.clear();
        this.items.addAll(items);
        return this;
    }

    public ZQAlertBottomView<T> setItemClickListener(OnItemClickListener<T> itemClickListener) {
        this.itemClickListener = itemClickListener;
        return this;
    }

    public void show() {
        CharSequence[] texts = new CharSequence[items.size()];
        for (int i = 0; i < texts.length; i++) {
            // String.valueOf turns a null item into the text "null" instead of failing.
            texts[i] = String.valueOf(items.get(i));
        }
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setItems(texts, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (itemClickListener != null) {
                            // which indexes the same copied list that the labels came from, so the
                            // item matches the tapped label. The dialog closes after the tap.
                            itemClickListener.onItemClick(items.get(which), which);
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .create();
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
    }
}
