/*
 * Loads the current shop's profile from the server and shows its photo, name, phone, identity name
 * and fan count. It also lets the user pick, crop, upload and save a new shop photo. The photo
 * flow runs in this order: selImg asks for storage and camera permissions and opens a chooser
 * dialog. onActivityResult then passes the picked image to initUCrop, and the crop result goes to
 * uploadPhoto. uploadPhoto stores the returned URL in headimgurl. Saving sends headimgurl as
 * "thumb" and then reloads the profile. Photo picking and the hint view are both governed by the
 * same android_app_shop_check flag from UserInfo.
 */
package com.callalia.smart.core.ui.shopcenter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.callalia.smart.R;
import com.callalia.smart.base.http.BaseObjSubscriber;
import com.callalia.smart.base.ui.BaseActivity;
import com.callalia.smart.core.bean.UserInfo;
import com.callalia.smart.core.bean.shopcenter.SgopInfoBean;
import com.callalia.smart.customeview.MyRxDialogChooseImage;
import com.callalia.smart.http.server.Pubout;
import com.callalia.smart.http.server.ShopinServer;
import com.callalia.smart.http.server.ShopoutServer;
import com.callalia.smart.utils.ImageLoadUitls;
import com.callalia.smart.utils.ToastUtils;
import com.vondear.rxtool.RxAppTool;
import com.vondear.rxtool.RxDeviceTool;
import com.vondear.rxtool.RxPhotoTool;
import com.vondear.rxtool.RxTool;
import com.vondear.rxtool.view.RxToast;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.xutils.common.util.LogUtil;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 商家信息
 */
public class ShopInfoActivity extends BaseActivity {

