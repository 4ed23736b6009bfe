/*
 * Assigns ShopTxMxFragment's list and refresh layout from the fragment's root view. It has no
 * click wiring, and unbind simply clears the two fields.
 */
package com.callalia.smart.core.ui.shopcenter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.smart.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopTxMxFragment_ViewBinding implements Unbinder {
  private ShopTxMxFragment target;

  public ShopTxMxFragment_ViewBinding(ShopTxMxFragment target, View source) {
    this.target = target;

    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
    target.refrensh = Utils.findRequiredViewAsType(source, R.id.refrensh, "field 'refrensh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ShopTxMxFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listContent = null;
    target.refrensh = null;
  }
}
