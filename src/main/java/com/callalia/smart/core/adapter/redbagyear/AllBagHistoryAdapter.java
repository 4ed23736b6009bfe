/*
 * Shows each AllBagHistoryBean entry as a row of item_list_year_bag_list. The remark is copied
 * into tv_1 and the cre_time string into tv_2, unformatted, whenever the base adapter binds a row.
 */
package com.callalia.smart.core.adapter.redbagyear;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.smart.R;
import com.callalia.smart.core.bean.shopcenter.AllBagHistoryBean;

public class AllBagHistoryAdapter extends BaseQuickAdapter<AllBagHistoryBean.ListBean, BaseViewHolder> {
    public AllBagHistoryAdapter() {
        super(R.layout.item_list_year_bag_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllBagHistoryBean.ListBean item) {
        helper.setText(R.id.tv_1, item.getRemark());
        helper.setText(R.id.tv_2, item.getCre_time());
    }
}
