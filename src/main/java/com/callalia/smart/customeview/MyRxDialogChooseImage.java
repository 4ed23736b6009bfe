/*
 * Shows a full-width list of three text rows pinned to the bottom of the screen: camera, gallery
 * and cancel. Each row dismisses the dialog first. The first two rows then hand the stored
 * activity to RxPhotoTool, so the photo result goes to that activity and not to this dialog.
 */
package com.callalia.smart.customeview;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callalia.smart.utils.DimeUtils;
import com.vondear.rxtool.RxPhotoTool;

/**
 * 选择图片来源：拍照（请求码5001，照片写入RxPhotoTool.imageUriFromCamera）或相册（请求码5002，
 * 结果Intent的data为图片Uri），结果回到传入Activity的onActivityResult
 */
public class MyRxDialogChooseImage extends Dialog {

    private final Activity activity;

    public MyRxDialogChooseImage(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView, otherwise Android
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.addView(item("拍照", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                RxPhotoTool.openCameraImage(activity);
            }
        }));
        root.addView(item("从相册选择", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                RxPhotoTool.openLocalImage(activity);
            }
        }));
        root.addView(item("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        }));
        setContentView(root);
        // Gravity and width are set on the window after the content is in place, so the rows span
        // the screen width at the bottom.
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private TextView item(String text, View.OnClickListener listener) {
        TextView tv = new TextView(getContext());
        // Equal padding on all four sides with centred 16sp text gives every row the same height.
        int pad = DimeUtils.dip2px(14);
        tv.setPadding(pad, pad, pad, pad);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(16);
        tv.setTextColor(Color.parseColor("#333333"));
        tv.setText(text);
        tv.setOnClickListener(listener);
        return tv;
    }
}
