/*
 * Follows the VIP purchase flow against the test server with user 1 signed in. The title button
 * opens a terms page, which must load the server's vip_content into its WebView. The package list
 * must fill with three entries, and submitting with none chosen is refused. Choosing the second
 * package and submitting ends with a failure toast in this environment: the screen stays open, an
 * order row with vip_id 2, pay_type 2 and pay_status 1 is written, and the user's vipStatus stays
 * 0.
 */
package com.ixberio.xf.mine;

import static com.ixberio.xf.TestServer.row;
import static com.ixberio.xf.TestServer.toast;
import static com.ixberio.xf.mine.Mine.click;
import static com.ixberio.xf.mine.Mine.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import appserver.AppServer;

import com.google.gson.JsonObject;
import com.ixberio.xf.R;
import com.ixberio.xf.TestServer;
import com.ixberio.xf.activity.HomeActivity;
import com.ixberio.xf.activity.PactActivity;
import com.ixberio.xf.activity.TurnVipActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VipTest {
    private AppServer server;

    @Before
    public void setUp() {
        server = TestServer.start();
        TestServer.signIn(1);
    }

    @Test
    public void payingThroughAlipayLeavesTheUserWithoutVip() throws Exception {
        HomeActivity home = Mine.tab();
        click(Mine.view(home).findViewById(R.id.turn_vipBt));
        TurnVipActivity vip = Mine.next(home, TurnVipActivity.class);
        click(vip.findViewById(R.id.title_fun_tv));
        PactActivity terms = Mine.next(vip, PactActivity.class);
        assertEquals("VIP说明", text(terms, R.id.title_name_tv));
        String content = server.store().find("settings", "key", "vip_content").get("value").getAsString();
        WebView page = terms.findViewById(R.id.webView);
        // The page content is fetched first and then loaded as data, so the WebView shadow is
        // polled for its last load.
        TestServer.await(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertEquals(content, shadowOf(page).getLastLoadDataWithBaseURL().data);

        RecyclerView packages = vip.findViewById(R.id.recyclerView);
        // The packages come from the server; the submit check runs only once all three rows are
        // bound.
        TestServer.await(() -> packages.getAdapter().getItemCount() == 3);
        click(vip.findViewById(R.id.put_in));
        assertEquals("请选择开通类型", toast());
        // Row 1 is the second package; its id, 2, shows up as vip_id in the order.
        View quarter = row(packages, 1);
        assertEquals("季度VIP", text(quarter, R.id.vip_name_tv));
        assertEquals("¥80", text(quarter, R.id.vip_price_tv));
        // Tapping a row selects that package for the submission.
        click(quarter);
        click(vip.findViewById(R.id.put_in));
        TestServer.await(() -> "支付失败".equals(toast()));
        assertFalse(vip.isFinishing());
        JsonObject order = server.store().table("vipOrders").get(0);
        assertEquals(2, order.get("vip_id").getAsInt());
        assertEquals(2, order.get("pay_type").getAsInt());
        assertEquals(1, order.get("pay_status").getAsInt());
        // An order exists but the failed payment did not upgrade the user.
        assertEquals(0, server.store().find("users", "id", 1).get("vipStatus").getAsInt());
    }
}
