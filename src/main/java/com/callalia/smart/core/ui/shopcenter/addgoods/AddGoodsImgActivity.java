/*
 * Collects goods pictures. Each picked file is uploaded at once, and the grid shows the returned
 * URLs. Either button first copies the URLs into the bean through fillImages. It then continues to
 * the spec screen, or with an empty item straight to the content screen. The static upload builds
 * the multipart request used here and by the spec list screen. It returns an observable already
 * set to run on the io scheduler and deliver on the main thread, so callers only subscribe.
 */
package com.callalia.smart.core.ui.shopcenter.addgoods;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.callalia.customeview.widgets.PerfectClickListener;
import com.callalia.smart.R;
import com.callalia.smart.base.http.BaseObjSubscriber;
import com.callalia.smart.base.httpbean.BaseObjResult;
import com.callalia.smart.base.ui.BaseImgActivity;
import com.callalia.smart.core.adapter.UploadImgAdapter;
import com.callalia.smart.core.bean.ImageBean;
import com.callalia.smart.core.bean.UserInfo;
import com.callalia.smart.core.bean.addgoods.AddGoodsBean;
import com.callalia.smart.http.server.Pubout;
import com.callalia.smart.utils.ActivityControl;
import com.callalia.smart.utils.ToastUtils;
import com.vondear.rxtool.RxAppTool;
import com.vondear.rxtool.RxDeviceTool;
import com.vondear.rxtool.RxTool;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 商品图片：上传图片（第一张为主图 thumb，全部以逗号连接为 images），
 * 然后去设置规格（AddGoodsFormatActivity）或直接去写详情（AddGoodsContentActivity）。
 */
public class AddGoodsImgActivity extends BaseImgActivity {

    /**
     * One ImageBean per uploaded picture in upload order; item 0 becomes the thumb.
     */
    private UploadImgAdapter imgAdapter;
    private AddGoodsBean addGoodsBean;
    private String goodsId;

    public static void start(Context context, AddGoodsBean bean, String goodsId) {
        Intent intent = new Intent(context, AddGoodsImgActivity.class);
        intent.putExtra("addGoodsBean", bean);
        intent.putExtra("goods_id", goodsId);
        context.startActivity(intent);
    }

    /**
     * Pubout/uploads with the same parts and sign as AddGoodsContentActivity; the result is the
     * image URL. Also used by AddGoodsFormatListActivity for the spec pictures.
     */
    static Observable<BaseObjResult<String>> upload(File file) {
        // apptime is the first ten digits of the millisecond clock, i.e. whole seconds while that
        // value has 13 digits: 1234567890123 gives 1234567890. appsign hashes a fixed prefix with
        // the first 8 of those digits (12345678), so the sign stays the same for 100 seconds.
        String time = String.valueOf(System.currentTimeMillis()).substring(0, 10);
        // The file is always labelled image/jpeg, whatever its actual format.
        RequestBody body = RequestBody.create(MediaType.parse("image/jpeg"), file);
        // Every upload sends the same part names; the picture itself is the part named
        // return_order_imgs, the value given in the handlename part.
        return Pubout.Builder.getServer().uploadImage(
                MultipartBody.Part.createFormData("handlename", "return_order_imgs"),
                MultipartBody.Part.createFormData("return_order_imgs", file.getName(), body),
                MultipartBody.Part.createFormData("user_id", UserInfo.getInstance().getUserId()),
                MultipartBody.Part.createFormData("apitype", "app"),
                MultipartBody.Part.createFormData("appname", "demo"),
                MultipartBody.Part.createFormData("appos", "android"),
                MultipartBody.Part.createFormData("appphone", RxDeviceTool.getBuildBrandModel()),
                MultipartBody.Part.createFormData("appversion", RxAppTool.getAppVersionName(RxTool.getContext())),
                MultipartBody.Part.createFormData("identify", RxDeviceTool.getIMEI(RxTool.getContext())),
                MultipartBody.Part.createFormData("apptime", time),
                MultipartBody.Part.createFormData("appsign", RxTool.Md5("YOUR_APP_SIGN_KEY" + time.substring(0, 8))))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_goods_img);
        ActivityControl.getInstance().add(this);
        setTitle("商品图片");
        addGoodsBean = (AddGoodsBean) getSerializableExtra("addGoodsBean");
        goodsId = getIntent().getStringExtra("goods_id");
        RecyclerView listContent = findViewById(R.id.list_content);
        listContent.setLayoutManager(new GridLayoutManager(mContext, 3));
        imgAdapter = new UploadImgAdapter(true);
        listContent.setAdapter(imgAdapter);
        imgAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Any child click in a cell removes that picture; later pictures shift up, so
                // removing item 0 makes the next one the thumb.
                imgAdapter.removeAt(position);
            }
        });
        findViewById(R.id.tv_add_img).setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // btn 0 is passed through to selOk, which ignores it because every picture is
                // appended.
                selImg(0);
            }
        });
        findViewById(R.id.btn_format).setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Neither route continues unless fillImages finds at least one uploaded picture
                // and has written thumb and images.
                if (fillImages()) {
                    AddGoodsFormatActivity.start(mContext, addGoodsBean, goodsId);
                }
            }
        });
        findViewById(R.id.btn_submit).setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (fillImages()) {
                    // No specs chosen: goodsAdd still needs a non-null item.
                    addGoodsBean.setItem("");
                    AddGoodsContentActivity.start(mContext, addGoodsBean, goodsId);
                }
            }
        });
    }

    /**
     * Writes thumb (first picture) and images ("url1,url2,...") into the bean; false with a toast
     * when no picture is uploaded yet.
     */
    private boolean fillImages() {
        if (imgAdapter.getData().isEmpty()) {
            ToastUtils.showShortSafe("请上传商品图片");
            return false;
        }
        StringBuilder images = new StringBuilder();
        for (ImageBean bean : imgAdapter.getData()) {
            // A comma is added only before entries after the first: URLs a, b, c give "a,b,c" with
            // no trailing comma.
            images.append(images.length() == 0 ? "" : ",").append(bean.getImg());
        }
        // getItem(0) exists because the empty case returned above.
        addGoodsBean.setThumb(imgAdapter.getItem(0).getImg());
        addGoodsBean.setImages(images.toString());
        return true;
    }

    @Override
    protected void selOk(int btn, File file) {
        // Each picked file is uploaded on its own; only handleSuccess appends, so a failed upload
        // adds no cell.
        addSubscription(upload(file).subscribe(new BaseObjSubscriber<String>(mContext) {
            @Override
            public void handleSuccess(String url) {
                imgAdapter.addData(new ImageBean(url));
            }
        }));
    }
}
