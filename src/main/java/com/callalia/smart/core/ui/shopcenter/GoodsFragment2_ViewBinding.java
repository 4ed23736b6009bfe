/*
 * Binds GoodsFragment2's listContent and refresh fields to the list_content and refresh views of
 * the given source view, and sets them to null in unbind. There is no constructor that takes only
 * the target, so the caller always supplies the fragment's view.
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

public class GoodsFragment2_ViewBinding implements Unbinder {
  private GoodsFragment2 target;

  @UiThread
  public GoodsFragment2_ViewBinding(GoodsFragment2 target, View source) {
    this.target = target;

    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
    // Required binding: ButterKnife throws if the view is absent or is not a SmartRefreshLayout.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsFragment2 target = this.target;
    // unbind works only once; the target reference is dropped so a repeated call is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listContent = null;
    target.refresh = null;
  }
}
