/*
 * Binds each purchasable module into a card with a title, a subtitle, a yearly price, a background
 * image and a button whose label depends on ownership. All text colours come from colour strings
 * in the item. Each one must be a format Color.parseColor accepts, such as "#RRGGBB", or binding
 * throws IllegalArgumentException.
 */
package com.callalia.smart.core.adapter.shopcenter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.smart.R;
import com.callalia.smart.core.bean.shopcenter.ModuleListBean;
import com.callalia.smart.utils.ImageLoadUitls;

public class ModuleListAdapter extends BaseQuickAdapter<ModuleListBean.ListBean, BaseViewHolder> {
    public ModuleListAdapter() {
        super(R.layout.item_list_module);
    }

    @Override
    protected void convert(BaseViewHolder helper, ModuleListBean.ListBean item) {
        helper.setText(R.id.tv_model_title, item.getName());
        helper.setText(R.id.tv_subhead, item.getSubhead());
        // A price of "99" renders as "¥ 99元/年".
        helper.setText(R.id.tv_price, "¥ " + item.getPrice() + "元/年");
        ImageLoadUitls.loadImage(helper.getView(R.id.iv_bg), item.getThumb());
        helper.setTextColor(R.id.tv_model_title, Color.parseColor(item.getTitlecolor()));
        helper.setTextColor(R.id.tv_subhead, Color.parseColor(item.getTitlecolor()));
        helper.setTextColor(R.id.tv_price, Color.parseColor(item.getPricecolor()));
        // "0" shows a buy prompt, while "1" and "2" both show the expiry time. For any other value
        // the button text is not set, so a recycled row keeps the label from the item it showed
        // before.
        if (item.getIs_have().equals("0")) {
            helper.setText(R.id.tv_btn, "立即购买");
        } else if (item.getIs_have().equals("1")) {
            helper.setText(R.id.tv_btn, "到期时间:" + item.getTime());
        } else if (item.getIs_have().equals("2")) {
            helper.setText(R.id.tv_btn, "到期时间:" + item.getTime());
        }
        helper.setTextColor(R.id.tv_btn, Color.parseColor(item.getBtncolor()));
    }
}
