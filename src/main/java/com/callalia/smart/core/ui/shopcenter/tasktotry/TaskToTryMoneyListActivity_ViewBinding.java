/*
 * Assigns listContent and refrensh of TaskToTryMoneyListActivity from views found by id and clears
 * both in unbind. Each lookup throws if the id is missing from the layout or the view has another
 * type.
 */
package com.callalia.smart.core.ui.shopcenter.tasktotry;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.smart.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TaskToTryMoneyListActivity_ViewBinding implements Unbinder {
  private TaskToTryMoneyListActivity target;

  /**
   * Uses the window's decor view as the root, so setContentView must have run first.
   */
  public TaskToTryMoneyListActivity_ViewBinding(TaskToTryMoneyListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TaskToTryMoneyListActivity_ViewBinding(TaskToTryMoneyListActivity target, View source) {
    this.target = target;

    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
    target.refrensh = Utils.findRequiredViewAsType(source, R.id.refrensh, "field 'refrensh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TaskToTryMoneyListActivity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listContent = null;
    target.refrensh = null;
  }
}
