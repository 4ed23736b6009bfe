/*
 * Adapter that shows each message-center article's title as a list row.
 */
package com.callalia.smart.core.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.smart.R;
import com.callalia.smart.core.bean.MessageCenterBean;

public class MessageCenterAdapter extends BaseQuickAdapter<MessageCenterBean.ArticleBean, BaseViewHolder> {
    public MessageCenterAdapter() {
        super(R.layout.item_list_message_center);
        // Registering the title view routes clicks on it to the adapter's child-click listener, so
        // the host can tell a title tap apart from a plain item click.
        addChildClickViewIds(R.id.tv_title);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MessageCenterBean.ArticleBean item) {
        helper.setText(R.id.tv_title, item.getTitle());

    }
}
