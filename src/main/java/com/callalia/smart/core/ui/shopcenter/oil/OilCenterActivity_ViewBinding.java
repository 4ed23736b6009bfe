/*
 * Binds the views of an OilCenterActivity layout to the activity's fields, and clears them again.
 * The two-argument constructor looks up each id under a source view and casts the view to the
 * field's type. The one-argument constructor uses the activity window's decor view as that source.
 * unbind() drops its target before nulling the fields, so a second call throws
 * IllegalStateException.
 */
package com.callalia.smart.core.ui.shopcenter.oil;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.smart.R;
import com.callalia.smart.utils.RoundCornerImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public class OilCenterActivity_ViewBinding implements Unbinder {
  private OilCenterActivity target;

  @UiThread
  public OilCenterActivity_ViewBinding(OilCenterActivity target) {
    // Must run after the activity's content view is set, since every lookup searches the window's
    // decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OilCenterActivity_ViewBinding(OilCenterActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view has another type, so
    // the layout must hold all seven views.
    target.ivUserPhoto = Utils.findRequiredViewAsType(source, R.id.iv_user_photo, "field 'ivUserPhoto'", CircleImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llNickname = Utils.findRequiredViewAsType(source, R.id.ll_nickname, "field 'llNickname'", LinearLayout.class);
    target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", RoundCornerImageView.class);
    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OilCenterActivity target = this.target;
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
