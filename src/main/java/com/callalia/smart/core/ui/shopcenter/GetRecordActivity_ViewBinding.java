/*
 * Binds GetRecordActivity's listContent and refrensh fields to the views with ids list_content and
 * refrensh, and clears both in unbind. The one-argument constructor searches the activity's decor
 * view, so it can only be used once the content view has been set.
 */
package com.callalia.smart.core.ui.shopcenter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.smart.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GetRecordActivity_ViewBinding implements Unbinder {
  private GetRecordActivity target;

  @UiThread
  public GetRecordActivity_ViewBinding(GetRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetRecordActivity_ViewBinding(GetRecordActivity target, View source) {
    this.target = target;

    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
    // Like the list, this view is required, so a layout without a SmartRefreshLayout under this id
    // makes binding throw.
    target.refrensh = Utils.findRequiredViewAsType(source, R.id.refrensh, "field 'refrensh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetRecordActivity target = this.target;
    // Guards against a second unbind, which would otherwise clear the fields of an activity that
    // was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listContent = null;
    target.refrensh = null;
  }
}
