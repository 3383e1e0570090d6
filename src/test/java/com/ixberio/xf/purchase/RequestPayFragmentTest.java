/*
 * Seeds one open request by user 2 and then one by user 1, signs in user 1 and opens the home
 * screen's purchase tab. setUp waits until both rows are laid out. The tests read the list rows
 * and follow the actions on them: opening a detail, storing a favourite, starting a chat, dialing
 * and a name search. Opening a detail leads to different screens with different extras for one's
 * own request and for others'. The search result lands back in this tab's list.
 */
package com.ixberio.xf.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import appserver.AppServer;

import com.google.gson.JsonObject;
import com.ixberio.xf.R;
import com.ixberio.xf.TestServer;
import com.ixberio.xf.activity.HomeActivity;
import com.ixberio.xf.activity.HomeSearchActivity;
import com.ixberio.xf.activity.PurchaseDetiailActivity;
import com.ixberio.xf.activity.RequestPayDetileActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The purchase tab (求购) of the home screen. */
@RunWith(RobolectricTestRunner.class)
public class RequestPayFragmentTest {
    private AppServer server;
    private JsonObject others;
    private JsonObject mine;
    private HomeActivity home;
    private View tab;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        TestServer.signIn(1);
        others = Purchases.post(server, 2, "求购二手剑杆织机", Purchases.OPEN);
        mine = Purchases.post(server, 1, "求购整经机", Purchases.OPEN);
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tab_purchase).performClick();
        home.getSupportFragmentManager().executePendingTransactions();
        tab = home.getSupportFragmentManager().findFragmentByTag("求购").getView();
        list = tab.findViewById(R.id.recyclerView);
        // The adapter is checked for null before its count, since it may not be set until the
        // first load.
        TestServer.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2
                && list.findViewHolderForAdapterPosition(1) != null);
    }

    /**
     * Takes the next activity started from the home screen. Each call consumes one, and the result
     * is null once none is left.
     */
    private Intent next() {
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void listsNewestFirstAndOpensOwnOrOthers() {
        // Row 0 is user 1's request, which was stored second; the view with id imag holds the
        // title text.
        assertEquals("求购整经机", ((TextView) Purchases.in(list, 0, R.id.imag)).getText().toString());
        // The chat icon is hidden on one's own request, while user 2's row shows the call icon.
        assertEquals(View.GONE, Purchases.in(list, 0, R.id.xiaoxi_imag).getVisibility());
        // Another user's row shows the poster's nickname and type, and tab2 holds the second
        // stored label, 急购.
        assertEquals("纺机厂家", ((TextView) Purchases.in(list, 1, R.id.name)).getText().toString());
        assertEquals("厂家", ((TextView) Purchases.in(list, 1, R.id.name_type)).getText().toString());
        assertEquals("急购", ((TextView) Purchases.in(list, 1, R.id.tab2)).getText().toString());
        assertEquals(View.VISIBLE, Purchases.in(list, 1, R.id.dianhua_iamg).getVisibility());

        Purchases.in(list, 0, R.id.linearLayout21).performClick();
        Intent own = next();
        // One's own request opens PurchaseDetiailActivity with its id under "id".
        assertEquals(PurchaseDetiailActivity.class.getName(), own.getComponent().getClassName());
        assertEquals(mine.get("id").getAsInt(), own.getIntExtra("id", -1));
        Purchases.in(list, 1, R.id.linearLayout21).performClick();
        Intent detail = next();
        // Another user's request opens RequestPayDetileActivity with its id under "purchaseId".
        assertEquals(RequestPayDetileActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(others.get("id").getAsInt(), detail.getIntExtra("purchaseId", -1));
    }

    @Test
    public void favouriteIsStored() throws Exception {
        Purchases.in(list, 1, R.id.shoucang_imag).performClick();
        // The favourite row is found by type purchase, and it ties user 1 to user 2's request.
        TestServer.await(() -> server.store().where("collections", "type", "purchase").size() == 1);
        JsonObject row = server.store().where("collections", "type", "purchase").get(0);
        assertEquals(1, row.get("user_id").getAsInt());
        assertEquals(others.get("id").getAsInt(), row.get("target_id").getAsInt());
    }

    @Test
    public void chatOpensTheConversation() throws Exception {
        Purchases.in(list, 1, R.id.xiaoxi_imag).performClick();
        final Intent[] chat = new Intent[1];
        TestServer.await(() -> (chat[0] = next()) != null);
        assertEquals("2", chat[0].getData().getQueryParameter("targetId"));
        // The chat Uri carries the poster's user id as targetId and the nickname as title.
        assertEquals("纺机厂家", chat[0].getData().getQueryParameter("title"));
    }

    @Test
    public void callDialsThePoster() {
        Purchases.in(list, 1, R.id.dianhua_iamg).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn2).performClick();
        Intent dial = next();
        // The confirmed call starts ACTION_DIAL with user 2's number, "1390000000" plus 2.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000002", dial.getDataString());
    }

    @Test
    public void searchByName() throws Exception {
        tab.findViewById(R.id.title_fun_tv).performClick();
        Intent intent = next();
        assertEquals(HomeSearchActivity.class.getName(), intent.getComponent().getClassName());
        // The search screen is started with type 400.
        assertEquals(400, intent.getIntExtra("type", 0));
        HomeSearchActivity search = Robolectric.buildActivity(HomeSearchActivity.class, intent).setup().get();
        ((EditText) search.findViewById(R.id.edit)).setText("整经");
        search.findViewById(R.id.search_bt).performClick();
        // The search screen closes at once. The purchase tab's list then holds only the request
        // whose name contains 整经.
        assertTrue(search.isFinishing());
        TestServer.await(() -> list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null);
        assertEquals("求购整经机", ((TextView) Purchases.in(list, 0, R.id.imag)).getText().toString());
    }
}
