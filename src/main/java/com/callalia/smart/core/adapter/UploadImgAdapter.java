/*
 * Adapter that shows images queued for upload, loading each one through ImageLoadUitls. The delete
 * icon is registered for child clicks, so the host handles removal.
 */
package com.callalia.smart.core.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.smart.R;
import com.callalia.smart.core.bean.ImageBean;
import com.callalia.smart.utils.ImageLoadUitls;

/**
 * 上传图片适配器
 */
public class UploadImgAdapter extends BaseQuickAdapter<ImageBean, BaseViewHolder> {
    /**
     * Fixed at construction; the no-argument constructor leaves the delete icon hidden on every
     * row.
     */
    private boolean showDel = false;

    public UploadImgAdapter() {
        super(R.layout.item_list_upload_img);
        addChildClickViewIds(R.id.iv_delete);
    }

    public UploadImgAdapter(boolean showDel) {
        super(R.layout.item_list_upload_img);
        this.showDel = showDel;
        addChildClickViewIds(R.id.iv_delete);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ImageBean item) {
        ImageLoadUitls.loadImage(helper.getView(R.id.iv_pic), item.getImg());
        // Applied on every bind, because recycled rows must not keep an earlier visibility state.
        helper.setVisible(R.id.iv_delete, showDel);
    }
}
