/*
 * Connects a SettingActivity to its layout. The constructor looks up the version text view and ten
 * clickable views in the given root, and stores the two that the activity declares as fields. It
 * wires every clickable view to the activity's single onViewClicked handler through a debouncing
 * listener. Each wired view is also kept in a private field so that unbind can later detach its
 * listener. unbind must run at most once after construction, and it nulls the activity fields and
 * the listeners so the views no longer hold the activity.
 */
package com.callalia.smart.core.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callalia.smart.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views and clicks; it becomes null after unbind, which is how a
   * second unbind call is detected.
   */
  private SettingActivity target;

  /**
   * Clickable views are kept only so unbind can remove their listeners; the activity itself holds
   * references to just the version text and ll_zhuxiao.
   */
  private View llZhuxiaoView;

  private View tvChangePayPwdView;

  private View tvRealNameView;

  private View tvVersionInfoView;

  private View tvChangePhoneView;

  private View llYonghuView;

  private View llYinsiView;

  private View tvCheckVersionView;

  private View tvLoginPwdView;

  private View tvLogoutView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set before this runs.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming this field if the id is missing from
    // the layout or the view is not a TextView, so a layout change shows up at bind time rather
    // than as a later null.
    target.VersionName = Utils.findRequiredViewAsType(source, R.id.VersionName, "field 'VersionName'", TextView.class);
    // ll_zhuxiao is both a field and a click target, so the view is found once, cast for the
    // field, then given a listener.
    view = Utils.findRequiredView(source, R.id.ll_zhuxiao, "field 'll_zhuxiao' and method 'onViewClicked'");
    target.ll_zhuxiao = Utils.castView(view, R.id.ll_zhuxiao, "field 'll_zhuxiao'", LinearLayout.class);
    llZhuxiaoView = view;
    // The debouncing listener drops a repeated click that arrives before it re-enables itself,
    // then passes the clicked view to onViewClicked, where the view's id is what tells the ten
    // handlers apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining nine views are click targets only: they are looked up and wired but not stored
    // on the activity.
    view = Utils.findRequiredView(source, R.id.tv_change_pay_pwd, "method 'onViewClicked'");
    tvChangePayPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_real_name, "method 'onViewClicked'");
    tvRealNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_version_info, "method 'onViewClicked'");
    tvVersionInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_phone, "method 'onViewClicked'");
    tvChangePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yonghu, "method 'onViewClicked'");
    llYonghuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yinsi, "method 'onViewClicked'");
    llYinsiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_version, "method 'onViewClicked'");
    tvCheckVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_pwd, "method 'onViewClicked'");
    tvLoginPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logout, "method 'onViewClicked'");
    tvLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local because the field is cleared before the activity's fields are nulled.
    SettingActivity target = this.target;
    // A second call finds target null and throws, so each binding must be paired with exactly one
    // unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.VersionName = null;
    target.ll_zhuxiao = null;

    // Removing the listeners drops the anonymous classes' reference to the activity, so it can be
    // collected even if a view outlives it.
    llZhuxiaoView.setOnClickListener(null);
    llZhuxiaoView = null;
    tvChangePayPwdView.setOnClickListener(null);
    tvChangePayPwdView = null;
    tvRealNameView.setOnClickListener(null);
    tvRealNameView = null;
    tvVersionInfoView.setOnClickListener(null);
    tvVersionInfoView = null;
    tvChangePhoneView.setOnClickListener(null);
    tvChangePhoneView = null;
    llYonghuView.setOnClickListener(null);
    llYonghuView = null;
    llYinsiView.setOnClickListener(null);
    llYinsiView = null;
    tvCheckVersionView.setOnClickListener(null);
    tvCheckVersionView = null;
    tvLoginPwdView.setOnClickListener(null);
    tvLoginPwdView = null;
    tvLogoutView.setOnClickListener(null);
    tvLogoutView = null;
  }
}
