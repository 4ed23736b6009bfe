package com.callalia.customeview.apppay;

/**
 * Events of the pay-password keypad.
 */
public interface OnCallBack {

    /** The sixth digit was entered; the keypad stays open until setPasswordState is called. */
    void onInputCompleted(CharSequence password, PasswordKeypad keypad);

    /** The keypad was closed without paying. */
    void onCancel();

    /** setPasswordState(true, ...) was called. */
    void onPasswordCorrectly();

    /** "忘记密码" was tapped. */
    void onForgetPassword();
}
