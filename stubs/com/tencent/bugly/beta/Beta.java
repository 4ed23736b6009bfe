// Stand-in for Tencent Bugly's Beta upgrade check (the upgrade service can't be had): there is never a newer version.
package com.tencent.bugly.beta;

import android.widget.Toast;

import com.tencent.bugly.Bugly;

public class Beta {

    /** Tells the user the app is up to date (after Bugly.init). */
    public static void checkUpgrade() {
        if (Bugly.applicationContext != null) {
            Toast.makeText(Bugly.applicationContext, "已经是最新版本", Toast.LENGTH_SHORT).show();
        }
    }
}
