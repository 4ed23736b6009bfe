/*
 * Binds RedBagHistoryActivity's list and refresh layout to views found under the activity's decor
 * view or a given root. unbind clears both fields and throws if it is called a second time.
 */
package com.callalia.smart.core.ui.shopcenter.redbag;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.smart.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RedBagHistoryActivity_ViewBinding implements Unbinder {
  private RedBagHistoryActivity target;

  public RedBagHistoryActivity_ViewBinding(RedBagHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RedBagHistoryActivity_ViewBinding(RedBagHistoryActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes the lookup throw, with the field name in the
    // message.
    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
    target.refrensh = Utils.findRequiredViewAsType(source, R.id.refrensh, "field 'refrensh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RedBagHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listContent = null;
    target.refrensh = null;
  }
}
