/*
 * Links ModuleCategoryActivity's two RecyclerView fields to the list_top and list_content views
 * found in a root view, and sets them back to null in unbind.
 */
package com.callalia.smart.core.ui.shopcenter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.smart.R;

public class ModuleCategoryActivity_ViewBinding implements Unbinder {
  private ModuleCategoryActivity target;

  public ModuleCategoryActivity_ViewBinding(ModuleCategoryActivity target) {
    // Searches the activity's decor view, so the layout must already be set with setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public ModuleCategoryActivity_ViewBinding(ModuleCategoryActivity target, View source) {
    this.target = target;

    target.listTop = Utils.findRequiredViewAsType(source, R.id.list_top, "field 'listTop'", RecyclerView.class);
    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ModuleCategoryActivity target = this.target;
    // unbind works only once. After the first call target is null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listTop = null;
    target.listContent = null;
  }
}
