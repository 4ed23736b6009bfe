/*
 * Shows ShopPinGouOrderListBean entries as read-only rows with a thumbnail, the order_no and
 * order_cn values, the goods name and the total commodity price, each copied unformatted into its
 * view.
 */
package com.callalia.smart.core.adapter.pingou;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.smart.R;
import com.callalia.smart.core.bean.shopcenter.ShopPinGouOrderListBean;
import com.callalia.smart.utils.ImageLoadUitls;

public class PinGouOrderListAdapter extends BaseQuickAdapter<ShopPinGouOrderListBean.ListBean, BaseViewHolder> {


    public PinGouOrderListAdapter() {
        // No child views are registered for clicks, so only a row-level listener set by the host
        // can respond.
        super(R.layout.item_list_pingou_shop_order);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopPinGouOrderListBean.ListBean item) {
        ImageLoadUitls.loadImage(helper.getView(R.id.iv_image), item.getThumb());
        helper.setText(R.id.tv_order_no, item.getOrder_no());
        helper.setText(R.id.tv_order_cn, item.getOrder_cn());
        helper.setText(R.id.tv_goods_name, item.getGoods_name());
        helper.setText(R.id.tv_price, item.getTotal_commodity_price());
    }
}
