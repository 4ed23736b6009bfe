package com.callalia.smart.core.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.callalia.smart.R;
import com.callalia.smart.base.ui.BaseActivity;

/**
 * 网页：在 web_view 里打开 url，标题栏显示 title。
 */
public class WebToolsActivity extends BaseActivity {

    @BindView(R.id.web_view)
    WebView webView;

    /**
     * MyReceiver starts it from a receiver context, which needs a new task.
     */
    public static void startWebActivity(Context context, String title, String url) {
        Intent intent = new Intent(context, WebToolsActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_tools);
        ButterKnife.bind(this);
        setTitle(getIntent().getStringExtra("title"));
        // The pages (agreements, write-off) run scripts; links stay inside this view.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
