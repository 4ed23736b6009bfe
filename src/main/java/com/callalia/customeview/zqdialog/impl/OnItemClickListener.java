/*
 * Receives the chosen item and its index in the list shown.
 */
package com.callalia.customeview.zqdialog.impl;

/**
 * 底部列表选中某项的回调
 */
public interface OnItemClickListener<T> {
    void onItemClick(T item, int position);
}
