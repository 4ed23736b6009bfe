/*
 * Connects PinGouGoodsListActivity's list and refresh-layout fields to views found by id, and
 * nulls them on unbind. A missing or mistyped view makes the lookup fail, naming the field.
 */
package com.callalia.smart.core.ui.shopcenter.pingou;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.smart.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PinGouGoodsListActivity_ViewBinding implements Unbinder {
  private PinGouGoodsListActivity target;

  public PinGouGoodsListActivity_ViewBinding(PinGouGoodsListActivity target) {
    // Searches the window's decor view, which holds the layout set by setContentView before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  public PinGouGoodsListActivity_ViewBinding(PinGouGoodsListActivity target, View source) {
    this.target = target;

    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
    target.refrensh = Utils.findRequiredViewAsType(source, R.id.refrensh, "field 'refrensh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PinGouGoodsListActivity target = this.target;
    // A repeated unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listContent = null;
    target.refrensh = null;
  }
}
