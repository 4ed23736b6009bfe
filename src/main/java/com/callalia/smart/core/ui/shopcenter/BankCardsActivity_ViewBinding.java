/*
 * Binds BankCardsActivity's listContent field to the RecyclerView with id list_content, and clears
 * the field again in unbind. The one-argument constructor searches the activity's whole decor
 * view.
 */
package com.callalia.smart.core.ui.shopcenter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.smart.R;

public class BankCardsActivity_ViewBinding implements Unbinder {
  private BankCardsActivity target;

  @UiThread
  public BankCardsActivity_ViewBinding(BankCardsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankCardsActivity_ViewBinding(BankCardsActivity target, View source) {
    this.target = target;

    // ButterKnife throws if the layout has no such view or if the view is of another type.
    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankCardsActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listContent = null;
  }
}
