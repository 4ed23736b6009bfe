/*
 * Connects DaXieJinDetail2Activity's six view fields to the views with matching ids under a source
 * view, and releases them again. The one-argument constructor uses the activity window's decor
 * view as that source. unbind nulls every field and the stored target, so it can succeed only once
 * per binding.
 */
package com.callalia.smart.core.ui.shopcenter.daxiemoney;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.smart.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DaXieJinDetail2Activity_ViewBinding implements Unbinder {
  private DaXieJinDetail2Activity target;

  public DaXieJinDetail2Activity_ViewBinding(DaXieJinDetail2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DaXieJinDetail2Activity_ViewBinding(DaXieJinDetail2Activity target, View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it to the given class; the quoted field name is
    // used in the error raised when the view is required but missing.
    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
    target.refrensh = Utils.findRequiredViewAsType(source, R.id.refrensh, "field 'refrensh'", SmartRefreshLayout.class);
    target.tvSurplusMoney = Utils.findRequiredViewAsType(source, R.id.tv_surplus_money, "field 'tvSurplusMoney'", TextView.class);
    target.tvAlreadyMoeny = Utils.findRequiredViewAsType(source, R.id.tv_already_moeny, "field 'tvAlreadyMoeny'", TextView.class);
    target.tvSurplusDay = Utils.findRequiredViewAsType(source, R.id.tv_surplus_day, "field 'tvSurplusDay'", TextView.class);
    target.tvAlreadyDay = Utils.findRequiredViewAsType(source, R.id.tv_already_day, "field 'tvAlreadyDay'", TextView.class);
  }

  @Override
  public void unbind() {
    DaXieJinDetail2Activity target = this.target;
    // The first unbind set target to null, so a second call ends up here and throws instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listContent = null;
    target.refrensh = null;
    target.tvSurplusMoney = null;
    target.tvAlreadyMoeny = null;
    target.tvSurplusDay = null;
    target.tvAlreadyDay = null;
  }
}
