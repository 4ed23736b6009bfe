/*
 * Keeps a pending style for text about to be typed and applies it to each insertion through a
 * TextWatcher. onTextChanged records the inserted range, and afterTextChanged styles it unless
 * setText is running. The toolbar setters update the pending style and also restyle the current
 * selection through setStyle, which splits existing spans so only the selected part changes.
 * onSelectionChanged reports the selection and the style found in it, and images go in as an
 * ImageSpan on one placeholder character.
 */
package com.callalia.smart.core.ui.shopcenter.addgoods.view;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.callalia.smart.core.ui.shopcenter.addgoods.bean.FontStyle;
import com.callalia.smart.core.ui.shopcenter.addgoods.handle.RichEditImageGetter;
import com.callalia.smart.utils.SimpleTextWatcher;

/**
 * 富文本编辑框：样式开关作用于选中的文字，同时作为之后输入文字的样式；可插入网络图片
 */
public class RichEditText extends AppCompatEditText {

    /**
     * Exclusive spans do not grow when text is typed at their edges, which is why new text gets
     * its style explicitly from applyTyping.
     */
    private static final int EXCLUSIVE = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;

    /**
     * 之后输入的文字使用的样式
     */
    private final FontStyle typing = new FontStyle();
    private OnSelectChangeListener onSelectChangeListener;
    /**
     * True only inside setText, so replacing the whole text skips the pending style.
     */
    private boolean settingText;
    /**
     * Range of the characters inserted by the latest change. Typing two characters at offset 5 in
     * one change gives 5 to 7. A pure deletion has count 0, so the range is empty and nothing is
     * styled.
     */
    private int changeStart;
    private int changeEnd;

