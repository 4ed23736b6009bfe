/*
 * Public mutable fields with no logic; a new instance has no flags set and zero, meaning default,
 * for size and colour.
 */
package com.callalia.smart.core.ui.shopcenter.addgoods.bean;

/**
 * 光标处文字的样式（RichEditText选中变化时回调）
 */
public class FontStyle {
    public boolean isBold;
    public boolean isItalic;
    public boolean isUnderline;
    public boolean isStreak;
    /**
     * 字号(dp)，0为默认
     */
    public int fontSize;
    /**
     * 文字颜色，0为默认
     */
    public int color;
}
