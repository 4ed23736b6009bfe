/*
 * Opens the system image picker for a button id chosen by the caller. When the pick succeeds, it
 * turns the returned Uri into a file path and passes it to selOk with the same id. The id is kept
 * in a single field, so only the most recent selImg call is remembered.
 */
package com.callalia.smart.base.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.vondear.rxtool.RxPhotoTool;

import java.io.File;

/**
 * 需要选图片的页面：selImg(btn) 打开相册，选中后以同一个 btn 回调 selOk(btn, 图片文件)。
 */
public abstract class BaseImgActivity extends BaseActivity {
    private static final int REQUEST_PICK_IMAGE = 5002;

    /** 本次选图是哪个按钮发起的，原样交给 selOk */
    private int btn;

    protected void selImg(int btn) {
        this.btn = btn;
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_PICK_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a null Intent skips selOk entirely.
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == Activity.RESULT_OK && data != null) {
            Uri uri = data.getData();
            selOk(btn, new File(RxPhotoTool.getImageAbsolutePath(this, uri)));
        }
    }

    protected abstract void selOk(int btn, File file);
}
