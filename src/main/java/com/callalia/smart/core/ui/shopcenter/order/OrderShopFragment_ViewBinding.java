/*
 * Binds OrderShopFragment's list and refresh-layout fields to views found under the given source
 * view, and throws if an id is missing or the view has another type. unbind() clears the target
 * and both fields. Calling it twice throws IllegalStateException, so it must be released once for
 * each created view.
 */
package com.callalia.smart.core.ui.shopcenter.order;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.smart.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderShopFragment_ViewBinding implements Unbinder {
  private OrderShopFragment target;

  @UiThread
  public OrderShopFragment_ViewBinding(OrderShopFragment target, View source) {
    this.target = target;

    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
    target.refrensh = Utils.findRequiredViewAsType(source, R.id.refrensh, "field 'refrensh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderShopFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listContent = null;
    target.refrensh = null;
  }
}
