/*
 * Connects the order list activity's four total text views, its recycler view and its refresh
 * layout, looking each one up by id under the window decor view. unbind nulls these six fields and
 * throws if it is called a second time.
 */
package com.callalia.smart.core.ui.shopcenter.tasktotry;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.smart.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TaskToTryOrderListActivity_ViewBinding implements Unbinder {
  /**
   * Holds a value from construction until unbind. A null here is what the repeat-call check in
   * unbind tests.
   */
  private TaskToTryOrderListActivity target;

  public TaskToTryOrderListActivity_ViewBinding(TaskToTryOrderListActivity target) {
    // Uses the window's root view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public TaskToTryOrderListActivity_ViewBinding(TaskToTryOrderListActivity target, View source) {
    this.target = target;

    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.tvWaitReturnAmount = Utils.findRequiredViewAsType(source, R.id.tv_wait_return_amount, "field 'tvWaitReturnAmount'", TextView.class);
    target.tvHaveReturnAmount = Utils.findRequiredViewAsType(source, R.id.tv_have_return_amount, "field 'tvHaveReturnAmount'", TextView.class);
    target.tvPrecipitateMoney = Utils.findRequiredViewAsType(source, R.id.tv_precipitate_money, "field 'tvPrecipitateMoney'", TextView.class);
    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
    target.refrensh = Utils.findRequiredViewAsType(source, R.id.refrensh, "field 'refrensh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TaskToTryOrderListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind call fails the check above.
    this.target = null;

    // These must match the fields assigned in the constructor.
    target.tvTotalMoney = null;
    target.tvWaitReturnAmount = null;
    target.tvHaveReturnAmount = null;
    target.tvPrecipitateMoney = null;
    target.listContent = null;
    target.refrensh = null;
  }
}
