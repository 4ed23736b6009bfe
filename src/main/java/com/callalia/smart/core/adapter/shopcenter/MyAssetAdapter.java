/*
 * Binds each asset record into a row showing its remark, amount and creation date as plain text,
 * with no formatting applied to the amount.
 */
package com.callalia.smart.core.adapter.shopcenter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.smart.R;
import com.callalia.smart.core.bean.shopcenter.ZiChanBean;

import org.xutils.common.util.LogUtil;

public class MyAssetAdapter extends BaseQuickAdapter<ZiChanBean.ListBean, BaseViewHolder> {
    public MyAssetAdapter() {
        super(R.layout.item_list_my_asset);

    }

    @Override
    protected void convert(BaseViewHolder helper, ZiChanBean.ListBean item) {
        // Logs every bound remark at error level, once per bind, including each rebind while
        // scrolling.
        LogUtil.e(item.getRemark());
        helper.setText(R.id.tv_remark, item.getRemark());
        helper.setText(R.id.tv_price, item.getAmount());
        helper.setText(R.id.tv_time, item.getCre_date());
    }
}
