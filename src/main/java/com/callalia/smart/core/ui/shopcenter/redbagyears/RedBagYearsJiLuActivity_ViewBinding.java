/*
 * Assigns the two total text views, the list and the refresh layout of RedBagYearsJiLuActivity
 * from the layout, and nulls them on unbind. findRequiredViewAsType makes a missing id or a wrong
 * view type fail at bind time. Binding from the decor view needs the content view to be set first.
 * unbind drops the target before clearing the fields, so a repeated call throws
 * IllegalStateException.
 */
package com.callalia.smart.core.ui.shopcenter.redbagyears;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.smart.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RedBagYearsJiLuActivity_ViewBinding implements Unbinder {
    private RedBagYearsJiLuActivity target;

    public RedBagYearsJiLuActivity_ViewBinding(RedBagYearsJiLuActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RedBagYearsJiLuActivity_ViewBinding(RedBagYearsJiLuActivity target, View source) {
        this.target = target;

        target.all_number = Utils.findRequiredViewAsType(source, R.id.tv_all_number, "field 'all_number'", TextView.class);
        target.all_money = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'all_money'", TextView.class);
        target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
        target.refrensh = Utils.findRequiredViewAsType(source, R.id.refrensh, "field 'refrensh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        RedBagYearsJiLuActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.all_number = null;
        target.all_money = null;
        target.listContent = null;
        target.refrensh = null;
    }
}
