/*
 * Binds ShopAddGoodsActivity's search field, search row, tab list, template list and refresh
 * layout by id. It takes the window's decor view as the source when only the activity is given.
 * Each lookup is required and cast to its field's type. unbind sets all five fields back to null
 * and clears target first, so calling it twice throws IllegalStateException.
 */
package com.callalia.smart.core.ui.shopcenter;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.smart.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopAddGoodsActivity_ViewBinding implements Unbinder {
  private ShopAddGoodsActivity target;

  public ShopAddGoodsActivity_ViewBinding(ShopAddGoodsActivity target) {
    // The single-argument form searches the whole activity window for the views.
    this(target, target.getWindow().getDecorView());
  }

  public ShopAddGoodsActivity_ViewBinding(ShopAddGoodsActivity target, View source) {
    this.target = target;

    target.etHuodong = Utils.findRequiredViewAsType(source, R.id.et_huodong, "field 'etHuodong'", EditText.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", LinearLayout.class);
    target.listTop = Utils.findRequiredViewAsType(source, R.id.list_top, "field 'listTop'", RecyclerView.class);
    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ShopAddGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etHuodong = null;
    target.rlSearch = null;
    target.listTop = null;
    target.listContent = null;
    target.refresh = null;
  }
}
