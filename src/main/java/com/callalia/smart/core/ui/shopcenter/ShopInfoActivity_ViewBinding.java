/*
 * Wires ShopInfoActivity's annotated fields to views in its layout. It routes clicks on the photo,
 * the change-photo button and the save view to onViewClicked; unbind reverses all of this.
 */
package com.callalia.smart.core.ui.shopcenter;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callalia.smart.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ShopInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private ShopInfoActivity target;

    /**
     * The three clickable views are kept so that unbind can detach their listeners.
     */
    private View civPhotoView;
    private View btnChangePhotoView;
    private View btnSaveView;

    /**
     * Uses the window's decor view as the root in which all ids are looked up.
     */
    public ShopInfoActivity_ViewBinding(ShopInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ShopInfoActivity_ViewBinding(final ShopInfoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description if the id is missing from the layout,
        // and castView fails the same way if the view has the wrong type.
        view = Utils.findRequiredView(source, R.id.civ_photo, "field 'civPhoto' and method 'onViewClicked'");
        target.civPhoto = Utils.castView(view, R.id.civ_photo, "field 'civPhoto'", CircleImageView.class);
        civPhotoView = view;
        // DebouncingOnClickListener filters rapid repeated taps before forwarding the view to
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_change_photo, "field 'btnChangePhoto' and method 'onViewClicked'");
        target.btnChangePhoto = Utils.castView(view, R.id.btn_change_photo, "field 'btnChangePhoto'", Button.class);
        btnChangePhotoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without click handling are only looked up and cast.
        target.tvShopPhone = Utils.findRequiredViewAsType(source, R.id.tv_shop_phone, "field 'tvShopPhone'", TextView.class);
        target.tvShopType = Utils.findRequiredViewAsType(source, R.id.tv_shop_type, "field 'tvShopType'", TextView.class);
        target.rlDj = Utils.findRequiredViewAsType(source, R.id.rl_dj, "field 'rlDj'", RelativeLayout.class);
        target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
        target.tvYonghuNum = Utils.findRequiredViewAsType(source, R.id.tv_yonghu_num, "field 'tvYonghuNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
        target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", TextView.class);
        btnSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_tishi = Utils.findRequiredViewAsType(source, R.id.tv_tishi, "field 'tv_tishi'", TextView.class);
    }

    @Override
    public void unbind() {
        ShopInfoActivity target = this.target;
        // Calling unbind twice throws instead of silently succeeding.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.civPhoto = null;
        target.btnChangePhoto = null;
        target.tvShopPhone = null;
        target.tvShopType = null;
        target.rlDj = null;
        target.tvShopName = null;
        target.tvYonghuNum = null;
        target.btnSave = null;
        target.tv_tishi = null;

        // Detaching the listeners stops clicks from reaching the activity after its fields are
        // cleared.
        civPhotoView.setOnClickListener(null);
        civPhotoView = null;
        btnChangePhotoView.setOnClickListener(null);
        btnChangePhotoView = null;
        btnSaveView.setOnClickListener(null);
        btnSaveView = null;
    }
}
