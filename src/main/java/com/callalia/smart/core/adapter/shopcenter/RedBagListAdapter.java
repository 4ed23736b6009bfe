/*
 * Binds each red-envelope record into a row showing its envelope name, creation date and amount.
 * It shares its layout and item type with RedBagLogListAdapter but takes the title from the name
 * instead of the remark.
 */
package com.callalia.smart.core.adapter.shopcenter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.smart.R;
import com.callalia.smart.core.bean.shop.RedBagLogBean;

public class RedBagListAdapter extends BaseQuickAdapter<RedBagLogBean.ListBean, BaseViewHolder> {
    public RedBagListAdapter() {
        super(R.layout.item_list_red_bag);
    }

    @Override
    protected void convert(BaseViewHolder helper, RedBagLogBean.ListBean item) {
        helper.setText(R.id.tv_title, item.getRedbag_name());
        helper.setText(R.id.tv_time, item.getCre_date());
        helper.setText(R.id.tvb_num, item.getAmount());
    }
}
