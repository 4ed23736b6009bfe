/*
 * Shows one shop's goods in two swipeable tabs, on sale and taken down. Each tab is a fragment
 * given a type code and the shop id. start passes the id as a string extra, and onCreate parses it
 * back to an int.
 */
package com.callalia.smart.core.ui.shopcenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.callalia.customeview.picturepreview.image.MyFragmentPagerAdapter;
import com.callalia.smart.R;
import com.callalia.smart.base.ui.BaseActivity;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺商品：两个标签页，各自分页读取 Shopout/shop_goods（type 1 出售中，type 2 已下架）。
 */
public class ShopGoodsActivity extends BaseActivity {

    public static void start(Context context, String shopId) {
        Intent intent = new Intent(context, ShopGoodsActivity.class);
        intent.putExtra("shop_id", shopId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_goods);
        setTitle("店铺商品");
        // The extra must be a decimal integer string; parseInt throws NumberFormatException on
        // null or any other text, which ends onCreate.
        int shopId = Integer.parseInt(getIntent().getStringExtra("shop_id"));
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(GoodsFragment.newInstance(1, shopId));
        // Fragment order must match title order: index 0 is type 1 under 出售中, index 1 is type 2
        // under 已下架.
        fragments.add(GoodsFragment2.newInstance(2, shopId));
        List<String> titles = new ArrayList<>();
        titles.add("出售中");
        titles.add("已下架");
        ViewPager viewPager = findViewById(R.id.viewPager);
        // The adapter is set before the tab strip is attached on the next line, because the strip
        // reads the page count and titles from it.
        viewPager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles));
        ((SlidingTabLayout) findViewById(R.id.psts)).setViewPager(viewPager);
    }
}
