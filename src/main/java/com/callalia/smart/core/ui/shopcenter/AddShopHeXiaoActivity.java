/*
 * start packs a shop image, a name and a code image into three intent extras. onCreate reads them
 * back under the same keys and shows them.
 */
package com.callalia.smart.core.ui.shopcenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.callalia.smart.R;
import com.callalia.smart.base.ui.BaseActivity;
import com.callalia.smart.utils.ImageLoadUitls;

/**
 * 添加核销员：店铺头像、店名和店员二维码（staff_code 是二维码图片地址），店员扫码加入。
 */
public class AddShopHeXiaoActivity extends BaseActivity {

    /**
     * onCreate reads the keys put here (img_url, name and code_url). If one side is renamed, that
     * value arrives as null.
     */
    public static void start(Context context, String imgUrl, String name, String codeUrl) {
        Intent intent = new Intent(context, AddShopHeXiaoActivity.class);
        intent.putExtra("img_url", imgUrl);
        intent.putExtra("name", name);
        intent.putExtra("code_url", codeUrl);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_shop_he_xiao);
        setTitle("添加核销员");
        // Images go through ImageLoadUitls by URL string, without a null check here.
        ImageLoadUitls.loadImage(findViewById(R.id.iv_image), getIntent().getStringExtra("img_url"));
        ((TextView) findViewById(R.id.tv_name)).setText(getIntent().getStringExtra("name"));
        // Loaded the same way as the shop image, but into iv_code.
        ImageLoadUitls.loadImage(findViewById(R.id.iv_code), getIntent().getStringExtra("code_url"));
    }
}
