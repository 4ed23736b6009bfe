/*
 * Fills each row of item_list_yearbag_detail from a YearBagDetailBean entry. The remark goes into
 * tv_1, the status name into tv_2 and cre_date into tv_3, all as plain text set by the base
 * adapter's convert callback on every bind.
 */
package com.callalia.smart.core.adapter.redbagyear;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.smart.R;
import com.callalia.smart.core.bean.shopcenter.YearBagDetailBean;

public class YearBagDetailAdapter extends BaseQuickAdapter<YearBagDetailBean.ListBean, BaseViewHolder> {
    public YearBagDetailAdapter() {
        super(R.layout.item_list_yearbag_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, YearBagDetailBean.ListBean item) {
        helper.setText(R.id.tv_1, item.getRemark());
        helper.setText(R.id.tv_2, item.getStatus_name());
        helper.setText(R.id.tv_3, item.getCre_date());
    }
}
