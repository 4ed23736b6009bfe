/*
 * Hosts the shop's order screen: a tab strip over a ViewPager whose pages are order-list
 * fragments. It opens on the tab index passed to start(). onCreate reads that index from the
 * intent before initData builds the pager, so the index is known when the current item is chosen.
 * The strip is attached only after the adapter is set, so it is given a pager that already has its
 * pages.
 */
package com.callalia.smart.core.ui.shopcenter.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.callalia.customeview.picturepreview.image.MyFragmentPagerAdapter;
import com.callalia.customeview.widgets.PagerSlidingTabStrip;
import com.callalia.smart.R;
import com.callalia.smart.base.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class OrderShopActivity extends BaseActivity {
    @BindView(R.id.psts)
    PagerSlidingTabStrip psts;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private int position = 0;//当前开启的标签位置

    /**
     * The position extra selects the tab shown first; onCreate falls back to 0 when the extra is
     * absent.
     */
    public static void start(Context context, int position) {
        Intent starter = new Intent(context, OrderShopActivity.class);
        starter.putExtra("position", position);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_shop);
        ButterKnife.bind(this);
        position = getIntent().getIntExtra("position", 0);
        initViews();
        initData();
    }


    private void initViews() {
        setTitle("我的订单");
        psts.setTextColor(getResources().getColor(R.color.textColor2));
        psts.setTextColorHot(getResources().getColor(R.color.colorff8028));
        psts.setTextSize(14);
    }

    private void initData() {
        // One page is built, status 0, under the title meaning "all".
        fragmentList.add(OrderShopFragment.newInstance(0));
        titles.add("全部");

        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, titles);
        viewPager.setAdapter(adapter);
        //设置viewpager保留界面不重新加载的页面数量
        viewPager.setOffscreenPageLimit(8);
        psts.setViewPager(viewPager);
        // false switches without the scroll animation; ViewPager limits an index past the last
        // page to that last page.
        viewPager.setCurrentItem(position, false);
    }

}
