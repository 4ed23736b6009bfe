/*
 * Connects DaXieJinDetailActivity's list and refresh layout fields to the views with those ids,
 * and unbind sets both fields and the stored target back to null.
 */
package com.callalia.smart.core.ui.shopcenter.daxiemoney;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.smart.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DaXieJinDetailActivity_ViewBinding implements Unbinder {
  private DaXieJinDetailActivity target;

  public DaXieJinDetailActivity_ViewBinding(DaXieJinDetailActivity target) {
    // The decor view is the root of the activity window, so every view set by setContentView can
    // be found under it.
    this(target, target.getWindow().getDecorView());
  }

  public DaXieJinDetailActivity_ViewBinding(DaXieJinDetailActivity target, View source) {
    this.target = target;

    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
    target.refrensh = Utils.findRequiredViewAsType(source, R.id.refrensh, "field 'refrensh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DaXieJinDetailActivity target = this.target;
    // A repeated unbind throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listContent = null;
    target.refrensh = null;
  }
}
