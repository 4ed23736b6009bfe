/*
 * Binds RedBagAddActivity's amount field and confirm button by id, searching the window's decor
 * view when no source view is given. unbind sets both fields back to null.
 */
package com.callalia.smart.core.ui.shopcenter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.smart.R;

public class RedBagAddActivity_ViewBinding implements Unbinder {
  private RedBagAddActivity target;

  public RedBagAddActivity_ViewBinding(RedBagAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RedBagAddActivity_ViewBinding(RedBagAddActivity target, View source) {
    this.target = target;

    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
  }

  @Override
  public void unbind() {
    RedBagAddActivity target = this.target;
    // target is cleared right after this check, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etNum = null;
    target.tvOk = null;
  }
}
