/*
 * Assigns the four view fields of DaXieMoneySetActivity by id from a root view and clears them
 * again on unbind. The one-argument constructor uses the activity window's decor view as that
 * root. Each lookup uses findRequiredViewAsType with the expected widget class.
 */
package com.callalia.smart.core.ui.shopcenter.daxiemoney;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.smart.R;

public class DaXieMoneySetActivity_ViewBinding implements Unbinder {
  private DaXieMoneySetActivity target;

  public DaXieMoneySetActivity_ViewBinding(DaXieMoneySetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DaXieMoneySetActivity_ViewBinding(DaXieMoneySetActivity target, View source) {
    this.target = target;

    target.etMaxNum = Utils.findRequiredViewAsType(source, R.id.et_max_num, "field 'etMaxNum'", EditText.class);
    target.etDay = Utils.findRequiredViewAsType(source, R.id.et_day, "field 'etDay'", EditText.class);
    target.etBili = Utils.findRequiredViewAsType(source, R.id.et_bili, "field 'etBili'", EditText.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
  }

  @Override
  public void unbind() {
    DaXieMoneySetActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMaxNum = null;
    target.etDay = null;
    target.etBili = null;
    target.tvOk = null;
  }
}
