/*
 * Looks up the activity's list and refresh layout by id when constructed and assigns them to its
 * fields. unbind clears those fields and the stored target. The one-argument constructor searches
 * from the window's decor view. A second unbind throws IllegalStateException because target is
 * already null.
 */
package com.callalia.smart.core.ui.shopcenter.pingou;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.smart.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds PinGouOrderListActivity's list and its refresh layout; no click handlers are bound here.
 */
public class PinGouOrderListActivity_ViewBinding implements Unbinder {
  private PinGouOrderListActivity target;

  public PinGouOrderListActivity_ViewBinding(PinGouOrderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PinGouOrderListActivity_ViewBinding(PinGouOrderListActivity target, View source) {
    this.target = target;

    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
    target.refrensh = Utils.findRequiredViewAsType(source, R.id.refrensh, "field 'refrensh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PinGouOrderListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listContent = null;
    target.refrensh = null;
  }
}
