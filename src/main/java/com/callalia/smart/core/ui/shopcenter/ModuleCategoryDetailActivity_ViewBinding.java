/*
 * Finds the eight views that ModuleCategoryDetailActivity uses, from the banner to the two
 * buttons, by id in a root view and stores them in its fields. unbind sets the fields back to
 * null.
 */
package com.callalia.smart.core.ui.shopcenter;

import android.view.View;
import android.webkit.WebView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.smart.R;
import com.youth.banner.Banner;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ModuleCategoryDetailActivity_ViewBinding implements Unbinder {
  private ModuleCategoryDetailActivity target;

  public ModuleCategoryDetailActivity_ViewBinding(ModuleCategoryDetailActivity target) {
    // Searches the decor view, so it works only after the layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  public ModuleCategoryDetailActivity_ViewBinding(ModuleCategoryDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup fails if the id is missing from the root view, and the quoted field name is used
    // in the error message.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSubhead = Utils.findRequiredViewAsType(source, R.id.tv_subhead, "field 'tvSubhead'", TextView.class);
    target.listFl = Utils.findRequiredViewAsType(source, R.id.list_fl, "field 'listFl'", TagFlowLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.svGoodsInfo = Utils.findRequiredViewAsType(source, R.id.sv_goods_info, "field 'svGoodsInfo'", ScrollView.class);
    target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    target.tvWxVideo = Utils.findRequiredViewAsType(source, R.id.tv_wx_video, "field 'tvWxVideo'", TextView.class);
  }

  @Override
  public void unbind() {
    ModuleCategoryDetailActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the activity's references to the views.
    target.banner = null;
    target.tvName = null;
    target.tvSubhead = null;
    target.listFl = null;
    target.webView = null;
    target.svGoodsInfo = null;
    target.tvBuy = null;
    target.tvWxVideo = null;
  }
}
