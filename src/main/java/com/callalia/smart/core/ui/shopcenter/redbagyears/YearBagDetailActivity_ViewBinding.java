/*
 * Fills YearBagDetailActivity's three bound view fields from a view tree and clears them again on
 * unbind. The one-argument constructor uses the window's decor view as the tree. The two-argument
 * one looks up each id and casts it to the field's type.
 */
package com.callalia.smart.core.ui.shopcenter.redbagyears;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.smart.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class YearBagDetailActivity_ViewBinding implements Unbinder {
    private YearBagDetailActivity target;

    public YearBagDetailActivity_ViewBinding(YearBagDetailActivity target) {
        // The decor view is the root of the activity's whole window, so every id set with
        // setContentView is found under it.
        this(target, target.getWindow().getDecorView());
    }

    public YearBagDetailActivity_ViewBinding(YearBagDetailActivity target, View source) {
        this.target = target;

        target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
        target.refrensh = Utils.findRequiredViewAsType(source, R.id.refrensh, "field 'refrensh'", SmartRefreshLayout.class);
        target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    }

    @Override
    public void unbind() {
        YearBagDetailActivity target = this.target;
        // A second unbind throws instead of silently doing nothing, because target was set to null
        // the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listContent = null;
        target.refrensh = null;
        target.tvBuy = null;
    }
}
