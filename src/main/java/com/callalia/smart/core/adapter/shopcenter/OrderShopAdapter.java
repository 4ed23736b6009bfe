/*
 * Binds each shop order into a row through a holder whose view fields are filled once by
 * ButterKnife, instead of being looked up by id on each bind. The holder's constructor triggers
 * OrderShopAdapter$ViewHolder_ViewBinding, and convert then writes the order number, status,
 * picture and goods details into those fields. Taps on tv_1 are reported through the adapter's
 * child-click listener.
 */
package com.callalia.smart.core.adapter.shopcenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.smart.R;
import com.callalia.smart.core.bean.order.OrderShopBean;
import com.callalia.smart.utils.ImageLoadUitls;

public class OrderShopAdapter extends BaseQuickAdapter<OrderShopBean.ListBean, OrderShopAdapter.ViewHolder> {
    public OrderShopAdapter() {
        super(R.layout.item_list_shop_order);
        // Registers tv_1 so that a tap on it goes to the OnItemChildClickListener set on this
        // adapter, not to the whole-row click.
        addChildClickViewIds(R.id.tv_1);
    }

    @Override
    protected void convert(ViewHolder holder, OrderShopBean.ListBean item) {
        holder.tvOrderNo.setText(item.getOrder_no());
        holder.tvOrderStatus.setText(item.getOrder_status_str());

        ImageLoadUitls.loadImage(holder.ivPic, item.getGoods_thumb());
        holder.tvGoodsName.setText(item.getGoods_name());
        // A spec of "红色" renders as "规格：红色".
        holder.tvGoodsGuige.setText("规格：" + item.getGoods_spec_price_name());
        holder.tvGoodsPrice.setText("￥" + item.getGoods_price());
        holder.tvGoodsNum.setText("x" + item.getGoods_num());
        // The total is shown as received, without the currency sign that the unit price gets.
        holder.tvSfk.setText(item.getGoods_total());
    }

    /**
     * Its fields must keep the ids and view classes that the binding class expects, or holder
     * construction throws.
     */
    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_order_no)
        TextView tvOrderNo;
        @BindView(R.id.tv_order_status)
        TextView tvOrderStatus;
        @BindView(R.id.iv_pic)
        ImageView ivPic;
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.tv_goods_guige)
        TextView tvGoodsGuige;
        @BindView(R.id.tv_goods_price)
        TextView tvGoodsPrice;
        @BindView(R.id.tv_goods_num)
        TextView tvGoodsNum;
        @BindView(R.id.tv_sfk)
        TextView tvSfk;
        @BindView(R.id.tv_1)
        TextView tv1;
        @BindView(R.id.rl_bottom)
        LinearLayout rlBottom;

        /**
         * Binding runs here once per created holder, and recycled holders keep their fields.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
