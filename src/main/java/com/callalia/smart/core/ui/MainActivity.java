package com.callalia.smart.core.ui;

import android.os.Bundle;

import com.callalia.smart.R;
import com.callalia.smart.base.ui.BaseActivity;

/**
 * 首页：MyReceiver 关闭其它页面时保留的页面。
 */
public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
