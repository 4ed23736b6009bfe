/*
 * Binds each red-bag history entry to a row of item_list_redbag_history. The bag name goes into
 * tv_1, and the add time goes into tv_2 after a "发布时间：" label; the base adapter calls convert once
 * for each bound row.
 */
package com.callalia.smart.core.adapter.reabag;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.smart.R;
import com.callalia.smart.core.bean.shopcenter.RedBagHistoryBean;

public class RedBagHistoryListAdapter extends BaseQuickAdapter<RedBagHistoryBean.ListBean, BaseViewHolder> {
    public RedBagHistoryListAdapter() {
        super(R.layout.item_list_redbag_history);
    }

    @Override
    protected void convert(BaseViewHolder helper, RedBagHistoryBean.ListBean item) {
        helper.setText(R.id.tv_1, item.getRedbag_name());
        helper.setText(R.id.tv_2, "发布时间："+item.getAdd_time());
    }
}
