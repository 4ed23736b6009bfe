/*
 * Lists AddFormatListBean entries as rows showing a name and a selector icon, and lets the host
 * react to taps on that icon through the adapter's child-click listener.
 */
package com.callalia.smart.core.adapter.addgoods;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.smart.R;
import com.callalia.smart.core.bean.addgoods.AddFormatListBean;

public class AddFormatAdapter extends BaseQuickAdapter<AddFormatListBean.ListBean, BaseViewHolder> {

    public AddFormatAdapter() {
        super(R.layout.item_list_add_guige);
        addChildClickViewIds(R.id.iv_selector);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddFormatListBean.ListBean item) {
        helper.setText(R.id.tv_name, item.getName());
        ImageView imageView = helper.getView(R.id.iv_selector);
        // Only the exact string "1" marks the icon selected; any other value clears it, which also
        // resets the icon on a reused row.
        if (item.getIs_select().equals("1")) {
            imageView.setSelected(true);
        } else {
            imageView.setSelected(false);
        }
    }
}
