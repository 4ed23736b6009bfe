/*
 * Fills Login1Activity's four view fields and sends clicks on the two text links to onViewClicked
 * through DebouncingOnClickListener. btnLogin gets no listener here, because the activity sets its
 * own in onCreate. The link views are kept only so unbind can remove their listeners. unbind
 * clears everything once and throws if called again.
 */
package com.callalia.smart.core.ui.mine;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callalia.customeview.widgets.XEditText;
import com.callalia.smart.R;

public class Login1Activity_ViewBinding implements Unbinder {
    private Login1Activity target;

    /**
     * The activity has no fields for these two links, so this binder holds their only references
     * for removing listeners.
     */
    private View xieyiView;
    private View yinsiView;

    public Login1Activity_ViewBinding(Login1Activity target) {
        // The decor view is the root, so the lookups cover the whole activity content.
        this(target, target.getWindow().getDecorView());
    }

    public Login1Activity_ViewBinding(final Login1Activity target, View source) {
        this.target = target;

        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", XEditText.class);
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", XEditText.class);
        target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btnLogin'", TextView.class);
        target.btnAccepet = Utils.findRequiredViewAsType(source, R.id.btn_accepet, "field 'btnAccepet'", CheckBox.class);

        // The view is not cast because no field receives it, and the quoted text names only the
        // click method.
        View xieyi = Utils.findRequiredView(source, R.id.tv_xieyi, "method 'onViewClicked'");
        this.xieyiView = xieyi;
        xieyi.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        View yinsi = Utils.findRequiredView(source, R.id.tv_yinsi, "method 'onViewClicked'");
        this.yinsiView = yinsi;
        yinsi.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        Login1Activity target = this.target;
        // A repeated unbind fails here, because target was nulled on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.etPhone = null;
        target.etPassword = null;
        target.btnLogin = null;
        target.btnAccepet = null;

        // After the listener is removed, the link no longer forwards clicks to the activity or
        // holds it through the final target.
        this.xieyiView.setOnClickListener(null);
        this.xieyiView = null;

        this.yinsiView.setOnClickListener(null);
        this.yinsiView = null;
    }
}
