/*
 * Shows two pages of ShopTxMxFragment in a ViewPager under a sliding tab bar, titled 交易账户 and
 * 提现明细. It opens on the page given by the "p" extra. start sets that extra, and initViews reads it
 * before initData builds the pager and makes the final setCurrentItem call.
 */
package com.callalia.smart.core.ui.shopcenter;

import android.content.Context;
import android.content.Intent;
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

public class MoneyDetailActivity extends BaseActivity {

    @BindView(R.id.psts)
    SlidingTabLayout psts;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private List<Fragment> fragmentList = new ArrayList<>();
    private  List<String> titles = new ArrayList<>();
    /**
     * Index of the first page shown, 0 when the extra is absent. The pager has two pages, so 0 and
     * 1 are the values that select a page.
     */
    private int p=0;

    public static void start(Context context,int p){
        Intent intent = new Intent(context,MoneyDetailActivity .class);
        intent.putExtra("p",p);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_money_detail);
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    private void initViews() {
        setTitle("资产明细");
        p=getIntent().getIntExtra("p",0);
    }

    private void initData() {

        // The fragment arguments 2 and 5 pair with the two titles in the same order.
        fragmentList.add(ShopTxMxFragment.newInstance(2));
        fragmentList.add(ShopTxMxFragment.newInstance(5));
        titles.add("交易账户");
        titles.add("提现明细");

        MyFragmentPagerAdapter myFragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(),fragmentList,titles);
        viewPager.setAdapter(myFragmentPagerAdapter);
        // With an offscreen limit of one and only two pages, both fragments stay alive once they
        // are created.
        viewPager.setOffscreenPageLimit(1);
        psts.setViewPager(viewPager);
        // Passing false switches to the page without a scroll animation.
        viewPager.setCurrentItem(p,false);
    }
}
