/*
 * Converts goods-detail rich text between Spanned and a small HTML dialect. toHtml walks the text
 * one span run at a time and opens a tag for each style span. It closes those tags in reverse,
 * writes img tags where an image span covers the run, and escapes the rest. Html.fromHtml does not
 * apply font-size from span styles. So markFontSize first wraps each sized span's content in a
 * custom fsN tag. SizeTagHandler then turns each fsN pair into an AbsoluteSizeSpan in dp and
 * passes other unknown tags to the caller's handler.
 */
package com.callalia.smart.core.ui.shopcenter.addgoods.handle;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import org.xml.sax.XMLReader;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 商品详情富文本与HTML互转。
 * toHtml输出：b/i/u/del、&lt;span style="font-size:Npx;"&gt;(N为dp)、&lt;span style="color:#RRGGBB;"&gt;、
 * &lt;img src&gt;、换行为&lt;br&gt;；fromHtml基于Html.fromHtml，并能还原字号。
 */
public class CustomHtml {

    /**
     * Matches opening and closing span tags; group 1 is "/" for a closing tag and empty for an
     * opening one.
     */
    private static final Pattern SPAN_TAG = Pattern.compile("<(/?)span\\b[^>]*>", Pattern.CASE_INSENSITIVE);
    /**
     * Only whole pixel values match: font-size:18px yields 18, while 18.5px or 1em do not match
     * and that span keeps the default size.
     */
    private static final Pattern FONT_SIZE = Pattern.compile("font-size:\\s*(\\d+)px", Pattern.CASE_INSENSITIVE);

    public static Spanned fromHtml(String source, int flags, Html.ImageGetter imageGetter, Html.TagHandler tagHandler) {
        // A null source becomes empty text; the wrapper handles fsN tags even when tagHandler is
        // null.
        return Html.fromHtml(markFontSize(source == null ? "" : source), flags, imageGetter, new SizeTagHandler(tagHandler));
    }

    public static String toHtml(Spanned text, int option) {
        StringBuilder out = new StringBuilder();
        int end = text.length();
        // Each pass covers [i, next), a run over which the set of CharacterStyle spans does not
        // change.
        for (int i = 0, next; i < end; i = next) {
            next = text.nextSpanTransition(i, end, CharacterStyle.class);
            StringBuilder open = new StringBuilder();
            StringBuilder close = new StringBuilder();
            StringBuilder images = new StringBuilder();
            for (CharacterStyle span : text.getSpans(i, next, CharacterStyle.class)) {
                // Spans flagged as composing belong to the keyboard's in-progress word and produce
                // no tags.
                if ((text.getSpanFlags(span) & Spanned.SPAN_COMPOSING) != 0) {
                    continue;
                }
                String tag = null;
                // name is the closing tag's name and tag the whole opening tag; size and colour
                // set only tag, so they close with </span>.
                String name = "span";
                if (span instanceof ImageSpan) {
                    images.append("<img src=\"").append(((ImageSpan) span).getSource()).append("\">");
                } else if (span instanceof StyleSpan) {
                    int style = ((StyleSpan) span).getStyle();
                    if ((style & Typeface.BOLD) != 0) {
                        open.append("<b>");
                        // Closing tags are inserted at the front so they nest in reverse: bold
                        // plus italic opens <b><i> and closes </i></b>.
                        close.insert(0, "</b>");
                    }
                    if ((style & Typeface.ITALIC) != 0) {
                        open.append("<i>");
                        close.insert(0, "</i>");
                    }
                } else if (span instanceof UnderlineSpan) {
                    tag = name = "u";
                } else if (span instanceof StrikethroughSpan) {
                    tag = name = "del";
                } else if (span instanceof AbsoluteSizeSpan) {
                    AbsoluteSizeSpan s = (AbsoluteSizeSpan) span;
                    // Pixel sizes are turned back into dp with the system density, e.g. 36px at
                    // density 3 gives 12, written as font-size:12px.
                    float size = s.getDip() ? s.getSize() : s.getSize() / Resources.getSystem().getDisplayMetrics().density;
                    tag = String.format(Locale.US, "span style=\"font-size:%.0fpx;\"", size);
                } else if (span instanceof ForegroundColorSpan) {
                    // Alpha is masked off, so 0xFF336699 is written as color:#336699.
                    tag = String.format("span style=\"color:#%06X;\"", 0xFFFFFF & ((ForegroundColorSpan) span).getForegroundColor());
                }
                if (tag != null) {
                    open.append('<').append(tag).append('>');
                    close.insert(0, "</" + name + ">");
                }
            }
            out.append(open);
            // Where an image span covers the run, its img tags are written instead of the run's
            // text.
            if (images.length() > 0) {
                out.append(images);
            } else {
                escape(out, text, i, next);
            }
            out.append(close);
        }
        return out.toString();
    }

