/*
 * Supplies banner pages for a list of AdBean. Each page is a full-size, center-cropped ImageView
 * created in code, and binding loads the bean's photo URL into it through ImageLoadUitls.
 */
package com.callalia.smart.utils.banner.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.callalia.smart.core.bean.AdBean;
import com.callalia.smart.utils.ImageLoadUitls;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/**
 * 商品/模块详情的轮播图，每页显示AdBean的图片
 */
public class GoodsInfoBannerAdapter extends BannerAdapter<AdBean, BannerImageHolder> {

    private final Context mContext;

    public GoodsInfoBannerAdapter(Context context, List<AdBean> datas) {
        super(datas);
        mContext = context;
    }

    @Override
    public BannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(mContext);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // CENTER_CROP fills the page and trims the overflow, so images with a different aspect
        // ratio are not letterboxed.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerImageHolder(imageView);
    }

    @Override
    public void onBindView(BannerImageHolder holder, AdBean data, int position, int size) {
        // Holders are recycled between pages, so each bind starts a new Glide request that
        // replaces any earlier one on the same view.
        ImageLoadUitls.loadImage(holder.imageView, data.getPhoto());
    }
}
