/*
 * Binds each red-envelope log entry into the shared red-envelope row, showing date and amount as
 * given.
 */
package com.callalia.smart.core.adapter.shopcenter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.smart.R;
import com.callalia.smart.core.bean.shop.RedBagLogBean;

public class RedBagLogListAdapter extends BaseQuickAdapter<RedBagLogBean.ListBean, BaseViewHolder> {
    public RedBagLogListAdapter() {
        super(R.layout.item_list_red_bag);
    }

    @Override
    protected void convert(BaseViewHolder helper, RedBagLogBean.ListBean item) {
        // The title comes from the remark, not the envelope name, and this is the only difference
        // from RedBagListAdapter.
        helper.setText(R.id.tv_title, item.getRemark());
        helper.setText(R.id.tv_time, item.getCre_date());
        helper.setText(R.id.tvb_num, item.getAmount());
    }
}
