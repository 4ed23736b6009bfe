/*
 * Renders activity-center goods with a thumbnail, name, price and red-bag statistics. ButterKnife
 * binds the views once per holder in ViewHolder, so convert writes through fields instead of
 * looking views up on every bind. Each value is joined after a Chinese label; for example, a sell
 * count of 12 shows as "销量:12", and the price gets a "￥" prefix.
 */
package com.callalia.smart.core.adapter.shopcenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.smart.R;
import com.callalia.smart.core.bean.shopcenter.HuoDongCenterBean;
import com.callalia.smart.utils.ImageLoadUitls;

public class HuoDongListAdapter extends BaseQuickAdapter<HuoDongCenterBean.ListBean,HuoDongListAdapter.ViewHolder> {
    public HuoDongListAdapter() {
        super(R.layout.item_list_huo_dong_center_list);
    }

    @Override
    protected void convert(ViewHolder helper, HuoDongCenterBean.ListBean item) {
        // The picture is loaded through ImageLoadUitls from the thumb value; the other fields are
        // plain text.
        ImageLoadUitls.loadImage(helper.ivPic, item.getThumb());
        helper.tvGoodsName.setText(item.getName());
        helper.tvGoodsXiaoliang.setText("销量:"+item.getSell_count());
        helper.tvGoodsKucun.setText("库存:"+item.getStore_count());
        helper.tvHongbaoNum.setText("红包总额:"+item.getRedbag_amount());
        helper.tvLingquNum.setText("领取人数:"+item.getPeople_num());
        helper.tvPrice.setText("￥"+item.getPrice());
        helper.tvShuliang.setText("领取数量:"+item.getReceive_num());
        helper.tvAllNum.setText("领取总额:"+item.getReceive_amount());
    }

    /**
     * This is the holder type given to BaseQuickAdapter. Its constructor must bind the views
     * before convert reads the fields, or those fields would be null.
     */
    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_1)
        TextView tv1;
        @BindView(R.id.tv_all_num)
        TextView tvAllNum;
        @BindView(R.id.tv_goods_kucun)
        TextView tvGoodsKucun;
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.tv_goods_xiaoliang)
        TextView tvGoodsXiaoliang;
        @BindView(R.id.tv_hongbao_num)
        TextView tvHongbaoNum;
        @BindView(R.id.tv_lingqu_num)
        TextView tvLingquNum;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_shuliang)
        TextView tvShuliang;
        @BindView(R.id.iv_pic)
        ImageView ivPic;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
