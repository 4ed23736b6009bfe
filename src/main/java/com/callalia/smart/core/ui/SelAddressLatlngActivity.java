/*
 * Lets the user pick a place on an AMap 2D map and hands its address and coordinates back to the
 * calling activity. onCreate sets up the map and starts a one-shot device location that fills the
 * city, address and coordinate fields. Editing the keyword runs a city-limited POI search; its
 * pages fill the list and the map markers, and pull-to-refresh and load-more re-run or extend that
 * search. Tapping the map sets the coordinates, and tapping a marker or a list row sets both the
 * coordinates and the address. Save returns both strings as intent extras, but only when neither
 * field is empty.
 */
package com.callalia.smart.core.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.LocationSource;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.amap.api.maps2d.overlay.PoiOverlay;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callalia.smart.R;
import com.callalia.smart.amap.LocalUtils;
import com.callalia.smart.base.ui.BaseActivity;
import com.callalia.smart.core.adapter.SelAddressAdapter;
import com.callalia.smart.http.utils.LogUtils;
import com.callalia.smart.utils.TextViewUtils;
import com.callalia.smart.utils.ToastUtils;
import com.callalia.smart.utils.click.PerfectItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.Collections;
import java.util.List;

/**
 * 选择地址
 */
public class SelAddressLatlngActivity extends BaseActivity implements LocationSource, AMapLocationListener, AMap.OnMapClickListener, AMap.OnMarkerClickListener, PoiSearch.OnPoiSearchListener {
    /**
     * City name used as the POI search area; filled from the located city and editable by the
     * user.
     */
    @BindView(R.id.et_city)
    EditText etCity;
    @BindView(R.id.et_keyword)
    EditText etKeyword;
    @BindView(R.id.et_address)
    EditText etAddress;
    /**
     * Holds the chosen point as "longitude,latitude" text; only showLatLng writes it, and save
     * returns it as the latlng extra.
     */
    @BindView(R.id.tv_lt)
    TextView tvLt;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.map)
    MapView map;
    @BindView(R.id.list_content)
    RecyclerView listContent;
    /**
     * Wraps the result list; hidden once a row is picked and made visible again whenever a search
     * returns items.
     */
    @BindView(R.id.refrensh)
    SmartRefreshLayout refrensh;
    /**
     * 高德地图定位服务接口回调
     */
    private OnLocationChangedListener mListener;

    protected AMap aMap;
    protected UiSettings mUiSettings;

    /**
     * Source of device fixes; its callback is onLocationChanged, and it is released in onDestroy.
     */
    private LocalUtils localUtils;//定位服务

    /**
     * Rewritten on every keyword edit; it starts empty, so a pull-to-refresh before any typing
     * searches with an empty keyword.
     */
    private String keyWord = "";// 要输入的poi搜索关键字
    private PoiSearch.Query query;// Poi查询条件类
    private PoiSearch poiSearch;// POI搜索
    /**
     * Set to 0 by doSearchQuery and raised by nextPage, and kept equal to the page number set on
     * query.
     */
    private int currentPage = 0;// 当前页面，从0开始计数
    /**
     * Latest accepted search result; nextPage reads its page count to decide whether another page
     * exists.
     */
    private PoiResult poiResult; // poi返回的结果

    private SelAddressAdapter selAddressAdapter;


    /**
     * Opens this screen for a result under request code 0x101; on RESULT_OK the caller reads the
     * address and latlng extras.
     */
    public static void start(Activity context) {
        Intent intent = new Intent(context, SelAddressLatlngActivity.class);
        context.startActivityForResult(intent, 0x101);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sel_address_latlng);
        ButterKnife.bind(this);
        setTitle("选择位置");
        // MapView only runs through forwarded lifecycle calls, here and in onResume, onPause,
        // onSaveInstanceState and onDestroy below.
        map.onCreate(savedInstanceState);
        initViews();
        // Must come after initViews, because it uses aMap and selAddressAdapter, which initViews
        // creates.
        initEvent();
    }

    /**
     * 初始化界面
     */
    private void initViews() {

        if (aMap == null) {
            aMap = map.getMap();
        }
        // The map then calls activate and deactivate on this activity, which store or drop
        // mListener; fixes from localUtils reach the blue dot only through that listener.
        aMap.setLocationSource(this);// 设置定位监听
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        // 自定义系统定位小蓝点
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        aMap.setMyLocationStyle(myLocationStyle); //设置定位蓝点的style
        aMap.moveCamera(CameraUpdateFactory.zoomTo(18));//设置地图放大倍数

        mUiSettings = aMap.getUiSettings();//实例化UiSettings类
        mUiSettings.setMyLocationButtonEnabled(true);//显示默认的定位按钮
        mUiSettings.setScaleControlsEnabled(true);//控制比例尺控件是否显示
        mUiSettings.setCompassEnabled(true);//设置地图默认的指南针是否显示
        mUiSettings.setScrollGesturesEnabled(true);//设置地图是否可以手势滑动
        mUiSettings.setZoomGesturesEnabled(true);//设置地图是否可以手势缩放大小

        // Location comes from LocalUtils rather than from the map itself; onLocationChanged stops
        // it after the first successful fix.
        localUtils = LocalUtils.newInstance(this);
        localUtils.setLocationListener(this);
        localUtils.startLocation();

        listContent.setLayoutManager(new LinearLayoutManager(this));
        selAddressAdapter = new SelAddressAdapter();
        listContent.setAdapter(selAddressAdapter);
    }


    private void initEvent() {
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When this check reports an empty field, the screen stays open and no result is
                // set.
                if (TextViewUtils.isEmptyWithToash(etAddress, tvLt)) {
                    return;
                }
                Intent data = new Intent();
                data.putExtra("address", TextViewUtils.getText(etAddress));
                data.putExtra("latlng", TextViewUtils.getText(tvLt));
                setResult(RESULT_OK, data);
                finish();
            }
        });
        aMap.setOnMapClickListener(this);
        aMap.setOnMarkerClickListener(this);
        refrensh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                nextPage();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clearing comes first because showSuggestCity appends; otherwise a fresh search
                // would add to the old rows.
                selAddressAdapter.getData().clear();
                selAddressAdapter.notifyDataSetChanged();
                doSearchQuery();
            }
        });
        etKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit restarts the search at page 0, so quick typing fires several async
                // searches; onPoiSearched drops any result whose query does not equal the latest
                // query.
                keyWord = TextViewUtils.getText(etKeyword);
                selAddressAdapter.getData().clear();
                selAddressAdapter.notifyDataSetChanged();
                doSearchQuery();
            }
        });
        selAddressAdapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Hides the list so the map is visible once a place has been picked.
                refrensh.setVisibility(View.GONE);
                final PoiItem item = selAddressAdapter.getItem(position);
                if (item != null) {
                    etAddress.setText(item.getSnippet());
                    // Draws only the picked item and zooms to it, while the markers from the last
                    // search stay on the map.
                    PoiOverlay poiOverlay = new PoiOverlay(aMap, Collections.singletonList(item));
                    poiOverlay.removeFromMap();
                    poiOverlay.addToMap();
                    poiOverlay.zoomToSpan();
                    showLatLng(new LatLng(item.getLatLonPoint().getLatitude(), item.getLatLonPoint().getLongitude()));
                }
            }
        });
    }


    /*
     * 下一页
     */
    public void nextPage() {
        // Does nothing until a first search has succeeded. With a page count of 3 and currentPage
        // 1, 3-1=2>1, so page 2 loads; at currentPage 2 the check fails and the no-more toast
        // shows.
        if (query != null && poiSearch != null && poiResult != null) {
            if (poiResult.getPageCount() - 1 > currentPage) {
                currentPage++;//搜索第一页默认是0页
                query.setPageNum(currentPage);// 设置查询页码
                //执行这个方法，才会真的去下一页
                poiSearch.searchPOIAsyn();
            } else {
                ToastUtils.showShortSafe("没有更多");
            }
        }
    }

    /**
     * 开始进行poi搜索
     */
    protected void doSearchQuery() {
        // Builds a new query and PoiSearch on every call, with an empty POI type and etCity as the
        // area; setCityLimit(true) keeps results inside that city, 10 per page.
        currentPage = 0;//设置每次显示第一页
        query = new PoiSearch.Query(keyWord, "", TextViewUtils.getText(etCity));// 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）
        query.setPageSize(10);// 设置每页最多返回多少条poiitem
        query.setPageNum(currentPage);// 设置查第一页

        query.setCityLimit(true);//限制在制定的city中
        poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);//设置数据返回的监听器
        poiSearch.searchPOIAsyn();//执行这个方法才去搜索

    }

    /**
     * 激活定位
     */
    @Override
    public void activate(OnLocationChangedListener listener) {
        // Called by the map after setLocationSource; this listener draws the blue dot.
        mListener = listener;
    }

    /**
     * 停止定位
     */
    @Override
    public void deactivate() {
        mListener = null;
    }

    /**
     * 定位成功后回调函数
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Ignored while mListener is null, for example after onPause has called deactivate.
        if (mListener != null && amapLocation != null) {
            if (amapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                mListener.onLocationChanged(amapLocation);// 显示系统小蓝点
                // A successful fix overwrites city, address and coordinates, even if the user
                // already chose a place.
                etCity.setText(amapLocation.getCity());
                etAddress.setText(amapLocation.getAddress());
                showLatLng(new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude()));
                // Stops updates after the first good fix, so later moves of the device do not
                // overwrite the user's choice.
                localUtils.stopLocation();
            } else {
                // On failure it only logs, and location keeps running until a fix succeeds.
                LogUtils.e("定位失败," + amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo());
            }
        }
    }

    @Override
    public void onMapClick(LatLng latLng) {
        showLatLng(latLng);
    }

    /**
     * Longitude comes first: LatLng(30.5, 114.3) shows as "114.3,30.5".
     */
    private void showLatLng(LatLng latLng) {
        tvLt.setText(latLng.longitude + "," + latLng.latitude);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        showLatLng(marker.getPosition());
        etAddress.setText(marker.getSnippet());
        // Returning false leaves the map's default marker handling in place after the fields are
        // updated.
        return false;
    }

    /**
     * POI信息查询回调方法
     */
    @Override
    public void onPoiSearched(PoiResult result, int rcode) {
        // A result for an older query passes through without a toast. Every branch ends by
        // stopping the refresh and load-more indicators.
        if (rcode == AMapException.CODE_AMAP_SUCCESS) {//requestCode 返回码为1000是成功
            if (result != null && result.getQuery() != null) {// 搜索poi的结果
                if (result.getQuery().equals(query)) {// 是否是同一条
                    poiResult = result;
                    List<PoiItem> poiItems = poiResult.getPois();// 取得当前页的poiitem数据
                    if (poiItems.size() > 0) {
                        //清屏
                        aMap.clear();

                        PoiOverlay poiOverlay = new PoiOverlay(aMap, poiItems);

                        poiOverlay.removeFromMap();
                        //添加点
                        poiOverlay.addToMap();
                        //移动镜头到所有的标注
                        poiOverlay.zoomToSpan();
                        //展示出去的item
                        showSuggestCity(poiItems);
                    } else {
                        ToastUtils.showShortSafe("暂无数据");
                    }
                }
            } else {
                ToastUtils.showShortSafe("暂无数据");
            }
        } else {
            ToastUtils.showShortSafe("暂无数据");
            LogUtils.e(rcode + "");
        }
        refrensh.finishRefresh();
        refrensh.finishLoadMore();
        selAddressAdapter.notifyDataSetChanged();
    }


    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    /**
     * Appends rather than replaces, so load-more pages add up; the refresh and keyword paths clear
     * the adapter before searching.
     */
    private void showSuggestCity(List<PoiItem> cities) {
        refrensh.setVisibility(View.VISIBLE);
        selAddressAdapter.addData(cities);
        selAddressAdapter.notifyDataSetChanged();
    }


    @Override
    protected void onResume() {
        super.onResume();
        map.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        map.onPause();
        // Dropping mListener here means fixes that arrive while the screen is paused are ignored.
        deactivate();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        map.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        map.onDestroy();
        // Frees the location client; localUtils is always set, because initViews runs in onCreate.
        localUtils.destroyLocation();
    }
}
