/*
 * Binds the views of a ShopCenterNewActivity layout to the activity's fields, wires their click
 * handling, and removes that wiring on request. The constructor looks up each view by resource id
 * and casts it to the field's declared type. For 24 clickable views it also installs a debouncing
 * listener that passes the tapped view to the target's single onViewClicked(View). Those clickable
 * views are kept in this object's own fields because unbind() needs them to remove the listeners
 * after the target's fields have been nulled. unbind() may run only once per binding.
 */
package com.callalia.smart.core.ui.shopcenter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callalia.smart.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ShopCenterNewActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which treats that null as the marker that the bindings are already
   * cleared.
   */
  private ShopCenterNewActivity target;

  /**
   * Raw view references for each clickable id, held apart from the target's typed fields so
   * unbind() can still reach them to detach listeners after it has cleared the target.
   * tvShopAddActivityClickView has no matching field on the target.
   */
  private View civPhotoClickView;

  private View tvDpmcClickView;

  private View tvDesClickView;

  private View llDpsyClickView;

  private View shopTxClickView;

  private View tvMonthOrderNumClickView;

  private View lyMonthOrderNumClickView;

  private View tvMonthMoneyClickView;

  private View lyMonthMoneyClickView;

  private View lyMonthLiulanClickView;

  private View rlMoneyInfoClickView;

  private View tvSaomahexiaoClickView;

  private View tvShumahexiaoClickView;

  private View tvRedBgAddClickView;

  private View tvOrderClickView;

  private View tvShopGoodsClickView;

  private View tvHuodongCenterClickView;

  private View llGuigeClickView;

  private View tvAddHexiaoClickView;

  private View llDaxiejinClickView;

  private View llBackClickView;

  private View llYingxiaogongjuClickView;

  private View llShopUpClickView;

  private View tvShopAddActivityClickView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set before this runs, or the first required lookup fails.
   */
  public ShopCenterNewActivity_ViewBinding(ShopCenterNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup below is required: ButterKnife's Utils throws if source lacks the id or the view
   * is not of the requested class. Removing or retyping any of these views in the layout therefore
   * makes the whole binding fail rather than leaving a null field.
   */
  public ShopCenterNewActivity_ViewBinding(final ShopCenterNewActivity target, View source) {
    this.target = target;

    // title is bound for display only and gets no listener.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", RelativeLayout.class);
    View view;
    // Each clickable view follows one pattern. The raw view is found once, cast into the target's
    // field, and kept here for unbind(), and then the listener is attached. The description string
    // names both the field and the method so a failed lookup can report them.
    view = Utils.findRequiredView(source, R.id.civ_photo, "field 'civPhoto' and method 'onViewClicked'");
    target.civPhoto = Utils.castView(view, R.id.civ_photo, "field 'civPhoto'", CircleImageView.class);
    civPhotoClickView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run a reset
    // posted after the first click, so a quick double tap reaches onViewClicked once. The
    // anonymous class captures the final target parameter, not this.target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same handler with the tapped view, so the activity must tell
        // the sources apart by view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dpmc, "field 'tvDpmc' and method 'onViewClicked'");
    target.tvDpmc = Utils.castView(view, R.id.tv_dpmc, "field 'tvDpmc'", TextView.class);
    tvDpmcClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_des, "field 'tvDes' and method 'onViewClicked'");
    target.tvDes = Utils.castView(view, R.id.tv_des, "field 'tvDes'", TextView.class);
    tvDesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvDpsy is bound without a listener; only llDpsy, next, forwards clicks.
    target.tvDpsy = Utils.findRequiredViewAsType(source, R.id.tv_dpsy, "field 'tvDpsy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_dpsy, "field 'llDpsy' and method 'onViewClicked'");
    target.llDpsy = Utils.castView(view, R.id.ll_dpsy, "field 'llDpsy'", LinearLayout.class);
    llDpsyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvYujiMoney = Utils.findRequiredViewAsType(source, R.id.tv_yuji_money, "field 'tvYujiMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shop_tx, "field 'shopTx' and method 'onViewClicked'");
    target.shopTx = Utils.castView(view, R.id.shop_tx, "field 'shopTx'", TextView.class);
    shopTxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvMonthOrderNum and lyMonthOrderNum each get their own listener, so onViewClicked may
    // receive either id and has to handle both. The same holds for the tvMonthMoney and
    // lyMonthMoney pair below.
    view = Utils.findRequiredView(source, R.id.tv_month_order_num, "field 'tvMonthOrderNum' and method 'onViewClicked'");
    target.tvMonthOrderNum = Utils.castView(view, R.id.tv_month_order_num, "field 'tvMonthOrderNum'", TextView.class);
    tvMonthOrderNumClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_month_order_num, "field 'lyMonthOrderNum' and method 'onViewClicked'");
    target.lyMonthOrderNum = Utils.castView(view, R.id.ly_month_order_num, "field 'lyMonthOrderNum'", LinearLayout.class);
    lyMonthOrderNumClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_month_money, "field 'tvMonthMoney' and method 'onViewClicked'");
    target.tvMonthMoney = Utils.castView(view, R.id.tv_month_money, "field 'tvMonthMoney'", TextView.class);
    tvMonthMoneyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_month_money, "field 'lyMonthMoney' and method 'onViewClicked'");
    target.lyMonthMoney = Utils.castView(view, R.id.ly_month_money, "field 'lyMonthMoney'", LinearLayout.class);
    lyMonthMoneyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Unlike the two pairs above, tvMonthLiulan has no listener; only lyMonthLiulan is clickable.
    target.tvMonthLiulan = Utils.findRequiredViewAsType(source, R.id.tv_month_liulan, "field 'tvMonthLiulan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly_month_liulan, "field 'lyMonthLiulan' and method 'onViewClicked'");
    target.lyMonthLiulan = Utils.castView(view, R.id.ly_month_liulan, "field 'lyMonthLiulan'", LinearLayout.class);
    lyMonthLiulanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rlMoneyInfo is cast to LinearLayout, so the view with this id must be a LinearLayout or a
    // subclass, whatever its prefix suggests.
    view = Utils.findRequiredView(source, R.id.rl_money_info, "field 'rlMoneyInfo' and method 'onViewClicked'");
    target.rlMoneyInfo = Utils.castView(view, R.id.rl_money_info, "field 'rlMoneyInfo'", LinearLayout.class);
    rlMoneyInfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here through tvAddHexiao, the tv-prefixed fields are also cast to LinearLayout. If any
    // of them becomes a TextView in the layout, castView throws.
    view = Utils.findRequiredView(source, R.id.tv_saomahexiao, "field 'tvSaomahexiao' and method 'onViewClicked'");
    target.tvSaomahexiao = Utils.castView(view, R.id.tv_saomahexiao, "field 'tvSaomahexiao'", LinearLayout.class);
    tvSaomahexiaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shumahexiao, "field 'tvShumahexiao' and method 'onViewClicked'");
    target.tvShumahexiao = Utils.castView(view, R.id.tv_shumahexiao, "field 'tvShumahexiao'", LinearLayout.class);
    tvShumahexiaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_red_bg_add, "field 'tvRedBgAdd' and method 'onViewClicked'");
    target.tvRedBgAdd = Utils.castView(view, R.id.tv_red_bg_add, "field 'tvRedBgAdd'", LinearLayout.class);
    tvRedBgAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order, "field 'tvOrder' and method 'onViewClicked'");
    target.tvOrder = Utils.castView(view, R.id.tv_order, "field 'tvOrder'", LinearLayout.class);
    tvOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop_goods, "field 'tvShopGoods' and method 'onViewClicked'");
    target.tvShopGoods = Utils.castView(view, R.id.tv_shop_goods, "field 'tvShopGoods'", LinearLayout.class);
    tvShopGoodsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_huodong_center, "field 'tvHuodongCenter' and method 'onViewClicked'");
    target.tvHuodongCenter = Utils.castView(view, R.id.tv_huodong_center, "field 'tvHuodongCenter'", LinearLayout.class);
    tvHuodongCenterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_guige, "field 'llGuige' and method 'onViewClicked'");
    target.llGuige = Utils.castView(view, R.id.ll_guige, "field 'llGuige'", LinearLayout.class);
    llGuigeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_hexiao, "field 'tvAddHexiao' and method 'onViewClicked'");
    target.tvAddHexiao = Utils.castView(view, R.id.tv_add_hexiao, "field 'tvAddHexiao'", LinearLayout.class);
    tvAddHexiaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_daxiejin, "field 'llDaxiejin' and method 'onViewClicked'");
    target.llDaxiejin = Utils.castView(view, R.id.ll_daxiejin, "field 'llDaxiejin'", LinearLayout.class);
    llDaxiejinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The target field is ll_back, while the stored click view is llBackClickView, and unbind()
    // clears each of them separately.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'll_back' and method 'onViewClicked'");
    target.ll_back = Utils.castView(view, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    llBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both RecyclerViews are bound for their content only; no click handling is attached to them
    // here.
    target.list_content = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'list_content'", RecyclerView.class);
    target.list_content2 = Utils.findRequiredViewAsType(source, R.id.list_content2, "field 'list_content2'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_yingxiaogongju, "field 'll_yingxiaogongju' and method 'onViewClicked'");
    target.ll_yingxiaogongju = Utils.castView(view, R.id.ll_yingxiaogongju, "field 'll_yingxiaogongju'", LinearLayout.class);
    llYingxiaogongjuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shop_up, "field 'll_shop_up' and method 'onViewClicked'");
    target.ll_shop_up = Utils.castView(view, R.id.ll_shop_up, "field 'll_shop_up'", LinearLayout.class);
    llShopUpClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three TextViews are display-only.
    target.tv_shop_up_time = Utils.findRequiredViewAsType(source, R.id.tv_shop_up_time, "field 'tv_shop_up_time'", TextView.class);
    target.tv_identity = Utils.findRequiredViewAsType(source, R.id.tv_identity, "field 'tv_identity'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    // tv_shop_add_activity is bound only for its click. The description names no field and nothing
    // on the target receives it, so tvShopAddActivityClickView is the sole reference kept.
    view = Utils.findRequiredView(source, R.id.tv_shop_add_activity, "method 'onViewClicked'");
    tvShopAddActivityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * It first clears the target's view fields and then removes every listener; a second call throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    // The field is read into a local and nulled before the rest of the work, so a repeated call
    // stops at the guard instead of writing nulls into the activity again.
    ShopCenterNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to the layout's views. Activity code
    // that touches them after unbind() sees null.
    target.title = null;
    target.civPhoto = null;
    target.tvDpmc = null;
    target.tvDes = null;
    target.tvDpsy = null;
    target.llDpsy = null;
    target.tvYujiMoney = null;
    target.shopTx = null;
    target.tvMonthOrderNum = null;
    target.lyMonthOrderNum = null;
    target.tvMonthMoney = null;
    target.lyMonthMoney = null;
    target.tvMonthLiulan = null;
    target.lyMonthLiulan = null;
    target.rlMoneyInfo = null;
    target.tvSaomahexiao = null;
    target.tvShumahexiao = null;
    target.tvRedBgAdd = null;
    target.tvOrder = null;
    target.tvShopGoods = null;
    target.tvHuodongCenter = null;
    target.llGuige = null;
    target.tvAddHexiao = null;
    target.llDaxiejin = null;
    target.ll_back = null;
    target.list_content = null;
    target.list_content2 = null;
    target.ll_yingxiaogongju = null;
    target.ll_shop_up = null;
    target.tv_shop_up_time = null;
    target.tv_identity = null;
    target.tv_time = null;

    // Detaching listeners matters because each anonymous listener holds the target captured in the
    // constructor, so nulling this.target alone would leave the views referencing the activity.
    // The views are read from this object's fields, since the target's fields were already cleared
    // above.
    civPhotoClickView.setOnClickListener(null);
    civPhotoClickView = null;
    tvDpmcClickView.setOnClickListener(null);
    tvDpmcClickView = null;
    tvDesClickView.setOnClickListener(null);
    tvDesClickView = null;
    llDpsyClickView.setOnClickListener(null);
    llDpsyClickView = null;
    shopTxClickView.setOnClickListener(null);
    shopTxClickView = null;
    tvMonthOrderNumClickView.setOnClickListener(null);
    tvMonthOrderNumClickView = null;
    lyMonthOrderNumClickView.setOnClickListener(null);
    lyMonthOrderNumClickView = null;
    tvMonthMoneyClickView.setOnClickListener(null);
    tvMonthMoneyClickView = null;
    lyMonthMoneyClickView.setOnClickListener(null);
    lyMonthMoneyClickView = null;
    lyMonthLiulanClickView.setOnClickListener(null);
    lyMonthLiulanClickView = null;
    rlMoneyInfoClickView.setOnClickListener(null);
    rlMoneyInfoClickView = null;
    tvSaomahexiaoClickView.setOnClickListener(null);
    tvSaomahexiaoClickView = null;
    tvShumahexiaoClickView.setOnClickListener(null);
    tvShumahexiaoClickView = null;
    tvRedBgAddClickView.setOnClickListener(null);
    tvRedBgAddClickView = null;
    tvOrderClickView.setOnClickListener(null);
    tvOrderClickView = null;
    tvShopGoodsClickView.setOnClickListener(null);
    tvShopGoodsClickView = null;
    tvHuodongCenterClickView.setOnClickListener(null);
    tvHuodongCenterClickView = null;
    llGuigeClickView.setOnClickListener(null);
    llGuigeClickView = null;
    tvAddHexiaoClickView.setOnClickListener(null);
    tvAddHexiaoClickView = null;
    llDaxiejinClickView.setOnClickListener(null);
    llDaxiejinClickView = null;
    llBackClickView.setOnClickListener(null);
    llBackClickView = null;
    llYingxiaogongjuClickView.setOnClickListener(null);
    llYingxiaogongjuClickView = null;
    llShopUpClickView.setOnClickListener(null);
    llShopUpClickView = null;
    tvShopAddActivityClickView.setOnClickListener(null);
    tvShopAddActivityClickView = null;
  }
}
