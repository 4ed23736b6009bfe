/*
 * Drives the app's push receiver, its address picker on the map and its web pages through real
 * activities under Robolectric, and checks what each one shows, starts, returns or logs. Most
 * tests follow the same pattern: they send a push broadcast or tap a view, let the main looper
 * run, and then read the next started activity, the toasts, the logs or the shadow WebView. Push
 * broadcasts are delivered through the application, so the pages they start are read from the
 * application shadow. Other pages are read from the activity that opened them. Process-wide state
 * that the tests change is reset after each test, so the order of the tests does not matter.
 */
package com.callalia.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Point;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.android.api.JPushInterface;

import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.callalia.smart.core.adapter.SelAddressAdapter;
import com.callalia.smart.core.bean.AdBean;
import com.callalia.smart.core.ui.SelAddressLatlngActivity;
import com.callalia.smart.core.ui.SettingActivity;
import com.callalia.smart.core.ui.UIHelper;
import com.callalia.smart.core.ui.WebToolsActivity;
import com.callalia.smart.core.ui.mine.LoginActivity;
import com.callalia.smart.core.ui.shopcenter.redbag.AddRdBagActivity;
import com.callalia.smart.jpush.JPushNotificationActivity;
import com.callalia.smart.jpush.MyReceiver;
import com.callalia.smart.utils.acyivity.AppManager;
import com.google.gson.Gson;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.xutils.x;

@RunWith(RobolectricTestRunner.class)
public class PushMapWebJobsTest extends TestSupport {

    /**
     * Undoes what the tests leave behind in static state: the push alias that logIn sets, the
     * pages held by AppManager, and the xUtils debug flag that the logging test turns on. Without
     * this, a later test could start with an alias already set or with stale pages on the stack.
     */
    @After
    public void resetStatics() {
        JPushInterface.deleteAlias(RuntimeEnvironment.getApplication(), 0);
        AppManager.getInstance().finishOtherActivity(Void.class); // empties the page stack
        x.Ext.setDebug(false);
    }

    // ---- push messages ----

    @Test
    public void pushAliasIsSetAtLoginAndDeletedAtLogout() {
        // The alias starts out empty, so the "1001" seen next can only have been set by logging
        // in.
        assertNull(JPushInterface.getCurrentAlias());
        Activity dashboard = logIn();
        assertEquals("1001", JPushInterface.getCurrentAlias());

        // Row 5 of the dashboard list is the settings entry.
        clickRow(dashboard.findViewById(R.id.list_content), 5); // 设置
        SettingActivity setting = open(waitForNext(dashboard));
        click(setting, R.id.tv_logout);
        // Logout asks for confirmation first, so the alias is only cleared once the positive
        // button is pressed.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForToast("退出成功");
        assertNull(JPushInterface.getCurrentAlias());
        assertEquals(LoginActivity.class.getName(), waitForNext(setting).getComponent().getClassName());
    }

    @Test
    public void openedNewsNotificationOpensArticlePage() {
        // The notification's JSON carries type and id, and id 7 ends up as the id query parameter
        // of the article page's URL.
        broadcast(opened(MyReceiver.NOTICE_TYPE_TO_NEWS_DETAIL, 7));
        Intent next = app().getNextStartedActivity();
        assertEquals(WebToolsActivity.class.getName(), next.getComponent().getClassName());
        // The page is started from the receiver rather than from an activity, which is why it
        // needs a new task.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        WebToolsActivity page = open(next);
        assertEquals("资讯详情", text(page, R.id.base_tv_title));
        assertEquals("https://app.example/Api/Articleout/articleDetail.html?id=7", loadedUrl(page));
    }

    @Test
    public void redBagAndNearNotificationsKeepOnlyTheDashboard() {
        // Each pass logs in again and empties the stack at the end, so every pass starts with just
        // the dashboard and one other page.
        for (int type : new int[]{MyReceiver.NOTICE_TYPE_TO_REDBAG, MyReceiver.NOTICE_TYPE_TO_NEAR}) {
            Activity main = logIn();
            Activity other = open(webIntent("其它页面", "https://app.example/other"));
            broadcast(opened(type, 3));
            // The type is added to each message so that a failure names the notification type that
            // caused it.
            assertTrue("type " + type, other.isFinishing());
            assertFalse("type " + type, main.isFinishing());
            // These types only trim the page stack and never start a new page.
            assertNull(app().getNextStartedActivity());
            AppManager.getInstance().finishOtherActivity(Void.class);
        }
    }

