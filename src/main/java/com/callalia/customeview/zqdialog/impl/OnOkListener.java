/*
 * Called when the OK button of a dialog is tapped.
 */
package com.callalia.customeview.zqdialog.impl;

/**
 * 对话框"确定"按钮的回调
 */
public interface OnOkListener {
    void onOk();
}
