/*
 * Lists FreeTaskListBean.ListBean tasks in item_list_task rows and shows each task's name in tv_1.
 */
package com.callalia.smart.core.adapter.tasktotry;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.smart.R;
import com.callalia.smart.core.bean.shopcenter.FreeTaskListBean;

public class TaskToTryTaskListAdapter extends BaseQuickAdapter<FreeTaskListBean.ListBean, BaseViewHolder> {

    public TaskToTryTaskListAdapter() {
        super(R.layout.item_list_task);

    }

    @Override
    protected void convert(BaseViewHolder holder, FreeTaskListBean.ListBean listBean) {
        // Only the name is bound; no other task field appears in the row.
        holder.setText(R.id.tv_1, listBean.getName());
    }
}