    private static void escape(StringBuilder out, CharSequence text, int start, int end) {
        for (int i = start; i < end; i++) {
            char c = text.charAt(i);
            if (c == '<') {
                out.append("&lt;");
            } else if (c == '>') {
                out.append("&gt;");
            } else if (c == '&') {
                out.append("&amp;");
            } else if (c == '\n') {
                out.append("<br>");
            } else if (c == ' ' && i > start && text.charAt(i - 1) == ' ') {
                out.append("&nbsp;");
            } else if (c != '\uFFFC') {
                out.append(c);
            }
        }
    }

    /**
     * 给带font-size的span包一层自定义标签&lt;fsN&gt;，由SizeTagHandler还原成AbsoluteSizeSpan
     */
    private static String markFontSize(String html) {
        Matcher m = SPAN_TAG.matcher(html);
        // The stack pairs each closing span with its opener, so a sized span that contains unsized
        // spans still closes its fsN tag at its own </span>.
        Deque<String> open = new ArrayDeque<>();
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            String tag = m.group();
            if (m.group(1).isEmpty()) {
                Matcher size = FONT_SIZE.matcher(tag);
                // Every opening span pushes an entry, empty when unsized, so pops follow nesting:
                // <span style="font-size:18px;">a</span> becomes <span
                // style="font-size:18px;"><fs18>a</fs18></span>.
                String fs = size.find() ? "fs" + size.group(1) : "";
                open.push(fs);
                if (!fs.isEmpty()) {
                    tag = tag + "<" + fs + ">";
                }
            } else if (!open.isEmpty()) {
                // Reached only when an opener is on the stack; a closing tag with no opener is
                // left unchanged.
                String fs = open.pop();
                if (!fs.isEmpty()) {
                    tag = "</" + fs + ">" + tag;
                }
            }
            // quoteReplacement keeps any $ or \ in the tag literal instead of reading them as
            // group references.
            m.appendReplacement(sb, Matcher.quoteReplacement(tag));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    private static class SizeTagHandler implements Html.TagHandler {

        private final Html.TagHandler other;

        SizeTagHandler(Html.TagHandler other) {
            this.other = other;
        }

        @Override
        public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
            // Any tag other than fs followed by digits goes to the wrapped handler, or is ignored
            // when there is none.
            if (!tag.matches("fs\\d+")) {
                if (other != null) {
                    other.handleTag(opening, tag, output, xmlReader);
                }
                return;
            }
            int len = output.length();
            if (opening) {
                // Opening leaves a zero-width mark at the current end; SPAN_MARK_MARK keeps it
                // zero-width while later text is appended.
                output.setSpan(new AbsoluteSizeSpan(Integer.parseInt(tag.substring(2)), true), len, len, Spanned.SPAN_MARK_MARK);
                return;
            }
            // Searching from the last span backwards finds the most recent still zero-width mark,
            // which is this tag's opener because inner pairs have already been stretched.
            AbsoluteSizeSpan[] marks = output.getSpans(0, len, AbsoluteSizeSpan.class);
            for (int i = marks.length - 1; i >= 0; i--) {
                int start = output.getSpanStart(marks[i]);
                if (start == output.getSpanEnd(marks[i])) {
                    output.removeSpan(marks[i]);
                    // An empty pair such as <fs18></fs18> has start equal to len and is dropped
                    // rather than kept as a zero-length span.
                    if (start < len) {
                        // Re-attached over the text between the tags, keeping the size in dp as
                        // set when it was created.
                        output.setSpan(marks[i], start, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    return;
                }
            }
        }
    }
}
