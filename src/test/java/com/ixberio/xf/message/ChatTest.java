/*
 * Tests of chats with other users: the conversation list and the goods page's contact button. The
 * conversation list names its peers from their server records and reports peers that no longer
 * exist. Both tests check that the chat screen is titled with the peer's name. chatOpened builds
 * the chat screen from whatever intent was started, after checking that the intent resolves to
 * ConversationActivity. indexOf finds a peer's row by its name.
 */
package com.ixberio.xf.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import appserver.AppServer;

import com.ixberio.xf.R;
import com.ixberio.xf.TestServer;
import com.ixberio.xf.activity.ConversationActivity;
import com.ixberio.xf.activity.ConversationListActivity;
import com.ixberio.xf.activity.GoodsDetailActivity;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Conversations (peers' names and avatars from rongYunRegister) and the private chat they open. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    /**
     * The server started for the test, kept so assertions can read the same store rows the app was
     * served.
     */
    private AppServer server;

    @Before
    public void setUp() {
        server = TestServer.start();
    }

    /**
     * Compares the name against each adapter item with equals, so items must be the names
     * themselves; returns -1 when no row matches.
     */
    private static int indexOf(ListAdapter adapter, String name) {
        for (int i = 0; i < adapter.getCount(); i++) {
            if (name.equals(adapter.getItem(i))) {
                return i;
            }
        }
        return -1;
    }

    /** Opens the chat screen the way the chat service does, from the intent a screen just started. */
    static ConversationActivity chatOpened(Intent intent) {
        // The started intent need not name its class, so the package manager's resolution is
        // checked before the screen is built from it.
        assertEquals(ConversationActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        return Robolectric.buildActivity(ConversationActivity.class, intent).setup().get();
    }

    @Test
    public void conversationListRefreshesPeers() throws Exception {
        TestServer.signIn(1);
        // 之前聊过的会话：用户 2，及一个已不存在的用户
        RongIMClient.getInstance().addConversation("99");
        RongIMClient.getInstance().addConversation("2");
        ConversationListActivity activity = Robolectric.buildActivity(ConversationListActivity.class).setup().get();
        final ListView list = (ListView) activity.getSupportFragmentManager().findFragmentById(R.id.conversationlist).getView();
        // Peer names fill in after a server reply, so the test waits for the row named after user
        // 2 instead of asserting at once.
        TestServer.await(() -> indexOf(list.getAdapter(), "纺机厂家") >= 0);
        // The portrait the chat client holds for user 2 must be the avatar stored for that user.
        assertEquals(server.store().find("users", "id", 2).get("avatarUrl").getAsString(),
                RongIM.getInstance().getUserInfo("2").getPortraitUri().toString());
        TestServer.await(() -> "用户不存在".equals(TestServer.toast()));

        // The row is clicked by the position indexOf finds; no row view is needed for the click.
        list.performItemClick(null, indexOf(list.getAdapter(), "纺机厂家"), 0);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(intent);
        ConversationActivity chat = chatOpened(intent);
        assertEquals("纺机厂家", ((TextView) chat.findViewById(R.id.title_name_tv)).getText().toString());
    }

    @Test
    public void goodsPageOpensChatWithSeller() throws Exception {
        TestServer.signIn(1);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class).putExtra("id", 1);
        final GoodsDetailActivity goods = Robolectric.buildActivity(GoodsDetailActivity.class, open).setup().get();
        final TextView name = goods.findViewById(R.id.nameTv);
        // The goods name arrives from the server, and the contact button is only clicked once it
        // has loaded.
        TestServer.await(() -> name.getText().length() > 0);
        goods.findViewById(R.id.service_Tv).performClick();
        // Peeking does not consume the intent, so it is still there for getNextStartedActivity
        // below.
        TestServer.await(() -> shadowOf(goods).peekNextStartedActivity() != null);
        ConversationActivity chat = chatOpened(shadowOf(goods).getNextStartedActivity());
        // 商品 1 属店铺（用户）2
        assertEquals("纺机厂家", ((TextView) chat.findViewById(R.id.title_name_tv)).getText().toString());
        // The chat target travels as the targetId query parameter of the intent's data URI; goods
        // 1 belongs to user 2.
        assertEquals("2", chat.getIntent().getData().getQueryParameter("targetId"));
    }
}