    @BindView(R.id.civ_photo)
    CircleImageView civPhoto;
    @BindView(R.id.btn_change_photo)
    Button btnChangePhoto;
    @BindView(R.id.tv_shop_phone)
    TextView tvShopPhone;
    @BindView(R.id.tv_shop_type)
    TextView tvShopType;
    @BindView(R.id.rl_dj)
    RelativeLayout rlDj;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_yonghu_num)
    TextView tvYonghuNum;
    @BindView(R.id.btn_save)
    TextView btnSave;
    @BindView(R.id.tv_tishi)
    TextView tv_tishi;
    /**
     * URL of the last successfully uploaded photo. It stays null until an upload succeeds, and
     * updateUserInfo sends whatever it holds at that moment.
     */
    private String headimgurl = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_info);
        ButterKnife.bind(this);
        setTitle("商家信息");

        // Only the exact value "1" hides the hint. Any other value shows it, and the same test in
        // onViewClicked blocks photo picking.
        if (UserInfo.getInstance().getandroid_app_shop_check().equals("1")) {
            tv_tishi.setVisibility(View.GONE);
        } else {
            tv_tishi.setVisibility(View.VISIBLE);
        }
        // Runs after ButterKnife.bind so that setViewData, called when the response arrives, finds
        // its views already assigned.
        shopCenterInfo();
    }

    private void shopCenterInfo() {
        // The map holds only shop_id, taken from UserInfo; the capacity of 10 is just initial
        // sizing.
        Map<String, String> map = new HashMap<>(10);
        map.put("shop_id", String.valueOf(UserInfo.getInstance().getShop_id()));
        // The request runs on the io scheduler and its result is delivered on the main thread, so
        // setViewData may touch views. The subscription is registered through addSubscription.
        addSubscription(ShopoutServer.Builder.getServer().shopDetail(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<SgopInfoBean>(mContext) {
                    @Override
                    public void handleSuccess(SgopInfoBean shopInfo) {
                        setViewData(shopInfo);
                    }
                }));
    }

    private void setViewData(SgopInfoBean shopInfo) {
        // Every displayed value comes from the nested shop object of the response, not from the
        // top-level bean.
        ImageLoadUitls.loadImage(civPhoto, shopInfo.getShop().getThumb());
        tvShopName.setText(shopInfo.getShop().getShop_name());
        tvShopPhone.setText(shopInfo.getShop().getTel());
        tvShopType.setText(shopInfo.getShop().getIdentity_name());
        tvYonghuNum.setText(shopInfo.getShop().getFans_count());
    }

    /**
     * The photo and the change-photo button share one branch, so tapping either does the same
     * thing.
     */
    @OnClick({R.id.civ_photo, R.id.btn_change_photo, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.civ_photo:
            case R.id.btn_change_photo:
                // When the flag is "1" these taps do nothing.
                if (!UserInfo.getInstance().getandroid_app_shop_check().equals("1")) {
                    selImg();
                }
                break;
            case R.id.btn_save:

                // Saves whatever headimgurl currently holds; it does not wait for or start an
                // upload.
                updateUserInfo();

                break;
        }
    }

    private void updateUserInfo() {
        Map<String, String> map = new HashMap<>(10);

        map.put("thumb", headimgurl);

        addSubscription(ShopinServer.Builder.getServer().editShopInfo(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>(mContext) {
                    @Override
                    public void handleSuccess(Object modifyUserInfo) {
                        ToastUtils.showShortSafe("修改成功");
                        // Re-fetches the profile after a successful save so the views show what
                        // the server now stores.
                        shopCenterInfo();
                    }
                }));
    }


    private void uploadPhoto(File file) {

        // The first ten digits of the millisecond clock are the whole seconds. For a 13-digit
        // value such as 1234567890123, apptime becomes "1234567890".
        String timeStamp = String.valueOf(System.currentTimeMillis()).substring(0, 10);
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
        MultipartBody.Part photoPart = MultipartBody.Part.createFormData("photo", file.getName(), requestBody);
        MultipartBody.Part handlename = MultipartBody.Part.createFormData("handlename", "photo");
        MultipartBody.Part user_id = MultipartBody.Part.createFormData("user_id", UserInfo.getInstance().getUserId());
        MultipartBody.Part apitype = MultipartBody.Part.createFormData("apitype", "app");
        MultipartBody.Part appname = MultipartBody.Part.createFormData("appname", "demo");
        MultipartBody.Part appos = MultipartBody.Part.createFormData("appos", "android");
        MultipartBody.Part appphone = MultipartBody.Part.createFormData("appphone", RxDeviceTool.getBuildBrandModel());
        MultipartBody.Part appversion = MultipartBody.Part.createFormData("appversion", RxAppTool.getAppVersionName(RxTool.getContext()));
        MultipartBody.Part appidentify = MultipartBody.Part.createFormData("identify", RxDeviceTool.getIMEI(RxTool.getContext()));
        MultipartBody.Part apptime = MultipartBody.Part.createFormData("apptime", timeStamp);
        // The signature is the MD5 of a fixed string followed by the first eight digits of
        // apptime. The last two seconds digits are dropped, so the signed value only changes every
        // 100 seconds. For example, apptime "1234567890" signs with suffix "12345678".
        MultipartBody.Part appsign = MultipartBody.Part.createFormData("appsign", RxTool.Md5("apitypeappnameYOUR_SIGN_KEY" + timeStamp.substring(0, 8)));

        // Parts are passed positionally, so their order must match the uploadImage declaration in
        // Pubout.
        addSubscription(Pubout.Builder.getServer().uploadImage(handlename,photoPart, user_id, apitype, appname, appos, appphone, appversion, appidentify, apptime, appsign).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<String>(mContext) {
                    @Override
                    public void handleSuccess(String imageUrl) {
                        RxToast.success("头像上传成功！");
                        // Stored for a later save; the photo view is also refreshed immediately
                        // with the uploaded image.
                        headimgurl = imageUrl;
                        ImageLoadUitls.loadHeaderImage(civPhoto, imageUrl);
                    }
                }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request 5001 the image is read from RxPhotoTool.imageUriFromCamera rather than from
        // the Intent. For 5002 the Uri comes from the returned Intent. Both go to the cropper.
        if (requestCode == 5001) {
            if (resultCode == Activity.RESULT_OK) {
                initUCrop(RxPhotoTool.imageUriFromCamera);
            }
        } else if (requestCode == 5002) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    Uri uri = data.getData();
                    initUCrop(uri);
                }
            }
        } else if (requestCode == UCrop.REQUEST_CROP) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    final Uri resultUri = UCrop.getOutput(data);
                    // Resolves the cropped Uri to a file path so it can be sent as a multipart
                    // body.
                    final File file = roadImageView(resultUri, civPhoto);
                    uploadPhoto(file);

                }
            }
        }
    }

    /**
     * Asks for the storage and camera permission groups together. The image chooser dialog opens
     * only when they are granted; a denial just shows a toast.
     */
    private void selImg() {
        AndPermission.with(mContext)
                .runtime()
                .permission(Permission.Group.STORAGE, Permission.Group.CAMERA
                )
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // The dialog requires an Activity, so mContext is cast.
                        MyRxDialogChooseImage myRxDialogChooseImage = new MyRxDialogChooseImage((Activity) mContext);
                        myRxDialogChooseImage.show();
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        RxToast.showToast(R.string.stroge_camera_permiss_ask);
                    }
                })
                .start();
    }

    /**
     * Converts a content or file Uri into a File via RxPhotoTool's absolute-path lookup, logging
     * the Uri first.
     */
    private File roadImageView(Uri resultUri, ImageView civHead) {
        LogUtil.e(resultUri + "");
        String iconPath = RxPhotoTool.getImageAbsolutePath(this, resultUri);
        return new File(iconPath);
    }

    /**
     * Starts a square crop of the chosen image. The output is written to the cache directory under
     * a name built from the current time to the second (pattern yyyyMMdd_HHmmss.jpg), so two crops
     * within the same second use the same file.
     */
    private void initUCrop(Uri uri) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA);
        long time = System.currentTimeMillis();
        String imageName = dateFormat.format(new Date(time));
        Uri destinationUri = Uri.fromFile(new File(getCacheDir(), imageName + ".jpg"));
        UCrop.Options options = new UCrop.Options();
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);
        options.setToolbarColor(ActivityCompat.getColor(this, R.color.colorPrimary));
        options.setStatusBarColor(ActivityCompat.getColor(this, R.color.colorPrimaryDark));
        // Allows zooming up to five times, animates snapping back to the crop bounds over 666 ms,
        // and draws a 3 by 3 grid.
        options.setMaxScaleMultiplier(5);
        options.setImageToCropBoundsAnimDuration(666);
        options.setCropGridColumnCount(3);
        options.setCropGridRowCount(3);
        // The 1:1 ratio and the 1000 by 1000 cap keep the uploaded photo square and bounded in
        // size. start(this) reports back to onActivityResult.
        UCrop.of(uri, destinationUri)
                .withAspectRatio(1, 1)
                .withMaxResultSize(1000, 1000)
                .withOptions(options)
                .start(this);
    }
}
