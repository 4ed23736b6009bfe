// Stand-in for the zxing scanner's CaptureActivity (a camera can't be had): returns the text it is given as the scan result.
package com.google.zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class CaptureActivity extends Activity {

    /**
     * The "scanned" text is the intent extra "scan_text", else the system property "scan.text":
     * RESULT_OK with extra "qr_scan_result"; RESULT_CANCELED when there is none.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String text = getIntent().getStringExtra("scan_text");
        if (text == null) {
            text = System.getProperty("scan.text");
        }
        if (text == null) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra("qr_scan_result", text));
        }
        finish();
    }
}
