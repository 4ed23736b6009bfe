// Stand-in for RxTool's RxPhotoTool (not served): camera/gallery pick (request codes 5001/5002) and path of an image Uri.
package com.vondear.rxtool;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

public class RxPhotoTool {

    private static final int GET_IMAGE_BY_CAMERA = 5001;
    private static final int GET_IMAGE_FROM_PHONE = 5002;

    /**
     * Where the last openCameraImage asked the camera to write; the camera result Intent carries
     * no data, so onActivityResult(5001) reads the picture from here.
     */
    public static Uri imageUriFromCamera;

    /**
     * Opens the camera for a picture written to a new MediaStore entry; result under 5001.
     */
    public static void openCameraImage(Activity activity) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        imageUriFromCamera = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUriFromCamera);
        activity.startActivityForResult(intent, GET_IMAGE_BY_CAMERA);
    }

    /**
     * Opens the gallery; the picked image's Uri comes back as the result Intent's data under 5002.
     */
    public static void openLocalImage(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, GET_IMAGE_FROM_PHONE);
    }

    /**
     * File path of a file:// Uri, or of a MediaStore content:// Uri (also a media document Uri);
     * null when it can't be told.
     */
    public static String getImageAbsolutePath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        if (!"content".equalsIgnoreCase(uri.getScheme())) {
            return null;
        }
        if (DocumentsContract.isDocumentUri(context, uri)
                && "com.android.providers.media.documents".equals(uri.getAuthority())) {
            String[] split = DocumentsContract.getDocumentId(uri).split(":");
            return dataColumn(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    MediaStore.MediaColumns._ID + "=?", new String[]{split[split.length - 1]});
        }
        return dataColumn(context, uri, null, null);
    }

    private static String dataColumn(Context context, Uri uri, String selection, String[] args) {
        String[] projection = {MediaStore.MediaColumns.DATA};
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, args, null);
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
            }
            return null;
        } catch (RuntimeException e) {
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
