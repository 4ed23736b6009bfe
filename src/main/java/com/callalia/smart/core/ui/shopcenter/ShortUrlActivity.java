/*
 * Displays a marketing tool's title and short URL passed in through start, and copies the URL to
 * the system clipboard when the copy view is tapped.
 */
package com.callalia.smart.core.ui.shopcenter;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.callalia.customeview.widgets.PerfectClickListener;
import com.callalia.smart.R;
import com.callalia.smart.base.ui.BaseActivity;
import com.callalia.smart.utils.ToastUtils;

/**
 * 短链接
 */
public class ShortUrlActivity extends BaseActivity {


    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_url)
    TextView tvUrl;
    @BindView(R.id.tv_fuzhi)
    TextView tvFuzhi;
    private String title;
    private String url;

    /**
     * The extra keys "title" and "url" must match the ones read in onCreate.
     */
    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, ShortUrlActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_short_url);
        ButterKnife.bind(this);
        setTitle("短链接");


        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");

        // The title is shown after a fixed prefix, and the URL is shown as is.
        tvName.setText("营销工具--"+title);
        tvUrl.setText(url);

        tvFuzhi.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the url field read from the Intent, not the text currently in tvUrl.
                cm.setText(url);

                ToastUtils.showLongSafe("复制成功");
            }
        });


    }

}
