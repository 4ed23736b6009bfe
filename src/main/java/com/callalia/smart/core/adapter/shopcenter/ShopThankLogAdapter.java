/*
 * Binds each thank-you payment record into a row with the payer's avatar, nickname and payment
 * time. The commodity total is shown as a "+" figure and the amount actually received is labelled
 * "实到".
 */
package com.callalia.smart.core.adapter.shopcenter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.smart.R;
import com.callalia.smart.core.bean.shop.ThankLogBean;
import com.callalia.smart.utils.ImageLoadUitls;

public class ShopThankLogAdapter extends BaseQuickAdapter<ThankLogBean.ListBean, BaseViewHolder> {
    public ShopThankLogAdapter() {
        super(R.layout.item_list_think_log);
    }

    @Override
    protected void convert(BaseViewHolder helper, ThankLogBean.ListBean item) {
        // Avatars go through loadHeaderImage, not loadImage, as in the other user rows here.
        ImageLoadUitls.loadHeaderImage(helper.getView(R.id.iv_user_photo), item.getHeadimgurl());
        helper.setText(R.id.tv_name, item.getNickname());
        helper.setText(R.id.tv_time, item.getPay_time());
        // A total of "10.00" and an amount of "9.50" render as "+10.00" and "实到：9.50".
        helper.setText(R.id.tv_price, "+" + item.getTotal_commodity_price());
        helper.setText(R.id.tv_shidao, "实到：" + item.getAmount());

    }
}
