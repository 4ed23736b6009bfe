/*
 * Robolectric end-to-end tests of the account flows: launch consent, start-up routing, password,
 * code and WeChat sign-in, phone binding, password reset, logout, deregistration and the settings
 * pages. Each test drives real activities by setting text and clicking views, then checks the
 * resulting toasts, next-started intents and UserInfo state. Private helpers wrap the common
 * steps: launch marks consent as given and waits for the start-up answer, expectToast clears
 * earlier toasts before a click, and assertDashboard checks the post-login route and ids. The
 * @After hook resets the WeChat profile property and the push alias so that state does not leak
 * between tests.
 */
package com.callalia.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.android.api.JPushInterface;

import com.callalia.smart.core.bean.UserInfo;
import com.callalia.smart.core.ui.SettingActivity;
import com.callalia.smart.core.ui.SplashActivity;
import com.callalia.smart.core.ui.WebToolsActivity;
import com.callalia.smart.core.ui.mine.BindingPhoneActivity;
import com.callalia.smart.core.ui.mine.ForgotPwdActivity;
import com.callalia.smart.core.ui.mine.Login1Activity;
import com.callalia.smart.core.ui.mine.LoginActivity;
import com.callalia.smart.core.ui.shopcenter.ShopCenterNewActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The account jobs, from the launcher through the app's own screens to the backend. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest extends TestSupport {
    /**
     * Key-value profile used as the umeng.profile system property in the WeChat tests; weChatLogin
     * shows that its openid, unionid and name fields come back as BindingPhoneActivity extras.
     */
    private static final String WX_PROFILE = "openid=wx-open-1;unionid=wx-union-1;name=老王;iconurl=http://img.example/wx.png";

    @After
    public void resetStatics() {
        // Clears the profile property and the push alias after each test, so a WeChat tap or an
        // alias assertion in a later test starts from an unset state.
        System.clearProperty("umeng.profile");
        JPushInterface.deleteAlias(null, 0);
    }

    @Test
    public void firstRunConsent() {
        SplashActivity splash = open(SplashActivity.class);
        assertEquals(View.VISIBLE, splash.findViewById(R.id.ll_xieyi).getVisibility());
        // Declining consent asks for confirmation, and confirming finishes the splash. Nothing is
        // stored, so the next launch shows the consent panel again.
        click(splash, R.id.tv_no);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("暂不同意将会退出本应用", shadowOf(ask).getMessage().toString());
        confirm(ask);
        assertTrue(splash.isFinishing());

        SplashActivity again = open(SplashActivity.class);
        assertEquals(View.VISIBLE, again.findViewById(R.id.ll_xieyi).getVisibility());
        // Accepting hides the panel and stores isFirstRun=false in the share preferences; after
        // 600 ms of idling, the splash routes to LoginActivity.
        click(again, R.id.tv_ok);
        assertEquals(View.GONE, again.findViewById(R.id.ll_xieyi).getVisibility());
        assertFalse(prefs().getBoolean("isFirstRun", true));
        idleFor(600);
        assertEquals(LoginActivity.class.getName(), waitForNext(again).getComponent().getClassName());

        // A third launch skips the panel entirely because the stored flag is now false.
        SplashActivity third = open(SplashActivity.class);
        assertEquals(View.GONE, third.findViewById(R.id.ll_xieyi).getVisibility());
        idleFor(600);
        assertEquals(LoginActivity.class.getName(), waitForNext(third).getComponent().getClassName());
    }

    @Test
    public void startUpRoutesByShopCheckAndLogin() {
        // The server's shop-check flag picks the login screen: 1 routes to Login1Activity and 0 to
        // LoginActivity. The start-up answer also fills in the service phone.
        server.setShopCheck("1");
        assertEquals(Login1Activity.class.getName(), launch().getComponent().getClassName());
        assertEquals("4008800000", UserInfo.getInstance().getKefu_mobile());
        server.setShopCheck("0");
        assertEquals(LoginActivity.class.getName(), launch().getComponent().getClassName());

        // Once logged in, a launch goes straight to the dashboard. The wait then confirms that the
        // DES key is replaced with a new value after this launch.
        logIn();
        String loginKey = UserInfo.getInstance().getdes_key();
        assertEquals(ShopCenterNewActivity.class.getName(), launch().getComponent().getClassName());
        waitFor(() -> !UserInfo.getInstance().getdes_key().equals(loginKey));
    }

    @Test
    public void logInWithPhoneAndPassword() {
        LoginActivity login = open(launch());
        // Validation runs in order: missing phone, malformed phone (10 digits here), missing
        // password, then a password the server rejects. None of these steps logs the user in.
        expectToast(login, R.id.btn_login, "请输入手机号");
        setText(login, R.id.et_phone, "1380013800");
        expectToast(login, R.id.btn_login, "请输入正确的手机号");
        setText(login, R.id.et_phone, SHOP_PHONE);
        expectToast(login, R.id.btn_login, "请输入密码");
        setText(login, R.id.et_password, "999999");
        expectToast(login, R.id.btn_login, "密码错误");
        assertFalse(UserInfo.getInstance().isLogin());

        setText(login, R.id.et_password, SHOP_PASSWORD);
        expectToast(login, R.id.btn_login, "登录成功");
        assertDashboard(login);
        // A successful login leaves an 8-character alphanumeric DES key and keeps the password in
        // memory but not among the sp_user values. The user id 1001 becomes the push alias.
        assertTrue(UserInfo.getInstance().getdes_key().matches("[A-Za-z0-9]{8}"));
        assertEquals(SHOP_PASSWORD, UserInfo.getInstance().getPwd());
        assertFalse("the password is kept in memory only",
                RuntimeEnvironment.getApplication().getSharedPreferences("sp_user", Context.MODE_PRIVATE).getAll().containsValue(SHOP_PASSWORD));
        assertEquals(SHOP_PHONE, UserInfo.getInstance().getPhone());
        assertEquals("1001", JPushInterface.getCurrentAlias());
    }

    @Test
    public void shopLogin() {
        server.setShopCheck("1");
        Login1Activity login = open(launch());
        setText(login, R.id.et_phone, "13900139000");
        setText(login, R.id.et_password, SHOP_PASSWORD);
        // With the agreement box unticked, the tap stops at the agreement toast. Once it is
        // ticked, a phone that is not a shop account is rejected with its own toast.
        expectToast(login, R.id.btn_login, "尚未接受商家协议与隐私协议");
        ((CheckBox) login.findViewById(R.id.btn_accepet)).setChecked(true);
        idleFor(1000);
        expectToast(login, R.id.btn_login, "该账号不是商家账号");
        idleFor(1000);
        setText(login, R.id.et_phone, SHOP_PHONE);
        expectToast(login, R.id.btn_login, "登录成功");
        assertDashboard(login);
    }

    @Test
    public void logInWithVerificationCode() {
        LoginActivity login = open(launch());
        // Switching to code login shows the code panel and its title. The first tap on the login
        // button, with only a phone entered, requests a code.
        click(login, R.id.btn_yzm_logor);
        assertEquals(View.VISIBLE, login.findViewById(R.id.ly_code).getVisibility());
        assertEquals("请输入手机号，验证码用于登录", text(login, R.id.tv_titlex));
        setText(login, R.id.et_phone_code, SHOP_PHONE);
        expectToast(login, R.id.btn_login, "验证码已发送");
        String code = server.lastCode(SHOP_PHONE);
        assertNotNull(code);

        // Picks a wrong code that always differs from the real one: 111111 if the real code is
        // 000000, otherwise 000000.
        setText(login, R.id.et_auth_code, code.equals("000000") ? "111111" : "000000");
        expectToast(login, R.id.btn_login, "验证码错误");
        setText(login, R.id.et_auth_code, code);
        expectToast(login, R.id.btn_login, "登录成功");
        assertDashboard(login);
        assertTrue(UserInfo.getInstance().getdes_key().matches("[A-Za-z0-9]{8}"));
    }

    @Test
    public void weChatLogin() {
        LoginActivity login = open(launch());
        // Without the agreement ticked, the WeChat button is refused; once ticked but with no
        // profile property set, authorization fails.
        expectToast(login, R.id.tv_wx_logout, "尚未接受商家协议与隐私协议");
        ((CheckBox) login.findViewById(R.id.btn_accepet)).setChecked(true);
        expectToast(login, R.id.tv_wx_logout, "授权失败");

        // an unknown WeChat account has to bind a phone first
        System.setProperty("umeng.profile", WX_PROFILE);
        click(login, R.id.tv_wx_logout);
        Intent bind = waitForNext(login);
        assertEquals(BindingPhoneActivity.class.getName(), bind.getComponent().getClassName());
        assertEquals("wx-open-1", bind.getStringExtra("openid"));
        assertEquals("wx-union-1", bind.getStringExtra("unionid"));
        assertEquals("老王", bind.getStringExtra("nickname"));
        BindingPhoneActivity binding = open(bind);
        setText(binding, R.id.et_phone, SHOP_PHONE);
        expectToast(binding, R.id.tv_get_code, "验证码已发送");
        setText(binding, R.id.et_auth_code, server.lastCode(SHOP_PHONE));
        expectToast(binding, R.id.btn_submit, "登录成功");
        assertDashboard(binding);

        // once bound, WeChat signs straight in, fetching the DES key first
        UserInfo.getInstance().logout();
        LoginActivity again = open(LoginActivity.class);
        ((CheckBox) again.findViewById(R.id.btn_accepet)).setChecked(true);
        expectToast(again, R.id.tv_wx_logout, "登录成功");
        assertTrue(UserInfo.getInstance().getdes_key().matches("[A-Za-z0-9]{8}"));
        assertDashboard(again);
    }

    @Test
    public void bindPhone() {
        LoginActivity login = open(launch());
        ((CheckBox) login.findViewById(R.id.btn_accepet)).setChecked(true);
        System.setProperty("umeng.profile", WX_PROFILE);
        click(login, R.id.tv_wx_logout);
        BindingPhoneActivity binding = open(waitForNext(login));
        assertEquals(View.VISIBLE, binding.findViewById(R.id.ly_phone_code).getVisibility());
        // The get-code button needs a phone. After sending, it stays disabled until 61 seconds of
        // idle time re-enable it with the label 重新获取.
        expectToast(binding, R.id.tv_get_code, "请输入绑定手机号");
        setText(binding, R.id.et_phone, "13700137000");
        expectToast(binding, R.id.tv_get_code, "验证码已发送");
        assertFalse(binding.findViewById(R.id.tv_get_code).isEnabled());
        idleFor(61000);
        assertTrue(binding.findViewById(R.id.tv_get_code).isEnabled());
        assertEquals("重新获取", text(binding, R.id.tv_get_code));

        String code = server.lastCode("13700137000");
        // Uses the same wrong-code choice as the code-login test, so the first submit always
        // fails.
        setText(binding, R.id.et_auth_code, code.equals("000000") ? "111111" : "000000");
        expectToast(binding, R.id.btn_submit, "验证码错误");
        idleFor(1000);
        setText(binding, R.id.et_auth_code, code);
        expectToast(binding, R.id.btn_submit, "登录成功");
        assertTrue(binding.isFinishing());
        // The bound phone becomes the account phone, and the dashboard's shop name eventually
        // contains the nickname from WX_PROFILE.
        ShopCenterNewActivity dashboard = open(waitForNext(binding));
        assertEquals("13700137000", UserInfo.getInstance().getPhone());
        waitFor(() -> text(dashboard, R.id.tv_dpmc).contains("老王的小店"));
    }

    @Test
    public void resetPassword() {
        LoginActivity login = open(launch());
        click(login, R.id.btn_forget_pwd);
        ForgotPwdActivity forgot = open(waitForNext(login));
        setText(forgot, R.id.et_phone, SHOP_PHONE);
        expectToast(forgot, R.id.btn_get_auth_code, "验证码已发送");
        assertFalse(forgot.findViewById(R.id.btn_get_auth_code).isEnabled());
        setText(forgot, R.id.et_auth_code, server.lastCode(SHOP_PHONE));
        setText(forgot, R.id.et_password, "654321");
        setText(forgot, R.id.et_password_again, "654320");
        // Mismatched passwords are rejected before submission; a matching pair resets the password
        // and closes the reset screen.
        expectToast(forgot, R.id.btn_ok, "两次输入的密码不一致");
        setText(forgot, R.id.et_password_again, "654321");
        expectToast(forgot, R.id.btn_ok, "密码已重置");
        assertTrue(forgot.isFinishing());

        // Back on the still-open login screen, the old password now fails and the new one
        // succeeds, which shows the reset reached the server.
        setText(login, R.id.et_phone, SHOP_PHONE);
        setText(login, R.id.et_password, SHOP_PASSWORD);
        expectToast(login, R.id.btn_login, "密码错误");
        setText(login, R.id.et_password, "654321");
        expectToast(login, R.id.btn_login, "登录成功");
        assertDashboard(login);
    }

    @Test
    public void logOut() {
        launch();
        SettingActivity settings = openSettings(logIn());
        // After a LoginActivity login the deregister row is hidden; deleteAccount shows it visible
        // after a Login1Activity login.
        assertEquals(View.GONE, settings.findViewById(R.id.ll_zhuxiao).getVisibility());
        click(settings, R.id.tv_logout);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确定退出？", shadowOf(ask).getMessage().toString());
        confirm(ask);
        waitForToast("退出成功");
        assertEquals(LoginActivity.class.getName(), waitForNext(settings).getComponent().getClassName());
        // Logout clears the login state, the shop id and the push alias, and a fresh launch routes
        // back to LoginActivity.
        assertFalse(UserInfo.getInstance().isLogin());
        assertEquals("", UserInfo.getInstance().getShop_id());
        assertNull(JPushInterface.getCurrentAlias());
        assertEquals(LoginActivity.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void deleteAccount() {
        server.setShopCheck("1");
        Login1Activity login = open(launch());
        ((CheckBox) login.findViewById(R.id.btn_accepet)).setChecked(true);
        setText(login, R.id.et_phone, SHOP_PHONE);
        setText(login, R.id.et_password, SHOP_PASSWORD);
        click(login, R.id.btn_login);
        SettingActivity settings = openSettings(open(waitForNext(login)));
        assertEquals(View.VISIBLE, settings.findViewById(R.id.ll_zhuxiao).getVisibility());
        click(settings, R.id.ll_zhuxiao);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确定注销账号？", shadowOf(ask).getMessage().toString());
        // Confirming deregistration logs the user out, and the server then reports the same phone
        // as unregistered when it is used to log in again.
        confirm(ask);
        waitForToast("注销成功");
        assertFalse(UserInfo.getInstance().isLogin());

        Login1Activity again = open(waitForNext(settings));
        ((CheckBox) again.findViewById(R.id.btn_accepet)).setChecked(true);
        setText(again, R.id.et_phone, SHOP_PHONE);
        setText(again, R.id.et_password, SHOP_PASSWORD);
        expectToast(again, R.id.btn_login, "该手机号未注册");
    }

    @Test
    public void versionAndAgreementPages() {
        launch();
        SettingActivity settings = openSettings(logIn());
        // The version row and the version-info button both show 1.4.0, and the check-update button
        // reports that the app is already up to date.
        assertEquals("1.4.0", text(settings, R.id.VersionName));
        expectToast(settings, R.id.tv_version_info, "1.4.0");
        expectToast(settings, R.id.tv_check_version, "已经是最新版本");

        // Each agreement row opens WebToolsActivity with a url extra. The web page titles itself
        // with the app name plus 商家协议 and loads exactly that url.
        click(settings, R.id.ll_yonghu);
        Intent page = waitForNext(settings);
        assertEquals(WebToolsActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://app.example/Api/Articleout/articleDetail.html?id=10", page.getStringExtra("url"));
        WebToolsActivity web = open(page);
        assertEquals(settings.getString(R.string.app_name) + "商家协议", web.getTitle().toString());
        assertEquals(page.getStringExtra("url"), shadowOf((android.webkit.WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
        click(settings, R.id.ll_yinsi);
        assertEquals("https://app.example/Api/Articleout/articleDetail.html?id=19", waitForNext(settings).getStringExtra("url"));
    }

    /** Opens the launcher (consent already given), lets Pubout/pubout answer and returns where it routes. */
    private Intent launch() {
        prefs().edit().putBoolean("isFirstRun", false).commit();
        UserInfo.getInstance().setandroid_app_shop_check(""); // so the wait below sees this launch's answer
        SplashActivity splash = open(SplashActivity.class);
        // Both values come from the start-up response, so this wait ends only after this launch's
        // answer has arrived.
        waitFor(() -> "1".equals(UserInfo.getInstance().getSms()) && !UserInfo.getInstance().getandroid_app_shop_check().isEmpty());
        idleFor(600);
        return waitForNext(splash);
    }

    /** Opens the dashboard's "设置" menu entry. */
    private static SettingActivity openSettings(ShopCenterNewActivity dashboard) {
        RecyclerView menu = dashboard.findViewById(R.id.list_content);
        // Measuring and laying out the list at 1080 px wide makes the RecyclerView bind its rows,
        // so a view holder exists at adapter position 5 for the 设置 entry.
        menu.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        menu.layout(0, 0, 1080, menu.getMeasuredHeight());
        menu.findViewHolderForAdapterPosition(5).itemView.performClick();
        return open(waitForNext(dashboard));
    }

    /**
     * Checks that a successful login started the dashboard, finished the screen it came from, and
     * left the test account's shop id 1002 and user id 1001.
     */
    private static void assertDashboard(Activity from) {
        Intent next = waitForNext(from);
        assertEquals(ShopCenterNewActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(from.isFinishing());
        assertTrue(UserInfo.getInstance().isLogin());
        assertEquals("1002", UserInfo.getInstance().getShop_id());
        assertEquals("1001", UserInfo.getInstance().getUserId());
    }

    private static void expectToast(Activity activity, int id, String toast) {
        // Clears the recorded toasts first, so earlier toasts cannot satisfy the wait that follows
        // the click.
        ShadowToast.reset();
        click(activity, id);
        waitForToast(toast);
    }

    private static void confirm(AlertDialog dialog) {
        // Clicks the dialog's positive button, then idles briefly so work posted by the click can
        // run.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleFor(10);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static android.content.SharedPreferences prefs() {
        // The share file holds the isFirstRun consent flag that the splash screen reads and
        // writes.
        return RuntimeEnvironment.getApplication().getSharedPreferences("share", Context.MODE_PRIVATE);
    }
}
