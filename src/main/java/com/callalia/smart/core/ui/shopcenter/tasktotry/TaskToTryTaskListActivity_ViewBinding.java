/*
 * Binds the task list activity's tab bar and view pager by id under the window decor view. unbind
 * clears both fields and throws if it is called twice.
 */
package com.callalia.smart.core.ui.shopcenter.tasktotry;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.callalia.smart.R;

public class TaskToTryTaskListActivity_ViewBinding implements Unbinder {
  private TaskToTryTaskListActivity target;

  /**
   * Requires setContentView to have run, since the lookup starts at the window's root view.
   */
  public TaskToTryTaskListActivity_ViewBinding(TaskToTryTaskListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TaskToTryTaskListActivity_ViewBinding(TaskToTryTaskListActivity target, View source) {
    this.target = target;

    target.tabBar = Utils.findRequiredViewAsType(source, R.id.tab_bar, "field 'tabBar'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    TaskToTryTaskListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any repeated call fails the check above.
    this.target = null;

    target.tabBar = null;
    target.viewPager = null;
  }
}
