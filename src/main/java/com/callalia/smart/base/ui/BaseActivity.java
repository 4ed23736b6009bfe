/*
 * Gives every page a shared shell. It registers the page with AppManager for the page's lifetime,
 * adds swipe-back with forward and backward animations, wraps the page layout in a title bar and
 * cleans up RxJava subscriptions. onCreate registers the page and creates the swipe helper.
 * setContentView(int) builds the title bar and fills its content area. onDestroy unsubscribes and
 * unregisters.
 */
package com.callalia.smart.base.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper;

import com.callalia.smart.R;
import com.callalia.smart.utils.acyivity.AppManager;

import java.io.Serializable;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * 所有页面的基类。setContentView(int) 把页面内容放在公共标题栏（R.layout.base_activity）下面，
 * 标题栏在调用 setTitle(String) 后才显示；右侧的 ivRight 默认隐藏，tvRight 默认没有文字。
 * addSubscription 加入的请求在 onDestroy 时取消。
 */
public class BaseActivity extends AppCompatActivity implements BGASwipeBackHelper.Delegate {

    protected Context mContext;
    protected ImageView ivRight;
    protected TextView tvRight;

    private View titleBar;
    private TextView tvTitle;
    private MySwipeBackHelper mSwipeBackHelper;
    private final CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 滑动返回要在 super.onCreate 之前创建
        mSwipeBackHelper = new MySwipeBackHelper(this, this);
        super.onCreate(savedInstanceState);
        mContext = this;
        AppManager.getInstance().addActivity(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Only this int overload wraps the page. setContentView(View) skips the title bar and
        // leaves tvTitle and the right-side views null.
        super.setContentView(R.layout.base_activity);
        titleBar = findViewById(R.id.base_title_bar);
        tvTitle = findViewById(R.id.base_tv_title);
        ivRight = findViewById(R.id.base_iv_right);
        tvRight = findViewById(R.id.base_tv_right);
        findViewById(R.id.base_iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow goes through onBackPressed, so it plays the same backward
                // animation as the system back key.
                onBackPressed();
            }
        });
        ViewGroup content = findViewById(R.id.base_content);
        getLayoutInflater().inflate(layoutResID, content, true);
    }

    /**
     * 显示标题栏并设置标题
     */
    public void setTitle(String title) {
        // This is an overload, not an override, so calls to setTitle(CharSequence) or
        // setTitle(int) do not reach the bar. It must run after setContentView(int), because
        // tvTitle and titleBar are found there.
        super.setTitle(title);
        tvTitle.setText(title);
        titleBar.setVisibility(View.VISIBLE);
    }

    protected void toActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
        mSwipeBackHelper.executeForwardAnim();
    }

    protected Serializable getSerializableExtra(String key) {
        return getIntent().getSerializableExtra(key);
    }

    protected void addSubscription(Subscription subscription) {
        mCompositeSubscription.add(subscription);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        mSwipeBackHelper.executeBackwardAnim();
    }

    @Override
    protected void onDestroy() {
        // Once unsubscribed, a CompositeSubscription unsubscribes anything added to it later at
        // once, so late requests do not outlive the page.
        mCompositeSubscription.unsubscribe();
        AppManager.getInstance().removeActivity(this);
        super.onDestroy();
    }

    @Override
    public boolean isSupportSwipeBack() {
        // Every page supports swipe-back unless a subclass overrides this.
        return true;
    }

    @Override
    public void onSwipeBackLayoutSlide(float slideOffset) {
    }

    @Override
    public void onSwipeBackLayoutCancel() {
    }

    @Override
    public void onSwipeBackLayoutExecuted() {
        finish();
        mSwipeBackHelper.executeSwipeBackAnim();
    }
}
