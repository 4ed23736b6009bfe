// Stand-in for SmartRefreshLayout 1.x DefaultRefreshHeaderCreator (not served): makes every layout's header.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshHeaderCreator {

    RefreshHeader createRefreshHeader(Context context, RefreshLayout layout);
}
