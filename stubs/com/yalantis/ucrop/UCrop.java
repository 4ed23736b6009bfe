// Stand-in for uCrop's UCrop (com.yalantis.ucrop; the served 2.2.0 needs the old support library): starts UCropActivity and reads its result.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public class UCrop {

    public static final int REQUEST_CROP = 69;

    static final String EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri";
    static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    static final String EXTRA_ASPECT_RATIO_X = "com.yalantis.ucrop.AspectRatioX";
    static final String EXTRA_ASPECT_RATIO_Y = "com.yalantis.ucrop.AspectRatioY";
    static final String EXTRA_MAX_SIZE_X = "com.yalantis.ucrop.MaxSizeX";
    static final String EXTRA_MAX_SIZE_Y = "com.yalantis.ucrop.MaxSizeY";

    private final Bundle extras = new Bundle();

    private UCrop(Uri source, Uri destination) {
        extras.putParcelable(EXTRA_INPUT_URI, source);
        extras.putParcelable(EXTRA_OUTPUT_URI, destination);
    }

    /** Crops the image at source into a JPEG written to destination. */
    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    /** The crop keeps this width:height ratio (centred); without it the whole image is kept. */
    public UCrop withAspectRatio(float x, float y) {
        extras.putFloat(EXTRA_ASPECT_RATIO_X, x);
        extras.putFloat(EXTRA_ASPECT_RATIO_Y, y);
        return this;
    }

    /** A larger crop is scaled down to fit width x height. */
    public UCrop withMaxResultSize(int width, int height) {
        extras.putInt(EXTRA_MAX_SIZE_X, width);
        extras.putInt(EXTRA_MAX_SIZE_Y, height);
        return this;
    }

    /** Look-and-feel options of the real crop screen; the stand-in has no crop screen to style. */
    public UCrop withOptions(Options options) {
        extras.putAll(options.optionBundle);
        return this;
    }

    /** Result comes to activity.onActivityResult under REQUEST_CROP, RESULT_OK with getOutput. */
    public void start(Activity activity) {
        activity.startActivityForResult(new Intent(activity, UCropActivity.class).putExtras(extras), REQUEST_CROP);
    }

    public static Uri getOutput(Intent intent) {
        return intent.getParcelableExtra(EXTRA_OUTPUT_URI);
    }

    /** Settings of the real crop screen (gestures, colours, grid, animation); kept but not shown. */
    public static class Options {
        private final Bundle optionBundle = new Bundle();

        public void setAllowedGestures(int tabScale, int tabRotate, int tabAspectRatio) {
            optionBundle.putIntArray("com.yalantis.ucrop.AllowedGestures", new int[]{tabScale, tabRotate, tabAspectRatio});
        }

        public void setToolbarColor(int color) {
            optionBundle.putInt("com.yalantis.ucrop.ToolbarColor", color);
        }

        public void setStatusBarColor(int color) {
            optionBundle.putInt("com.yalantis.ucrop.StatusBarColor", color);
        }

        public void setMaxScaleMultiplier(float multiplier) {
            optionBundle.putFloat("com.yalantis.ucrop.MaxScaleMultiplier", multiplier);
        }

        public void setImageToCropBoundsAnimDuration(int durationMillis) {
            optionBundle.putInt("com.yalantis.ucrop.ImageToCropBoundsAnimDuration", durationMillis);
        }

        public void setCropGridColumnCount(int count) {
            optionBundle.putInt("com.yalantis.ucrop.CropGridColumnCount", count);
        }

        public void setCropGridRowCount(int count) {
            optionBundle.putInt("com.yalantis.ucrop.CropGridRowCount", count);
        }
    }
}
