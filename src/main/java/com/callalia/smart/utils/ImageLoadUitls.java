/*
 * Loads URLs into ImageViews through Glide with animations off, tying each request to the view's
 * lifecycle. The header variant adds a circle crop.
 */
package com.callalia.smart.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Glide图片加载（不做渐变动画，CircleImageView也能用）
 */
public class ImageLoadUitls {

    public static void loadImage(ImageView imageView, String url) {
        Glide.with(imageView).load(url).dontAnimate().into(imageView);
    }

    /**
     * 头像：圆形裁剪
     */
    public static void loadHeaderImage(ImageView imageView, String url) {
        Glide.with(imageView).load(url).dontAnimate().circleCrop().into(imageView);
    }
}
