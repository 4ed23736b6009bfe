/*
 * Attaches and detaches the ten views of HuoDongListAdapter.ViewHolder: one ImageView for the
 * picture and nine TextViews for the goods text and red-bag figures. The constructor finds each
 * view by id in the row view and stores it on the holder. unbind reverses this by nulling every
 * field.
 */
package com.callalia.smart.core.adapter.shopcenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.smart.R;

public class HuoDongListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HuoDongListAdapter.ViewHolder target;

  public HuoDongListAdapter$ViewHolder_ViewBinding(HuoDongListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup must succeed. A missing id or a view of another type raises an error naming the
    // quoted field, so the row layout must contain all ten ids.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsXiaoliang = Utils.findRequiredViewAsType(source, R.id.tv_goods_xiaoliang, "field 'tvGoodsXiaoliang'", TextView.class);
    target.tvGoodsKucun = Utils.findRequiredViewAsType(source, R.id.tv_goods_kucun, "field 'tvGoodsKucun'", TextView.class);
    target.tvHongbaoNum = Utils.findRequiredViewAsType(source, R.id.tv_hongbao_num, "field 'tvHongbaoNum'", TextView.class);
    target.tvLingquNum = Utils.findRequiredViewAsType(source, R.id.tv_lingqu_num, "field 'tvLingquNum'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvShuliang = Utils.findRequiredViewAsType(source, R.id.tv_shuliang, "field 'tvShuliang'", TextView.class);
    target.tvAllNum = Utils.findRequiredViewAsType(source, R.id.tv_all_num, "field 'tvAllNum'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
  }

  @Override
  public void unbind() {
    HuoDongListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before nulling the fields makes a repeated unbind fail with
    // IllegalStateException.
    this.target = null;

    target.ivPic = null;
    target.tvGoodsName = null;
    target.tvGoodsXiaoliang = null;
    target.tvGoodsKucun = null;
    target.tvHongbaoNum = null;
    target.tvLingquNum = null;
    target.tvPrice = null;
    target.tvShuliang = null;
    target.tvAllNum = null;
    target.tv1 = null;
  }
}
