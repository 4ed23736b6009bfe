/*
 * Sets each @BindView field of SelAddressLatlngActivity from its views and clears them on unbind;
 * ButterKnife.bind(this) in that activity's onCreate finds this class by its name.
 */
package com.callalia.smart.core.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.callalia.smart.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelAddressLatlngActivity_ViewBinding implements Unbinder {
  private SelAddressLatlngActivity target;

  public SelAddressLatlngActivity_ViewBinding(SelAddressLatlngActivity target) {
    // Searches from the window's decor view, so the content view must already be set, as onCreate
    // does before binding.
    this(target, target.getWindow().getDecorView());
  }

  public SelAddressLatlngActivity_ViewBinding(SelAddressLatlngActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException when an id is missing or has the wrong view type; the quoted
    // field name appears in that message.
    target.etCity = Utils.findRequiredViewAsType(source, R.id.et_city, "field 'etCity'", EditText.class);
    target.etKeyword = Utils.findRequiredViewAsType(source, R.id.et_keyword, "field 'etKeyword'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.tvLt = Utils.findRequiredViewAsType(source, R.id.tv_lt, "field 'tvLt'", TextView.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", Button.class);
    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
    target.refrensh = Utils.findRequiredViewAsType(source, R.id.refrensh, "field 'refrensh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SelAddressLatlngActivity target = this.target;
    // A second unbind throws, because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null, so any later use of them fails.
    target.etCity = null;
    target.etKeyword = null;
    target.etAddress = null;
    target.tvLt = null;
    target.btnSave = null;
    target.map = null;
    target.listContent = null;
    target.refrensh = null;
  }
}
