/*
 * Assigns ivCode and tvShare of YearBagCodeActivity from the layout, and nulls them on unbind. A
 * missing id or a wrong view type fails at bind time. unbind clears the target first, so a second
 * call throws IllegalStateException.
 */
package com.callalia.smart.core.ui.shopcenter.redbagyears;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.smart.R;

public class YearBagCodeActivity_ViewBinding implements Unbinder {
    private YearBagCodeActivity target;

    public YearBagCodeActivity_ViewBinding(YearBagCodeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public YearBagCodeActivity_ViewBinding(YearBagCodeActivity target, View source) {
        this.target = target;

        target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
        target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    }

    @Override
    public void unbind() {
        YearBagCodeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivCode = null;
        target.tvShare = null;
    }
}
