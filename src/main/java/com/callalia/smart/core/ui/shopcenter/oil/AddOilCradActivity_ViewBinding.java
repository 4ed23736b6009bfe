/*
 * Assigns the list, quantity field and submit button of AddOilCradActivity by id from a root view
 * and nulls them on unbind. When no root is given, the activity window's decor view is used. Each
 * view is looked up with its expected class.
 */
package com.callalia.smart.core.ui.shopcenter.oil;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.smart.R;

public class AddOilCradActivity_ViewBinding implements Unbinder {
  private AddOilCradActivity target;

  public AddOilCradActivity_ViewBinding(AddOilCradActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddOilCradActivity_ViewBinding(AddOilCradActivity target, View source) {
    this.target = target;

    target.listOil = Utils.findRequiredViewAsType(source, R.id.list_oil, "field 'listOil'", RecyclerView.class);
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
  }

  @Override
  public void unbind() {
    AddOilCradActivity target = this.target;
    // Clearing target before the fields means any later unbind call throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listOil = null;
    target.etNum = null;
    target.tvOk = null;
  }
}
