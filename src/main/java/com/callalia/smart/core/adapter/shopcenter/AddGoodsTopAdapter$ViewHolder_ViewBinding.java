/*
 * Attaches and detaches the two TextViews of AddGoodsTopAdapter.ViewHolder. The constructor looks
 * up tv_text and tv in the row view and stores them on the holder. unbind clears the stored holder
 * before nulling its fields, so a second unbind throws IllegalStateException.
 */
package com.callalia.smart.core.adapter.shopcenter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.smart.R;

public class AddGoodsTopAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddGoodsTopAdapter.ViewHolder target;

  public AddGoodsTopAdapter$ViewHolder_ViewBinding(AddGoodsTopAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name is used only in the error raised when the id is missing or the view
    // has another type.
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
  }

  @Override
  public void unbind() {
    AddGoodsTopAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvText = null;
    target.tv = null;
  }
}
