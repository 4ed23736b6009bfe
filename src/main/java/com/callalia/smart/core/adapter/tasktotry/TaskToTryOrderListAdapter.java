/*
 * Binds ShopFreeOrderListBean.ListBean orders into item_list_pingou_shop_order rows. The order
 * number and status text come from the order itself, and the thumbnail, name and total come from
 * its nested goods object.
 */
package com.callalia.smart.core.adapter.tasktotry;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.smart.R;
import com.callalia.smart.core.bean.shopcenter.ShopFreeOrderListBean;
import com.callalia.smart.utils.ImageLoadUitls;

public class TaskToTryOrderListAdapter extends BaseQuickAdapter<ShopFreeOrderListBean.ListBean, BaseViewHolder> {

    public TaskToTryOrderListAdapter() {
        super(R.layout.item_list_pingou_shop_order);

    }

    @Override
    protected void convert(BaseViewHolder holder, ShopFreeOrderListBean.ListBean listBean) {
        // getGoods() is read four times per row, so every order bound here needs a goods object.
        ImageLoadUitls.loadImage(holder.getView(R.id.iv_image), listBean.getGoods().getGoods_thumb());
        // The chained setText calls fill the order's own fields first and then the goods fields.
        holder.setText(R.id.tv_order_no, listBean.getOrder_no()).
                setText(R.id.tv_order_cn, listBean.getFree_use_status_cn()).
                setText(R.id.tv_goods_name, listBean.getGoods().getGoods_name()).
                setText(R.id.tv_price, listBean.getGoods().getGoods_total());
    }

}
