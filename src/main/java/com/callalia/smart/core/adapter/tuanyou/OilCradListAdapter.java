/*
 * Displays OilCardListBean.ListBean entries as item_list_oil_card rows, writing the amount, issued
 * quantity, activated quantity and add time each to the view with the matching id.
 */
package com.callalia.smart.core.adapter.tuanyou;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.smart.R;
import com.callalia.smart.core.bean.tuanyou.OilCardListBean;

public class OilCradListAdapter extends BaseQuickAdapter<OilCardListBean.ListBean, BaseViewHolder> {

    public OilCradListAdapter() {
        super(R.layout.item_list_oil_card);

    }

    @Override
    protected void convert(BaseViewHolder holder, OilCardListBean.ListBean listBean) {
        // The four setText calls chain on the returned holder and run again for every bound row,
        // so recycled rows are fully overwritten.
        holder.setText(R.id.amount_of_money, listBean.getAmount_of_money())
                .setText(R.id.issued_quantity, listBean.getIssued_quantity())
        .setText(R.id.activated_quantity, listBean.getActivated_quantity())
        .setText(R.id.add_time,listBean.getAdd_time());
    }

}
