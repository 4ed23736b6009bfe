/*
 * Shows template categories as rows, one of which can be marked selected. The base adapter's bind
 * calls convert to set the name, and then onBindViewHolder overlays the selection style taken from
 * defItem. Clicks on a row go to the optional OnItemListener with the holder's layout position.
 */
package com.callalia.smart.core.adapter.shopcenter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.smart.R;
import com.callalia.smart.core.bean.shopcenter.TplCateListBean;

public class AddGoodsTopAdapter extends BaseQuickAdapter<TplCateListBean.CategoryBean,AddGoodsTopAdapter.ViewHolder> {
    /**
     * Holds the selected position, or -1 for none. While it is -1, onBindViewHolder applies no
     * highlight and leaves visibility and text color as the layout or an earlier bind set them.
     */
    private int defItem = -1;
    private OnItemListener onItemListener;

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    public void setDefSelect(int index) {
        defItem=index;
        // Rebinds every row because both the old and the new selected rows change style.
        notifyDataSetChanged();
    }

    public AddGoodsTopAdapter() {
        super(R.layout.item_list_add_good_top);
    }

    @Override
    protected void convert(ViewHolder helper, TplCateListBean.CategoryBean item) {
        helper.tvText.setText(item.getName());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // For example, after setDefSelect(2), row 2 shows tv with #333333 text, and every other
        // row hides tv and uses #999999.
        if (defItem != -1) {
            if (defItem == position) {
                holder.tv.setVisibility(View.VISIBLE);
                holder.tvText.setTextColor(Color.parseColor("#333333"));
            } else {
                holder.tv.setVisibility(View.GONE);
                holder.tvText.setTextColor(Color.parseColor("#999999"));
            }
        }
    }

    public interface OnItemListener {
        void onClick(View view, int position);
    }

    /**
     * An inner, non-static class, so the click handler reads the adapter's current onItemListener
     * at click time. A listener set after the holders exist still receives clicks.
     */
    class ViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_text)
        TextView tvText;
        @BindView(R.id.tv)
        TextView tv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemListener != null) {
                        onItemListener.onClick(v, getLayoutPosition());
                    }
                }
            });
        }
    }
}
