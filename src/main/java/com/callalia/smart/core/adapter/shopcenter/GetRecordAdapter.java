/*
 * Fills each row of item_list_shop_red_bag_list from a GetRecordListBean entry. The nickname,
 * receive count, receive amount and display time go into tv_1 to tv_4 in that order, as text set
 * whenever the base adapter binds a row.
 */
package com.callalia.smart.core.adapter.shopcenter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.smart.R;
import com.callalia.smart.core.bean.shopcenter.GetRecordListBean;

public class GetRecordAdapter extends BaseQuickAdapter<GetRecordListBean.ListBean, BaseViewHolder> {
    public GetRecordAdapter() {
        super(R.layout.item_list_shop_red_bag_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetRecordListBean.ListBean item) {
        helper.setText(R.id.tv_1, item.getNickname());
        helper.setText(R.id.tv_2, item.getReceive_num());
        helper.setText(R.id.tv_3, item.getReceive_amount());
        helper.setText(R.id.tv_4, item.getTime_display());
    }
}
