/*
 * Binds HuoDongCenterActivity's list and refresh layout by id, either under a given root or under
 * the window's decor view. unbind sets both fields back to null. Both lookups are required, so a
 * missing id fails at bind time. A second unbind throws, because target is already cleared.
 */
package com.callalia.smart.core.ui.shopcenter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.smart.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HuoDongCenterActivity_ViewBinding implements Unbinder {
    private HuoDongCenterActivity target;

    public HuoDongCenterActivity_ViewBinding(HuoDongCenterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public HuoDongCenterActivity_ViewBinding(HuoDongCenterActivity target, View source) {
        this.target = target;

        // The field name and type here must match the @BindView declarations in the activity.
        target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
        target.refrensh = Utils.findRequiredViewAsType(source, R.id.refrensh, "field 'refrensh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        HuoDongCenterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listContent = null;
        target.refrensh = null;
    }
}
