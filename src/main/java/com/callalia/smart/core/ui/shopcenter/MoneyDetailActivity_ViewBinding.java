/*
 * Links MoneyDetailActivity's tab bar and ViewPager fields to the psts and viewPager views, and
 * sets them back to null in unbind.
 */
package com.callalia.smart.core.ui.shopcenter;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.callalia.smart.R;

public class MoneyDetailActivity_ViewBinding implements Unbinder {
  private MoneyDetailActivity target;

  public MoneyDetailActivity_ViewBinding(MoneyDetailActivity target) {
    // Uses the decor view as the root, which contains the layout once setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  public MoneyDetailActivity_ViewBinding(MoneyDetailActivity target, View source) {
    this.target = target;

    target.psts = Utils.findRequiredViewAsType(source, R.id.psts, "field 'psts'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MoneyDetailActivity target = this.target;
    // unbind may be called only once. After that target is null and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.psts = null;
    target.viewPager = null;
  }
}
