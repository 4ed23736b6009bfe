package com.callalia.smart;

import static org.junit.Assert.assertEquals;

import com.callalia.smart.core.bean.UserInfo;
import com.callalia.smart.core.ui.shopcenter.ShopCenterNewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginSmokeTest extends TestSupport {
    @Test
    public void logsInAndOpensDashboard() {
        ShopCenterNewActivity dashboard = logIn();
        assertEquals("1002", UserInfo.getInstance().getShop_id());
        waitFor(() -> ((android.widget.TextView) dashboard.findViewById(R.id.tv_dpmc)).getText().toString().contains("掌柜小店"));
    }
}
