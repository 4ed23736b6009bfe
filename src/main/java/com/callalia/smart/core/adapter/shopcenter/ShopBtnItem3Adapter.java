/*
 * Binds each shop tool entry into a button cell: the icon is loaded from the entry's image address
 * through the shared loader, and the name becomes its label.
 */
package com.callalia.smart.core.adapter.shopcenter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.smart.R;
import com.callalia.smart.core.bean.shopcenter.SgopInfoBean;
import com.callalia.smart.utils.ImageLoadUitls;

public class ShopBtnItem3Adapter extends BaseQuickAdapter<SgopInfoBean.ToolsBean, BaseViewHolder> {
    public ShopBtnItem3Adapter() {
        super(R.layout.item_list_shop_btn3);
    }

    @Override
    protected void convert(BaseViewHolder helper, SgopInfoBean.ToolsBean item) {
        // A remote image, unlike ShopBtnItemAdapter, which sets a local drawable id.
        ImageLoadUitls.loadImage(helper.getView(R.id.iv_pic), item.getImg());
        helper.setText(R.id.tv_text, item.getName());
    }
}
