// Stand-in for SmartRefreshLayout 1.x ClassicsHeader (not served): a text line "正在刷新...".
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

public class ClassicsHeader extends TextView implements RefreshHeader {

    public ClassicsHeader(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(0, pad, 0, pad);
        // Fixed text, unlike the library's, which changes with refresh state.
        setText("正在刷新...");
    }

    @Override
    public View getView() {
        return this;
    }
}
