/*
 * Connects the order detail activity's sixteen view fields to the views in its layout, and
 * releases them again. The one-argument constructor looks the views up under the activity's window
 * decor view. The two-argument constructor assigns each field by resource id through
 * findRequiredViewAsType, which fails when a view is missing or has the wrong type. unbind nulls
 * every field and the stored target, and it may run only once.
 */
package com.callalia.smart.core.ui.shopcenter.tasktotry;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.smart.R;
import com.callalia.smart.utils.RoundCornerImageView;

public class TaskToTryOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds a value from construction until unbind, and null afterwards marks the bindings as
   * cleared.
   */
  private TaskToTryOrderDetailActivity target;

  public TaskToTryOrderDetailActivity_ViewBinding(TaskToTryOrderDetailActivity target) {
    // The decor view is the window's root, so every view from setContentView lies beneath it. This
    // only works after the content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public TaskToTryOrderDetailActivity_ViewBinding(TaskToTryOrderDetailActivity target, View source) {
    this.target = target;

    // The quoted field name is used in the error message when the id cannot be found or the view's
    // type does not match.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", RoundCornerImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOrderSn = Utils.findRequiredViewAsType(source, R.id.tv_order_sn, "field 'tvOrderSn'", TextView.class);
    target.tvWaitReturnAmount = Utils.findRequiredViewAsType(source, R.id.tv_wait_return_amount, "field 'tvWaitReturnAmount'", TextView.class);
    target.tvHaveReturnAmount = Utils.findRequiredViewAsType(source, R.id.tv_have_return_amount, "field 'tvHaveReturnAmount'", TextView.class);
    target.tvPrecipitateMoney = Utils.findRequiredViewAsType(source, R.id.tv_precipitate_money, "field 'tvPrecipitateMoney'", TextView.class);
    target.tvTaskTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_task_total_num, "field 'tvTaskTotalNum'", TextView.class);
    target.tvTaskCompleteNum = Utils.findRequiredViewAsType(source, R.id.tv_task_complete_num, "field 'tvTaskCompleteNum'", TextView.class);
    target.tvTaskFailNum = Utils.findRequiredViewAsType(source, R.id.tv_task_fail_num, "field 'tvTaskFailNum'", TextView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    target.llHaveReturnAmount = Utils.findRequiredViewAsType(source, R.id.ll_have_return_amount, "field 'llHaveReturnAmount'", LinearLayout.class);
    target.ivShibai = Utils.findRequiredViewAsType(source, R.id.iv_shibai, "field 'ivShibai'", ImageView.class);
    target.ivOk = Utils.findRequiredViewAsType(source, R.id.iv_ok, "field 'ivOk'", ImageView.class);
    target.ivFanli = Utils.findRequiredViewAsType(source, R.id.iv_fanli, "field 'ivFanli'", ImageView.class);
    target.tvFreeUseStatusCn = Utils.findRequiredViewAsType(source, R.id.tv_free_use_status_cn, "field 'tvFreeUseStatusCn'", TextView.class);
  }

  @Override
  public void unbind() {
    TaskToTryOrderDetailActivity target = this.target;
    // A second call to unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call fails the check above.
    this.target = null;

    // Nulling each field drops the activity's references to its views. This list must match the
    // assignments in the constructor, one entry per field.
    target.ivImage = null;
    target.tvGoodsName = null;
    target.tvPrice = null;
    target.tvOrderSn = null;
    target.tvWaitReturnAmount = null;
    target.tvHaveReturnAmount = null;
    target.tvPrecipitateMoney = null;
    target.tvTaskTotalNum = null;
    target.tvTaskCompleteNum = null;
    target.tvTaskFailNum = null;
    target.tvNext = null;
    target.llHaveReturnAmount = null;
    target.ivShibai = null;
    target.ivOk = null;
    target.ivFanli = null;
    target.tvFreeUseStatusCn = null;
  }
}
