/*
 * Shows user 2's request to user 1 and exercises each action on it. The request is opened from an
 * intent that carries only its purchaseId, and each test waits until the poster's nickname has
 * loaded. The actions are the shown fields, storing a favourite, dialing, chatting and quoting. A
 * quote is accepted only while the request's end date lies ahead: on a closed request the quote
 * button starts nothing. If the request closes after the quote form has opened, the server refuses
 * the quote.
 */
package com.ixberio.xf.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import appserver.AppServer;

import com.google.gson.JsonObject;
import com.ixberio.xf.R;
import com.ixberio.xf.TestServer;
import com.ixberio.xf.activity.FillQuotedateActivity;
import com.ixberio.xf.activity.RequestPayDetileActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Someone else's purchase request, as the purchase tab opens it, and quoting on it. */
@RunWith(RobolectricTestRunner.class)
public class RequestPayDetileActivityTest {
    private AppServer server;

    @Before
    public void setUp() {
        server = TestServer.start();
        TestServer.signIn(1);
    }

    /**
     * Builds the activity directly with the purchaseId extra, the key the purchase tab also uses.
     * It returns only once the nickname field is filled, which marks the request as loaded.
     */
    private RequestPayDetileActivity open(JsonObject purchase) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RequestPayDetileActivity.class)
                .putExtra("purchaseId", purchase.get("id").getAsInt());
        RequestPayDetileActivity detail = Robolectric.buildActivity(RequestPayDetileActivity.class, intent).setup().get();
        TestServer.await(() -> text(detail, R.id.nickname).length() > 0);
        return detail;
    }

    /**
     * Reads a TextView's text starting from the activity, whereas Purchases.text starts from a
     * view.
     */
    private static String text(RequestPayDetileActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheRequestAndItsContacts() throws Exception {
        RequestPayDetileActivity detail = open(Purchases.post(server, 2, "求购二手剑杆织机", Purchases.OPEN));
        assertEquals("纺机厂家", text(detail, R.id.nickname));
        assertEquals("厂家", text(detail, R.id.purchaseUserLabel));
        // The amount 5 set by Purchases.post appears after the 求购数量： prefix.
        assertEquals("求购数量：5", text(detail, R.id.purchaseAmount));
        assertEquals("要九成新的", text(detail, R.id.introduce));
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.maxRecyclerview)).getAdapter().getItemCount());
        // For an open request some end-time text is shown; its exact form is not asserted.
        assertTrue(text(detail, R.id.quote_time).length() > 0);

        detail.findViewById(R.id.title_fun_tv).performClick();
        // Favouriting is asynchronous; the wait ends once one collection row points at target 1.
        TestServer.await(() -> server.store().where("collections", "target_id", 1).size() == 1);
        detail.findViewById(R.id.phone_bt).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn2).performClick();
        // The dial Uri carries the poster's phone, "1390000000" plus user id 2.
        assertEquals("tel:13900000002", shadowOf(detail).getNextStartedActivity().getDataString());
    }

    @Test
    public void chatOpensTheConversation() throws Exception {
        RequestPayDetileActivity detail = open(Purchases.post(server, 2, "求购二手剑杆织机", Purchases.OPEN));
        detail.findViewById(R.id.im_bt).performClick();
        final Intent[] chat = new Intent[1];
        TestServer.await(() -> (chat[0] = shadowOf(detail).getNextStartedActivity()) != null);
        // The conversation is addressed by the poster's user id.
        assertEquals("2", chat[0].getData().getQueryParameter("targetId"));
    }

    @Test
    public void quoteWhileOpen() throws Exception {
        JsonObject purchase = Purchases.post(server, 2, "求购二手剑杆织机", Purchases.OPEN);
        RequestPayDetileActivity detail = open(purchase);
        detail.findViewById(R.id.quote_layout).performClick();
        Intent intent = shadowOf(detail).getNextStartedActivity();
        // The quote button on an open request starts FillQuotedateActivity, whose form is then
        // built from that intent.
        assertEquals(FillQuotedateActivity.class.getName(), intent.getComponent().getClassName());
        FillQuotedateActivity form = Robolectric.buildActivity(FillQuotedateActivity.class, intent).setup().get();
        ((EditText) form.findViewById(R.id.content_edit)).setText("九成新，8 万一台");
        // The counter shows the characters typed out of a limit of 1000. 九成新，8 万一台 has nine
        // characters, counting the comma, the digit and the space, so it reads 9/1000.
        assertEquals("9/1000", ((TextView) form.findViewById(R.id.num_tv)).getText().toString());
        form.findViewById(R.id.hand_in).performClick();
        TestServer.await(form::isFinishing);
        assertEquals("报价成功", TestServer.toast());
        // The store held no offers before, so the first row is this quote, tied to the request and
        // to user 1.
        JsonObject offer = server.store().table("offers").get(0);
        assertEquals(purchase.get("id").getAsInt(), offer.get("purchase_id").getAsInt());
        assertEquals(1, offer.get("user_id").getAsInt());
        assertEquals("九成新，8 万一台", offer.get("content").getAsString());
    }

    @Test
    public void closedRequestTakesNoQuote() throws Exception {
        RequestPayDetileActivity detail = open(Purchases.post(server, 2, "求购整经机", Purchases.CLOSED));
        // A request whose end date has passed shows 已过期 in place of a time.
        assertEquals("已过期", text(detail, R.id.quote_time));
        detail.findViewById(R.id.quote_layout).performClick();
        // On a closed request the quote button starts no activity at all.
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void quoteRefusedOnceTheRequestHasEnded() throws Exception {
        JsonObject purchase = Purchases.post(server, 2, "求购整经机", Purchases.OPEN);
        RequestPayDetileActivity detail = open(purchase);
        detail.findViewById(R.id.quote_layout).performClick();
        Intent intent = shadowOf(detail).getNextStartedActivity();
        FillQuotedateActivity form = Robolectric.buildActivity(FillQuotedateActivity.class, intent).setup().get();
        // the request ends while the quote is being written
        purchase.addProperty("finishTime", Purchases.CLOSED);
        ((EditText) form.findViewById(R.id.content_edit)).setText("8 万一台");
        // Purchases.post returned the very object it added to the purchases table, so setting
        // finishTime above changed the stored request that the server checks on submit.
        form.findViewById(R.id.hand_in).performClick();
        // The refusal comes back asynchronously, so the wait is on the toast text itself.
        TestServer.await(() -> "该求购已结束".equals(TestServer.toast()));
        // The form stays open and no offer row is written.
        assertTrue(!form.isFinishing());
        assertTrue(server.store().table("offers").isEmpty());
    }
}
