/*
 * Supplies drawables for img tags when HTML is turned into rich text. Each call returns an empty
 * placeholder at once and starts a Glide bitmap load for the URL. When the bitmap arrives, it is
 * scaled down to fit the text view's inner width and placed inside the placeholder. The image
 * spans using that placeholder are then set again, so the view measures the new size. The
 * placeholder draws nothing before loading and after Glide clears the load.
 */
package com.callalia.smart.core.ui.shopcenter.addgoods.handle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spannable;
import android.text.style.ImageSpan;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * 富文本中的网络图片：先返回空的占位Drawable，Glide加载完成后按控件宽度缩放并刷新排版
 */
public class RichEditImageGetter implements Html.ImageGetter {

    private final Context context;
    private final TextView textView;

    public RichEditImageGetter(Context context, TextView textView) {
        this.context = context;
        this.textView = textView;
    }

    @Override
    public Drawable getDrawable(String source) {
        final UrlDrawable drawable = new UrlDrawable();
        // Glide.with(textView) scopes the load to the lifecycle of the screen holding the view.
        Glide.with(textView).asBitmap().load(source).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                // Before layout the view's width is 0, so max is not positive and the bitmap keeps
                // its own size.
                int max = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                int w = resource.getWidth();
                int h = resource.getHeight();
                if (max > 0 && w > max) {
                    // Height is scaled by the same ratio in integer maths: 1200x800 with max 600
                    // gives 600x400.
                    h = h * max / w;
                    w = max;
                }
                drawable.inner = new BitmapDrawable(context.getResources(), resource);
                drawable.inner.setBounds(0, 0, w, h);
                // Both bounds are needed: ImageSpan measures with the outer drawable's bounds,
                // while the inner one is what gets drawn.
                drawable.setBounds(0, 0, w, h);
                refresh(drawable);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
                // Glide is releasing the bitmap, so the inner drawable is dropped; the placeholder
                // keeps its bounds but draws nothing.
                drawable.inner = null;
            }
        });
        return drawable;
    }

    /**
     * 重新设置图片所在的span，让文字按新的图片尺寸重新排版
     */
    private void refresh(Drawable drawable) {
        CharSequence text = textView.getText();
        // Text that is not spannable is set again unchanged to force a new layout.
        if (!(text instanceof Spannable)) {
            textView.setText(text);
            return;
        }
        Spannable sp = (Spannable) text;
        for (ImageSpan span : sp.getSpans(0, sp.length(), ImageSpan.class)) {
            // Spans are matched by identity, so only those using this placeholder are touched;
            // re-adding with the same range and flags makes the view measure again.
            if (span.getDrawable() == drawable) {
                int start = sp.getSpanStart(span);
                int end = sp.getSpanEnd(span);
                int flags = sp.getSpanFlags(span);
                sp.removeSpan(span);
                sp.setSpan(span, start, end, flags);
            }
        }
    }

    private static class UrlDrawable extends Drawable {

        /**
         * Null until the bitmap arrives and again after Glide clears it; draw checks for that.
         */
        Drawable inner;

        @Override
        public void draw(Canvas canvas) {
            if (inner != null) {
                inner.draw(canvas);
            }
        }

        /**
         * Alpha and colour filter are accepted but not passed on to the inner drawable.
         */
        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
