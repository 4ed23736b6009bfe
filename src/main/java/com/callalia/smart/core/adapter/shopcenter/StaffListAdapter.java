/*
 * Binds each staff entry into a row showing an avatar, with the nickname in tv_1 and the phone
 * number in tv_2.
 */
package com.callalia.smart.core.adapter.shopcenter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.smart.R;
import com.callalia.smart.core.bean.shopcenter.StaffListBean;
import com.callalia.smart.utils.ImageLoadUitls;

public class StaffListAdapter extends BaseQuickAdapter<StaffListBean.ListBean, BaseViewHolder> {
    public StaffListAdapter() {
        super(R.layout.item_list_shop_he_xiao);
    }

    @Override
    protected void convert(BaseViewHolder helper, StaffListBean.ListBean item) {
        // Avatars use loadHeaderImage, the same loader as the other user rows in this package.
        ImageLoadUitls.loadHeaderImage(helper.getView(R.id.iv_user_photo), item.getHeadimgurl());

        helper.setText(R.id.tv_1, item.getNickname());
        helper.setText(R.id.tv_2, item.getPhone());

    }
}
