/*
 * Attaches and detaches the struck-price TextView of HuoDongListNew2Adapter.ViewHolder. The
 * constructor finds tv_danmai_price in the row view and stores it on the holder. unbind clears the
 * holder reference first, so a repeated call throws IllegalStateException.
 */
package com.callalia.smart.core.adapter.shopcenter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.smart.R;

public class HuoDongListNew2Adapter$ViewHolder_ViewBinding implements Unbinder {
  private HuoDongListNew2Adapter.ViewHolder target;

  public HuoDongListNew2Adapter$ViewHolder_ViewBinding(HuoDongListNew2Adapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_danmai_price = Utils.findRequiredViewAsType(source, R.id.tv_danmai_price, "field 'tv_danmai_price'", TextView.class);
  }

  @Override
  public void unbind() {
    HuoDongListNew2Adapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_danmai_price = null;
  }
}
