/*
 * Binds the fragment's list and refresh-layout fields by finding them by id in the inflated view,
 * and clears them again on unbind. The constructor fills both fields, while unbind nulls them and
 * drops the target, so a second unbind throws IllegalStateException.
 */
package com.callalia.smart.core.ui.shopcenter.tasktotry;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.smart.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TaskToTryTaskListFragment_ViewBinding implements Unbinder {
  private TaskToTryTaskListFragment target;

  public TaskToTryTaskListFragment_ViewBinding(TaskToTryTaskListFragment target, View source) {
    this.target = target;

    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
    target.refrensh = Utils.findRequiredViewAsType(source, R.id.refrensh, "field 'refrensh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TaskToTryTaskListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listContent = null;
    target.refrensh = null;
  }
}
