/*
 * Binds each thank-you record into a row with the avatar, nickname, creation date and amount.
 */
package com.callalia.smart.core.adapter.shopcenter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.smart.R;
import com.callalia.smart.core.bean.shop.ThankLogBean;
import com.callalia.smart.utils.ImageLoadUitls;

public class UserThankLogAdapter extends BaseQuickAdapter<ThankLogBean.ListBean, BaseViewHolder> {
    public UserThankLogAdapter() {
        super(R.layout.item_list_user_think_log);
    }

    @Override
    protected void convert(BaseViewHolder helper, ThankLogBean.ListBean item) {
        ImageLoadUitls.loadHeaderImage(helper.getView(R.id.iv_user_photo), item.getHeadimgurl());
        helper.setText(R.id.tv_name, item.getNickname());
        // Uses the creation date, whereas ShopThankLogAdapter shows payment time for the same item
        // type.
        helper.setText(R.id.tv_time, item.getCre_date());
        // The received amount is the headline figure here, so "9.50" renders as "+9.50".
        helper.setText(R.id.tv_price, "+" + item.getAmount());

    }
}
