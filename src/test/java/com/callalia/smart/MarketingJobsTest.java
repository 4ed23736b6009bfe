/*
 * Robolectric tests for the shop's paid tools and marketing screens: buying a tool, upgrading the
 * shop, recharging red-bag funds, map and year-round red bags, thanks money, group buying, task
 * trials and fuel cards. Screens that start a payment are built through openPay and kept in
 * payScreens so teardown can destroy them. A payment is completed by posting tag 4 on RxBus and
 * confirming the dialog that follows. The server's orders are read by reflection from
 * BackendServer's private payOrders list. A handler on the test thread collects uncaught errors,
 * and teardown fails the test if it collected any.
 */
package com.callalia.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import backend.BackendServer;

import com.callalia.smart.core.adapter.shopcenter.ShopBtnItem3Adapter;
import com.callalia.smart.core.bean.UserInfo;
import com.callalia.smart.core.bean.shopcenter.SgopInfoBean;
import com.callalia.smart.core.ui.SelAddressLatlngActivity;
import com.callalia.smart.core.ui.shopcenter.ModuleCategoryDetailActivity;
import com.callalia.smart.core.ui.shopcenter.ShopCenterNewActivity;
import com.callalia.smart.core.ui.shopcenter.oil.OilCardListActivity;
import com.callalia.smart.rx.RxBus;
import com.flyco.tablayout.SlidingTabLayout;
import com.youth.banner.Banner;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MarketingJobsTest extends TestSupport {
    /**
     * Controllers of payment screens, added only by openPay and destroyed in closePayScreens.
     */
    private final List<ActivityController<?>> payScreens = new ArrayList<>();
    /**
     * Errors collected by the test thread's handler; teardown compares the list's text with "[]",
     * so a failure message shows every collected throwable.
     */
    private final List<Throwable> crashes = new ArrayList<>();

    /** RxJava hands errors of main-thread callbacks to the thread's handler: on a phone that ends the app. */
    @Before
    public void catchCrashes() {
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> crashes.add(e));
    }

    /** Pay screens listen on the static RxBus tag 4: close them so a paid result reaches only its own test's screen. */
    @After
    public void closePayScreens() {
        // The handler is cleared first so that it does not outlive the test, then each payment
        // screen is taken through pause, stop and destroy in lifecycle order.
        Thread.currentThread().setUncaughtExceptionHandler(null);
        for (ActivityController<?> screen : payScreens) {
            screen.pause().stop().destroy();
        }
        assertEquals("[]", crashes.toString());
    }

    /**
     * Browses the tools by category, opens a tool's detail page, checks its web view settings and
     * spec prices, buys it and completes the payment.
     */
    @Test
    public void browseAndBuyTool() throws ClassNotFoundException {
        ShopCenterNewActivity home = logIn();
        click(home, R.id.ll_yingxiaogongju);
        Activity tools = open(waitForNext(home));
        // The tools screen is expected to show three categories and six tools before any row is
        // tapped.
        waitFor(() -> count(tools, R.id.list_top) == 3 && count(tools, R.id.list_content) == 6);
        reloadDropsShownRows(tools.getWindow().getDecorView(), R.id.list_content,
                () -> row(tools, R.id.list_top, 1).performClick()); // 引流获客: map red bags, task trials, fuel cards
        waitFor(() -> count(tools, R.id.list_content) == 3);
        assertTrue(rowText(tools, R.id.list_content, 1).contains("到期时间:"));
        // The regex requires the tool name, then any text, then the yearly price with the buy
        // label at the end of the row.
        assertTrue(rowText(tools, R.id.list_content, 2).matches("加油卡中心.*¥ 499.00元/年立即购买"));
        row(tools, R.id.list_content, 2).performClick();

        // Opened through openPay because this screen starts a payment and must be destroyed in
        // teardown.
        ModuleCategoryDetailActivity detail = openPay(waitForNext(tools));
        TextView buy = detail.findViewById(R.id.tv_buy);
        waitFor(() -> buy.getText().toString().equals("¥ 499.00元  立即购买"));
        assertEquals("加油卡中心", text(detail, R.id.tv_name));
        assertEquals(1, ((Banner<?, ?>) detail.findViewById(R.id.banner)).getRealCount());
        WebSettings page = ((WebView) detail.findViewById(R.id.web_view)).getSettings();
        assertEquals("no plain-http parts in the https page", WebSettings.MIXED_CONTENT_NEVER_ALLOW, page.getMixedContentMode());
        assertFalse(page.getAllowFileAccess());
        TagFlowLayout specs = detail.findViewById(R.id.list_fl);
        assertEquals(2, specs.getChildCount());
        specs.getChildAt(1).performClick(); // the 2-year spec
        // The buy label follows the chosen spec: 499.00 for the first, 898.00 for the second.
        assertEquals("¥ 898.00元  立即购买", buy.getText().toString());

        buy.performClick();
        waitForOrders(1);
        // The order line is subject, amount and status joined by spaces, as built by order.
        assertEquals("加油卡中心 898.00 unpaid", order(0));
        idleFor(500);
        assertNull(ShadowAlertDialog.getLatestAlertDialog()); // unpaid: WeChat never answers
        RxBus.getDefault().post(4, 0); // what WXPayEntryActivity posts once WeChat reports it paid
        pressOk("购买成功！");

        click(detail, R.id.tv_wx_video); // the mini-program request goes to the WeChat SDK, which finds no WeChat
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    /**
     * The upgrade screen holds two tab fragments, each with its own level list and buy label.
     */
    @Test
    public void upgradeShop() throws ClassNotFoundException {
        ShopCenterNewActivity home = logIn();
        click(home, R.id.ll_shop_up);
        Activity up = openPay(waitForNext(home));
        List<Fragment> tabs = ((FragmentActivity) up).getSupportFragmentManager().getFragments();
        assertEquals(2, tabs.size());
        // count returns -1 while a fragment has no view yet, so the wait keeps polling instead of
        // failing.
        waitFor(() -> count(tabs.get(0).getView(), R.id.list_content) == 3 && count(tabs.get(1).getView(), R.id.list_content) == 4);
        TextView buy1 = tabs.get(0).getView().findViewById(R.id.tv_buy);
        TextView buy2 = tabs.get(1).getView().findViewById(R.id.tv_buy);
        assertEquals("¥ 99.00元  立即购买", buy1.getText().toString());
        assertEquals("¥ 999.00元  立即购买", buy2.getText().toString());

        ((ViewPager) up.findViewById(R.id.view_pager)).setCurrentItem(1);
        SlidingTabLayout tabBar = up.findViewById(R.id.tab_bar); // titles readable on the light page
        // After moving to page 1, the selected title must use 0xFFFF8028 and the other title
        // 0xFF666666.
        assertEquals(0xFFFF8028, tabBar.getTitleView(1).getCurrentTextColor());
        assertEquals(0xFF666666, tabBar.getTitleView(0).getCurrentTextColor());
        buy2.performClick();
        waitForOrders(1);
        assertEquals("超级商家 999.00 unpaid", order(0));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        RxBus.getDefault().post(4, 0);
        pressOk("购买成功！");
    }

    @Test
    public void addMapRedBag() throws ClassNotFoundException {
        ShopCenterNewActivity home = logIn();
        Activity centre = openTool(home, "5");
        waitFor(() -> text(centre, R.id.tv_nickname).equals("掌柜小店"));
        assertTrue(text(centre, R.id.tv_time).matches("\\d{4}-\\d{2}-\\d{2}"));

        // The location permissions are granted before the add screen is opened.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        row(centre, R.id.list_content, 0).performClick(); // 添加红包
        Activity add = open(waitForNext(centre));
        setText(add, R.id.et_name, "周末福利");
        setText(add, R.id.et_money, "100");
        setText(add, R.id.et_num, "10");
        click(add, R.id.btn_submit);
        // Name, amount and count are filled, but without a position the submit only shows a toast.
        assertEquals("请选择红包位置", ShadowToast.getTextOfLatestToast());
        click(add, R.id.tv_address);
        Intent pick = shadowOf(add).getNextStartedActivityForResult().intent;
        assertEquals(SelAddressLatlngActivity.class.getName(), pick.getComponent().getClassName());
        // The address picker is answered by hand with an address and a comma-separated coordinate
        // string, which the screen shows straight away.
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putExtra("address", "北京市朝阳区建国路88号").putExtra("latlng", "116.46,39.91"));
        assertEquals("北京市朝阳区建国路88号", text(add, R.id.tv_address));
        // later runs before each repeated tap so that the wall-clock double-tap guard lets it
        // through.
        later();
        click(add, R.id.btn_submit);
        waitForToast("红包发布成功");
        assertTrue(add.isFinishing());

        later();
        row(centre, R.id.list_content, 3).performClick(); // 历史红包
        Activity history = open(waitForNext(centre));
        waitFor(() -> count(history, R.id.list_content) == 2);
        assertTrue(rowText(history, R.id.list_content, 0).contains("周末福利"));
    }

    /**
     * Checks the amount validation of the recharge screen and that a valid recharge creates an
     * unpaid order.
     */
    @Test
    public void rechargeRedBagFunds() throws ClassNotFoundException {
        ShopCenterNewActivity home = logIn();
        // The key is captured before the recharge so that its change can be checked afterwards.
        String firstKey = UserInfo.getInstance().getdes_key();

        click(home, R.id.tv_red_bg_add);
        Activity recharge = openPay(waitForNext(home));
        click(recharge, R.id.tv_ok);
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());
        setText(recharge, R.id.et_num, "1500");
        click(recharge, R.id.tv_ok);
        // 1500 is not a multiple of 1000, so only a toast appears and no order may reach the
        // server.
        assertEquals("请输入1000的整数倍", ShadowToast.getTextOfLatestToast());
        assertTrue(payOrders().isEmpty());

        setText(recharge, R.id.et_num, "2000");
        click(recharge, R.id.tv_ok);
        waitForOrders(1);
        assertEquals("红包充值 2000.00 unpaid", order(0));
        assertNotEquals(firstKey, UserInfo.getInstance().getdes_key()); // the key was exchanged first
        RxBus.getDefault().post(4, 0);
        pressOk("充值成功！");
        // Confirming the success dialog must also finish the recharge screen.
        assertTrue(recharge.isFinishing());
    }

    /**
     * Opens the single seeded history entry and checks the detail figures in one joined string.
     */
    @Test
    public void redBagHistoryAndDetail() {
        Activity centre = openTool(logIn(), "5");
        row(centre, R.id.list_content, 3).performClick(); // 历史红包
        Activity history = open(waitForNext(centre));
        waitFor(() -> count(history, R.id.list_content) == 1);
        refreshDropsShownRows(history, R.id.list_content);
        assertTrue(rowText(history, R.id.list_content, 0).contains("开业大吉红包"));
        row(history, R.id.list_content, 0).performClick();
        Activity detail = open(waitForNext(history));
        waitFor(() -> count(detail, R.id.list_content) == 2);
        refreshDropsShownRows(detail, R.id.list_content);
        // The figures are name, total, count, amount received, amount left, number received and
        // number left: 2000.00 − 40.00 = 1960.00 and 100 − 2 = 98.
        assertEquals("开业大吉红包 2000.00 100 40.00 1960.00 2 98", texts(detail, R.id.tv_name, R.id.tv_money, R.id.tv_num,
                R.id.hold_money, R.id.tv_surplus_money, R.id.tv_hold_num, R.id.tv_s_num));
    }

    /**
     * Creates a year-round red-bag code (module "9"), then checks the records, the return schedule
     * and the code image.
     */
    @Test
    public void yearRoundRedBag() {
        Activity centre = openTool(logIn(), "9");
        row(centre, R.id.list_content, 0).performClick(); // 二维码
        Activity code = open(waitForNext(centre));
        setText(code, R.id.et_phone, "13700004444");
        setText(code, R.id.et_date, "30");
        setText(code, R.id.et_all_day, "12");
        click(code, R.id.tv_ok);
        // Phone, interval and number of returns are filled, but without a price the tap only shows
        // a toast.
        assertEquals("请输入红包价格", ShadowToast.getTextOfLatestToast());
        setText(code, R.id.et_money, "120");
        later();
        click(code, R.id.tv_ok);
        // Confirming the success dialog starts the records screen opened below.
        pressOk("红包码生成成功！");

        Activity records = open(waitForNext(code));
        waitFor(() -> count(records, R.id.list_content) == 2);
        refreshDropsShownRows(records, R.id.list_content);
        assertEquals("2 485.00", texts(records, R.id.tv_all_number, R.id.tv_all_money));
        assertTrue(rowText(records, R.id.list_content, 0).contains("13700004444 价值120.00元，每30天返还，共12次"));
        row(records, R.id.list_content, 0).performClick();
        Intent toDetail = waitForNext(records);
        Activity detail = open(toDetail);
        waitFor(() -> count(detail, R.id.list_content) == 10);
        refreshDropsShownRows(detail, R.id.list_content);
        // 120.00 returned over 12 times gives 10.00 for the first return, which is still pending.
        assertTrue(rowText(detail, R.id.list_content, 0).contains("第1次返还 10.00元待返还"));
        click(detail, R.id.tv_buy);
        Intent qr = waitForNext(detail);
        // The code string passed to the image screen must decode to the year-bag URL built from
        // the same id the detail screen received.
        assertEquals("https://shop.example/yearbag/" + toDetail.getStringExtra("id"), qrText(qr.getStringExtra("code")));
        Activity image = open(qr);
        waitFor(() -> ((ImageView) image.findViewById(R.id.iv_code)).getDrawable() != null);
    }

    /**
     * Sets the thanks-money rule (module "4"), reads its log and detail, then checks the payment
     * code with and without a fixed price.
     */
    @Test
    public void thanksMoney() {
        Activity centre = openTool(logIn(), "4");
        waitFor(() -> text(centre, R.id.tv_nickname).equals("掌柜小店"));
        row(centre, R.id.list_content, 2).performClick(); // 设置答谢金
        Activity set = open(waitForNext(centre));
        setText(set, R.id.et_max_num, "200");
        setText(set, R.id.et_day, "20");
        click(set, R.id.tv_ok);
        // Maximum and days are filled, but without a return ratio the tap only shows a toast.
        assertEquals("请输入返还比例", ShadowToast.getTextOfLatestToast());
        setText(set, R.id.et_bili, "15");
        later();
        click(set, R.id.tv_ok);
        pressOk("配置成功！");
        assertTrue(set.isFinishing());

        later();
        row(centre, R.id.list_content, 1).performClick(); // 答谢金明细
        Activity log = open(waitForNext(centre));
        waitFor(() -> count(log, R.id.list_content) == 1);
        refreshDropsShownRows(log, R.id.list_content);
        later();
        row(log, R.id.list_content, 0).performClick();
        Activity detail = open(waitForNext(log));
        waitFor(() -> count(detail, R.id.list_content) == 10);
        refreshDropsShownRows(detail, R.id.list_content);
        // Remaining and paid amounts add up to 20.00 (13.40 + 6.60), next to 20 remaining days and
        // 10 paid days.
        assertEquals("13.40 6.60 20 10", texts(detail, R.id.tv_surplus_money, R.id.tv_already_moeny, R.id.tv_surplus_day, R.id.tv_already_day));

        later();
        row(centre, R.id.list_content, 0).performClick(); // 二维码
        Activity qr = open(waitForNext(centre));
        assertEquals("掌柜小店", text(qr, R.id.shop_name));
        ImageView code = qr.findViewById(R.id.iv_code);
        // The code image is loaded from an http URL, whose decoded content is the shop's pay link.
        waitFor(() -> glideUrl(code).startsWith("http"));
        assertEquals("https://shop.example/pay/1002", qrText(glideUrl(code)));
        click(qr, R.id.set_up);
        setText(qr, R.id.et_num, "50");
        click(qr, R.id.tv_ok);
        // Setting a price of 50 shows it, hides the amount panel and reloads the code with
        // "price=50.00" added to the link.
        assertEquals("￥50元", text(qr, R.id.tv_price));
        assertEquals(View.GONE, qr.findViewById(R.id.rl_num).getVisibility());
        waitFor(() -> glideUrl(code).contains("_50.00"));
        assertEquals("https://shop.example/pay/1002?price=50.00", qrText(glideUrl(code)));
    }

    /**
     * Group-buying (module "12"): a seeded order still one member short, and the goods list.
     */
    @Test
    public void groupBuying() {
        Activity centre = openTool(logIn(), "12");
        row(centre, R.id.list_content, 0).performClick(); // 拼团订单
        Activity orders = open(waitForNext(centre));
        waitFor(() -> count(orders, R.id.list_content) == 2);
        refreshDropsShownRows(orders, R.id.list_content);
        later();
        row(orders, R.id.list_content, 1).performClick();
        Activity detail = open(waitForNext(orders));
        waitFor(() -> text(detail, R.id.tv_order_cn).equals("拼团中"));
        assertEquals("柠檬红茶 9.90 还差1人成团", texts(detail, R.id.tv_goods_name, R.id.tv_price, R.id.tv_fail_str));

        later();
        row(centre, R.id.list_content, 1).performClick(); // 商品列表
        Activity goods = open(waitForNext(centre));
        waitFor(() -> count(goods, R.id.list_content) == 1);
        refreshDropsShownRows(goods, R.id.list_content);
        assertTrue(rowText(goods, R.id.list_content, 0).contains("柠檬红茶"));
    }

    /**
     * Task trials (module "13"): order totals, one order's task counts and four task tabs, then
     * the goods list.
     */
    @Test
    public void taskTrials() {
        Activity centre = openTool(logIn(), "13");
        row(centre, R.id.list_content, 0).performClick(); // 任务试用
        Activity orders = open(waitForNext(centre));
        waitFor(() -> count(orders, R.id.list_content) == 1);
        refreshDropsShownRows(orders, R.id.list_content);
        later();
        // The seeded total splits into waiting, returned and settled amounts: 14.94 + 7.48 + 7.48
        // = 29.90.
        assertEquals("29.90 14.94 7.48 7.48", texts(orders, R.id.tv_total_money, R.id.tv_wait_return_amount,
                R.id.tv_have_return_amount, R.id.tv_precipitate_money));
        row(orders, R.id.list_content, 0).performClick();
        Activity detail = open(waitForNext(orders));
        waitFor(() -> text(detail, R.id.tv_free_use_status_cn).equals("返利中"));
        assertEquals("4个 1个 1个", texts(detail, R.id.tv_task_total_num, R.id.tv_task_complete_num, R.id.tv_task_fail_num));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.iv_fanli).getVisibility());

        click(detail, R.id.ll_have_return_amount);
        Activity money = open(waitForNext(detail));
        waitFor(() -> count(money, R.id.list_content) == 1);
        refreshDropsShownRows(money, R.id.list_content);
        click(detail, R.id.tv_next);
        Activity tasks = open(waitForNext(detail));
        List<Fragment> tabs = ((FragmentActivity) tasks).getSupportFragmentManager().getFragments();
        assertEquals(4, tabs.size());
        // Each of the four task tabs loads on its own, so each is awaited in turn before the first
        // is read.
        for (Fragment tab : tabs) {
            waitFor(() -> count(tab.getView(), R.id.list_content) == 1);
        }
        refreshDropsShownRows(tabs.get(0).getView(), R.id.list_content);
        assertTrue(rowText(tabs.get(0).getView(), R.id.list_content, 0).contains("第3天：邀请好友"));

        later();
        row(centre, R.id.list_content, 1).performClick(); // 商品列表
        Activity goods = open(waitForNext(centre));
        waitFor(() -> count(goods, R.id.list_content) == 1);
        refreshDropsShownRows(goods, R.id.list_content);
        assertTrue(rowText(goods, R.id.list_content, 0).contains("手工黄油饼干"));
    }

    /**
     * Fuel cards (module "14") when the tool is not bought: the centre shows no expiry and offers
     * the purchase, and card batches can still be generated and listed.
     */
    @Test
    public void fuelCards() {
        Activity centre = openTool(logIn(), "14"); // not bought: the centre offers the purchase
        waitFor(() -> text(centre, R.id.tv_nickname).equals("掌柜小店"));
        assertEquals("", text(centre, R.id.tv_time));
        click(centre, R.id.tv_buy);
        Intent buy = waitForNext(centre);
        assertEquals(ModuleCategoryDetailActivity.class.getName(), buy.getComponent().getClassName());
        // The buy tap only starts the detail screen with the module id, which is checked without
        // opening it.
        assertEquals("14", buy.getStringExtra("id"));

        row(centre, R.id.list_content, 0).performClick(); // 加油卡
        Intent toCards = waitForNext(centre);
        // Kept as a controller so that the pause and resume below can be driven on the same
        // screen.
        ActivityController<OilCardListActivity> cardsScreen = Robolectric.buildActivity(OilCardListActivity.class, toCards).setup();
        Activity cards = cardsScreen.get();
        waitFor(() -> count(cards, R.id.list_content) == 1);
        refreshDropsShownRows(cards, R.id.list_content);
        // After a pause and resume, the list must still show its single batch.
        reloadDropsShownRows(cards.getWindow().getDecorView(), R.id.list_content, () -> cardsScreen.pause().resume());
        waitFor(() -> count(cards, R.id.list_content) == 1);
        click(cards, R.id.tv_buy);
        Activity add = open(waitForNext(cards));
        waitFor(() -> count(add, R.id.list_oil) == 3);
        click(add, R.id.tv_ok);
        // With no quantity the tap only shows a toast; the second of the three amounts is picked
        // before the quantity is typed.
        assertEquals("请输入生成数量", ShadowToast.getTextOfLatestToast());
        row(add, R.id.list_oil, 1).performClick(); // 200
        setText(add, R.id.et_num, "20");
        later();
        click(add, R.id.tv_ok);
        pressOk("卡密生成成功！");
        assertTrue(add.isFinishing());

        later();
        row(centre, R.id.list_content, 0).performClick();
        Activity again = open(waitForNext(centre));
        waitFor(() -> count(again, R.id.list_content) == 2);
        // The new batch comes first; its row text is joined without separators, hence the loose
        // regex over amount, quantity and zero.
        assertTrue(rowText(again, R.id.list_content, 0).matches(".*200.*20.*0.*"));

        later();
        row(centre, R.id.list_content, 1).performClick(); // 已购买的会员
        Activity vips = open(waitForNext(centre));
        waitFor(() -> count(vips, R.id.list_content) == 2);
        refreshDropsShownRows(vips, R.id.list_content);
        assertTrue(rowText(vips, R.id.list_content, 0).contains("用户139****9000购买了9.9元会员卡"));
    }

    // ---------------------------------------------------------------- helpers

    @SuppressWarnings("unchecked")
    private <T extends Activity> T openPay(Intent intent) throws ClassNotFoundException {
        // The activity class is loaded from the intent's component name, which throws
        // ClassNotFoundException for an unknown name; the controller is recorded before setup.
        ActivityController<T> screen = Robolectric.buildActivity(
                (Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
        payScreens.add(screen);
        return screen.setup().get();
    }

    /** Taps the dashboard tool with this module id and opens its centre. */
    private static Activity openTool(ShopCenterNewActivity home, String id) {
        // The dashboard must show all six tools first; every row whose module id matches is
        // clicked, and none is clicked when no id matches.
        waitFor(() -> count(home, R.id.list_content2) == 6);
        RecyclerView tools = home.findViewById(R.id.list_content2);
        List<SgopInfoBean.ToolsBean> data = ((ShopBtnItem3Adapter) tools.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getId().equals(id)) {
                row(home, R.id.list_content2, i).performClick();
            }
        }
        return open(waitForNext(home));
    }

    /** The pay orders the server holds, as "subject money status". */
    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> payOrders() {
        try {
            // Reads the server's private payOrders field and copies it while synchronized on the
            // server object, so callers index into a fixed snapshot.
            Field f = BackendServer.class.getDeclaredField("payOrders");
            f.setAccessible(true);
            synchronized (server) {
                return new ArrayList<>((List<Map<String, Object>>) f.get(server));
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits for the server to hold n pay orders and for the screen to take the answer (its loading dialog closes). */
    private void waitForOrders(int n) {
        // The server must hold exactly n orders and the latest dialog must no longer be showing
        // before the order is read.
        waitFor(() -> payOrders().size() == n && !ShadowDialog.getLatestDialog().isShowing());
    }

    private String order(int i) {
        Map<String, Object> order = payOrders().get(i);
        // Joins subject, money and status with spaces; a missing field prints as "null".
        return order.get("subject") + " " + order.get("money") + " " + order.get("status");
    }

    private static void pressOk(String message) {
        // The dialog must both exist and be showing; String.valueOf keeps a null message from
        // throwing before the comparison.
        waitFor(() -> {
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            return dialog != null && dialog.isShowing() && message.equals(String.valueOf(shadowOf(dialog).getMessage()));
        });
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleFor(10);
    }

    /** Lets the 1 s double-tap guards pass (PerfectItemClickListener reads the wall clock). */
    private static void later() {
        try {
            // Sleeping moves the real clock for the guard, and idleFor then moves the looper clock
            // so pending work runs; an interrupt fails the test with an AssertionError.
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        idleFor(1000);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String texts(Activity activity, int... ids) {
        StringBuilder sb = new StringBuilder();
        for (int id : ids) {
            // Texts are joined with single spaces and no leading space, for example "2 485.00" for
            // two views.
            sb.append(sb.length() == 0 ? "" : " ").append(text(activity, id));
        }
        return sb.toString();
    }

    private static int count(Activity activity, int listId) {
        return count(activity.getWindow().getDecorView(), listId);
    }

    private static int count(View root, int listId) {
        // -1 stands for a missing root view, so it stays distinct from an empty list's 0.
        return root == null ? -1 : ((RecyclerView) root.findViewById(listId)).getAdapter().getItemCount();
    }

    private static View row(Activity activity, int listId, int pos) {
        return row(activity.getWindow().getDecorView(), listId, pos);
    }

    /** Lays the list out and returns the row view at pos. */
    private static View row(View root, int listId, int pos) {
        RecyclerView list = root.findViewById(listId);
        // Scrolling to pos before the 3000×6000 layout makes sure that row has a view holder, even
        // past the first screen.
        list.scrollToPosition(pos);
        list.measure(View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 3000, 6000);
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    private static String rowText(Activity activity, int listId, int pos) {
        return rowText(activity.getWindow().getDecorView(), listId, pos);
    }

    /** All the texts a row shows, joined. */
    private static String rowText(View root, int listId, int pos) {
        StringBuilder sb = new StringBuilder();
        collect(row(root, listId, pos), sb);
        return sb.toString();
    }

    private static void collect(View view, StringBuilder sb) {
        // Depth-first; any TextView, including Button and EditText, adds its text with no
        // separator, so row texts run together.
        if (view instanceof TextView) {
            sb.append(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), sb);
            }
        }
    }
}
