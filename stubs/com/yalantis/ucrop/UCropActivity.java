// Stand-in for uCrop's UCropActivity (not served for androidx): crops the source to the asked ratio and size without a UI.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {

    /** Gesture ids for UCrop.Options.setAllowedGestures. */
    public static final int SCALE = 1;
    public static final int ROTATE = 2;
    public static final int ALL = 3;

    /**
     * Centre-crops the source to the aspect ratio, scales it down to the max size, writes it as
     * JPEG to the destination and answers RESULT_OK with the destination Uri (RESULT_CANCELED if
     * the image can't be read or written).
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        Uri source = in.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri destination = in.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        int maxWidth = in.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0);
        int maxHeight = in.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0);
        try {
            Bitmap bitmap = crop(decode(source, maxWidth, maxHeight), in.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0),
                    in.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0), maxWidth, maxHeight);
            try (OutputStream out = openOut(destination)) {
                if (out == null || !bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                    throw new IOException("cannot write " + destination);
                }
            }
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, destination));
        } catch (IOException | RuntimeException e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    /** Decodes with a power-of-two subsampling that keeps the image at least twice the max size. */
    private Bitmap decode(Uri source, int maxWidth, int maxHeight) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream is = openIn(source)) {
            BitmapFactory.decodeStream(is, null, options);
        }
        int sample = 1;
        while (maxWidth > 0 && maxHeight > 0
                && options.outWidth / (sample * 2) >= maxWidth * 2 && options.outHeight / (sample * 2) >= maxHeight * 2) {
            sample *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap;
        try (InputStream is = openIn(source)) {
            bitmap = BitmapFactory.decodeStream(is, null, options);
        }
        if (bitmap == null) {
            throw new IOException("not an image: " + source);
        }
        return bitmap;
    }

    /** file:// directly, other schemes through the ContentResolver. */
    private InputStream openIn(Uri uri) throws IOException {
        return "file".equals(uri.getScheme()) ? new FileInputStream(uri.getPath()) : getContentResolver().openInputStream(uri);
    }

    private OutputStream openOut(Uri uri) throws IOException {
        return "file".equals(uri.getScheme()) ? new FileOutputStream(uri.getPath()) : getContentResolver().openOutputStream(uri);
    }

    private static Bitmap crop(Bitmap bitmap, float ratioX, float ratioY, int maxWidth, int maxHeight) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (ratioX > 0 && ratioY > 0) {
            float ratio = ratioX / ratioY;
            if (width > height * ratio) {
                width = Math.max(1, Math.round(height * ratio));
            } else {
                height = Math.max(1, Math.round(width / ratio));
            }
            bitmap = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - width) / 2, (bitmap.getHeight() - height) / 2, width, height);
        }
        if (maxWidth > 0 && maxHeight > 0 && (width > maxWidth || height > maxHeight)) {
            float scale = Math.min((float) maxWidth / width, (float) maxHeight / height);
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(width * scale)), Math.max(1, Math.round(height * scale)), true);
        }
        return bitmap;
    }
}
