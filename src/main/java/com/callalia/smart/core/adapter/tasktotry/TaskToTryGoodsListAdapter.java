/*
 * Renders ShopGoodsListBean.ListBean goods in item_list_pingou_shop_goods rows: a thumbnail loaded
 * through ImageLoadUitls, then the name, price, sold count and stock count as text.
 */
package com.callalia.smart.core.adapter.tasktotry;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.smart.R;
import com.callalia.smart.core.bean.shopcenter.ShopGoodsListBean;
import com.callalia.smart.utils.ImageLoadUitls;

public class TaskToTryGoodsListAdapter extends BaseQuickAdapter<ShopGoodsListBean.ListBean, BaseViewHolder> {

    public TaskToTryGoodsListAdapter() {
        super(R.layout.item_list_pingou_shop_goods);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShopGoodsListBean.ListBean listBean) {
        // The thumb value is passed to ImageLoadUitls as the image source, while the texts are set
        // on the holder directly.
        ImageLoadUitls.loadImage(holder.getView(R.id.iv_image), listBean.getThumb());
        // setText returns the holder, which lets the four text updates chain; each getter's value
        // goes straight in without formatting.
        holder.setText(R.id.tv_goods_name, listBean.getName()).
                setText(R.id.tv_price, listBean.getPrice()).
                setText(R.id.tv_yishou, listBean.getSell_count()).
                setText(R.id.tv_kucun, listBean.getStore_count());
    }

}
