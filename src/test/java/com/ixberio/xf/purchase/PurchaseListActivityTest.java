/*
 * Seeds three requests and one quote, then opens the request list from the publish form's title
 * bar. Two requests belong to user 1, one open and one past its end date, and the third belongs to
 * user 2. The quote is on user 1's open request. The test checks that only user 1's two requests
 * are listed and opens the open one's detail. It then deletes that request through the confirm
 * dialog and checks what is left in the store.
 */
package com.ixberio.xf.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static com.ixberio.xf.purchase.Purchases.text;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import appserver.AppServer;

import com.google.gson.JsonObject;
import com.ixberio.xf.R;
import com.ixberio.xf.TestServer;
import com.ixberio.xf.activity.MyPurchaseActivity;
import com.ixberio.xf.activity.PurchaseDetiailActivity;
import com.ixberio.xf.activity.PurchaseListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** My purchase requests (求购记录, from the publish form's title bar): one request's detail and deleting it. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseListActivityTest {
    private AppServer server;

    @Before
    public void setUp() {
        server = TestServer.start();
        TestServer.signIn(1);
    }

    @Test
    public void listsMineThenShowsAndDeletesOne() throws Exception {
        // Only this request has a quote, so the later delete also shows what happens to the quotes
        // on a request.
        JsonObject mine = Purchases.post(server, 1, "求购整经机", Purchases.OPEN);
        Purchases.post(server, 2, "求购二手剑杆织机", Purchases.OPEN);
        Purchases.post(server, 1, "求购倍捻机", Purchases.CLOSED);
        Purchases.quote(server, 2, mine, "8 万一台");

        MyPurchaseActivity form = Robolectric.buildActivity(MyPurchaseActivity.class).setup().get();
        form.findViewById(R.id.title_fun_tv).performClick();
        Intent intent = shadowOf(form).getNextStartedActivity();
        PurchaseListActivity records = Robolectric.buildActivity(PurchaseListActivity.class, intent).setup().get();
        RecyclerView list = records.findViewById(R.id.recyclerView);
        // Waits until position 1 also has a view holder, since the adapter can report two items
        // before that row is laid out.
        TestServer.await(() -> list.getAdapter().getItemCount() == 2 && list.findViewHolderForAdapterPosition(1) != null);
        // Row 0 is the request whose end date has passed; the open request in row 1 shows an empty
        // status.
        assertEquals("已过期", text(Purchases.in(list, 0, R.id.linearLayout23), R.id.status));
        assertEquals("", text(Purchases.in(list, 1, R.id.linearLayout23), R.id.status));
        // The sno was built by Purchases.post as a fixed prefix followed by the row id.
        assertEquals("编号：" + mine.get("sno").getAsString(), text(Purchases.in(list, 1, R.id.linearLayout23), R.id.sno));

        Purchases.in(list, 1, R.id.linearLayout23).performClick();
        intent = shadowOf(records).getNextStartedActivity();
        // The detail screen receives the request's id under the extra "id".
        assertEquals(mine.get("id").getAsInt(), intent.getIntExtra("id", -1));
        PurchaseDetiailActivity detail = Robolectric.buildActivity(PurchaseDetiailActivity.class, intent).setup().get();
        View page = detail.getWindow().getDecorView();
        // The detail loads asynchronously; a non-empty title marks that the data has arrived.
        TestServer.await(() -> text(page, R.id.title_edit).length() > 0);
        assertEquals("求购整经机", text(page, R.id.title_edit));
        // The two cateList entries are joined with " - ", while province, city and area follow
        // each other without a separator.
        assertEquals("纺织机械 - 织布机", text(page, R.id.collect_edit));
        assertEquals("浙江省杭州市西湖区", text(page, R.id.city_tv));
        // The stored amount 5 is shown with the 台 unit.
        assertEquals("5台", text(page, R.id.goods_amount_edit));
        // Purchases.post sets linkPhone to "1390000000" plus the user id, so user 1 gives
        // 13900000001.
        assertEquals("13900000001", text(page, R.id.linkPhone_edit));

        detail.findViewById(R.id.put_in_bt).performClick();
        // button_nodate is the dialog button that goes on with the delete.
        ShadowDialog.getLatestDialog().findViewById(R.id.button_nodate).performClick();
        TestServer.await(detail::isFinishing);
        assertEquals("删除成功", TestServer.toast());
        assertNull(server.store().find("purchases", "id", mine.get("id").getAsInt()));
        // The quote on the deleted request is gone with it.
        assertEquals(0, server.store().table("offers").size());
        // The other user's request and user 1's closed request remain.
        assertEquals(2, server.store().table("purchases").size());
    }
}
