/*
 * Looks up every view of the activity's layout by id, stores each in the activity's fields, and
 * wires four of them (set_up, tv_reset, tv_close, tv_ok) to the activity's single onViewClicked
 * handler through debouncing listeners. Every lookup is a required one, so the binding must be
 * built after the layout is set. A missing id fails at bind time rather than on first use. unbind
 * clears all fields and listeners exactly once. The four view_ fields exist only so unbind can
 * detach those listeners.
 */
package com.callalia.smart.core.ui.shopcenter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callalia.smart.R;

/**
 * Binds ShopCollectionActivity's views; the four click targets all go to onViewClicked.
 */
public class ShopCollectionActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null and later uses that to detect
   * a repeated call.
   */
  private ShopCollectionActivity target;
  private View view_set_up;
  private View view_tv_reset;
  private View view_tv_close;
  private View view_tv_ok;

  public ShopCollectionActivity_ViewBinding(ShopCollectionActivity target) {
    // Searches from the window's decor view, so any view in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  public ShopCollectionActivity_ViewBinding(final ShopCollectionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
    // absent or the view has another type, so a layout change shows up here.
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
    // Clickable views are first found as a plain View so the same reference can be kept for
    // unbind, then cast for the activity's field.
    view = Utils.findRequiredView(source, R.id.set_up, "field 'setUp' and method 'onViewClicked'");
    target.setUp = Utils.castView(view, R.id.set_up, "field 'setUp'", TextView.class);
    view_set_up = view;
    // The clicked view is passed through, so onViewClicked must tell the four views apart by their
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    view_tv_reset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onViewClicked'");
    target.tvClose = Utils.castView(view, R.id.tv_close, "field 'tvClose'", TextView.class);
    view_tv_close = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    view_tv_ok = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlNum = Utils.findRequiredViewAsType(source, R.id.rl_num, "field 'rlNum'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ShopCollectionActivity target = this.target;
    // A second unbind fails fast here instead of dereferencing the view_ fields that the first
    // call set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopName = null;
    target.tvPrice = null;
    target.ivCode = null;
    target.setUp = null;
    target.tvReset = null;
    target.ll1 = null;
    target.etNum = null;
    target.tvClose = null;
    target.tvOk = null;
    target.rlNum = null;

    // Removing the listeners means the views no longer hold the anonymous listeners, which
    // reference the activity.
    view_set_up.setOnClickListener(null);
    view_set_up = null;
    view_tv_reset.setOnClickListener(null);
    view_tv_reset = null;
    view_tv_close.setOnClickListener(null);
    view_tv_close = null;
    view_tv_ok.setOnClickListener(null);
    view_tv_ok = null;
  }
}
