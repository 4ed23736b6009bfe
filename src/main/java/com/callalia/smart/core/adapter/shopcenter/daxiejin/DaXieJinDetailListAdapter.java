/*
 * Binds ThankLogBean.ListBean rows into item_list_all, with the remark in tv_1 and the creation
 * date string in tv_2.
 */
package com.callalia.smart.core.adapter.shopcenter.daxiejin;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.smart.R;
import com.callalia.smart.core.bean.shopcenter.ThankLogBean;

public class DaXieJinDetailListAdapter extends BaseQuickAdapter<ThankLogBean.ListBean, BaseViewHolder> {

    public DaXieJinDetailListAdapter() {
        super(R.layout.item_list_all);

    }

    @Override
    protected void convert(BaseViewHolder holder, ThankLogBean.ListBean listBean) {
        // The base adapter calls this for every bound row, and both texts are rewritten each time,
        // so a recycled row never keeps an old entry's values.
        holder.setText(R.id.tv_1,listBean.getRemark());
        holder.setText(R.id.tv_2,listBean.getCre_date());
    }
}
