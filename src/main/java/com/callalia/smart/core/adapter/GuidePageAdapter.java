/*
 * Pager adapter that shows a fixed list of prebuilt views as guide pages. Each page object is the
 * view itself, so isViewFromObject compares identity, and instantiateItem and destroyItem add and
 * remove the same view.
 */
package com.callalia.smart.core.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * 引导页adapter
 */
public class GuidePageAdapter extends PagerAdapter {

    private List<View> viewList;

    public GuidePageAdapter(List<View> viewList) {
        this.viewList = viewList;
    }

    @Override
    public int getCount() {
        // A null list yields zero pages, so the pager shows nothing.
        if (viewList != null)
            return viewList.size();
        return 0;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The view must have no parent yet, since addView throws for a view already attached
        // elsewhere.
        container.addView(viewList.get(position));
        return viewList.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
        container.removeView(viewList.get(position));
    }

}
