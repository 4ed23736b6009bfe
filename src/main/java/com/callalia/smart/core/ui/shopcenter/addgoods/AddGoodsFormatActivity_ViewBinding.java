/*
 * Binds the list, the format-type label and the submit button of AddGoodsFormatActivity by looking
 * up each required id in the source view, which defaults to the decor view. unbind clears those
 * fields and the held target, and a second call throws.
 */
package com.callalia.smart.core.ui.shopcenter.addgoods;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.smart.R;

public class AddGoodsFormatActivity_ViewBinding implements Unbinder {
  private AddGoodsFormatActivity target;

  public AddGoodsFormatActivity_ViewBinding(AddGoodsFormatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddGoodsFormatActivity_ViewBinding(AddGoodsFormatActivity target, View source) {
    this.target = target;

    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
    target.tvFormatType = Utils.findRequiredViewAsType(source, R.id.tv_format_type, "field 'tvFormatType'", TextView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
  }

  @Override
  public void unbind() {
    AddGoodsFormatActivity target = this.target;
    // The target is nulled before the fields are cleared, so a repeated unbind fails here instead
    // of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listContent = null;
    target.tvFormatType = null;
    target.btnSubmit = null;
  }
}
