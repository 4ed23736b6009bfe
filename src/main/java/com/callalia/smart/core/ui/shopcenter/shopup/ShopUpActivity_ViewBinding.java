/*
 * Fills ShopUpActivity's tab bar and pager fields and clears them on unbind. The one-argument
 * constructor searches the window's decor view, and the other searches any given view. unbind may
 * run only once.
 */
package com.callalia.smart.core.ui.shopcenter.shopup;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.callalia.smart.R;

public class ShopUpActivity_ViewBinding implements Unbinder {
    private ShopUpActivity target;

    public ShopUpActivity_ViewBinding(ShopUpActivity target) {
        // The decor view contains everything set with setContentView, so both ids can be found
        // from it.
        this(target, target.getWindow().getDecorView());
    }

    public ShopUpActivity_ViewBinding(ShopUpActivity target, View source) {
        this.target = target;

        // A required lookup: the id must be present and of the field's type.
        target.tabBar = Utils.findRequiredViewAsType(source, R.id.tab_bar, "field 'tabBar'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        ShopUpActivity target = this.target;
        // A second unbind throws, because target was set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabBar = null;
        target.viewPager = null;
    }
}
