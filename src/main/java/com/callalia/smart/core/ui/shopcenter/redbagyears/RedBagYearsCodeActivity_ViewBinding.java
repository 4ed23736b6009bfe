/*
 * Assigns the four input fields and the OK button of RedBagYearsCodeActivity from the layout, and
 * nulls them on unbind. findRequiredViewAsType makes a missing id or a wrong view type fail at
 * bind time. Binding from the decor view needs the content view to be set first. unbind drops the
 * target before clearing the fields, so a repeated call throws.
 */
package com.callalia.smart.core.ui.shopcenter.redbagyears;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.smart.R;

public class RedBagYearsCodeActivity_ViewBinding implements Unbinder {
    private RedBagYearsCodeActivity target;

    public RedBagYearsCodeActivity_ViewBinding(RedBagYearsCodeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RedBagYearsCodeActivity_ViewBinding(RedBagYearsCodeActivity target, View source) {
        this.target = target;

        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
        target.etDate = Utils.findRequiredViewAsType(source, R.id.et_date, "field 'etDate'", EditText.class);
        target.etAllDay = Utils.findRequiredViewAsType(source, R.id.et_all_day, "field 'etAllDay'", EditText.class);
        target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
    }

    @Override
    public void unbind() {
        RedBagYearsCodeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etPhone = null;
        target.etMoney = null;
        target.etDate = null;
        target.etAllDay = null;
        target.tvOk = null;
    }
}
