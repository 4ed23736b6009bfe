/*
 * Binds each identity-right entry into a row with an image loaded from its address, a title and a
 * subtitle. No other item field is shown.
 */
package com.callalia.smart.core.adapter.shopcenter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.smart.R;
import com.callalia.smart.core.bean.shopcenter.IdentityRightBean;
import com.callalia.smart.utils.ImageLoadUitls;

public class ShopUpItemAdapter extends BaseQuickAdapter<IdentityRightBean.ListBean, BaseViewHolder> {
    public ShopUpItemAdapter() {
        super(R.layout.item_list_shop_up);
    }

    @Override
    protected void convert(BaseViewHolder helper, IdentityRightBean.ListBean item) {
        // Loaded through the shared loader, so the image address must be one that
        // ImageLoadUitls.loadImage accepts.
        ImageLoadUitls.loadImage(helper.getView(R.id.iv_pic), item.getImg());
        helper.setText(R.id.tv_title, item.getName());
        helper.setText(R.id.tv_subhead, item.getSubhead());


    }
}
