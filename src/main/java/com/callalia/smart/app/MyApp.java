/*
 * Application class whose onCreate only initializes RxTool, which the subscribers use to get a
 * context for their network check. The sdk method sets up the remaining libraries: Bugly, the two
 * HTTP helpers, swipe-back, refresh layouts, Umeng and the LitePal database. It passes the
 * debuggable flag to each init that takes it, and it is not called from onCreate here.
 */
package com.callalia.smart.app;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import androidx.multidex.MultiDexApplication;

import cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper;

import com.callalia.smart.http.HttpUtils;
import com.callalia.smart.http.HttpUtilsS;
import com.callalia.smart.utils.BuglyTools;
import com.callalia.smart.utils.SmartRefreshLayoutTools;
import com.callalia.smart.utils.Utils;
import com.callalia.smart.utils.umeng.UmengTools;
import com.vondear.rxtool.RxTool;

import org.litepal.LitePal;

public class MyApp extends MultiDexApplication {



    @Override
    public void onCreate() {
        super.onCreate();

        RxTool.init(this);
    }



    /**
     * 判断 当前app是否是 debug
     *
     * @param context
     * @return
     */
    public static boolean isApkInDebug(Context context) {
        // Reads FLAG_DEBUGGABLE from the application flags; any exception returns false, so a
        // failed check counts as a release build.
        try {
            ApplicationInfo info = context.getApplicationInfo();
            return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            return false;
        }
    }


    public void sdk(){
        Utils.init(this);
        //Bugly
        BuglyTools.newInstance().init(this, MyApp.isApkInDebug(this));
        //网络请求
        HttpUtils.getInstance().init(this, MyApp.isApkInDebug(this));
        // Both HTTP helpers get the same debug flag, which is computed again on each call.
        HttpUtilsS.getInstance().init(this, MyApp.isApkInDebug(this));
        //边缘滑动返回
        BGASwipeBackHelper.init(this, null);
        //上拉加载下拉刷新
        new SmartRefreshLayoutTools();
        //友盟
        UmengTools.init(this);

        //数据库
        LitePal.initialize(this);

    }
}
