/*
 * Opens a web page for an ad according to its module: "link" opens the ad's link as given,
 * "article" appends the link to a fixed news-detail address, and any other module does nothing.
 */
package com.callalia.smart.core.ui;

import android.app.Activity;

import com.callalia.smart.core.bean.AdBean;

public class UIHelper {
    public static void adSwithPage(Activity activity, AdBean bean) {
        switch (bean.getModule()) {
            case "link":
                WebToolsActivity.startWebActivity(activity, bean.getTitle(), bean.getLink());
                break;
            case "article":
                WebToolsActivity.startWebActivity(activity, bean.getTitle(), "https://portal.example/index.php/Api/Index/news_detail/" + bean.getLink());
                break;
            default:
                break;
        }
    }
}
