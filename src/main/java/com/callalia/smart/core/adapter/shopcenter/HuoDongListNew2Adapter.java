/*
 * Renders goods cards with a rebate badge, name, subhead, struck-through market price, price and
 * image. The rebate badge shows only when fan is not the string "0". Thumbnails ending in "gif"
 * load as animated GIFs through Glide without disk caching, and all others go through
 * ImageLoadUitls.
 */
package com.callalia.smart.core.adapter.shopcenter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.smart.R;
import com.callalia.smart.core.bean.shop.GoodsBean;
import com.callalia.smart.utils.ImageLoadUitls;

public class HuoDongListNew2Adapter extends BaseQuickAdapter<GoodsBean,HuoDongListNew2Adapter.ViewHolder> {
    FragmentActivity activity;
    public HuoDongListNew2Adapter(FragmentActivity activity) {
        super(R.layout.item_list_home_goods);
        this.activity =  activity;
    }

    @Override
    protected void convert(ViewHolder helper, GoodsBean item) {



        // getFan() must be a parseable number, since Double.parseDouble throws
        // NumberFormatException otherwise. The check below compares the raw string, so "0.0" still
        // shows a badge.
        double fan = Double.parseDouble(item.getFan());
        if(!item.getFan().equals("0")){
            helper.setVisible(R.id.tv_fan_num,true);
            helper.setText(R.id.tv_fan_num,"返"+item.getFan()+"元");
        }else {
            // recycled views may still show a previous item's rebate
            helper.setVisible(R.id.tv_fan_num,false);
        }
        helper.setText(R.id.tv_goods_name,item.getName());
        helper.setText(R.id.tv_goods_subhead,item.getSubhead());
        helper.setText(R.id.tv_danmai_price,"￥"+item.getMarket_price());
        // The flag is set on every bind, so a recycled view also shows the market price struck
        // through.
        helper.tv_danmai_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        helper.setText(R.id.tv_price,"￥ "+item.getPrice());

        String thumb = item.getThumb();



        // The last three characters choose the loader; for example, "a/b.gif" gives "gif". The
        // thumb must be non-null and at least three characters long, or substring throws.
        String suffix = thumb.substring(thumb.length() - 3);
        if(suffix.equals("gif")){
            Glide.with(helper.getView(R.id.iv_image).getContext()).asGif().load(item.getThumb()).diskCacheStrategy(DiskCacheStrategy.NONE).into((ImageView) helper.getView(R.id.iv_image));
        }else {
            ImageLoadUitls.loadImage(helper.getView(R.id.iv_image), item.getThumb());
        }
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_danmai_price)
        TextView tv_danmai_price;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
