/*
 * Binds each goods entry into a list row showing its name, a "￥"-prefixed price, an optional
 * cash-back label and a thumbnail. The last three characters of the thumbnail address pick the
 * loader. Animated GIFs go through Glide's GIF decoder, and every other image goes through the
 * shared image loader.
 */
package com.callalia.smart.core.adapter.shopcenter;

import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.smart.R;
import com.callalia.smart.core.bean.shop.GoodsBean;
import com.callalia.smart.utils.ImageLoadUitls;

public class HuoDongListNewAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {
    FragmentActivity activity;

    public HuoDongListNewAdapter(FragmentActivity activity) {
        super(R.layout.item_list_huodong_new);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {
        // Throws NumberFormatException when the cash-back field is not numeric, before any view is
        // touched.
        double fan = Double.parseDouble(item.getFan());
        // Only the exact string "0" hides the label. A value such as "0.00" is still shown, as
        // "返0.00元".
        if (!item.getFan().equals("0")) {
            helper.setVisible(R.id.tv_fan_num, true);
            helper.setText(R.id.tv_fan_num, "返" + item.getFan()+"元");
        } else {
            helper.setVisible(R.id.tv_fan_num, false);
        }

        helper.setText(R.id.tv_goods_name, item.getName());
        helper.setText(R.id.tv_price, "￥ " + item.getPrice());

        String thumb = item.getThumb();
        // Takes the last three characters, so "img/a.gif" gives "gif". An address shorter than
        // three characters throws, and the comparison is case-sensitive, so "GIF" goes to the
        // other branch.
        String suffix = thumb.substring(thumb.length() - 3);
        if (suffix.equals("gif")) {
            // GIFs are not written to Glide's disk cache, so a later bind cannot read them back
            // from disk.
            Glide.with(helper.getView(R.id.iv_image).getContext())
                    .asGif()
                    .load(item.getThumb())
                    .diskCacheStrategy(DiskCacheStrategy.NONE)// 此处设置缓存类型
                    .into((ImageView) helper.getView(R.id.iv_image));
        } else {
            ImageLoadUitls.loadImage(helper.getView(R.id.iv_image), item.getThumb());
        }
    }
}
