/*
 * Drives the shop owner's dashboard and the screens it opens under Robolectric, checking view
 * texts, started intents, toasts and list adapters against what the local test server returns.
 * Several tests first seed data through the app's own HTTP service interfaces, blocking on each Rx
 * result, so the balances and row counts asserted later are the seed plus whatever the server
 * already holds. Screens started for a result are built as separate activities, and their result
 * code and intent are handed back to the caller with receiveResult. The private helpers at the end
 * lay out lists, find adapters or texts in view trees and wait out the dashboard's tap debounce.
 */
package com.callalia.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.callalia.smart.core.bean.UserInfo;
import com.callalia.smart.core.bean.shop.GoodsBean;
import com.callalia.smart.core.bean.shop.RedBagLogBean;
import com.callalia.smart.core.bean.shopcenter.ZiChanBean;
import com.callalia.smart.core.ui.SplashActivity;
import com.callalia.smart.core.ui.WebToolsActivity;
import com.callalia.smart.core.ui.shopcenter.ShopCenterNewActivity;
import com.callalia.smart.customeview.MyRxDialogChooseImage;
import com.callalia.smart.http.server.GoodsinServer;
import com.callalia.smart.http.server.GoodsoutServer;
import com.callalia.smart.http.server.ShopoutServer;
import com.callalia.smart.http.server.UserinServer;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.zxing.activity.CaptureActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DashboardJobsTest extends TestSupport {
    /**
     * Package prefix shared by the expected class names of the screens the dashboard starts; the
     * tool names in the tool table are relative to it.
     */
    private static final String PKG = "com.callalia.smart.core.ui.shopcenter.";

    /**
     * Application context used for shared preferences, the clipboard, the cache directory,
     * permission grants and intents that reopen a screen by its class.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Each menu entry with a target is tapped through clickRow, so this test sleeps just over a
     * second per tapped row: five menu rows and six tools.
     */
    @Test
    public void dashboardShowsShopFiguresAndEveryMenuItemAndToolOpensItsScreen() {
        ShopCenterNewActivity dash = logIn();
        // The shop name arrives asynchronously, so the test waits for it; the figures asserted
        // after it are checked once, without waiting.
        waitFor(() -> text(dash, R.id.tv_dpmc).equals("掌柜小店"));
        assertEquals("2680.50", text(dash, R.id.tv_dpsy));
        assertEquals("3000.00", text(dash, R.id.tv_month_liulan));
        assertEquals("59.90", text(dash, R.id.tv_month_money));
        assertEquals("59.90", text(dash, R.id.tv_month_order_num));
        assertEquals("89.50", text(dash, R.id.tv_yuji_money));
        assertEquals("普通商家", text(dash, R.id.tv_identity));

        // Pairs of the label shown and the activity class a tap should start; the customer-service
        // entry has no target because it dials a number instead of opening a screen.
        String[][] menu = {{"订单信息", PKG + "order.OrderShopActivity"}, {"活动中心", PKG + "HuoDongCenterActivity"},
                {"店铺链接", PKG + "ShortUrlActivity"}, {"店员管理", PKG + "ShopHeXiaoListActivity"},
                {"客服", null}, {"设置", "com.callalia.smart.core.ui.SettingActivity"}};
        RecyclerView grid = dash.findViewById(R.id.list_content);
        // The item count must equal the table length, so an added or removed menu entry fails here
        // before any row is tapped.
        assertEquals(menu.length, grid.getAdapter().getItemCount());
        for (int i = 0; i < menu.length; i++) {
            assertEquals(menu[i][0], text(row(grid, i), R.id.tv_text));
            if (menu[i][1] != null) {
                // The label is passed as the assertion message, so a failure names the row whose
                // screen was wrong.
                assertEquals(menu[i][0], menu[i][1], clickRow(dash, grid, i).getComponent().getClassName());
            }
        }
        // every tool, bought (4, 5, 9, 12), expired (13) or never bought (14)
        String[][] tools = {{"答谢金", "daxiemoney.DaXieMoneyCenterActivity"}, {"地图红包", "redbag.MapRedBagCenterActivity"},
                {"全年红包", "redbagyears.RedBagYearsCenterActivity"}, {"特惠拼团", "pingou.PinGouCenterActivity"},
                {"任务试用", "tasktotry.TaskToTryCenterActivity"}, {"加油卡中心", "oil.OilCenterActivity"}};
        RecyclerView toolGrid = dash.findViewById(R.id.list_content2);
        assertEquals(tools.length, toolGrid.getAdapter().getItemCount());
        for (int i = 0; i < tools.length; i++) {
            assertEquals(tools[i][0], text(row(toolGrid, i), R.id.tv_text));
            // Unlike the menu loop, every tool row is tapped, so each tool must open a screen.
            assertEquals(tools[i][0], PKG + tools[i][1], clickRow(dash, toolGrid, i).getComponent().getClassName());
        }
    }

    @Test
    public void customerServiceDialsTheNumberPuboutGave() {
        ShopCenterNewActivity dash = logIn();
        RecyclerView grid = dash.findViewById(R.id.list_content);
        // Row 4 is the customer-service entry; it is tapped directly, without the debounce sleep,
        // because it is the first tap on this dashboard.
        row(grid, 4).performClick();
        assertNull("no number yet: nothing to dial", shadowOf(dash).getNextStartedActivity());

        // After relaunch, Splash has fetched the service number, so the same row now yields a dial
        // intent.
        dash = relaunch();
        Intent dial = clickRow(dash, dash.findViewById(R.id.list_content), 4);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent carries the number as a tel: URI, not as an extra.
        assertEquals("tel:4008800000", dial.getDataString());
    }

    @Test
    public void shopLinkIsShownAndCopied() {
        ShopCenterNewActivity dash = logIn();
        waitFor(() -> text(dash, R.id.tv_dpmc).equals("掌柜小店"));
        // Row 2 is the shop-link entry; its screen shows the URL that contains the same 1002 shop
        // id used elsewhere in these tests.
        Activity link = open(clickRow(dash, dash.findViewById(R.id.list_content), 2));
        assertEquals("营销工具--店铺链接", text(link, R.id.tv_name));
        assertEquals("https://shop.example/shop/1002", text(link, R.id.tv_url));
        click(link, R.id.tv_fuzhi);
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager cm = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text is read back from the system clipboard's primary clip, not only from the
        // toast.
        assertEquals("https://shop.example/shop/1002", cm.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void changeShopLogoUploadsCropSavesItAndDashboardShowsIt() throws Exception {
        logIn();
        // A controller is kept, unlike open(), so the dashboard can later be paused and resumed to
        // make it reload its data.
        ActivityController<ShopCenterNewActivity> dash = Robolectric.buildActivity(ShopCenterNewActivity.class).setup();
        click(dash.get(), R.id.civ_photo);
        Activity info = open(waitForNext(dash.get()));
        waitFor(() -> text(info, R.id.tv_shop_name).equals("掌柜小店"));

        // AndPermission re-checks in an AsyncTask; Robolectric can only check permissions on the main thread
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Storage and camera are granted before the change-photo tap so the image chooser dialog
        // appears instead of a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        click(info, R.id.btn_change_photo);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof MyRxDialogChooseImage);
        // The chooser dialog is searched by its exact option text because it exposes no view id
        // here.
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择").performClick();
        IntentForResult gallery = shadowOf(info).getNextStartedActivityForResult();
        // 5002 is the request code the shop-info screen uses for the gallery pick.
        assertEquals(5002, gallery.requestCode);
        File picked = new File(app.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            // A real 64 by 48 PNG is written so the cropper can decode the picked file.
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The gallery's answer is simulated with a file URI pointing at the PNG just written.
        shadowOf(info).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        IntentForResult crop = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(UCrop.REQUEST_CROP, crop.requestCode);
        // The cropper runs for real on the crop intent, and its own result code and intent are
        // passed back, so the upload works on genuinely cropped output.
        Activity cropper = Robolectric.buildActivity(UCropActivity.class, crop.intent).setup().get();
        shadowOf(info).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        waitForToast("头像上传成功！");
        // Lets time pass after the upload toast before the save tap.
        idleFor(1000);
        click(info, R.id.btn_save);
        waitForToast("修改成功");

        // Pausing and resuming the kept dashboard makes it load the shop data again and show the
        // new logo.
        dash.pause().resume();
        String prefix = "http://127.0.0.1:" + server.port() + "/files/up";
        // The logo URL must point at the test server's upload path, which is read from the image
        // view's Glide load.
        waitFor(() -> glideUrl(dash.get().findViewById(R.id.civ_photo)).startsWith(prefix));
    }

    @Test
    public void assetAndWithdrawalTabsLoadAndPage() {
        ShopCenterNewActivity dash = logIn();
        for (int i = 1; i <= 10; i++) {
            // Ten withdrawals of 1.00 to 10.00 are made first; the newest, 10.00, is expected at
            // the top of the cash tab.
            UserinServer.Builder.getServer().moneyOut("0", i + ".00", "1002").toBlocking().single();
        }
        click(dash, R.id.rl_money_info);
        FragmentActivity detail = open(waitForNext(dash));
        // Fragment 0 is the trade tab and fragment 1 the withdrawal tab, so the order of the
        // fragment manager's list matters here.
        List<Fragment> tabs = detail.getSupportFragmentManager().getFragments();
        BaseQuickAdapter<ZiChanBean.ListBean, ?> trade = adapter(tabs.get(0).getView());
        BaseQuickAdapter<ZiChanBean.ListBean, ?> cash = adapter(tabs.get(1).getView());
        waitFor(() -> trade.getData().size() == 1 && cash.getData().size() == 10);
        // The single trade row is the 59.90 income also shown as the month's figure on the
        // dashboard.
        assertEquals("+59.90", trade.getData().get(0).getAmount());
        assertEquals("-10.00", cash.getData().get(0).getAmount());

        refreshDropsShownRows(tabs.get(1).getView(), R.id.list_content);
        SmartRefreshLayout refresh = tabs.get(1).getView().findViewById(R.id.refrensh);
        assertTrue(refresh.autoLoadMore());
        // Only one row arrives on the second page, so the seeded ten plus one row the server
        // already held make 11, the last being -500.00.
        waitFor(() -> cash.getData().size() == 11);
        assertEquals("-500.00", cash.getData().get(10).getAmount());
        // A second load-more is still accepted, but it must bring no further rows.
        assertTrue("the first load-more has finished", refresh.autoLoadMore());
        waitFor(() -> !refresh.isLoading());
        assertEquals(11, cash.getData().size());
    }

    @Test
    public void redBagBalanceAndPagedLog() {
        ShopCenterNewActivity dash = logIn();
        for (int i = 1; i <= 9; i++) {
            Map<String, String> bag = params("redbag_name", "红包" + i, "money", "10", "num", "2",
                    "address", "北京市东城区东长安街1号", "latlng", "116.397,39.909");
            // Each bag is created and then committed by its returned id, so all nine appear in the
            // log with their own names.
            String id = ShopoutServer.Builder.getServer().redbag_add(bag).toBlocking().single().getResult().getId();
            ShopoutServer.Builder.getServer().redbag_commit(params("id", id)).toBlocking().single();
        }
        click(dash, R.id.ly_month_liulan);
        Activity log = open(waitForNext(dash));
        BaseQuickAdapter<RedBagLogBean.ListBean, ?> rows = adapter(log.findViewById(android.R.id.content));
        waitFor(() -> rows.getData().size() == 10);
        // 2910.00 is 3000.00 less nine bags of 10 each, so the balance reflects every committed
        // bag.
        assertEquals("2910.00", text(log, R.id.red_bag_num));
        // The log lists the newest first, so the ninth bag heads the first page.
        assertEquals("发放红包：红包9", rows.getData().get(0).getRemark());
        refreshDropsShownRows(log, R.id.list_content);
        SmartRefreshLayout refresh = log.findViewById(R.id.refrensh);
        // A failed load-more must leave the list able to try again, which the next autoLoadMore
        // checks.
        failedLoadMore(refresh);
        assertTrue(refresh.autoLoadMore());
        // Nine new entries plus one already on the server give 11: a full first page of 10 and one
        // more.
        waitFor(() -> rows.getData().size() == 11);
    }

    @Test
    public void withdrawToANewlyAddedCard() {
        ShopCenterNewActivity dash = logIn();
        waitFor(() -> text(dash, R.id.tv_dpsy).equals("2680.50"));
        click(dash, R.id.shop_tx);
        Activity apply = open(waitForNext(dash));
        // The available amount is the dashboard's 2680.50, carried into the apply screen's label.
        assertEquals("可提现金额：2680.50", text(apply, R.id.tv_balance));

        click(apply, R.id.tv_bank);
        IntentForResult choose = shadowOf(apply).getNextStartedActivityForResult();
        // The account chooser is built from the intent the apply screen started for a result, so
        // its finish result can be returned below.
        ActivityController<Activity> cards = controller(choose.intent);
        Activity list = cards.get();
        // One account already exists before the test adds another.
        waitFor(() -> adapter(list.findViewById(android.R.id.content)).getData().size() == 1);
        click(list, R.id.base_iv_right);
        Activity add = open(waitForNext(list));
        setText(add, R.id.et_name, "张三");
        setText(add, R.id.et_bank_name, "工商银行");
        setText(add, R.id.et_card_no, "6222020000000000");
        click(add, R.id.btn_submit);
        // Submitting a bank card fails because an account of that type exists; switching to the
        // other type then succeeds.
        waitForToast("已添加该类型的提现账户"); // one account per type: moneyOut names it by its type
        ((RadioButton) add.findViewById(R.id.rb_alipay)).setChecked(true);
        setText(add, R.id.et_card_no, "13800138000");
        idleFor(1000);
        click(add, R.id.btn_submit);
        waitForToast("添加成功");
        assertTrue(add.isFinishing());

        // Resuming the chooser reloads its list, which then shows the old account and the new one.
        cards.pause().resume();
        BaseQuickAdapter<?, ?> cardRows = adapter(list.findViewById(android.R.id.content));
        waitFor(() -> cardRows.getData().size() == 2);
        // Row 1 is the newly added account; tapping it in chooser mode finishes the list with that
        // account as its result.
        row(list.findViewById(R.id.list_content), 1).performClick();
        assertTrue(list.isFinishing());
        shadowOf(apply).receiveResult(choose.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        // The chosen account is shown as the name, two spaces and the account number.
        assertEquals("张三  13800138000", text(apply, R.id.tv_bank));

        setText(apply, R.id.et_money, "99999");
        click(apply, R.id.btn_submit);
        // 99999 exceeds the 2680.50 balance, so the request is refused before reaching the server.
        waitForToast("提现金额超出可提现余额");
        setText(apply, R.id.et_money, "100");
        idleFor(1000);
        click(apply, R.id.btn_submit);
        waitForToast("提现申请已提交");
        assertTrue(apply.isFinishing());

        ShopCenterNewActivity again = open(ShopCenterNewActivity.class);
        // 2580.50 is 2680.50 less the 100 withdrawn.
        waitFor(() -> text(again, R.id.tv_dpsy).equals("2580.50"));
        click(again, R.id.rl_money_info);
        FragmentActivity detail = open(waitForNext(again));
        BaseQuickAdapter<ZiChanBean.ListBean, ?> cash = adapter(detail.getSupportFragmentManager().getFragments().get(1).getView());
        waitFor(() -> cash.getData().size() == 2);
        // The remark names the account type with the last four digits of 13800138000, which are
        // 8000.
        assertEquals("提现到支付宝(8000)", cash.getData().get(0).getRemark());
        assertEquals("-100.00", cash.getData().get(0).getAmount());
    }

    @Test
    public void manageWithdrawalAccountsDeletesACard() {
        ShopCenterNewActivity dash = logIn();
        click(dash, R.id.shop_tx);
        Activity apply = open(waitForNext(dash));
        assertEquals("管理", text(apply, R.id.base_tv_right));
        click(apply, R.id.base_tv_right);
        // The manage label starts the same account list for a result, but this time it must not
        // act as a chooser.
        IntentForResult manage = shadowOf(apply).getNextStartedActivityForResult();
        ActivityController<Activity> listScreen = controller(manage.intent);
        Activity list = listScreen.get();
        BaseQuickAdapter<?, ?> cards = adapter(list.findViewById(android.R.id.content));
        waitFor(() -> cards.getData().size() == 1);
        // Reloading the screen through pause and resume must replace the rows rather than add to
        // them, leaving one account.
        reloadDropsShownRows(list.getWindow().getDecorView(), R.id.list_content, () -> listScreen.pause().resume());
        waitFor(() -> cards.getData().size() == 1);
        row(list.findViewById(R.id.list_content), 0).performClick();
        assertFalse("not a chooser", list.isFinishing());
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> cards.getData().isEmpty());
        assertEquals("gone on the server too", "请先添加提现账户",
                UserinServer.Builder.getServer().moneyOut("0", "1.00", "1002").toBlocking().single().getMsg());
    }

    @Test
    public void scanWriteOffOpensTheScannedPageWithTheAppParameters() {
        ShopCenterNewActivity dash = logIn();
        click(dash, R.id.tv_saomahexiao);
        // Without camera permission the first tap only requests it, with request code 11003.
        assertEquals("camera asked first", 11003, shadowOf(dash).getLastRequestedPermission().requestCode);

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        idleFor(1000);
        click(dash, R.id.tv_saomahexiao);
        IntentForResult scan = shadowOf(dash).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), scan.intent.getComponent().getClassName());
        assertEquals(11002, scan.requestCode);
        // Clears intents started so far, so the assertNull below sees only what the foreign scan
        // would have started.
        shadowOf(dash).clearNextStartedActivities();
        String foreign = "https://other.example/Api/Shopin/hexiao?code=66668888";
        // The scanner is built with the scanned text supplied as an extra, and its result is
        // returned to the dashboard.
        Activity scanner = Robolectric.buildActivity(CaptureActivity.class, new Intent(scan.intent).putExtra("scan_text", foreign)).setup().get();
        shadowOf(dash).receiveResult(scan.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        // A code on another host is refused with a toast and opens nothing, so the user id is
        // never appended to it.
        assertEquals("the user id goes to no other host", "无法识别的二维码", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(dash).getNextStartedActivity());

        // A code under the app's own API base, read from the callalia.api system property, is
        // accepted.
        String code = System.getProperty("callalia.api") + "Shopin/hexiao?code=66668888";
        scanner = Robolectric.buildActivity(CaptureActivity.class, new Intent(scan.intent).putExtra("scan_text", code)).setup().get();
        shadowOf(dash).receiveResult(scan.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());

        WebToolsActivity page = open(waitForNext(dash));
        assertEquals("核销", text(page, R.id.base_tv_title));
        // The web page loads the scanned URL with status, the in-app flag and the logged-in user
        // id 1001 appended.
        assertEquals(code + "&status=1&is_in_app=1&user_id=1001",
                shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void writeOffByTypedCodeOnceThenUsedOrWrongCodeShowsTheMessage() {
        ShopCenterNewActivity dash = logIn();
        click(dash, R.id.tv_shumahexiao);
        Activity input = open(waitForNext(dash));
        click(input, R.id.down);
        // An empty code is refused locally with a toast, before any request.
        assertEquals("请输入核销码", ShadowToast.getTextOfLatestToast());
        setText(input, R.id.et_zigou, "66668888");
        idleFor(1000);
        click(input, R.id.down);
        waitForToast("核销完成");
        // A successful write-off finishes the input screen.
        assertTrue(input.isFinishing());

        ShopCenterNewActivity after = open(ShopCenterNewActivity.class);
        // The shop income rises from 2680.50 to 2740.30, that is by 59.80, once the code is
        // written off.
        waitFor(() -> text(after, R.id.tv_dpsy).equals("2740.30"));
        Activity again = open(new Intent(app, input.getClass()));
        setText(again, R.id.et_zigou, "66668888");
        click(again, R.id.down);
        // The same code a second time gets the already-used message from the server.
        waitForToast("该核销码已使用");
        setText(again, R.id.et_zigou, "12345678");
        idleFor(1000);
        click(again, R.id.down);
        // A code the server does not know gets the not-found message.
        waitForToast("核销码不存在");
    }

    @Test
    public void clerksAreListedAndRemovedAndTheStaffCodeShown() {
        ShopCenterNewActivity dash = logIn();
        waitFor(() -> text(dash, R.id.tv_dpmc).equals("掌柜小店"));
        click(dash, R.id.tv_add_hexiao);
        Activity join = open(waitForNext(dash));
        assertEquals("掌柜小店", text(join, R.id.tv_name));
        // The QR image's URL is decoded back to text, which must be the staff join link carrying
        // the shop id.
        assertEquals("https://shop.example/staff/join?shop_id=1002", qrText(glideUrl(join.findViewById(R.id.iv_code))));

        Activity clerks = open(clickRow(dash, dash.findViewById(R.id.list_content), 3));
        RecyclerView list = clerks.findViewById(R.id.list_content);
        // Two clerks are listed, and the first is removed through its confirmation dialog.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("小李", text(row(list, 0), R.id.tv_1));
        row(list, 0).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 1);

        // Reopening the clerk screen reloads from the server, so only the remaining clerk is
        // shown.
        RecyclerView reloaded = open(new Intent(app, clerks.getClass())).findViewById(R.id.list_content);
        waitFor(() -> reloaded.getAdapter().getItemCount() == 1);
        assertEquals("小王", text(row(reloaded, 0), R.id.tv_1));
    }

    @Test
    public void thanksMoneyRowOpensTheThanksMoneyCentre() {
        ShopCenterNewActivity dash = logIn();
        click(dash, R.id.ll_daxiejin);
        Intent next = waitForNext(dash);
        assertEquals(PKG + "daxiemoney.DaXieMoneyCenterActivity", next.getComponent().getClassName());
        Activity centre = open(next);
        // The centre shows the shop name once its data has loaded.
        waitFor(() -> text(centre, R.id.tv_nickname).equals("掌柜小店"));
    }

    @Test
    public void shopOrdersLoadAndPage() {
        // Nine orders are added before login; the first page shows 10 and the second brings the
        // total to 12.
        server.addOrders(9);
        ShopCenterNewActivity dash = logIn();
        click(dash, R.id.tv_order);
        FragmentActivity orders = open(waitForNext(dash));
        View tab = orders.getSupportFragmentManager().getFragments().get(0).getView();
        BaseQuickAdapter<?, ?> rows = adapter(tab);
        waitFor(() -> rows.getData().size() == 10);
        refreshDropsShownRows(tab, R.id.list_content);
        SmartRefreshLayout refresh = tab.findViewById(R.id.refrensh);
        failedLoadMore(refresh);
        assertTrue(refresh.autoLoadMore());
        waitFor(() -> rows.getData().size() == 12);
        // After the last page a further load-more is refused.
        assertFalse("last page reached", refresh.autoLoadMore());
    }

    @Test
    public void shopGoodsOnSaleAndOffSaleTabsLoadAndPage() {
        ShopCenterNewActivity dash = logIn();
        Map<String, String> tpl = params("page", "1", "cate_id", "", "content", "");
        // Every added product uses the first template from page 1 of the template list.
        String tplId = GoodsoutServer.Builder.getServer().xiaodian_tpl_list(tpl).toBlocking().single().getResult().getList().get(0).getId();
        for (int i = 0; i < 9; i++) {
            // Prices run from 10 to 18; the first eight are on sale and the last, priced 18, is
            // off sale.
            Map<String, String> goods = params("price", String.valueOf(10 + i), "tpl_id", tplId, "is_on_sale", i < 8 ? "1" : "0");
            GoodsinServer.Builder.getServer().xiaodian_add_goods(goods).toBlocking().single();
        }
        waitFor(() -> text(dash, R.id.tv_dpmc).equals("掌柜小店"));
        click(dash, R.id.tv_shop_goods);
        FragmentActivity shop = open(waitForNext(dash));
        List<Fragment> tabs = shop.getSupportFragmentManager().getFragments();
        BaseQuickAdapter<GoodsBean, ?> onSale = adapter(tabs.get(0).getView());
        BaseQuickAdapter<GoodsBean, ?> offSale = adapter(tabs.get(1).getView());
        waitFor(() -> onSale.getData().size() == 10 && offSale.getData().size() == 1);
        // The off-sale tab holds only the one product priced 18.
        assertEquals("18.00", offSale.getData().get(0).getPrice());
        refreshDropsShownRows(tabs.get(0).getView(), R.id.list_content);
        refreshDropsShownRows(tabs.get(1).getView(), R.id.list_content);
        SmartRefreshLayout refresh = tabs.get(0).getView().findViewById(R.id.refresh);
        failedLoadMore(refresh);
        assertTrue(refresh.autoLoadMore());
        waitFor(() -> onSale.getData().size() == 11);
        // The on-sale total is 11, so the product that came with the server is last on the second
        // page.
        assertEquals("柠檬红茶", onSale.getData().get(10).getName());
        assertFalse("last page reached", refresh.autoLoadMore());

        // the tab's view is built again, as a pager does: its new list starts over from page 1
        shop.getSupportFragmentManager().beginTransaction().detach(tabs.get(0)).commitNow();
        // Detaching and reattaching rebuilds the tab's view and adapter, which must load page 1
        // again.
        shop.getSupportFragmentManager().beginTransaction().attach(tabs.get(0)).commitNow();
        BaseQuickAdapter<GoodsBean, ?> rebuilt = adapter(tabs.get(0).getView());
        waitFor(() -> rebuilt.getData().size() == 10);
    }

    /** The app launched again by a logged-in user: Splash gets Pubout/pubout (the service number), then the dashboard. */
    private ShopCenterNewActivity relaunch() {
        // Marking first run as done before Splash opens lets it go straight on rather than stop at
        // the consent panel.
        logIn();
        app.getSharedPreferences("share", Context.MODE_PRIVATE).edit().putBoolean("isFirstRun", false).commit();
        SplashActivity splash = open(SplashActivity.class);
        idleFor(600);
        Intent next = waitForNext(splash);
        // Waits until the service number has been stored, so the dashboard opened next can dial
        // it.
        waitFor(() -> !UserInfo.getInstance().getKefu_mobile().isEmpty());
        return open(next);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> ActivityController<T> controller(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Builds a request map from key and value pairs in turn; an odd count throws on the missing
     * value, and a repeated key keeps its last value.
     */
    private static Map<String, String> params(String... kv) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            map.put(kv[i], kv[i + 1]);
        }
        return map;
    }

    /**
     * Reads a TextView's text by id; a view that is missing or is not a TextView throws.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The laid-out item view of a list. */
    private static View row(RecyclerView list, int position) {
        // A fixed width of 1080 and a height of up to 20000 lay out every row at once, so
        // findViewByPosition finds rows that would otherwise be off screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        // Returns null if the position has no laid-out view.
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** Taps a grid item of the dashboard and returns the screen it starts. */
    private static Intent clickRow(Activity activity, RecyclerView list, int position) {
        try {
            Thread.sleep(1001); // PerfectItemClickListener drops a tap within 1 s of the last (System.currentTimeMillis)
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        row(list, position).performClick();
        // Returns the next intent the activity starts after the tap.
        return waitForNext(activity);
    }

    /** The adapter of the first RecyclerView under root. */
    @SuppressWarnings("unchecked")
    private static <T> BaseQuickAdapter<T, ?> adapter(View root) {
        // Searches depth first and stops at the first RecyclerView found; its adapter is cast
        // without checking the element type.
        if (root instanceof RecyclerView) {
            return (BaseQuickAdapter<T, ?>) ((RecyclerView) root).getAdapter();
        }
        // A RecyclerView with no adapter gives null, and the search then goes on to the next
        // sibling.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            BaseQuickAdapter<T, ?> found = adapter(((ViewGroup) root).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View findText(View root, String text) {
        // Matches the whole text exactly, searching depth first and returning the first match, or
        // null when none matches.
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = findText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
