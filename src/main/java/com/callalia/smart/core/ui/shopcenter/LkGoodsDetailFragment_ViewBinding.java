/*
 * Keeps the fragment and fills its webView from the inflated view at construction. unbind clears
 * both references.
 */
package com.callalia.smart.core.ui.shopcenter;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.smart.R;

/**
 * Binds LkGoodsDetailFragment's web view against the fragment's inflated view.
 */
public class LkGoodsDetailFragment_ViewBinding implements Unbinder {
  private LkGoodsDetailFragment target;

  public LkGoodsDetailFragment_ViewBinding(LkGoodsDetailFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if web_view is missing or is not a WebView, naming the
    // field in its message.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    LkGoodsDetailFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
