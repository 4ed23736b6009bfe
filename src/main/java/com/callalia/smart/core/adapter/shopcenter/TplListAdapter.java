/*
 * Binds each TplListBean entry into a row that reuses the add-goods layout, showing a thumbnail,
 * the goods name and the spec item name.
 */
package com.callalia.smart.core.adapter.shopcenter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.smart.R;
import com.callalia.smart.core.bean.shopcenter.TplListBean;
import com.callalia.smart.utils.ImageLoadUitls;

public class TplListAdapter extends BaseQuickAdapter<TplListBean.ListBean, BaseViewHolder> {
    public TplListAdapter() {
        super(R.layout.item_list_add_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, TplListBean.ListBean item) {
        ImageLoadUitls.loadImage(helper.getView(R.id.iv_image), item.getThumb());
        helper.setText(R.id.tv_goods_name, item.getGoods_name());
        // A spec item name of "500g" renders as "规格：500g".
        helper.setText(R.id.tv_goods_guige, "规格：" + item.getSpec_item_name());

    }
}
