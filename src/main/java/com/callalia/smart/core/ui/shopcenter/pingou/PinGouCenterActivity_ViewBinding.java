/*
 * Connects PinGouCenterActivity's seven view fields to views looked up by id in a view tree, and
 * clears them again. The constructor resolves each id against the source view.
 * findRequiredViewAsType fails, quoting the field name, if a view is missing or has another type.
 * unbind nulls the same fields and can succeed only once.
 */
package com.callalia.smart.core.ui.shopcenter.pingou;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.smart.R;
import com.callalia.smart.utils.RoundCornerImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public class PinGouCenterActivity_ViewBinding implements Unbinder {
  private PinGouCenterActivity target;

  public PinGouCenterActivity_ViewBinding(PinGouCenterActivity target) {
    // Uses the window's decor view as the tree to search, so the activity's content view must
    // already be set. The activity calls setContentView before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public PinGouCenterActivity_ViewBinding(PinGouCenterActivity target, View source) {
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
    PinGouCenterActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of silently doing
    // nothing.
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
