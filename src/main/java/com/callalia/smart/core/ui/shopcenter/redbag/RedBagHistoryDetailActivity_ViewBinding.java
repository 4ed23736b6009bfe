/*
 * Binds the nine annotated view fields of RedBagHistoryDetailActivity to views found under a root
 * view, and releases them in unbind. Those fields are seven header text views, the record list and
 * the refresh layout. The one-argument constructor uses the activity's window decor view as that
 * root.
 */
package com.callalia.smart.core.ui.shopcenter.redbag;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.smart.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RedBagHistoryDetailActivity_ViewBinding implements Unbinder {
  private RedBagHistoryDetailActivity target;

  public RedBagHistoryDetailActivity_ViewBinding(RedBagHistoryDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RedBagHistoryDetailActivity_ViewBinding(RedBagHistoryDetailActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another type throws, with the field name
    // in the message. Renaming an id in the layout therefore needs the matching change here and in
    // the activity.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.holdMoney = Utils.findRequiredViewAsType(source, R.id.hold_money, "field 'holdMoney'", TextView.class);
    target.tvSurplusMoney = Utils.findRequiredViewAsType(source, R.id.tv_surplus_money, "field 'tvSurplusMoney'", TextView.class);
    target.tvHoldNum = Utils.findRequiredViewAsType(source, R.id.tv_hold_num, "field 'tvHoldNum'", TextView.class);
    target.tvSNum = Utils.findRequiredViewAsType(source, R.id.tv_s_num, "field 'tvSNum'", TextView.class);
    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
    target.refrensh = Utils.findRequiredViewAsType(source, R.id.refrensh, "field 'refrensh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RedBagHistoryDetailActivity target = this.target;
    // unbind may run once; a second call throws because target has already been cleared. After
    // unbind the activity holds no references to these views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvMoney = null;
    target.tvNum = null;
    target.holdMoney = null;
    target.tvSurplusMoney = null;
    target.tvHoldNum = null;
    target.tvSNum = null;
    target.listContent = null;
    target.refrensh = null;
  }
}
