/*
 * Connects AddGoodsActivity's annotated fields to their views by id and routes clicks on five of
 * those views to onViewClicked. The constructor looks up each view in source, checks its type and
 * stores it in the target. It also keeps the five clickable views so that unbind can detach their
 * listeners. unbind clears the target's view fields and those listeners, and it may be called only
 * once.
 */
package com.callalia.smart.core.ui.shopcenter.addgoods;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callalia.smart.R;

public class AddGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private AddGoodsActivity target;

  /**
   * This and the next four views are kept only so unbind can remove their click listeners.
   */
  private View tvSpecView;

  private View tvOnUnderStandView;

  private View tvFareView;

  private View startTimeView;

  private View endTimeView;

  /**
   * Uses the window's decor view as the root, so each id is searched across the whole activity
   * layout.
   */
  public AddGoodsActivity_ViewBinding(AddGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddGoodsActivity_ViewBinding(final AddGoodsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required, and the quoted description names the field in the error raised when
    // the id is missing or the view has the wrong type.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.tvSubhead = Utils.findRequiredViewAsType(source, R.id.tv_subhead, "field 'tvSubhead'", EditText.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.etMarketPrice = Utils.findRequiredViewAsType(source, R.id.et_market_price, "field 'etMarketPrice'", EditText.class);
    // The lookup is split into findRequiredView and castView so the same view can be stored, cast
    // to the field's type and given a click listener.
    view = Utils.findRequiredView(source, R.id.tv_spec, "field 'tvSpec' and method 'onViewClicked'");
    target.tvSpec = Utils.castView(view, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    tvSpecView = view;
    // DebouncingOnClickListener forwards to doClick, which hands the clicked view to onViewClicked
    // so it can switch on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etSellCount = Utils.findRequiredViewAsType(source, R.id.et_sell_count, "field 'etSellCount'", EditText.class);
    target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_on_under_stand, "field 'tvOnUnderStand' and method 'onViewClicked'");
    target.tvOnUnderStand = Utils.castView(view, R.id.tv_on_under_stand, "field 'tvOnUnderStand'", TextView.class);
    tvOnUnderStandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fare, "field 'tvFare' and method 'onViewClicked'");
    target.tvFare = Utils.castView(view, R.id.tv_fare, "field 'tvFare'", TextView.class);
    tvFareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The submit button gets no listener here; initEvent sets one.
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
    target.cbCheckSh = Utils.findRequiredViewAsType(source, R.id.cb_check_sh, "field 'cbCheckSh'", CheckBox.class);
    target.tvShText = Utils.findRequiredViewAsType(source, R.id.tv_sh_text, "field 'tvShText'", TextView.class);
    target.cbCheckZt = Utils.findRequiredViewAsType(source, R.id.cb_check_zt, "field 'cbCheckZt'", CheckBox.class);
    target.tvZtText = Utils.findRequiredViewAsType(source, R.id.tv_zt_text, "field 'tvZtText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.start_time, "field 'startTime' and method 'onViewClicked'");
    target.startTime = Utils.castView(view, R.id.start_time, "field 'startTime'", TextView.class);
    startTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_time, "field 'endTime' and method 'onViewClicked'");
    target.endTime = Utils.castView(view, R.id.end_time, "field 'endTime'", TextView.class);
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AddGoodsActivity target = this.target;
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The target's view fields are cleared, so code that uses them after unbind meets null.
    target.etName = null;
    target.tvSubhead = null;
    target.etPrice = null;
    target.etMarketPrice = null;
    target.tvSpec = null;
    target.etSellCount = null;
    target.tvSort = null;
    target.tvOnUnderStand = null;
    target.tvFare = null;
    target.btnSubmit = null;
    target.cbCheckSh = null;
    target.tvShText = null;
    target.cbCheckZt = null;
    target.tvZtText = null;
    target.startTime = null;
    target.endTime = null;

    // Listeners are detached from the stored views so those views no longer reference the target.
    tvSpecView.setOnClickListener(null);
    tvSpecView = null;
    tvOnUnderStandView.setOnClickListener(null);
    tvOnUnderStandView = null;
    tvFareView.setOnClickListener(null);
    tvFareView = null;
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
  }
}
