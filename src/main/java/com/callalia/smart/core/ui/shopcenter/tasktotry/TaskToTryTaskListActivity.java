/*
 * Shows an order's tasks as four tab pages, one fragment for each index from 0 to 3, each given
 * the same order id. start() passes both the page to open first and the order id. onCreate reads
 * both values before initData builds the pages, so the fragments receive the id. The tab bar
 * follows the view pager, which opens on the requested page.
 */
package com.callalia.smart.core.ui.shopcenter.tasktotry;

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

/**
 * 任务列表 tab
 */
public class TaskToTryTaskListActivity extends BaseActivity {

    /**
     * The page index to open first, defaulting to 0 when the extra is missing.
     */
    private int position = 0;
    /**
     * Kept as an int here, while the detail screen holds it as a string. It defaults to 0 when the
     * extra is missing.
     */
    private int order_id = 0;
    public static void start(Context context, int position, int order_id){
        Intent starter = new Intent(context, TaskToTryTaskListActivity.class);
        starter.putExtra("position",position);
        starter.putExtra("order_id",order_id);
        context.startActivity(starter);
    }
    @BindView(R.id.tab_bar)
    SlidingTabLayout tabBar;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private List<Fragment> fragmentList = null;
    private List<String> titleList = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_to_try_task_list);
        ButterKnife.bind(this);
        position = getIntent().getIntExtra("position",0);
        order_id = getIntent().getIntExtra("order_id",0);
        setTitle("任务详情");
        initData();
    }

    private void initData() {
        fragmentList = new ArrayList<>();
        titleList = new ArrayList<>();

        // The index passed to newInstance lines up with the title at the same position in
        // titleList, so both lists must keep the same order and length.
        fragmentList.add(TaskToTryTaskListFragment.newInstance(0,order_id));
        fragmentList.add(TaskToTryTaskListFragment.newInstance(1,order_id));
        fragmentList.add(TaskToTryTaskListFragment.newInstance(2,order_id));
        fragmentList.add(TaskToTryTaskListFragment.newInstance(3,order_id));


        titleList.add("未完成");
        titleList.add("进行中");
        titleList.add("已完成");
        titleList.add("已关闭");

        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, titleList);
        viewPager.setAdapter(adapter);
        // With four pages, a limit of 8 keeps every page's fragment alive once it is created, so
        // switching tabs does not rebuild them.
        viewPager.setOffscreenPageLimit(8);
        // SlidingTabLayout builds its tabs from the pager's adapter, so the adapter must already
        // be set.
        tabBar.setViewPager(viewPager);
        // false jumps straight to the requested page without the scroll animation.
        viewPager.setCurrentItem(position, false);
    }
}
