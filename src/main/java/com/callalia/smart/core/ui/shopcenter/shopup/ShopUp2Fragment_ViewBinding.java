/*
 * Fills ShopUp2Fragment's list and buy-button fields from the fragment's view and nulls them on
 * unbind. There is no single-argument constructor, so the caller must supply the view to search.
 */
package com.callalia.smart.core.ui.shopcenter.shopup;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.smart.R;

public class ShopUp2Fragment_ViewBinding implements Unbinder {
    private ShopUp2Fragment target;

    public ShopUp2Fragment_ViewBinding(ShopUp2Fragment target, View source) {
        this.target = target;

        // Each lookup requires the id to exist and match the field's type.
        target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
        target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    }

    @Override
    public void unbind() {
        ShopUp2Fragment target = this.target;
        // Calling unbind twice throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listContent = null;
        target.tvBuy = null;
    }
}
