/*
 * Wires the order row's view-holder fields to their views and later releases them. The constructor
 * resolves each field by id from the row's root view. OrderShopAdapter.ViewHolder reaches this
 * class through ButterKnife.bind, so its fields are usable as soon as the holder is constructed.
 * unbind clears every field and may run only once.
 */
package com.callalia.smart.core.adapter.shopcenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.smart.R;

public class OrderShopAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held so that unbind can reach the holder. It is set to null once the bindings are cleared, and
   * the second-call check relies on that.
   */
  private OrderShopAdapter.ViewHolder target;

  public OrderShopAdapter$ViewHolder_ViewBinding(OrderShopAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the requested
    // class. The quoted text names the field in that error.
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsGuige = Utils.findRequiredViewAsType(source, R.id.tv_goods_guige, "field 'tvGoodsGuige'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
    target.tvSfk = Utils.findRequiredViewAsType(source, R.id.tv_sfk, "field 'tvSfk'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderShopAdapter.ViewHolder target = this.target;
    // A second call finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder's view fields are null, so a later convert on this holder would fail
    // with NullPointerException.
    target.tvOrderNo = null;
    target.tvOrderStatus = null;
    target.ivPic = null;
    target.tvGoodsName = null;
    target.tvGoodsGuige = null;
    target.tvGoodsPrice = null;
    target.tvGoodsNum = null;
    target.tvSfk = null;
    target.tv1 = null;
    target.rlBottom = null;
  }
}
