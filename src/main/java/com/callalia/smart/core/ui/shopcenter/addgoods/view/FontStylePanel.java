/*
 * Builds a one-row text toolbar of seven equal-width cells: four toggles for bold, italic,
 * underline and strike-through, then buttons for size, color and image. The toggles keep their
 * on/off state in each view's selected flag and report the new state. The size and color buttons
 * open a list dialog and report the value picked, and the image button only reports the tap. Every
 * action goes to the one OnFontPanelListener given to setOnFontPanelListener, which is called
 * without a null check, so it has to be set before the user taps.
 */
package com.callalia.smart.core.ui.shopcenter.addgoods.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callalia.smart.utils.DimeUtils;

/**
 * 富文本工具栏：粗体/斜体/下划线/删除线为开关，字号、颜色弹出列表选择，图片回调insertImg
 */
public class FontStylePanel extends LinearLayout {

    /**
     * SIZES and SIZE_NAMES are parallel arrays: the dialog's item index picks from both, so they
     * must keep the same length and order. Tapping the third item, "16", sends SIZES[2] = 16.
     */
    private static final int[] SIZES = {12, 14, 16, 18, 20, 24};
    private static final String[] SIZE_NAMES = {"12", "14", "16", "18", "20", "24"};
    /**
     * COLORS and COLOR_NAMES are parallel in the same way: the index of the tapped name selects
     * the ARGB value passed to setFontColor.
     */
    private static final int[] COLORS = {0xFF333333, 0xFF999999, 0xFFFE4543, 0xFFFF8028, 0xFF07C160, 0xFF1E88E5};
    private static final String[] COLOR_NAMES = {"黑色", "灰色", "红色", "橙色", "绿色", "蓝色"};

    private OnFontPanelListener onFontPanelListener;

    public FontStylePanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // The int passed to addToggle selects the listener method: 0 is bold, 1 italic, 2
        // underline and any other value strike-through. Each label is styled so it previews its
        // own effect.
        addToggle("B", 0).setTypeface(Typeface.DEFAULT_BOLD);
        addToggle("I", 1).setTypeface(Typeface.defaultFromStyle(Typeface.ITALIC));
        addToggle("U", 2).setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        addToggle("S", 3).setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        addButton("字号", new OnClickListener() {
            @Override
            public void onClick(View v) {
                choose(SIZE_NAMES, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onFontPanelListener.setFontSize(SIZES[which]);
                    }
                });
            }
        });
        addButton("颜色", new OnClickListener() {
            @Override
            public void onClick(View v) {
                choose(COLOR_NAMES, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onFontPanelListener.setFontColor(COLORS[which]);
                    }
                });
            }
        });
        addButton("图片", new OnClickListener() {
            @Override
            public void onClick(View v) {
                onFontPanelListener.insertImg();
            }
        });
    }

    public void setOnFontPanelListener(OnFontPanelListener onFontPanelListener) {
        this.onFontPanelListener = onFontPanelListener;
    }

    private TextView addButton(String text, OnClickListener listener) {
        TextView tv = new TextView(getContext());
        int pad = DimeUtils.dip2px(10);
        tv.setPadding(0, pad, 0, pad);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(Color.parseColor("#333333"));
        tv.setText(text);
        tv.setOnClickListener(listener);
        // A width of 0 with weight 1 gives every cell an equal share of the row, whatever the
        // length of its label.
        addView(tv, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return tv;
    }

    /**
     * 开关按钮：选中时加灰底
     */
    private TextView addToggle(String text, final int type) {
        return addButton(text, new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the selected flag, shades the cell while it is on and passes the
                // new state, so the listener always gets the state after the tap.
                boolean is = !v.isSelected();
                v.setSelected(is);
                v.setBackgroundColor(is ? 0xFFDDDDDD : Color.TRANSPARENT);
                if (type == 0) {
                    onFontPanelListener.setBold(is);
                } else if (type == 1) {
                    onFontPanelListener.setItalic(is);
                } else if (type == 2) {
                    onFontPanelListener.setUnderline(is);
                } else {
                    onFontPanelListener.setStreak(is);
                }
            }
        });
    }

    private void choose(String[] items, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(getContext()).setItems(items, listener).show();
    }

    public interface OnFontPanelListener {
        void setBold(boolean is);

        void setItalic(boolean is);

        void setUnderline(boolean is);

        void setStreak(boolean is);

        void insertImg();

        void setFontSize(int size);

        void setFontColor(int color);
    }
}
