/*
 * Lists spec groups by name, each row holding a TagFlowLayout of that group's items, and passes
 * taps on the add and delete icons to the host's child-click listener.
 */
package com.callalia.smart.core.adapter.addgoods;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.smart.R;
import com.callalia.smart.core.bean.addgoods.ShopAddSpecListBean;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ShopAddGuigeAdapter extends BaseQuickAdapter<ShopAddSpecListBean, BaseViewHolder> {

    public ShopAddGuigeAdapter() {
        super(R.layout.item_list_shop_add_guige1);
        addChildClickViewIds(R.id.iv_add_guige, R.id.iv_delete_guige);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopAddSpecListBean item) {
        helper.setText(R.id.tv_item, item.getName());

        TagFlowLayout tagFlowLayout = helper.getView(R.id.id_flowlayout);

        // A new tag adapter is built on every bind, so each reused row shows its current group's
        // items.
        tagFlowLayout.setAdapter(new ShopAddGuige2Adapter(item.getItem()));
    }
}
