/*
 * Seeds two requests, one by user 1 and one by user 2. Two quotes go on user 1's request and one
 * on user 2's. setUp then opens the quote list from the messages tab and waits until it holds
 * exactly the two quotes on user 1's request. One test reads the rows, the read flag and the call
 * flow. The other opens a quote's detail and starts a chat with the quoter.
 */
package com.ixberio.xf.purchase;

import static org.junit.Assert.assertEquals;
import static com.ixberio.xf.purchase.Purchases.text;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import appserver.AppServer;

import com.google.gson.JsonObject;
import com.ixberio.xf.R;
import com.ixberio.xf.TestServer;
import com.ixberio.xf.activity.HomeActivity;
import com.ixberio.xf.activity.QuoteDetailActivity;
import com.ixberio.xf.activity.QuoteMsgActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The quotes on my requests (报价消息 on the messages tab) and one quote's detail. */
@RunWith(RobolectricTestRunner.class)
public class QuoteMsgActivityTest {
    private AppServer server;
    private QuoteMsgActivity quotes;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        TestServer.signIn(1);
        JsonObject mine = Purchases.post(server, 1, "求购整经机", Purchases.OPEN);
        JsonObject others = Purchases.post(server, 2, "求购二手剑杆织机", Purchases.OPEN);
        Purchases.quote(server, 2, mine, "8 万一台");
        // This quote is on another user's request, so it must not appear in user 1's list.
        Purchases.quote(server, 3, others, "不是给我的");
        // This quote by user 4 is stored last and ends up as row 0.
        Purchases.quote(server, 4, mine, "7 万一台，包安装");

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tab_msg).performClick();
        home.getSupportFragmentManager().executePendingTransactions();
        Fragment tab = home.getSupportFragmentManager().findFragmentByTag("消息");
        tab.getView().findViewById(R.id.quote_msg_layout).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        quotes = Robolectric.buildActivity(QuoteMsgActivity.class, intent).setup().get();
        list = quotes.findViewById(R.id.recyclerView);
        // Waits for position 1's view holder as well as the count, so both rows can be read.
        TestServer.await(() -> list.getAdapter().getItemCount() == 2 && list.findViewHolderForAdapterPosition(1) != null);
    }

    @Test
    public void listsTheQuotesOnMyRequestsAndCalls() throws Exception {
        // Row 0 holds user 4's quote, so the name shown is that quoter's.
        View first = Purchases.in(list, 0, R.id.linearLayout20);
        assertEquals("苏州织联纺机贸易", text(first, R.id.name));
        assertEquals("7 万一台，包安装", text(first, R.id.conten));
        assertEquals("恒丰纺织机械有限公司", text(Purchases.in(list, 1, R.id.linearLayout20), R.id.name));
        // The quote with id 1 was stored with read 0; loading the list set it to 1.
        assertEquals(1, server.store().find("offers", "id", 1).get("read").getAsInt());

        first.findViewById(R.id.phone).performClick();
        // Idling the main looper lets the call dialog show before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // dialog_btn2 confirms the call, which starts an intent with a tel: Uri for the quoter.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn2).performClick();
        assertEquals("tel:0512-65000004", shadowOf(quotes).getNextStartedActivity().getDataString());
    }

    @Test
    public void quoteDetailThenChat() throws Exception {
        // Row 1 is user 2's quote, the first one stored on the request.
        Purchases.in(list, 1, R.id.linearLayout20).performClick();
        Intent intent = shadowOf(quotes).getNextStartedActivity();
        assertEquals(QuoteDetailActivity.class.getName(), intent.getComponent().getClassName());
        QuoteDetailActivity detail = Robolectric.buildActivity(QuoteDetailActivity.class, intent).setup().get();
        View root = detail.getWindow().getDecorView();
        // The detail loads asynchronously; a non-empty name marks that it has arrived.
        TestServer.await(() -> text(root, R.id.name).length() > 0);
        assertEquals("恒丰纺织机械有限公司", text(root, R.id.name));
        assertEquals("浙江省绍兴市柯桥区纺机路88号", text(root, R.id.address));
        assertEquals("8 万一台", text(root, R.id.conten));

        detail.findViewById(R.id.msg).performClick();
        final Intent[] chat = new Intent[1];
        TestServer.await(() -> (chat[0] = shadowOf(detail).getNextStartedActivity()) != null);
        // The chat intent's targetId is the quoter's user id, 2.
        assertEquals("2", chat[0].getData().getQueryParameter("targetId"));
    }
}
