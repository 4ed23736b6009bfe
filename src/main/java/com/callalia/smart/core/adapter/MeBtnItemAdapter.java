/*
 * List adapter that binds each button item's icon and title into the item_list_me_btn row layout.
 */
package com.callalia.smart.core.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.smart.R;
import com.callalia.smart.core.bean.shopcenter.MeBtnItemBean;

public class MeBtnItemAdapter extends BaseQuickAdapter<MeBtnItemBean, BaseViewHolder> {
    public MeBtnItemAdapter() {
        super(R.layout.item_list_me_btn);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MeBtnItemBean item) {
        // getIcon must return a drawable resource id, since setImageResource takes a resource id
        // and not an image.
        helper.setImageResource(R.id.iv_pic, item.getIcon());
        helper.setText(R.id.tv_text, item.getTitle());
    }
}
