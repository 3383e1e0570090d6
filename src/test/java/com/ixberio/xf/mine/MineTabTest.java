/*
 * Tests of the mine tab's profile header, role and VIP display, and order badges for signed-in
 * users. They also check that every entry opens its screen when signed in and the sign-in screen
 * when signed out, and that customer service opens a chat. Tests change rows in the server store
 * before signing in, so the tab reads those values on load. ENTRIES drives both entry loops. Each
 * click is followed by started(), which takes the started intent off the queue, so a click that
 * opens nothing fails on the next check.
 */
package com.ixberio.xf.mine;

import static com.ixberio.xf.mine.Mine.click;
import static com.ixberio.xf.mine.Mine.json;
import static com.ixberio.xf.mine.Mine.started;
import static com.ixberio.xf.mine.Mine.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import appserver.AppServer;

import com.ixberio.xf.R;
import com.ixberio.xf.TestServer;
import com.ixberio.xf.activity.AddresslistActivity;
import com.ixberio.xf.activity.ConversationActivity;
import com.ixberio.xf.activity.HomeActivity;
import com.ixberio.xf.activity.HomeShareActivity;
import com.ixberio.xf.activity.InvitePublishActivity;
import com.ixberio.xf.activity.MechanicInfoActivity;
import com.ixberio.xf.activity.MyCollectionActivity;
import com.ixberio.xf.activity.MyCommentListActivity;
import com.ixberio.xf.activity.MyOrderActivity;
import com.ixberio.xf.activity.MyPurchaseActivity;
import com.ixberio.xf.activity.MyjoinListActivity;
import com.ixberio.xf.activity.OrderManageActivity;
import com.ixberio.xf.activity.PhoneLoginActivity;
import com.ixberio.xf.activity.PublishGoodsActivity;
import com.ixberio.xf.activity.PublishStatusActivity;
import com.ixberio.xf.activity.RefundOrderListActivity;
import com.ixberio.xf.activity.SettingActivity;
import com.ixberio.xf.activity.StoreHomeActivity;
import com.ixberio.xf.activity.TurnVipActivity;
import com.ixberio.xf.activity.UserinfoActivity;
import com.ixberio.xf.activity.WalletActivity;
import com.ixberio.xf.base.UserSp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MineTabTest {
    /** Each entry of the tab and the screen it opens. */
    private static final Object[][] ENTRIES = {
            {R.id.userinfo_layout, UserinfoActivity.class}, {R.id.publish_dt, PublishStatusActivity.class},
            {R.id.share_bt, HomeShareActivity.class}, {R.id.publish_zp, InvitePublishActivity.class},
            {R.id.turn_vipBt, TurnVipActivity.class}, {R.id.my_collection, MyCollectionActivity.class},
            {R.id.user_address_Bt, AddresslistActivity.class}, {R.id.order_manage_bt, OrderManageActivity.class},
            {R.id.procurement_bt, MyPurchaseActivity.class}, {R.id.maintenance_bt, MechanicInfoActivity.class},
            {R.id.push_goods_bt, PublishGoodsActivity.class}, {R.id.my_store, StoreHomeActivity.class},
            {R.id.my_wallet, WalletActivity.class}, {R.id.my_commen, MyCommentListActivity.class},
            {R.id.my_exhibition, MyjoinListActivity.class}, {R.id.my_order_layout, MyOrderActivity.class},
            {R.id.await_payTv, MyOrderActivity.class}, {R.id.await_fhTv, MyOrderActivity.class},
            {R.id.await_shTv, MyOrderActivity.class}, {R.id.await_pjTv, MyOrderActivity.class},
            {R.id.await_tkTv, RefundOrderListActivity.class}};

    /**
     * Kept so tests can add orders and change user rows before signing in.
     */
    private AppServer server;

    @Before
    public void setUp() {
        server = TestServer.start();
    }

    /**
     * Adds an order for store 4 with the given owner and status; the status is what sorts it into
     * the badges.
     */
    private void order(int id, int userId, int status) {
        server.store().table("orders").add(json("{id:" + id + ",user_id:" + userId + ",store_id:4,order_type:1,order_status:" + status + "}"));
    }

    @Test
    public void profileRoleVipAndOrderBadges() throws Exception {
        // User 2 has two orders with status 1, one with 3 and one with 5; order 905 belongs to
        // user 1 and must not count.
        order(901, 2, 1);
        order(902, 2, 1);
        order(903, 2, 3);
        order(904, 2, 5);
        order(905, 1, 2);
        // the test makes the user VIP: no payment of the stand-ins does
        server.store().find("users", "id", 2).addProperty("vipStatus", 1);
        server.store().find("users", "id", 2).addProperty("vipEndTime", "2099-12-31");
        TestServer.signIn(2);
        View tab = Mine.view(Mine.tab());
        // Settings becomes enabled once the profile has loaded, so it is waited on before the
        // texts are read.
        TestServer.await(() -> tab.findViewById(R.id.setting_imag).isEnabled());
        assertEquals("纺机厂家", text(tab, R.id.nikeName_tv));
        assertEquals("厂家", text(tab, R.id.nike_type));
        assertEquals("修改身份", text(tab, R.id.enter_bt));
        assertEquals("到期时间：2099-12-31", text(tab, R.id.vip_time));
        assertEquals(View.VISIBLE, tab.findViewById(R.id.my_wallet).getVisibility());
        // The local user store must match the profile: VIP on, and an empty pay password since
        // none was set.
        assertTrue(UserSp.getInstance().GET_VIP_STATUS());
        assertEquals("", UserSp.getInstance().getPay_password());
        // The two status-1 orders give "2"; status 2 shows no badge for user 2, since order 905 is
        // another user's.
        TestServer.await(() -> text(tab, R.id.dfk_read).equals("2"));
        assertEquals(View.GONE, tab.findViewById(R.id.dfh_read).getVisibility());
        // The single status-3 order gives "1", and the status-5 order leaves the last badge
        // hidden.
        assertEquals("1", text(tab, R.id.dsh_read));
        assertEquals(View.GONE, tab.findViewById(R.id.dpj_read).getVisibility());
    }

    @Test
    public void ordinaryUserSeesNoManagementAndNoVip() throws Exception {
        // Setting a pay password before sign-in is what makes the local pay password non-empty
        // below.
        server.store().find("users", "id", 1).addProperty("payPassword", "135790");
        TestServer.signIn(1);
        View tab = Mine.view(Mine.tab());
        TestServer.await(() -> text(tab, R.id.nike_type).equals("普通用户"));
        assertEquals("申请入驻", text(tab, R.id.enter_bt));
        // An ordinary user's management section, wallet and VIP date are hidden.
        assertEquals(View.GONE, tab.findViewById(R.id.my_guanli_layout).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.my_wallet).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.vip_time).getVisibility());
        assertFalse(UserSp.getInstance().GET_VIP_STATUS());
        assertFalse(UserSp.getInstance().getPay_password().isEmpty());
    }

    @Test
    public void everyEntryOpensItsScreen() throws Exception {
        TestServer.signIn(3);
        HomeActivity home = Mine.tab();
        View tab = Mine.view(home);
        // The maintenance entry becomes visible only after user 3's profile loads, so the loop
        // waits for it before clicking entries.
        TestServer.await(() -> tab.findViewById(R.id.maintenance_bt).getVisibility() == View.VISIBLE);
        for (Object[] entry : ENTRIES) {
            click(tab.findViewById((Integer) entry[0]));
            // Each started() call asserts and consumes the intent, so every click is checked on
            // its own.
            started(home, (Class<?>) entry[1]);
        }
        click(tab.findViewById(R.id.setting_imag));
        started(home, SettingActivity.class);
    }

    @Test
    public void signedOutEntriesOpenSignIn() {
        HomeActivity home = Mine.tab();
        View tab = Mine.view(home);
        assertEquals("请登录", text(tab, R.id.nikeName_tv));
        // Signed out, settings is disabled, which is why it is left out of the loop.
        assertFalse(tab.findViewById(R.id.setting_imag).isEnabled());
        for (Object[] entry : ENTRIES) {
            click(tab.findViewById((Integer) entry[0]));
            started(home, PhoneLoginActivity.class);
        }
        // Customer service and the role button are not in ENTRIES but also need sign-in.
        for (int id : new int[]{R.id.service_ty, R.id.enter_bt}) {
            click(tab.findViewById(id));
            started(home, PhoneLoginActivity.class);
        }
    }

    @Test
    public void chatWithCustomerService() throws Exception {
        TestServer.signIn(1);
        HomeActivity home = Mine.tab();
        click(Mine.view(home).findViewById(R.id.service_ty));
        // The chat starts after some later step, so the test waits with peek, which leaves the
        // intent on the queue.
        TestServer.await(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent chat = shadowOf(home).getNextStartedActivity();
        // The customer-service chat is addressed through the targetId query parameter of the
        // intent's data URI.
        assertEquals("10000", chat.getData().getQueryParameter("targetId"));
        ConversationActivity conversation = Robolectric.buildActivity(ConversationActivity.class, chat).setup().get();
        assertEquals("平台客服", text(conversation, R.id.title_name_tv));
    }
}
