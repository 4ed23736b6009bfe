/*
 * Same single-choice list as GoodsSpec2Adapter but on its own layout, marking the chosen row only
 * through the text view's selected state; setSelPosition rebinds every row to move the mark.
 */
package com.callalia.smart.core.adapter.addgoods;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.smart.R;
import com.callalia.smart.core.bean.addgoods.ShopAddGoodsSpecBean;

public class GoodsSpec3Adapter extends BaseQuickAdapter<ShopAddGoodsSpecBean, BaseViewHolder> {

    /**
     * Defaults to 0, so the first row is marked until the host picks another; a value outside the
     * list marks none.
     */
    private int selPosition = 0; // 当前的选中的项目

    public GoodsSpec3Adapter() {
        super(R.layout.item_list_goods_spec3);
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

        TextView bottonGuigeItem = helper.getView(R.id.tv_item);
        if (selPosition == helper.getPosition()) {
            bottonGuigeItem.setSelected(true);
        } else {
            bottonGuigeItem.setSelected(false);
        }
    }
}