    @Test
    public void otherPushActionsAreOnlyLogged() {
        x.Ext.setDebug(true); // xUtils LogUtil writes only in a debug build
        broadcast(jpush(JPushInterface.ACTION_REGISTRATION_ID).putExtra(JPushInterface.EXTRA_REGISTRATION_ID, "reg-42"));
        broadcast(jpush(JPushInterface.ACTION_MESSAGE_RECEIVED).putExtra(JPushInterface.EXTRA_MESSAGE, "自定义消息"));
        broadcast(jpush(JPushInterface.ACTION_NOTIFICATION_RECEIVED).putExtra(JPushInterface.EXTRA_ALERT, "新通知"));
        broadcast(jpush(JPushInterface.ACTION_CONNECTION_CHANGE).putExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, true));
        // Each log line must match the whole message exactly, so any change to the receiver's
        // wording breaks these checks.
        assertTrue(logged("[MyReceiver] 接收Registration Id : reg-42"));
        assertTrue(logged("[MyReceiver] 接收到推送下来的自定义消息: 自定义消息"));
        assertTrue(logged("接受到通知新通知"));
        assertTrue(logged("[MyReceiver]" + JPushInterface.ACTION_CONNECTION_CHANGE + " connected state change to true"));
        assertNull(app().getNextStartedActivity());
    }

    @Test
    public void notificationActivityShowsItsContent() {
        // For type 50002 and id 9 this builds the JSON that the notification page receives as
        // customContent.
        String content = extra(50002, 9);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JPushNotificationActivity.class).putExtra("customContent", content);
        JPushNotificationActivity screen = open(intent);
        // Two toasts are shown: first the raw content with a suffix, then the type value, which is
        // why "50002" is the latest toast.
        assertEquals(2, ShadowToast.shownToastCount());
        assertTrue(ShadowToast.showedToast(content + "     customContent"));
        assertEquals("50002", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        // With empty content the page finishes itself right away.
        Intent empty = new Intent(RuntimeEnvironment.getApplication(), JPushNotificationActivity.class).putExtra("customContent", "");
        assertTrue(open(empty).isFinishing());
    }

    // ---- pick a place on the map ----

    @Test
    public void pickPlaceFromListReturnsAddressAndLatlng() {
        AddRdBagActivity addRedBag = open(AddRdBagActivity.class);
        click(addRedBag, R.id.tv_address);
        // The start intent is kept so that the picker's result can be handed back against it
        // further down.
        Intent start = shadowOf(addRedBag).getNextStartedActivityForResult().intent;
        SelAddressLatlngActivity picker = open(start);

        // The AMap search server can't be reached: the search answers with an error code.
        setText(picker, R.id.et_city, "武汉");
        setText(picker, R.id.et_keyword, "光谷");
        // With no reply from the search, no rows are listed and the "no data" toast is shown.
        waitForToast("暂无数据");
        RecyclerView list = picker.findViewById(R.id.list_content);
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals("", text(picker, R.id.tv_lt)); // no location fix either

        // A result row as the search callback would list it (showSuggestCity).
        PoiItem poi = new PoiItem("B001", new LatLonPoint(30.5052, 114.3989), "光谷广场", "珞喻路766号");
        ((SelAddressAdapter) list.getAdapter()).addData(Collections.singletonList(poi));
        reloadDropsShownRows(picker.getWindow().getDecorView(), R.id.list_content,
                () -> setText(picker, R.id.et_keyword, "光谷广场")); // a new search empties the list
        // Lets the search that the keyword change started run to its end, so the row added next is
        // still there when it is clicked.
        idleFor(1000);
        ((SelAddressAdapter) list.getAdapter()).addData(Collections.singletonList(poi));
        clickRow(list, 0);
        assertEquals("珞喻路766号", text(picker, R.id.et_address));
        // The LatLonPoint takes latitude first, but the field shows longitude first:
        // 114.3989,30.5052.
        assertEquals("114.3989,30.5052", text(picker, R.id.tv_lt));
        // The refresh control is hidden once a place has been picked.
        assertEquals(View.GONE, picker.findViewById(R.id.refrensh).getVisibility());

        click(picker, R.id.btn_save);
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent data = shadowOf(picker).getResultIntent();
        assertEquals("114.3989,30.5052", data.getStringExtra("latlng"));
        // Delivers the result to the red bag page the way the framework would, and that page then
        // shows the returned address.
        shadowOf(addRedBag).receiveResult(start, Activity.RESULT_OK, data);
        assertEquals("珞喻路766号", text(addRedBag, R.id.tv_address));
    }

    @Test
    public void pickPointOnMapNeedsAnAddressToSave() {
        SelAddressLatlngActivity picker = open(SelAddressLatlngActivity.class);
        MapView map = picker.findViewById(R.id.map);
        // A point one third of the way into the map lies inside the map, and its expected LatLng
        // is computed from the same projection before the tap.
        int x = map.getWidth() / 3;
        int y = map.getHeight() / 3;
        LatLng tapped = map.getMap().getProjection().fromScreenLocation(new Point(x, y));
        long t = SystemClock.uptimeMillis();
        // A DOWN followed by an UP 50 ms later at the same pixel counts as a tap, not a drag.
        map.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        idleFor(1000);
        String latlng = text(picker, R.id.tv_lt);
        assertEquals(tapped.longitude + "," + tapped.latitude, latlng);

        // Saving without a detailed address only shows a prompt and keeps the page open.
        click(picker, R.id.btn_save);
        assertEquals("详细地址", ShadowToast.getTextOfLatestToast());
        assertFalse(picker.isFinishing());

        setText(picker, R.id.et_address, "天安门广场东侧");
        click(picker, R.id.btn_save);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals("天安门广场东侧", shadowOf(picker).getResultIntent().getStringExtra("address"));
        // The location picked by the tap comes back unchanged in the result.
        assertEquals(latlng, shadowOf(picker).getResultIntent().getStringExtra("latlng"));
    }

    // ---- web pages ----

    @Test
    public void agreementPageLoadsTitleAndUrl() {
        SettingActivity setting = open(SettingActivity.class);
        // The agreement row opens the web page for article 10.
        click(setting, R.id.ll_yonghu);
        WebToolsActivity page = open(waitForNext(setting));
        assertEquals("掌柜商家协议", text(page, R.id.base_tv_title));
        assertEquals("https://app.example/Api/Articleout/articleDetail.html?id=10", loadedUrl(page));
    }

    @Test
    public void linkAndArticleAdsOpenTheirPages() {
        SettingActivity home = open(SettingActivity.class);
        // adSwithPage chooses the page by module: "link" loads the link as it is, and "article"
        // adds the link as an id to the news path.
        UIHelper.adSwithPage(home, ad("link", "春季活动", "https://shop.example/spring"));
        WebToolsActivity link = open(shadowOf(home).getNextStartedActivity());
        assertEquals("春季活动", text(link, R.id.base_tv_title));
        assertEquals("https://shop.example/spring", loadedUrl(link));

        UIHelper.adSwithPage(home, ad("article", "开店指南", "42"));
        WebToolsActivity article = open(shadowOf(home).getNextStartedActivity());
        assertEquals("开店指南", text(article, R.id.base_tv_title));
        assertEquals("https://portal.example/index.php/Api/Index/news_detail/42", loadedUrl(article));

        UIHelper.adSwithPage(home, ad("goods", "商品", "5"));
        // The goods module starts no page from this call.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    // ---- helpers ----

    private static org.robolectric.shadows.ShadowApplication app() {
        // Activities that the receiver starts from the application context are recorded on this
        // shadow.
        return shadowOf(RuntimeEnvironment.getApplication());
    }

    /** A broadcast as the JPush SDK sends it to the app; the manifest routes it to MyReceiver. */
    private static Intent jpush(String action) {
        // Setting the package limits delivery of the broadcast to this app.
        return new Intent(action).addCategory("com.callalia.zhangguishop")
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
    }

    private static Intent opened(int type, int id) {
        // The receiver reads the notification's type and id from the JSON in EXTRA_EXTRA.
        return jpush(JPushInterface.ACTION_NOTIFICATION_OPENED).putExtra(JPushInterface.EXTRA_EXTRA, extra(type, id));
    }

    private static void broadcast(Intent intent) {
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        // Runs the looper for 200 ms so that the receiver has finished and any page it starts is
        // recorded before the checks.
        idleFor(200);
    }

    private static String extra(int type, int id) {
        // For example, extra(7, 3) gives {"type":7,"id":3,...}, and the other flags stay fixed.
        return "{\"type\":" + type + ",\"id\":" + id + ",\"in_app_show\":1,\"is_jump\":1,\"is_sound\":0,\"msg_content\":\"消息\"}";
    }

    private static Intent webIntent(String title, String url) {
        return new Intent(RuntimeEnvironment.getApplication(), WebToolsActivity.class)
                .putExtra("title", title).putExtra("url", url);
    }

    private static AdBean ad(String module, String title, String link) {
        // Goes through Gson so that the fields are filled in as they would be from server JSON;
        // the values are inserted unescaped, so the arguments must not contain quotes.
        return new Gson().fromJson("{\"module\":\"" + module + "\",\"title\":\"" + title + "\",\"link\":\"" + link + "\"}", AdBean.class);
    }

    private static String loadedUrl(WebToolsActivity page) {
        // Reads the last URL passed to the page's WebView from its shadow, without any network
        // access.
        return shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl();
    }

    private static String text(Activity activity, int id) {
        // The id must belong to a TextView, or the cast fails.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static boolean logged(String message) {
        // Searches every log captured so far in this test and compares whole messages for
        // equality.
        return ShadowLog.getLogs().stream().anyMatch(item -> message.equals(item.msg));
    }

    /** Lays the list out and clicks the row at position. */
    private static void clickRow(RecyclerView list, int position) {
        // A RecyclerView creates no rows until it has been measured and laid out, so without this
        // step findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull(holder);
        holder.itemView.performClick();
        // Runs any work that the click handler posted before the caller goes on to check the
        // result.
        idleFor(100);
    }
}
