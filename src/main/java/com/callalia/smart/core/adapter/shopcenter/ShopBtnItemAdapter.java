/*
 * Binds each menu button entry into a cell showing a local icon and a title.
 */
package com.callalia.smart.core.adapter.shopcenter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.smart.R;
import com.callalia.smart.core.bean.shopcenter.MeBtnItemBean;

public class ShopBtnItemAdapter extends BaseQuickAdapter<MeBtnItemBean, BaseViewHolder> {
    public ShopBtnItemAdapter() {
        super(R.layout.item_list_shop_btn);
    }

    @Override
    protected void convert(BaseViewHolder helper, MeBtnItemBean item) {
        // getIcon must return a drawable resource id, not an address, and the icon is set directly
        // with no network load.
        helper.setImageResource(R.id.iv_pic, item.getIcon());
        helper.setText(R.id.tv_text, item.getTitle());
    }
}
