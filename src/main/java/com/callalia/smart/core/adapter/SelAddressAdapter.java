/*
 * Shows map search results and builds each row in code instead of inflating a layout. Each row is
 * a vertical LinearLayout holding a title TextView and then a snippet TextView. convert relies on
 * that child order: child 0 gets the POI title and child 1 gets its snippet.
 */
package com.callalia.smart.core.adapter;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.callalia.smart.utils.DimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 地点搜索结果：名称 + 地址（条目视图在代码中创建）
 */
public class SelAddressAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {

    public SelAddressAdapter() {
        // Layout id 0 is passed because onCreateDefViewHolder builds the row view itself.
        super(0);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // 12dp is converted to pixels and used as padding on all four sides of the row.
        int pad = DimeUtils.dip2px(12);
        LinearLayout item = new LinearLayout(parent.getContext());
        item.setOrientation(LinearLayout.VERTICAL);
        item.setPadding(pad, pad, pad, pad);
        item.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView title = new TextView(parent.getContext());
        title.setTextSize(15);
        title.setTextColor(Color.parseColor("#333333"));
        TextView snippet = new TextView(parent.getContext());
        snippet.setTextSize(13);
        snippet.setTextColor(Color.parseColor("#999999"));
        item.addView(title);
        item.addView(snippet);
        return createBaseViewHolder(item);
    }

    @Override
    protected void convert(BaseViewHolder holder, PoiItem item) {
        // The cast holds because onCreateDefViewHolder always returns a LinearLayout row.
        LinearLayout view = (LinearLayout) holder.itemView;
        ((TextView) view.getChildAt(0)).setText(item.getTitle());
        ((TextView) view.getChildAt(1)).setText(item.getSnippet());
    }
}
