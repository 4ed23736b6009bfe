/*
 * Connects LoginActivity's annotated fields and its click handler to the views that have been
 * inflated. The constructor looks up each view by id under the given root, casts it, and stores it
 * in the activity. For each clickable id it installs a listener that forwards to onViewClicked and
 * keeps that view so the listener can be detached later. unbind undoes all of it and may be called
 * only once.
 */
package com.callalia.smart.core.ui.mine;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callalia.customeview.widgets.XEditText;
import com.callalia.smart.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * A null value marks that the bindings have already been cleared.
   */
  private LoginActivity target;

  /**
   * These views are kept only so unbind can remove their listeners; the activity's own fields are
   * nulled separately.
   */
  private View btnLoginView;
  private View btnRegisterView;
  private View btnForgetPwdView;
  private View txWxLogoutView;
  private View txXieyiView;
  private View btnYzmLogorView;
  private View wxLoginView;
  private View txYinsiView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches the whole window's decor view, so setContentView must run before this;
    // LoginActivity binds right after setting its layout.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    View view;
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field, if the id is missing
    // or the view has the wrong type, so a layout mismatch fails at bind time rather than later.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", XEditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", XEditText.class);
    // For clickable ids the view is found once, then cast for the field, stored for unbind, and
    // given its listener.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", TextView.class);
    btnLoginView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a quick double tap does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onViewClicked'");
    target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", TextView.class);
    btnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_forget_pwd, "field 'btnForgetPwd' and method 'onViewClicked'");
    target.btnForgetPwd = Utils.castView(view, R.id.btn_forget_pwd, "field 'btnForgetPwd'", TextView.class);
    btnForgetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wx_logout, "field 'tv_wx_logout' and method 'onViewClicked'");
    target.tv_wx_logout = Utils.castView(view, R.id.tv_wx_logout, "field 'tv_wx_logout'", TextView.class);
    txWxLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xieyi, "field 'tv_xieyi' and method 'onViewClicked'");
    target.tv_xieyi = Utils.castView(view, R.id.tv_xieyi, "field 'tv_xieyi'", TextView.class);
    txXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_yzm_logor, "field 'btnYzmLogor' and method 'onViewClicked'");
    target.btnYzmLogor = Utils.castView(view, R.id.btn_yzm_logor, "field 'btnYzmLogor'", TextView.class);
    btnYzmLogorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lyLogo = Utils.findRequiredViewAsType(source, R.id.ly_logo, "field 'lyLogo'", LinearLayout.class);
    target.lyCode = Utils.findRequiredViewAsType(source, R.id.ly_code, "field 'lyCode'", LinearLayout.class);
    target.etPhoneCode = Utils.findRequiredViewAsType(source, R.id.et_phone_code, "field 'etPhoneCode'", XEditText.class);
    target.etAuthCode = Utils.findRequiredViewAsType(source, R.id.et_auth_code, "field 'etAuthCode'", XEditText.class);
    target.tvTitlex = Utils.findRequiredViewAsType(source, R.id.tv_titlex, "field 'tvTitlex'", TextView.class);
    target.lyPhoneCode = Utils.findRequiredViewAsType(source, R.id.ly_phone_code, "field 'lyPhoneCode'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.wx_login, "field 'wxLogin' and method 'onViewClicked'");
    target.wxLogin = Utils.castView(view, R.id.wx_login, "field 'wxLogin'", LinearLayout.class);
    wxLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.aliLogin = Utils.findRequiredViewAsType(source, R.id.ali_login, "field 'aliLogin'", LinearLayout.class);
    target.btnAccepet = Utils.findRequiredViewAsType(source, R.id.btn_accepet, "field 'btnAccepet'", CheckBox.class);
    // tv_yinsi has no field in LoginActivity, so it is looked up only to attach its listener, and
    // the description names only the method.
    view = Utils.findRequiredView(source, R.id.tv_yinsi, "method 'onViewClicked'");
    txYinsiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // target is cleared before the views are released, so a second call fails here instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.etPhone = null;
    target.etPassword = null;
    target.btnLogin = null;
    target.btnRegister = null;
    target.btnForgetPwd = null;
    target.tv_wx_logout = null;
    target.tv_xieyi = null;
    target.content = null;
    target.scrollView = null;
    target.root = null;
    target.btnYzmLogor = null;
    target.lyLogo = null;
    target.lyCode = null;
    target.etPhoneCode = null;
    target.etAuthCode = null;
    target.tvTitlex = null;
    target.lyPhoneCode = null;
    target.wxLogin = null;
    target.aliLogin = null;
    target.btnAccepet = null;

    // Removing each listener before dropping the reference stops these views from calling back
    // into the activity.
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
    btnForgetPwdView.setOnClickListener(null);
    btnForgetPwdView = null;
    txWxLogoutView.setOnClickListener(null);
    txWxLogoutView = null;
    txXieyiView.setOnClickListener(null);
    txXieyiView = null;
    btnYzmLogorView.setOnClickListener(null);
    btnYzmLogorView = null;
    wxLoginView.setOnClickListener(null);
    wxLoginView = null;
    txYinsiView.setOnClickListener(null);
    txYinsiView = null;
  }
}
