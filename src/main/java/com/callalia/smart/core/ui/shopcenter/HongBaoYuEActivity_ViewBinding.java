/*
 * Binds the five views that HongBaoYuEActivity uses. The constructor finds each one by id under a
 * root view and writes it into the activity's fields, and unbind sets those fields back to null.
 * Each lookup is required, so a missing id or a view of the wrong type fails at bind time.
 */
package com.callalia.smart.core.ui.shopcenter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.smart.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HongBaoYuEActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards marks the binding as cleared.
     */
    private HongBaoYuEActivity target;

    public HongBaoYuEActivity_ViewBinding(HongBaoYuEActivity target) {
        // With no root given, the window's decor view is searched, so setContentView must have run
        // first.
        this(target, target.getWindow().getDecorView());
    }

    public HongBaoYuEActivity_ViewBinding(HongBaoYuEActivity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", RelativeLayout.class);
        target.red_bag_num = Utils.findRequiredViewAsType(source, R.id.red_bag_num, "field 'red_bag_num'", TextView.class);
        target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
        target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
        target.refrensh = Utils.findRequiredViewAsType(source, R.id.refrensh, "field 'refrensh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        HongBaoYuEActivity target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields are null and must not be used.
        target.title = null;
        target.red_bag_num = null;
        target.ll_back = null;
        target.listContent = null;
        target.refrensh = null;
    }
}
