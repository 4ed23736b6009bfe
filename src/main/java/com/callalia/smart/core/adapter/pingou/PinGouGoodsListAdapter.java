/*
 * Shows shop goods as read-only rows of thumbnail, name, price and the sell and store counts,
 * taking each value straight from ShopGoodsListBean.ListBean with no formatting.
 */
package com.callalia.smart.core.adapter.pingou;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.smart.R;
import com.callalia.smart.core.bean.shopcenter.ShopGoodsListBean;
import com.callalia.smart.utils.ImageLoadUitls;

public class PinGouGoodsListAdapter extends BaseQuickAdapter<ShopGoodsListBean.ListBean, BaseViewHolder> {


    public PinGouGoodsListAdapter() {
        // No child-click views are registered, so taps reach only a whole-row listener the host
        // may set.
        super(R.layout.item_list_pingou_shop_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopGoodsListBean.ListBean item) {
        ImageLoadUitls.loadImage(helper.getView(R.id.iv_image), item.getThumb());
        helper.setText(R.id.tv_goods_name, item.getName());
        helper.setText(R.id.tv_price, item.getPrice());
        helper.setText(R.id.tv_yishou, item.getSell_count());
        helper.setText(R.id.tv_kucun, item.getStore_count());
    }
}
