/*
 * Looks up the list, refresh layout and buy button of OilCardListActivity by id in a root view and
 * clears those fields on unbind. By default the root is the activity window's decor view.
 */
package com.callalia.smart.core.ui.shopcenter.oil;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.smart.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OilCardListActivity_ViewBinding implements Unbinder {
  private OilCardListActivity target;

  public OilCardListActivity_ViewBinding(OilCardListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OilCardListActivity_ViewBinding(OilCardListActivity target, View source) {
    this.target = target;

    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
    target.refrensh = Utils.findRequiredViewAsType(source, R.id.refrensh, "field 'refrensh'", SmartRefreshLayout.class);
    target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", TextView.class);
  }

  @Override
  public void unbind() {
    OilCardListActivity target = this.target;
    // The first unbind nulls target, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listContent = null;
    target.refrensh = null;
    target.tvBuy = null;
  }
}
