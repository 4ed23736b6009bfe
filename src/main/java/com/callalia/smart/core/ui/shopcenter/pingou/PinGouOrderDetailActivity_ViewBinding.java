/*
 * Connects PinGouOrderDetailActivity's image and nine text-view fields to views found by id, and
 * nulls them on unbind. The constructor looks up every field against the given source view. unbind
 * clears the same ten fields and refuses a second call.
 */
package com.callalia.smart.core.ui.shopcenter.pingou;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.smart.R;
import com.callalia.smart.utils.RoundCornerImageView;

public class PinGouOrderDetailActivity_ViewBinding implements Unbinder {
  private PinGouOrderDetailActivity target;

  public PinGouOrderDetailActivity_ViewBinding(PinGouOrderDetailActivity target) {
    // Searches the window's decor view, so the activity must have set its content view before
    // binding, as onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  public PinGouOrderDetailActivity_ViewBinding(PinGouOrderDetailActivity target, View source) {
    this.target = target;

    // Each lookup quotes its field name, so a layout missing an id, or holding it on a view of
    // another type, fails with that name in the message.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", RoundCornerImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOrderSn = Utils.findRequiredViewAsType(source, R.id.tv_order_sn, "field 'tvOrderSn'", TextView.class);
    target.tvOrderCn = Utils.findRequiredViewAsType(source, R.id.tv_order_cn, "field 'tvOrderCn'", TextView.class);
    target.tvGroupCreDate = Utils.findRequiredViewAsType(source, R.id.tv_group_cre_date, "field 'tvGroupCreDate'", TextView.class);
    target.tvCreDate = Utils.findRequiredViewAsType(source, R.id.tv_cre_date, "field 'tvCreDate'", TextView.class);
    target.tvSuccessStr = Utils.findRequiredViewAsType(source, R.id.tv_success_str, "field 'tvSuccessStr'", TextView.class);
    target.tvFailStr = Utils.findRequiredViewAsType(source, R.id.tv_fail_str, "field 'tvFailStr'", TextView.class);
    target.tvFailMoney = Utils.findRequiredViewAsType(source, R.id.tv_fail_money, "field 'tvFailMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    PinGouOrderDetailActivity target = this.target;
    // target is set to null below, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared in the same order they were bound. Any code that runs after unbind
    // sees null views.
    target.ivImage = null;
    target.tvGoodsName = null;
    target.tvPrice = null;
    target.tvOrderSn = null;
    target.tvOrderCn = null;
    target.tvGroupCreDate = null;
    target.tvCreDate = null;
    target.tvSuccessStr = null;
    target.tvFailStr = null;
    target.tvFailMoney = null;
  }
}
