/*
 * Shows a PasswordKeypad dialog fragment with the caller's callback attached and hands the keypad
 * back, so the caller can act on it after input.
 */
package com.callalia.smart.uspay;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

import com.callalia.customeview.apppay.OnCallBack;
import com.callalia.customeview.apppay.PasswordKeypad;

/**
 * 余额支付前输入支付密码
 */
public class AppInnerPay {

    public static AppInnerPay newInstance() {
        return new AppInnerPay();
    }

    /**
     * 弹出支付密码键盘；输入结果经 callBack 返回，调用方用返回的键盘显示校验结果或关闭它。
     */
    public PasswordKeypad verifyPayPwd(FragmentManager fragmentManager, Activity activity, OnCallBack callBack) {
        PasswordKeypad keypad = new PasswordKeypad();
        keypad.setCallback(callBack);
        // Each call creates and shows a new keypad fragment under the same fixed tag.
        keypad.show(fragmentManager, "PasswordKeypad");
        return keypad;
    }
}
