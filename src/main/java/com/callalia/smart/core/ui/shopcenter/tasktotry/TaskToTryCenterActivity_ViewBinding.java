/*
 * Looks up each of the seven view fields of TaskToTryCenterActivity by id and assigns it, then
 * clears them all again in unbind. findRequiredViewAsType throws if a view is missing from the
 * layout or has the wrong type, so the ids here must match activity_task_to_try_center.
 */
package com.callalia.smart.core.ui.shopcenter.tasktotry;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.smart.R;
import com.callalia.smart.utils.RoundCornerImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public class TaskToTryCenterActivity_ViewBinding implements Unbinder {
  private TaskToTryCenterActivity target;

  /**
   * Searches from the window's decor view, so setContentView must already have run or every lookup
   * fails.
   */
  public TaskToTryCenterActivity_ViewBinding(TaskToTryCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TaskToTryCenterActivity_ViewBinding(TaskToTryCenterActivity target, View source) {
    this.target = target;

    target.ivUserPhoto = Utils.findRequiredViewAsType(source, R.id.iv_user_photo, "field 'ivUserPhoto'", CircleImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llNickname = Utils.findRequiredViewAsType(source, R.id.ll_nickname, "field 'llNickname'", LinearLayout.class);
    target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", RoundCornerImageView.class);
    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TaskToTryCenterActivity target = this.target;
    // A second unbind throws; after the first, this object no longer holds the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUserPhoto = null;
    target.tvNickname = null;
    target.tvTime = null;
    target.llNickname = null;
    target.tvBuy = null;
    target.ivImage = null;
    target.listContent = null;
  }
}
