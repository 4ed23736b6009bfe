/*
 * Acts as a plain AppCompatEditText and has only the constructor that layout inflation calls.
 */
package com.callalia.customeview.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 登录/绑定手机页面的输入框。
 */
public class XEditText extends AppCompatEditText {

    public XEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
