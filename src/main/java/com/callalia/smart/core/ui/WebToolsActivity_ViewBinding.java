/*
 * Attaches the activity's web view field from the layout, using the window's decor view as the
 * root when none is given, and clears that field on unbind.
 */
package com.callalia.smart.core.ui;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.smart.R;

public class WebToolsActivity_ViewBinding implements Unbinder {
    private WebToolsActivity target;

    public WebToolsActivity_ViewBinding(WebToolsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WebToolsActivity_ViewBinding(WebToolsActivity target, View source) {
        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        WebToolsActivity target = this.target;
        // Throws on a second call, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
    }
}
