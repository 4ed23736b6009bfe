/*
 * Shows a red packet QR image whose source arrives as the "code" extra. start is the entry point
 * that puts that extra. onCreate reads it and passes it to ImageLoadUitls to load into ivCode.
 */
package com.callalia.smart.core.ui.shopcenter.redbagyears;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.callalia.customeview.widgets.PerfectClickListener;
import com.callalia.smart.R;
import com.callalia.smart.base.ui.BaseActivity;
import com.callalia.smart.utils.ImageLoadUitls;

public class YearBagCodeActivity extends BaseActivity {
    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.tv_share)
    TextView tvShare;
    private String code;

    /**
     * Callers should launch through this method. Without the "code" extra, getStringExtra returns
     * null and no image source is given.
     */
    public static void start(Context context, String code) {
        Intent intent = new Intent(context, YearBagCodeActivity.class);
        intent.putExtra("code", code);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_year_bag_code);
        ButterKnife.bind(this);
        setTitle("红包二维码");
        code=getIntent().getStringExtra("code");
        ImageLoadUitls.loadImage(ivCode,code);
        tvShare.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {

            }
        });
    }
}
