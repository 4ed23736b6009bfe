/*
 * Attaches and detaches the single TextView of BankCardsAdapter.ViewHolder. The constructor finds
 * tv_bank_code_pre in the row view and stores it on the holder. unbind clears the holder reference
 * first, so a repeated call throws IllegalStateException.
 */
package com.callalia.smart.core.adapter.shopcenter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.smart.R;

public class BankCardsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BankCardsAdapter.ViewHolder target;

  public BankCardsAdapter$ViewHolder_ViewBinding(BankCardsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_bank_code_pre = Utils.findRequiredViewAsType(source, R.id.tv_bank_code_pre, "field 'tv_bank_code_pre'", TextView.class);
  }

  @Override
  public void unbind() {
    BankCardsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_bank_code_pre = null;
  }
}
