/*
 * Fills ForgotPwdActivity's seven view fields from a root view and sends clicks on the get-code
 * and confirm buttons to the activity's onViewClicked through DebouncingOnClickListener. The two
 * button views are also kept in this binder, so unbind can remove their listeners after clearing
 * the activity's fields. An instance can be unbound only once.
 */
package com.callalia.smart.core.ui.mine;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callalia.customeview.widgets.ClearEditText;
import com.callalia.smart.R;

public class ForgotPwdActivity_ViewBinding implements Unbinder {
    private ForgotPwdActivity target;

    /**
     * These references are separate from the activity's fields because unbind nulls those fields
     * first and still needs the views to remove listeners.
     */
    private View btnGetAuthCodeView;
    private View btnOkView;

    public ForgotPwdActivity_ViewBinding(ForgotPwdActivity target) {
        // The decor view is the root, so the lookups cover the whole activity content.
        this(target, target.getWindow().getDecorView());
    }

    public ForgotPwdActivity_ViewBinding(final ForgotPwdActivity target, View source) {
        this.target = target;

        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", ClearEditText.class);
        target.etAuthCode = Utils.findRequiredViewAsType(source, R.id.et_auth_code, "field 'etAuthCode'", ClearEditText.class);

        // The untyped View is fetched first because it is needed both for the typed field and for
        // attaching and later removing the listener.
        View getCodeButton = Utils.findRequiredView(source, R.id.btn_get_auth_code, "field 'btnGetAuthCode' and method 'onViewClicked'");

        target.btnGetAuthCode = Utils.castView(getCodeButton, R.id.btn_get_auth_code, "field 'btnGetAuthCode'", Button.class);
        this.btnGetAuthCodeView = getCodeButton;
        // Both buttons forward to the same onViewClicked, which picks the action from the clicked
        // view's id.
        getCodeButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", ClearEditText.class);
        target.etPasswordAgain = Utils.findRequiredViewAsType(source, R.id.et_password_again, "field 'etPasswordAgain'", ClearEditText.class);

        View okButton = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
        target.btnOk = Utils.castView(okButton, R.id.btn_ok, "field 'btnOk'", Button.class);
        this.btnOkView = okButton;
        okButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        target.lyPhoneCode = Utils.findRequiredViewAsType(source, R.id.ly_phone_code, "field 'lyPhoneCode'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ForgotPwdActivity target = this.target;
        // A repeated unbind fails here, because target was nulled on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.etPhone = null;
        target.etAuthCode = null;
        target.btnGetAuthCode = null;
        target.etPassword = null;
        target.etPasswordAgain = null;
        target.btnOk = null;
        target.lyPhoneCode = null;

        // Removing the listener drops the button's reference to the activity, which the anonymous
        // listener holds through the final target.
        this.btnGetAuthCodeView.setOnClickListener(null);
        this.btnGetAuthCodeView = null;

        this.btnOkView.setOnClickListener(null);
        this.btnOkView = null;
    }
}
