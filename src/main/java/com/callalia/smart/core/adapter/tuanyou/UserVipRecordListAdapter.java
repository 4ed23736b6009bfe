/*
 * Lists UserVipRecordBean.ListBean purchase records in item_list_user_vip_record rows.
 */
package com.callalia.smart.core.adapter.tuanyou;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.smart.R;
import com.callalia.smart.core.bean.tuanyou.UserVipRecordBean;

public class UserVipRecordListAdapter extends BaseQuickAdapter<UserVipRecordBean.ListBean, BaseViewHolder> {

    public UserVipRecordListAdapter() {
        super(R.layout.item_list_user_vip_record);

    }

    @Override
    protected void convert(BaseViewHolder holder, UserVipRecordBean.ListBean listBean) {
        // tv_1 gets a fixed sentence with the record's phone placed in the middle. The amount in
        // that sentence is hard-coded and not read from the record.
        holder.setText(R.id.tv_1, "用户" + listBean.getPhone() + "购买了9.9元会员卡");
        // tv_2 shows the record's add time unchanged.
        holder.setText(R.id.tv_2, listBean.getAdd_time());
    }
}
