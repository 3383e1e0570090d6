/*
 * Checks the order detail screen, reached the way a user reaches it: open() starts my orders, taps
 * the only row, takes the intent that tap started, builds the detail screen from it and waits for
 * the order number to show. The tests cover a shipped goods order (copy the tracking number,
 * confirm receipt), an unpaid order (countdown, failed repayment, a cancellation that finishes the
 * screen) and a shipped service order (QR and code sending). Results are read from the order
 * objects in the server store.
 */
package com.ixberio.xf.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import appserver.AppServer;

import com.google.gson.JsonObject;
import com.ixberio.xf.R;
import com.ixberio.xf.TestServer;
import com.ixberio.xf.activity.MyOrderActivity;
import com.ixberio.xf.activity.OrderDetialActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** An order's detail screen, opened from my orders, and its actions. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailTest {
    private AppServer server;
    private OrderDetialActivity activity;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        TestServer.signIn(1);
        OrderData.pause(); // the dialogs' guard against double taps counts across tests
    }

    /** Taps the order in my orders and opens the detail it starts. */
    private void open(JsonObject order) throws Exception {
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        RecyclerView list = orders.findViewById(R.id.recyclerView);
        // My orders opens on the all tab here, so the single seeded order is its only row.
        TestServer.await(() -> list.getAdapter().getItemCount() == 1);
        OrderData.item(orders.getWindow().getDecorView(), list, 0).findViewById(R.id.layout).performClick();
        // Checks the row tap's order_id extra before the detail screen is built from that intent.
        Intent intent = shadowOf(orders).getNextStartedActivity();
        assertEquals(order.get("id").getAsInt(), intent.getIntExtra("order_id", -1));
        activity = Robolectric.buildActivity(OrderDetialActivity.class, intent).setup().get();
        TestServer.await(() -> text(R.id.order_sn).equals(order.get("order_sn").getAsString()));
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheOrderCopiesTheTrackingNumberAndConfirmsReceipt() throws Exception {
        JsonObject order = OrderData.order(server, 3, 1);
        open(order);
        assertEquals("等待收货", text(R.id.order_type));
        assertEquals(order.get("express_sn").getAsString(), text(R.id.express_sn));
        assertTrue(text(R.id.adeers_tv).startsWith("王先生"));
        // fuzhi_bt puts the tracking number on the system clipboard, which is read back through
        // ClipboardManager.
        activity.findViewById(R.id.fuzhi_bt).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(order.get("express_sn").getAsString(), clipboard.getText().toString());

        // Idles so the copy click's queued work finishes before the next tap.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.bt2).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.button_nodate).performClick();
        // Confirming updates the detail screen's own status label, and the server row reaches 4.
        TestServer.await(() -> text(R.id.order_type).equals("交易完成"));
        assertEquals(4, order.get("order_status").getAsInt());
    }

    @Test
    public void unpaidOrderCountsDownFailsToPayAgainAndIsCancelled() throws Exception {
        JsonObject order = OrderData.order(server, 1, 1);
        open(order);
        assertEquals("等待付款", text(R.id.order_type));
        // A just-created order's remaining time lies between 00:20:00 and 00:39:59, since
        // create_ms is set to the current time.
        assertTrue(text(R.id.dwon_time).matches("00:[23]\\d:\\d\\d"));
        activity.findViewById(R.id.bt2).performClick();
        TestServer.await(() -> TestServer.toast().contains("支付失败"));
        assertEquals(1, order.get("pay_status").getAsInt());

        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.bt1).performClick();
        TestServer.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // This time picks reason row 0; confirming cancels the order and closes the detail screen.
        OrderData.item(dialog, (RecyclerView) dialog.findViewById(R.id.recyclerView), 0).performClick();
        dialog.findViewById(R.id.button_date).performClick();
        TestServer.await(activity::isFinishing);
        assertEquals(6, order.get("order_status").getAsInt());
        TestServer.await(() -> TestServer.toast().contains("订单已取消"));
    }

    @Test
    public void serviceOrderShowsItsQrAndSendsItsCode() throws Exception {
        JsonObject order = OrderData.order(server, 3, 2);
        open(order);
        // status_layouts is shown for a shipped service order, and the QR and send-code buttons
        // sit under it.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.status_layouts).getVisibility());
        activity.findViewById(R.id.qrcode_bt).performClick();
        TestServer.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.qr_code_imag) != null);
        // Only checks that a drawable is set; MyOrderTest decodes the QR itself.
        assertTrue(((ImageView) ShadowDialog.getLatestDialog().findViewById(R.id.qr_code_imag)).getDrawable() != null);
        assertTrue(order.get("code").getAsString().matches("\\d{6}"));

        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.post_code).performClick();
        TestServer.await(() -> TestServer.toast().contains("发送成功"));
        // Sending the code records code_send_time on the order.
        assertTrue(order.has("code_send_time"));
    }
}
