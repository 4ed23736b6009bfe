package com.callalia.smart;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.callalia.smart.app.MyApp;
import com.callalia.smart.core.ui.mine.LoginActivity;
import com.callalia.smart.core.ui.shopcenter.ShopCenterNewActivity;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.awt.image.BufferedImage;
import java.net.URL;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Starts the backend stand-in for each test and points the app's API setting at it. */
public abstract class TestSupport {
    public static final String SHOP_PHONE = "13800138000";
    public static final String SHOP_PASSWORD = "123456";

    protected BackendServer server;

    @Before
    public void startBackend() throws Exception {
        server = BackendServer.start(0);
        System.setProperty("callalia.api", "http://127.0.0.1:" + server.port() + "/Api/");
        // the launcher starts the SDKs (HTTP, Bugly, Umeng...) before any other screen runs
        ((MyApp) RuntimeEnvironment.getApplication()).sdk();
    }

    /** Logs the seed shop owner in through LoginActivity and returns the dashboard it opens. */
    public static ShopCenterNewActivity logIn() {
        LoginActivity login = open(LoginActivity.class);
        setText(login, R.id.et_phone, SHOP_PHONE);
        setText(login, R.id.et_password, SHOP_PASSWORD);
        click(login, R.id.btn_login);
        return open(waitForNext(login));
    }

    @After
    public void stopBackend() {
        server.stop();
        System.clearProperty("callalia.api");
    }

    /** Idles the main looper until the condition holds (calls run on Schedulers.io()). */
    public static void waitFor(BooleanSupplier done) {
        long deadline = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) fail("timed out");
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    public static void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Waits for the activity to start another one and returns that intent. */
    public static Intent waitForNext(Activity activity) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    public static void setText(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** The address Glide was last asked to show in the view (its request's model). */
    public static String glideUrl(ImageView view) {
        return String.valueOf(view.getTag(R.id.glide_custom_view_target_tag)).replaceAll(".*\\[model=([^,]*),.*", "$1");
    }

    /** What the QR code picture at this address says. */
    public static String qrText(String url) {
        try {
            BufferedImage image = ImageIO.read(new URL(url));
            int[] pixels = image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
            RGBLuminanceSource source = new RGBLuminanceSource(image.getWidth(), image.getHeight(), pixels);
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
        } catch (Exception e) {
            throw new AssertionError(url, e);
        }
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Loads more while the backend can't be reached (the API setting points at a closed port) and waits for the failure. */
    public static void failedLoadMore(SmartRefreshLayout refresh) {
        String api = System.getProperty("callalia.api");
        System.setProperty("callalia.api", "http://127.0.0.1:1/Api/");
        assertTrue(refresh.autoLoadMore());
        waitFor(() -> !refresh.isLoading());
        System.setProperty("callalia.api", api);
    }

    public static void refreshDropsShownRows(Activity screen, int listId) {
        refreshDropsShownRows(screen.getWindow().getDecorView(), listId);
    }

    /** Pulls the list down to refresh (see reloadDropsShownRows), then waits for the reply to fill it as before. */
    public static void refreshDropsShownRows(View screen, int listId) {
        RecyclerView list = screen.findViewById(listId);
        ViewParent refresh = list.getParent();
        while (!(refresh instanceof SmartRefreshLayout)) {
            refresh = refresh.getParent();
        }
        SmartRefreshLayout layout = (SmartRefreshLayout) refresh;
        int shown = list.getAdapter().getItemCount();
        reloadDropsShownRows(screen, listId, layout::autoRefresh);
        waitFor(() -> !layout.isRefreshing() && list.getAdapter().getItemCount() == shown);
    }

    /**
     * Starts a reload that empties the list, and checks that until the reply is in no row on screen
     * still stands for an item (a tap on one would read an item that is gone).
     */
    public static void reloadDropsShownRows(View screen, int listId, Runnable reload) {
        RecyclerView list = screen.findViewById(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        assertNotNull("a row is shown", list.findViewHolderForAdapterPosition(0));
        reload.run();
        assertNull("a shown row still stands for a cleared item", list.findViewHolderForAdapterPosition(0));
    }
}
