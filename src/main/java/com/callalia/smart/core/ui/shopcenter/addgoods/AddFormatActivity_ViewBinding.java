/*
 * Assigns AddFormatActivity's list, submit button and edit button by view id from a root view,
 * which by default is the window's decor view. A view that is missing or of the wrong type fails
 * through the required lookup. unbind nulls these fields and may run only once.
 */
package com.callalia.smart.core.ui.shopcenter.addgoods;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.smart.R;

public class AddFormatActivity_ViewBinding implements Unbinder {
  private AddFormatActivity target;

  public AddFormatActivity_ViewBinding(AddFormatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddFormatActivity_ViewBinding(AddFormatActivity target, View source) {
    this.target = target;

    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
    target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btn_edit, "field 'btnEdit'", TextView.class);
  }

  @Override
  public void unbind() {
    AddFormatActivity target = this.target;
    // A second unbind call throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listContent = null;
    target.btnSubmit = null;
    target.btnEdit = null;
  }
}
