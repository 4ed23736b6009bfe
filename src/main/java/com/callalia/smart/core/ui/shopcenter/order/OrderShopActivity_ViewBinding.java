/*
 * Binds OrderShopActivity's tab strip and ViewPager fields to views found under a given source
 * view, or under the window's decor view. Each lookup throws if its id is missing or the view has
 * another type. unbind() clears the target and both fields, and a second call throws
 * IllegalStateException.
 */
package com.callalia.smart.core.ui.shopcenter.order;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.customeview.widgets.PagerSlidingTabStrip;
import com.callalia.smart.R;

public class OrderShopActivity_ViewBinding implements Unbinder {
  private OrderShopActivity target;

  @UiThread
  public OrderShopActivity_ViewBinding(OrderShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderShopActivity_ViewBinding(OrderShopActivity target, View source) {
    this.target = target;

    target.psts = Utils.findRequiredViewAsType(source, R.id.psts, "field 'psts'", PagerSlidingTabStrip.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderShopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.psts = null;
    target.viewPager = null;
  }
}
