package com.callalia.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.callalia.smart.app.MyApp;
import com.callalia.smart.core.ui.SplashActivity;
import com.callalia.smart.core.ui.mine.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest extends TestSupport {

    @Test
    public void firstLaunchShowsAgreementAndAgreeRoutesToLogin() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApp);
        SplashActivity splash = open(SplashActivity.class);
        assertEquals(View.VISIBLE, splash.findViewById(R.id.ll_xieyi).getVisibility());

        click(splash, R.id.tv_ok);
        idleFor(600);
        Intent next = waitForNext(splash);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(splash.getSharedPreferences("share", 0).getBoolean("isFirstRun", true));
    }
}
