/*
 * Binds InputCodeactivity's code field, confirm button and layout by id, either under a given root
 * or under the window's decor view, and sets them back to null on unbind. Each lookup is required,
 * so a missing id or a view of the wrong type fails at bind time. A second unbind throws, because
 * target is already cleared.
 */
package com.callalia.smart.core.ui.shopcenter;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.smart.R;

public class InputCodeactivity_ViewBinding implements Unbinder {
    private InputCodeactivity target;

    public InputCodeactivity_ViewBinding(InputCodeactivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public InputCodeactivity_ViewBinding(InputCodeactivity target, View source) {
        this.target = target;

        // The field names and types here must match the @BindView declarations in the activity.
        target.etZigou = Utils.findRequiredViewAsType(source, R.id.et_zigou, "field 'etZigou'", EditText.class);
        target.down = Utils.findRequiredViewAsType(source, R.id.down, "field 'down'", TextView.class);
        target.ll123 = Utils.findRequiredViewAsType(source, R.id.ll_123, "field 'll123'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        InputCodeactivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etZigou = null;
        target.down = null;
        target.ll123 = null;
    }
}
