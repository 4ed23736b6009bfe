package com.callalia.smart.core.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callalia.smart.R;

/**
 * Wires SettingActivity's fields and click targets to the layout. Every bound view sends its
 * clicks to the one onViewClicked, which has to tell them apart by view id.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * Each click target is kept in a field only so that unbind can detach its listener later.
   */
  private View view2131362614;

  private View view2131362669;

  private View view2131362666;

  private View view2131362667;

  private View view2131362665;

  private View view2131362692;

  private View view2131362698;

  private View view2131362664;

  private View view2131362670;

  private View view2131362668;

  /**
   * Looks views up from the window's decor view, so the activity's content view must already be
   * set when this runs.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // The required lookup throws if the id is missing from the layout, and the quoted text goes
    // into that error message.
    target.VersionName = Utils.findRequiredViewAsType(source, R.id.VersionName, "field 'VersionName'", TextView.class);
    // ll_zhuxiao is both a field and a click target, so it is looked up once and then cast, not
    // fetched twice.
    view = Utils.findRequiredView(source, R.id.ll_zhuxiao, "field 'll_zhuxiao' and method 'onViewClicked'");
    target.ll_zhuxiao = Utils.castView(view, R.id.ll_zhuxiao, "field 'll_zhuxiao'", LinearLayout.class);
    view2131362614 = view;
    // ButterKnife's debouncing listener ignores a repeat tap that comes before the current click
    // has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_pay_pwd, "method 'onViewClicked'");
    view2131362669 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_real_name, "method 'onViewClicked'");
    view2131362666 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_version_info, "method 'onViewClicked'");
    view2131362667 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_phone, "method 'onViewClicked'");
    view2131362665 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yonghu, "method 'onViewClicked'");
    view2131362692 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yinsi, "method 'onViewClicked'");
    view2131362698 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_version, "method 'onViewClicked'");
    view2131362664 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_pwd, "method 'onViewClicked'");
    view2131362670 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logout, "method 'onViewClicked'");
    view2131362668 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // unbind may run only once. A second call finds target already null and throws.
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so a repeated unbind fails at once instead of
    // working on fields that were already nulled.
    this.target = null;

    target.VersionName = null;
    target.ll_zhuxiao = null;

    // Removing each listener drops the anonymous listener's reference to the activity.
    view2131362614.setOnClickListener(null);
    view2131362614 = null;
    view2131362669.setOnClickListener(null);
    view2131362669 = null;
    view2131362666.setOnClickListener(null);
    view2131362666 = null;
    view2131362667.setOnClickListener(null);
    view2131362667 = null;
    view2131362665.setOnClickListener(null);
    view2131362665 = null;
    view2131362692.setOnClickListener(null);
    view2131362692 = null;
    view2131362698.setOnClickListener(null);
    view2131362698 = null;
    view2131362664.setOnClickListener(null);
    view2131362664 = null;
    view2131362670.setOnClickListener(null);
    view2131362670 = null;
    view2131362668.setOnClickListener(null);
    view2131362668 = null;
  }
}