    public RichEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                changeStart = start;
                changeEnd = start + count;
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!settingText && changeEnd > changeStart && changeEnd <= s.length()) {
                    applyTyping(s, changeStart, changeEnd);
                }
            }
        });
    }

    /**
     * 整体设置文字（清空、载入已有详情）时不套用输入样式
     */
    @Override
    public void setText(CharSequence text, BufferType type) {
        settingText = true;
        super.setText(text, type);
        settingText = false;
    }

    public void setOnSelectChangeListener(OnSelectChangeListener onSelectChangeListener) {
        this.onSelectChangeListener = onSelectChangeListener;
    }

    public void setBold(boolean is) {
        typing.isBold = is;
        // Each setter updates the pending style and restyles the selection. With no selection,
        // setStyle returns early and only the pending style changes.
        setStyle(is, new StyleSpan(Typeface.BOLD));
    }

    public void setItalic(boolean is) {
        typing.isItalic = is;
        setStyle(is, new StyleSpan(Typeface.ITALIC));
    }

    public void setUnderline(boolean is) {
        typing.isUnderline = is;
        setStyle(is, new UnderlineSpan());
    }

    public void setStreak(boolean is) {
        typing.isStreak = is;
        setStyle(is, new StrikethroughSpan());
    }

    /**
     * @param size 字号(dp)
     */
    public void setFontSize(int size) {
        typing.fontSize = size;
        // Size and color are always applied with on set to true, so an existing size or color in
        // the selection is replaced rather than removed. The true argument marks the size as dp.
        setStyle(true, new AbsoluteSizeSpan(size, true));
    }

    public void setFontColor(int color) {
        typing.color = color;
        setStyle(true, new ForegroundColorSpan(color));
    }

    /**
     * 在光标处插入图片，url即导出HTML时img的src
     */
    public void setImg(String url) {
        Drawable drawable = new RichEditImageGetter(getContext(), this).getDrawable(url);
        SpannableString img = new SpannableString("\uFFFC");
        img.setSpan(new ImageSpan(drawable, url), 0, 1, EXCLUSIVE);
        // Inserts at the cursor, or at 0 when there is no cursor (-1). The insertion passes
        // through the TextWatcher, so the pending style is applied to the placeholder too.
        getEditableText().insert(Math.max(getSelectionStart(), 0), img);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        if (onSelectChangeListener != null) {
            onSelectChangeListener.onSelect(selStart, selEnd);
            onSelectChangeListener.onFontStyleChang(styleOf(selStart, selEnd));
        }
    }

    private void applyTyping(Editable s, int start, int end) {
        if (typing.isBold) {
            s.setSpan(new StyleSpan(Typeface.BOLD), start, end, EXCLUSIVE);
        }
        if (typing.isItalic) {
            s.setSpan(new StyleSpan(Typeface.ITALIC), start, end, EXCLUSIVE);
        }
        if (typing.isUnderline) {
            s.setSpan(new UnderlineSpan(), start, end, EXCLUSIVE);
        }
        if (typing.isStreak) {
            s.setSpan(new StrikethroughSpan(), start, end, EXCLUSIVE);
        }
        // A size of 0 and a color of 0 both mean unset, so color value 0 is never applied as a
        // pending color.
        if (typing.fontSize > 0) {
            s.setSpan(new AbsoluteSizeSpan(typing.fontSize, true), start, end, EXCLUSIVE);
        }
        if (typing.color != 0) {
            s.setSpan(new ForegroundColorSpan(typing.color), start, end, EXCLUSIVE);
        }
    }

    /**
     * 去掉选中范围内的同类样式（范围外的部分保留），on为true时再给整个选中范围加上style
     */
    private void setStyle(boolean on, CharacterStyle style) {
        // Start and end are put in order because a selection dragged backwards has its start after
        // its end. No cursor (-1) or an empty selection leaves the text unchanged.
        int start = Math.min(getSelectionStart(), getSelectionEnd());
        int end = Math.max(getSelectionStart(), getSelectionEnd());
        if (start < 0 || start == end) {
            return;
        }
        Editable e = getEditableText();
        for (CharacterStyle span : e.getSpans(start, end, style.getClass())) {
            // Bold and italic share the StyleSpan class, so a StyleSpan with the other style is
            // left alone.
            if (span instanceof StyleSpan && ((StyleSpan) span).getStyle() != ((StyleSpan) style).getStyle()) {
                continue;
            }
            int spanStart = e.getSpanStart(span);
            int spanEnd = e.getSpanEnd(span);
            // Each span overlapping the selection is removed, and its parts outside the selection
            // are put back as copies, because one span object can be attached at only one range.
            // For example, bold over 2 to 10 with 4 to 6 selected becomes bold at 2 to 4 and 6 to
            // 10, then new bold at 4 to 6 if on is true.
            e.removeSpan(span);
            if (spanStart < start) {
                e.setSpan(copy(span), spanStart, start, EXCLUSIVE);
            }
            if (spanEnd > end) {
                e.setSpan(copy(span), end, spanEnd, EXCLUSIVE);
            }
        }
        if (on) {
            e.setSpan(style, start, end, EXCLUSIVE);
        }
    }

    private static CharacterStyle copy(CharacterStyle span) {
        if (span instanceof StyleSpan) {
            return new StyleSpan(((StyleSpan) span).getStyle());
        } else if (span instanceof AbsoluteSizeSpan) {
            return new AbsoluteSizeSpan(((AbsoluteSizeSpan) span).getSize(), ((AbsoluteSizeSpan) span).getDip());
        } else if (span instanceof ForegroundColorSpan) {
            return new ForegroundColorSpan(((ForegroundColorSpan) span).getForegroundColor());
        } else if (span instanceof UnderlineSpan) {
            return new UnderlineSpan();
        }
        // Only the five span classes that setStyle can pass reach here, so the fallback stands for
        // StrikethroughSpan.
        return new StrikethroughSpan();
    }

    private FontStyle styleOf(int start, int end) {
        FontStyle style = new FontStyle();
        Editable e = getEditableText();
        for (CharacterStyle span : e.getSpans(start, end, CharacterStyle.class)) {
            // Spans flagged as composing belong to the input method's in-progress text, such as
            // its underline, and are not counted as user styling.
            if ((e.getSpanFlags(span) & Spanned.SPAN_COMPOSING) != 0) {
                continue;
            }
            if (span instanceof StyleSpan) {
                int s = ((StyleSpan) span).getStyle();
                // The flags are OR-ed, so a BOLD_ITALIC span sets both, and one matching span
                // anywhere in the range is enough.
                style.isBold |= (s & Typeface.BOLD) != 0;
                style.isItalic |= (s & Typeface.ITALIC) != 0;
            } else if (span instanceof UnderlineSpan) {
                style.isUnderline = true;
            } else if (span instanceof StrikethroughSpan) {
                style.isStreak = true;
            } else if (span instanceof AbsoluteSizeSpan) {
                // For size and color, the last span returned wins. With no such span the field
                // stays 0.
                style.fontSize = ((AbsoluteSizeSpan) span).getSize();
            } else if (span instanceof ForegroundColorSpan) {
                style.color = ((ForegroundColorSpan) span).getForegroundColor();
            }
        }
        return style;
    }

    public interface OnSelectChangeListener {
        void onFontStyleChang(FontStyle fontStyle);

        void onSelect(int selectionStart, int selectionEnd);
    }
}
