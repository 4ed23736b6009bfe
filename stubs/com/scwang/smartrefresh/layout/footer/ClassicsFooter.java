// Stand-in for SmartRefreshLayout 1.x ClassicsFooter (not served): a text line "正在加载...".
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

/**
 * Fixed text, unlike the library's, which changes with loading state.
 */
public class ClassicsFooter extends TextView implements RefreshFooter {

    public ClassicsFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(0, pad, 0, pad);
        setText("正在加载...");
    }

    @Override
    public View getView() {
        return this;
    }
}
