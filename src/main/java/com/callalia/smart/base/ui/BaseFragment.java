/*
 * Inflates the layout whose resource id setContent returns, records the Context handed to
 * onAttach, and gathers RxJava subscriptions so that one unsubscribe in onDestroy ends them all.
 * Subclasses override onCreateView and call super first to get the inflated root.
 */
package com.callalia.smart.base.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Fragment 基类：onCreateView 加载 setContent() 给出的布局，子类调用 super.onCreateView 拿到根视图后绑定。
 * addSubscription 加入的请求在 onDestroy 时取消。
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Null until onAttach runs.
     */
    protected Context mContext;
    private final CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(setContent(), container, false);
    }

    /**
     * 页面布局
     */
    public abstract int setContent();

    protected void addSubscription(Subscription subscription) {
        mCompositeSubscription.add(subscription);
    }

    @Override
    public void onDestroy() {
        // Once this composite is unsubscribed, any subscription added to it afterwards is
        // unsubscribed at once.
        mCompositeSubscription.unsubscribe();
        super.onDestroy();
    }
}
