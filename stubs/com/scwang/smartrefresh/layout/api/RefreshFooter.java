// Stand-in for SmartRefreshLayout 1.x RefreshFooter (not served): the view shown at the bottom while loading more.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshFooter {

    View getView();
}
