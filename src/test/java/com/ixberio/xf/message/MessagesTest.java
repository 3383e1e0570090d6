/*
 * Tests of the messages tab and the system messages page. They check the tab's unread badges and
 * that signing in connects the chat client with the user's token. Reading system messages lowers
 * the badge once the home screen comes back. Each of the tab's three entries must open its own
 * screen when signed in, and signed out they must open sign-in. A final test checks that password
 * sign-in binds a push alias. msgTab, opened and unread are the shared steps: show the tab, click
 * an entry and name the screen it started, and count unread rows in the server store.
 */
package com.ixberio.xf.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import appserver.AppServer;

import com.google.gson.JsonObject;
import com.ixberio.xf.R;
import com.ixberio.xf.TestServer;
import com.ixberio.xf.activity.AccountPasswLoginActivity;
import com.ixberio.xf.activity.ConversationListActivity;
import com.ixberio.xf.activity.HomeActivity;
import com.ixberio.xf.activity.PhoneLoginActivity;
import com.ixberio.xf.activity.QuoteMsgActivity;
import com.ixberio.xf.activity.XTmsgActivity;
import com.ixberio.xf.myUtil.Utils;
import com.umeng.message.PushAgent;

import io.rong.imlib.RongIMClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The messages tab (unread counts, its three entries) and the system messages it opens. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
    /**
     * Kept so tests can add rows to the server store and read them back.
     */
    private AppServer server;

    @Before
    public void setUp() {
        server = TestServer.start();
    }

    /**
     * executePendingTransactions makes the tab switch take effect at once, so the tab's views can
     * be found right after the click.
     */
    private static HomeActivity msgTab(ActivityController<HomeActivity> controller) {
        HomeActivity home = controller.setup().get();
        home.findViewById(R.id.tab_msg).performClick();
        home.getSupportFragmentManager().executePendingTransactions();
        return home;
    }

    /**
     * Idling the main looper lets work the click posted run before the started intent is read; if
     * nothing was started, getComponent fails on null.
     */
    private static String opened(HomeActivity home, int entry) {
        home.findViewById(entry).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(home).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Counts the user's system messages whose read flag is 0; any other value counts as read.
     */
    private int unread(int userId) {
        int count = 0;
        for (JsonObject row : server.store().where("systemMessages", "user_id", userId)) {
            count += row.get("read").getAsInt() == 0 ? 1 : 0;
        }
        return count;
    }

    @Test
    public void tabShowsUnreadAndReadingLowersIt() throws Exception {
        TestServer.signIn(1);
        // 用户 1 的求购收到李师傅（用户 3）一条未读报价
        JsonObject purchase = new JsonObject();
        // nextId gives a fresh purchase id, and the offer below points at it through purchase_id.
        purchase.addProperty("id", server.store().nextId("purchases"));
        purchase.addProperty("user_id", 1);
        server.store().table("purchases").add(purchase);
        JsonObject offer = new JsonObject();
        offer.addProperty("id", server.store().nextId("offers"));
        offer.add("purchase_id", purchase.get("id"));
        offer.addProperty("user_id", 3);
        // read 0 marks the offer unread, which is the single count expected on the quote badge.
        offer.addProperty("read", 0);
        server.store().table("offers").add(offer);
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class);
        final HomeActivity home = msgTab(controller);
        final TextView xtNum = home.findViewById(R.id.xt_msg_num);
        TestServer.await(() -> xtNum.getVisibility() == View.VISIBLE);
        assertEquals("20", xtNum.getText().toString());
        assertEquals("1", ((TextView) home.findViewById(R.id.quote_msg_num)).getText().toString());
        // 登录后以自己的 id 取聊天 token 并连接
        TestServer.await(() -> RongIMClient.getInstance().getToken() != null);
        assertEquals(server.store().find("users", "id", 1).get("rongToken").getAsString(), RongIMClient.getInstance().getToken());

        assertEquals(XTmsgActivity.class.getName(), opened(home, R.id.xt_msg_layout));
        // Home is paused and stopped before the messages page opens, so restart().resume() below
        // replays its return to the front.
        controller.pause().stop();
        XTmsgActivity xt = Robolectric.buildActivity(XTmsgActivity.class).setup().get();
        final RecyclerView list = xt.findViewById(R.id.msg_recyclerView);
        TestServer.await(() -> list.getAdapter().getItemCount() == 20);
        // After the first page of 20 is loaded, 3 of user 1's system messages are still unread.
        assertEquals(3, unread(1));
        xt.finish();
        // Coming back to the front must refresh the badge, which then shows the 3 left unread.
        controller.restart().resume();
        TestServer.await(() -> "3".equals(xtNum.getText().toString()));

        assertEquals(QuoteMsgActivity.class.getName(), opened(home, R.id.quote_msg_layout));
        assertEquals(ConversationListActivity.class.getName(), opened(home, R.id.conversation_layout));
    }

    @Test
    public void systemMessagesPage() throws Exception {
        TestServer.signIn(1);
        XTmsgActivity xt = Robolectric.buildActivity(XTmsgActivity.class).setup().get();
        final RecyclerView list = xt.findViewById(R.id.msg_recyclerView);
        TestServer.await(() -> list.getAdapter().getItemCount() == 20);
        assertEquals(View.GONE, xt.findViewById(R.id.no_dateTvs).getVisibility());
        // 新的在前
        TextView first = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.contentTv);
        // The list is newest first, so position 0 holds message 23.
        assertEquals(server.store().find("systemMessages", "id", 23).get("content").getAsString(), first.getText().toString());
        ScrollView scroll = xt.findViewById(R.id.scale_scroll_wheel);
        // Scrolling far past the end asks for the next page; the list grows to 23 and no system
        // message of user 1 stays unread.
        scroll.scrollTo(0, 100000);
        TestServer.await(() -> list.getAdapter().getItemCount() == 23);
        assertEquals(0, unread(1));
    }

    @Test
    public void signedOutEntriesGoToSignIn() throws Exception {
        HomeActivity home = msgTab(Robolectric.buildActivity(HomeActivity.class));
        // Lets posted work run so the hidden badge is checked only after the tab has settled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, home.findViewById(R.id.xt_msg_num).getVisibility());
        assertEquals(PhoneLoginActivity.class.getName(), opened(home, R.id.xt_msg_layout));
        assertEquals(PhoneLoginActivity.class.getName(), opened(home, R.id.conversation_layout));
    }

    @Test
    public void signInBindsPushAlias() throws Exception {
        AccountPasswLoginActivity login = Robolectric.buildActivity(AccountPasswLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.phone_edit)).setText("13800000004");
        ((EditText) login.findViewById(R.id.passwEdit)).setText("123456");
        login.findViewById(R.id.login_bt).performClick();
        // The alias must become the MD5 of the account's token, with the alias type checked below.
        final PushAgent push = PushAgent.getInstance(login);
        final String md5 = Utils.StrToMD5("token-agent-4");
        TestServer.await(() -> md5.equals(push.getAlias()));
        assertEquals("XIAOFENG", push.getAliasType());
    }
}
