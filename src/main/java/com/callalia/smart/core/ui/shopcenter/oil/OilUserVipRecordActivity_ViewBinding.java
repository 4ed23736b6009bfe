/*
 * Binds OilUserVipRecordActivity's list and refresh-layout fields to views found under a given
 * source view, or under the window's decor view. Each lookup throws if its id is missing or the
 * view has another type. unbind() clears the target and both fields, and a second call throws
 * IllegalStateException.
 */
package com.callalia.smart.core.ui.shopcenter.oil;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.smart.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OilUserVipRecordActivity_ViewBinding implements Unbinder {
  private OilUserVipRecordActivity target;

  @UiThread
  public OilUserVipRecordActivity_ViewBinding(OilUserVipRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OilUserVipRecordActivity_ViewBinding(OilUserVipRecordActivity target, View source) {
    this.target = target;

    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
    target.refrensh = Utils.findRequiredViewAsType(source, R.id.refrensh, "field 'refrensh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OilUserVipRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listContent = null;
    target.refrensh = null;
  }
}
