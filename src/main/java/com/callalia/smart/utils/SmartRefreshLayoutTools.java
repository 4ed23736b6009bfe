/*
 * Constructing this class installs process-wide default creators through static setters, so
 * SmartRefreshLayouts that use the defaults get a ClassicsHeader and a ClassicsFooter.
 */
package com.callalia.smart.utils;

import android.content.Context;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

/**
 * 上拉加载下拉刷新：设置全局默认的Header和Footer
 */
public class SmartRefreshLayoutTools {

    public SmartRefreshLayoutTools() {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                // Each call builds a new header for the given context, so layouts never share one
                // header view.
                return new ClassicsHeader(context);
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                // Likewise, each layout gets its own new footer.
                return new ClassicsFooter(context);
            }
        });
    }
}
