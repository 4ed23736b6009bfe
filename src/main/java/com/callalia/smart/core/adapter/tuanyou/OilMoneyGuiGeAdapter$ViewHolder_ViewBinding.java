/*
 * ButterKnife view binding for OilMoneyGuiGeAdapter.ViewHolder. The constructor looks up tv_item
 * in the item view and assigns it to the holder, and unbind releases that reference.
 */
package com.callalia.smart.core.adapter.tuanyou;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.smart.R;

public class OilMoneyGuiGeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OilMoneyGuiGeAdapter.ViewHolder target;

  public OilMoneyGuiGeAdapter$ViewHolder_ViewBinding(OilMoneyGuiGeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the view is missing or is not a
    // TextView.
    target.tv_item = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'tv_item'", TextView.class);
  }

  @Override
  public void unbind() {
    OilMoneyGuiGeAdapter.ViewHolder target = this.target;
    // Because the first unbind sets target to null, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_item = null;
  }
}
