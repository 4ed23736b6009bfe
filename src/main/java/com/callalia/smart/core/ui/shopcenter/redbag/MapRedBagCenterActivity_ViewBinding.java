/*
 * Connects MapRedBagCenterActivity's annotated view fields to the views in its layout and clears
 * them again. The one-argument constructor searches the activity's window decor view; the
 * two-argument one fills each field from the given root. unbind nulls all seven fields and may run
 * only once.
 */
package com.callalia.smart.core.ui.shopcenter.redbag;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.smart.R;
import com.callalia.smart.utils.RoundCornerImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public class MapRedBagCenterActivity_ViewBinding implements Unbinder {
  private MapRedBagCenterActivity target;

  public MapRedBagCenterActivity_ViewBinding(MapRedBagCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MapRedBagCenterActivity_ViewBinding(MapRedBagCenterActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type, so the layout and the fields must stay in step.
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
    MapRedBagCenterActivity target = this.target;
    // A second unbind throws, because target was cleared on the first call.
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
