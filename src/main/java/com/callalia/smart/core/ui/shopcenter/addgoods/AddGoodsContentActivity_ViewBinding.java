/*
 * Binds the three views of AddGoodsContentActivity: the constructor looks up each required id in
 * the source view and assigns it to the activity's field, and unbind nulls those fields and the
 * held target, throwing if called a second time.
 */
package com.callalia.smart.core.ui.shopcenter.addgoods;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.smart.R;
import com.callalia.smart.core.ui.shopcenter.addgoods.view.FontStylePanel;
import com.callalia.smart.core.ui.shopcenter.addgoods.view.RichEditText;

public class AddGoodsContentActivity_ViewBinding implements Unbinder {
  private AddGoodsContentActivity target;

  public AddGoodsContentActivity_ViewBinding(AddGoodsContentActivity target) {
    // With no source given, the search covers the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AddGoodsContentActivity_ViewBinding(AddGoodsContentActivity target, View source) {
    this.target = target;

    target.richEditText = Utils.findRequiredViewAsType(source, R.id.richEditText, "field 'richEditText'", RichEditText.class);
    target.fontStylePanel = Utils.findRequiredViewAsType(source, R.id.fontStylePanel, "field 'fontStylePanel'", FontStylePanel.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
  }

  @Override
  public void unbind() {
    AddGoodsContentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.richEditText = null;
    target.fontStylePanel = null;
    target.btnSubmit = null;
  }
}
