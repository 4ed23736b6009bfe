/*
 * Connects DaXieMoneyCenterActivity's seven view fields to the views with matching ids under a
 * source view, and releases them again. The one-argument constructor searches the activity
 * window's decor view. unbind clears every field and the stored target, and a second call throws.
 */
package com.callalia.smart.core.ui.shopcenter.daxiemoney;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.smart.R;
import com.callalia.smart.utils.RoundCornerImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public class DaXieMoneyCenterActivity_ViewBinding implements Unbinder {
  private DaXieMoneyCenterActivity target;

  public DaXieMoneyCenterActivity_ViewBinding(DaXieMoneyCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DaXieMoneyCenterActivity_ViewBinding(DaXieMoneyCenterActivity target, View source) {
    this.target = target;

    // The lookup casts to CircleImageView, so the layout must declare that view type at this id or
    // binding fails.
    target.ivUserPhoto = Utils.findRequiredViewAsType(source, R.id.iv_user_photo, "field 'ivUserPhoto'", CircleImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llNickname = Utils.findRequiredViewAsType(source, R.id.ll_nickname, "field 'llNickname'", LinearLayout.class);
    target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    // The image view is bound as RoundCornerImageView, matching the field type the activity
    // declares.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", RoundCornerImageView.class);
    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DaXieMoneyCenterActivity target = this.target;
    // target is nulled by the first unbind, so reaching this check with null means the bindings
    // were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops this binding's references to the views, so no view is reached
    // through the activity afterwards.
    target.ivUserPhoto = null;
    target.tvNickname = null;
    target.tvTime = null;
    target.llNickname = null;
    target.tvBuy = null;
    target.ivImage = null;
    target.listContent = null;
  }
}
