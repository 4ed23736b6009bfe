/*
 * Shows TaskRebateDetailBean.ListBean entries in item_list_task_money rows, with the content text
 * in tv_1 and the creation date in tv_2.
 */
package com.callalia.smart.core.adapter.tasktotry;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.smart.R;
import com.callalia.smart.core.bean.shopcenter.TaskRebateDetailBean;

public class TaskMoneyListAdapter extends BaseQuickAdapter<TaskRebateDetailBean.ListBean, BaseViewHolder> {

    public TaskMoneyListAdapter() {
        super(R.layout.item_list_task_money);

    }

    @Override
    protected void convert(BaseViewHolder holder, TaskRebateDetailBean.ListBean listBean) {
        // Both fields are set on every bind, so a recycled row shows only the current entry's
        // values.
        holder.setText(R.id.tv_1,listBean.getContent());
        holder.setText(R.id.tv_2,listBean.getCre_date());
    }
}
