/*
 * Connects a SplashActivity to its layout. The constructor finds the agreement panel and its four
 * text views in the given root, stores all five on the activity, and wires the four text views to
 * onViewClicked through debouncing listeners. The wired views are also kept here so unbind can
 * remove their listeners. unbind may be called only once, and it clears both the activity's fields
 * and those listeners.
 */
package com.callalia.smart.core.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callalia.smart.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  private View tvXieyiView;

  private View tvYinsixieyiView;

  private View tvNoView;

  private View tvOkView;

  public SplashActivity_ViewBinding(SplashActivity target) {
    // Searches from the window's decor view, so setContentView must already have run, as it does
    // in SplashActivity.onCreate.
    this(target, target.getWindow().getDecorView());
  }

  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the field and method if tv_xieyi is missing; castView then
    // checks that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_xieyi, "field 'tvXieyi' and method 'onViewClicked'");
    target.tvXieyi = Utils.castView(view, R.id.tv_xieyi, "field 'tvXieyi'", TextView.class);
    tvXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yinsixieyi, "field 'tvYinsixieyi' and method 'onViewClicked'");
    target.tvYinsixieyi = Utils.castView(view, R.id.tv_yinsixieyi, "field 'tvYinsixieyi'", TextView.class);
    tvYinsixieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The panel is stored but gets no listener, so unbind only nulls it.
    target.llXieyi = Utils.findRequiredViewAsType(source, R.id.ll_xieyi, "field 'llXieyi'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_no, "field 'tvNo' and method 'onViewClicked'");
    target.tvNo = Utils.castView(view, R.id.tv_no, "field 'tvNo'", TextView.class);
    tvNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvXieyi = null;
    target.tvYinsixieyi = null;
    target.llXieyi = null;
    target.tvNo = null;
    target.tvOk = null;

    tvXieyiView.setOnClickListener(null);
    tvXieyiView = null;
    tvYinsixieyiView.setOnClickListener(null);
    tvYinsixieyiView = null;
    tvNoView.setOnClickListener(null);
    tvNoView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}
