/*
 * Hosts the two upgrade screens in a pager with sliding tabs. ShopUpFragment is created with type
 * 0 and ShopUp2Fragment with type 1, and both receive order_id 0. fragmentList and titleList are
 * parallel, so the title at each index labels the fragment at that index.
 */
package com.callalia.smart.core.ui.shopcenter.shopup;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.callalia.customeview.picturepreview.image.MyFragmentPagerAdapter;
import com.callalia.smart.R;
import com.callalia.smart.base.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ShopUpActivity extends BaseActivity {

    /**
     * Index of the tab shown first; it stays 0 here, so the first page is selected.
     */
    private int position = 0;
    private int order_id = 0;

    @BindView(R.id.tab_bar)
    SlidingTabLayout tabBar;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    private List<Fragment> fragmentList = null;
    private List<String> titleList = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_up);
        ButterKnife.bind(this);
        setTitle("商家升级");
        initData();
    }
    /**
     * The fragments must be added in the same order as their titles, because the adapter pairs
     * them by index.
     */
    private void initData(){
        fragmentList = new ArrayList<>();
        titleList = new ArrayList<>();
        fragmentList.add(ShopUpFragment.newInstance(0, order_id));
        fragmentList.add(ShopUp2Fragment.newInstance(1, order_id));

        titleList.add("普通商家");
        titleList.add("超级商家");
        MyFragmentPagerAdapter sPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, titleList);
        viewPager.setAdapter(sPagerAdapter);
        // A limit of 8 is larger than the two pages, so both fragments are kept alive and neither
        // is rebuilt when the user switches tabs.
        viewPager.setOffscreenPageLimit(8);
        // The tabs are built from the pager's adapter, so this call must come after setAdapter.
        tabBar.setViewPager(viewPager);
        // Passing false jumps to the page without a scroll animation.
        viewPager.setCurrentItem(position, false);

    }
}
