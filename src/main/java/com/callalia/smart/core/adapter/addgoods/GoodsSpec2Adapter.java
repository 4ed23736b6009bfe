/*
 * Shows ShopAddGoodsSpecBean names as a single-choice list with one highlighted row;
 * setSelPosition rebinds every row so the highlight moves.
 */
package com.callalia.smart.core.adapter.addgoods;

import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.smart.R;
import com.callalia.smart.core.bean.addgoods.ShopAddGoodsSpecBean;

public class GoodsSpec2Adapter extends BaseQuickAdapter<ShopAddGoodsSpecBean, BaseViewHolder> {

    /**
     * Starts at 0, so the first row shows as selected before setSelPosition is called.
     */
    private int selPosition = 0; // 当前的选中的项目

    public GoodsSpec2Adapter() {
        super(R.layout.item_list_goods_spec2);
    }

    public int getSelPosition() {
        return selPosition;
    }

    public void setSelPosition(int position) {
        selPosition = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopAddGoodsSpecBean item) {
        helper.setText(R.id.tv_item, item.getName());
        TextView topGuigeItem = helper.getView(R.id.tv_item);

        LinearLayout linearLayout  = helper.getView(R.id.ly_1);
        // The selected row gets a selected text view and a white background, others a light grey
        // one; an index outside the list matches no row, so none is highlighted.
        if (selPosition == helper.getPosition()) {
            topGuigeItem.setSelected(true);
            linearLayout.setBackgroundColor(Color.parseColor("#ffffff"));
        } else {
            linearLayout.setBackgroundColor(Color.parseColor("#f6f6f6"));
            topGuigeItem.setSelected(false);
        }
    }
}
