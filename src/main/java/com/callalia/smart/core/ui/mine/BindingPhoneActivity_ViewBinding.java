/*
 * Copies BindingPhoneActivity's five view fields from a root view and sets them back to null on
 * unbind. It attaches no listeners, because the activity registers its own click handlers in
 * initEvent.
 */
package com.callalia.smart.core.ui.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.customeview.widgets.XEditText;
import com.callalia.smart.R;

public class BindingPhoneActivity_ViewBinding implements Unbinder {
    private BindingPhoneActivity target;

    public BindingPhoneActivity_ViewBinding(BindingPhoneActivity target) {
        // The window's decor view is used as the root, so the lookups search the whole content set
        // by setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public BindingPhoneActivity_ViewBinding(BindingPhoneActivity target, View source) {
        this.target = target;

        // Each lookup pairs a view id with the field's type. The quoted text names the field the
        // view belongs to.
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", XEditText.class);
        target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
        target.etAuthCode = Utils.findRequiredViewAsType(source, R.id.et_auth_code, "field 'etAuthCode'", XEditText.class);
        target.tvGetCode = Utils.findRequiredViewAsType(source, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
        target.lyPhoneCode = Utils.findRequiredViewAsType(source, R.id.ly_phone_code, "field 'lyPhoneCode'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        BindingPhoneActivity target = this.target;
        // target is nulled on the first call, so a second unbind fails here instead of clearing
        // fields twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.etPhone = null;
        target.btnSubmit = null;
        target.etAuthCode = null;
        target.tvGetCode = null;
        target.lyPhoneCode = null;
    }
}
