/*
 * Connects each @BindView field of RedBagYearsCenterActivity to its view and clears the fields
 * again on unbind. The one-argument constructor searches the window's decor view, and the
 * two-argument constructor searches any root it is given. findRequiredViewAsType fails if an id is
 * missing or the view has another type. unbind clears the target reference first, so a second call
 * throws IllegalStateException, and then nulls every bound field.
 */
package com.callalia.smart.core.ui.shopcenter.redbagyears;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.smart.R;
import com.callalia.smart.utils.RoundCornerImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public class RedBagYearsCenterActivity_ViewBinding implements Unbinder {
    private RedBagYearsCenterActivity target;

    public RedBagYearsCenterActivity_ViewBinding(RedBagYearsCenterActivity target) {
        // The decor view holds the layout only after setContentView, so this must run after that
        // call.
        this(target, target.getWindow().getDecorView());
    }

    public RedBagYearsCenterActivity_ViewBinding(RedBagYearsCenterActivity target, View source) {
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
        RedBagYearsCenterActivity target = this.target;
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
