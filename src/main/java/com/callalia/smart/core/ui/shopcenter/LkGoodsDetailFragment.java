/*
 * Shows a web page in a fragment. newInstance stores the URL in the arguments under "url".
 * onActivityCreated reads it back and loads it into the WebView that was bound in onCreateView
 * from the layout named by setContent.
 */
package com.callalia.smart.core.ui.shopcenter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.callalia.smart.R;
import com.callalia.smart.base.ui.BaseFragment;

/**
 * 商品详情-图文详情
 */
public class LkGoodsDetailFragment extends BaseFragment {
    @BindView(R.id.web_view)
    WebView webView;
    Unbinder unbinder;
    String url = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds to the view returned by BaseFragment's onCreateView; the Unbinder is kept in a
        // field.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Arguments come only from newInstance. This step runs after onCreateView, so webView is
        // already bound when goodsDetail is called.
        url = getArguments().getString("url");
        goodsDetail();
    }

    private void goodsDetail() {
        webView.loadUrl(url);
    }

    /**
     * Use this instead of the plain constructor, because it is what puts the URL into the
     * arguments.
     */
    public static LkGoodsDetailFragment newInstance(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("url",url);
        LkGoodsDetailFragment fragment = new LkGoodsDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int setContent() {
        return R.layout.fragment_goods_detail_lk;
    }

}
