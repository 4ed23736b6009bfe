/*
 * Binds each ThankLogBean.ListBean row into the item_list_all3 layout and shows only the row's
 * remark text in tv_1.
 */
package com.callalia.smart.core.adapter.shopcenter.daxiejin;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.smart.R;
import com.callalia.smart.core.bean.shopcenter.ThankLogBean;

public class DaXieJinDetailList2Adapter extends BaseQuickAdapter<ThankLogBean.ListBean, BaseViewHolder> {

    public DaXieJinDetailList2Adapter() {
        super(R.layout.item_list_all3);

    }

    @Override
    protected void convert(BaseViewHolder holder, ThankLogBean.ListBean listBean) {
        // The creation date is not shown here; DaXieJinDetailListAdapter shows it in a second text
        // view.
        holder.setText(R.id.tv_1, listBean.getRemark());
    }
}
