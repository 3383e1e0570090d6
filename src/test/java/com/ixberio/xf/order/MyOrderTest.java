/*
 * Covers the my-orders screen against orders seeded by OrderData.order: the status tabs, paging
 * and each action on a row. open() starts the screen with an optional "index" extra and waits for
 * an exact row count; row() lays out the window so the asked row is bound. Assertions read the
 * order objects in the server store to see what the app wrote back. The statuses used here are 1
 * unpaid, 2 awaiting shipment, 3 shipped, 4 received and 6 cancelled, as the assertions show.
 */
package com.ixberio.xf.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import appserver.AppServer;

import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.ixberio.xf.R;
import com.ixberio.xf.TestServer;
import com.ixberio.xf.activity.MyOrderActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** My orders by status with paging, and the actions on an order's row. */
@RunWith(RobolectricTestRunner.class)
public class MyOrderTest {
    private AppServer server;
    private MyOrderActivity activity;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        TestServer.signIn(1);
        OrderData.pause(); // the dialogs' guard against double taps counts across tests
    }

    /** Opens the list as the centre's order entries do: "index" 1–4 for a status, none for all. */
    private void open(int index, int rows) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyOrderActivity.class);
        // An index of 0 or below leaves the extra off, which opens the all-orders list.
        if (index > 0) {
            intent.putExtra("index", index);
        }
        activity = Robolectric.buildActivity(MyOrderActivity.class, intent).setup().get();
        list = activity.findViewById(R.id.recyclerView);
        // The count must be exact, so a page that loads more or fewer rows fails the wait.
        TestServer.await(() -> list.getAdapter().getItemCount() == rows);
    }

    private TextView row(int position, int id) {
        return OrderData.item(activity.getWindow().getDecorView(), list, position).findViewById(id);
    }

    private static View dialog(int id) {
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    @Test
    public void statusTabsAndPaging() throws Exception {
        // Seeds 17 orders, 16 unpaid and one awaiting shipment; the first page shows 15 of them.
        for (int i = 0; i < 16; i++) {
            OrderData.order(server, 1, 1);
        }
        OrderData.order(server, 2, 1);
        open(0, 15);
        // Row 0 is the single status-2 order, which was created last.
        assertEquals("待发货", row(0, R.id.order_type).getText().toString());
        ((ScrollView) activity.findViewById(R.id.scrollView)).scrollTo(0, 100000);
        TestServer.await(() -> list.getAdapter().getItemCount() == 17);

        // The awaiting-shipment tab lists only the status-2 order, with the remind action on bt2
        // and the tab's _w view shown.
        activity.findViewById(R.id.dai_fa_huo).performClick();
        TestServer.await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("提醒发货", row(0, R.id.bt2).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.dai_fa_huo_w).getVisibility());
    }

    @Test
    public void payingAgainThroughAlipayLeavesTheOrderUnpaid() throws Exception {
        JsonObject order = OrderData.order(server, 1, 1);
        open(1, 1);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.dai_fu_kuan_w).getVisibility());
        // bt2 on an unpaid row pays again with the order's pay_type 2. The payment fails, so both
        // statuses stay 1 and the screen stays open.
        row(0, R.id.bt2).performClick();
        TestServer.await(() -> TestServer.toast().contains("支付失败"));
        assertEquals(1, order.get("order_status").getAsInt());
        assertEquals(1, order.get("pay_status").getAsInt());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void cancelsWithAReason() throws Exception {
        JsonObject order = OrderData.order(server, 1, 1);
        open(0, 1);
        row(0, R.id.bt1).performClick();
        // Waits until the reasons dialog is showing, not merely created.
        TestServer.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Confirming without picking a reason only shows a toast.
        dialog(R.id.button_date).performClick();
        TestServer.await(() -> TestServer.toast().contains("请选择原因"));

        Dialog reasons = ShadowDialog.getLatestDialog();
        // Picks reason row 1, so cancel_reason must equal the name in the second row of the
        // cancelReasons table.
        OrderData.item(reasons.getWindow().getDecorView(), (RecyclerView) dialog(R.id.recyclerView), 1).performClick();
        dialog(R.id.button_date).performClick();
        // Status 6 is cancelled; the row's label is updated in place, without reopening the list.
        TestServer.await(() -> order.get("order_status").getAsInt() == 6);
        assertEquals(server.store().table("cancelReasons").get(1).get("name"), order.get("cancel_reason"));
        TestServer.await(() -> TestServer.toast().contains("订单已取消") && row(0, R.id.order_type).getText().toString().equals("已取消"));
    }

    @Test
    public void remindsTheSeller() throws Exception {
        JsonObject order = OrderData.order(server, 2, 1);
        open(2, 1);
        row(0, R.id.bt2).performClick();
        // Reminding answers with a dialog rather than a toast and adds one to remind_count on the
        // order.
        TestServer.await(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("卖家已收到你的提醒发货", ((TextView) dialog(R.id.content)).getText().toString());
        assertEquals(1, order.get("remind_count").getAsInt());
    }

    @Test
    public void confirmsReceipt() throws Exception {
        JsonObject order = OrderData.order(server, 3, 1);
        open(3, 1);
        row(0, R.id.bt2).performClick();
        // Confirming in the dialog moves the order from status 3 to 4.
        dialog(R.id.button_nodate).performClick();
        TestServer.await(() -> order.get("order_status").getAsInt() == 4);
        TestServer.await(() -> TestServer.toast().contains("确认成功"));
    }

    @Test
    public void anActionOnAnOrderThatMovedOnIsRefused() throws Exception {
        JsonObject order = OrderData.order(server, 2, 1);
        open(0, 1);
        // The list still shows the status-2 row with its remind button, but the server row is
        // already at 3, so the request is refused and no reminder is counted.
        order.addProperty("order_status", 3); // shipped meanwhile
        row(0, R.id.bt2).performClick();
        TestServer.await(() -> TestServer.toast().contains("订单状态已改变"));
        assertFalse(order.has("remind_count"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void serviceOrderShowsItsQrAndSendsItsCode() throws Exception {
        JsonObject order = OrderData.order(server, 3, 2);
        open(3, 1);
        assertEquals("二维码核销", row(0, R.id.bt1).getText().toString());
        row(0, R.id.bt1).performClick();
        TestServer.await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.qr_code_imag) != null);
        // Copies the dialog's bitmap into an ARGB array for ZXing; PURE_BARCODE tells the reader
        // the image holds only the code, with no surrounding scene.
        Bitmap qr = ((BitmapDrawable) ((ImageView) dialog(R.id.qr_code_imag)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels))),
                java.util.Collections.singletonMap(com.google.zxing.DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
        // Opening the QR gives the order a six-digit code, and the QR carries it as JSON together
        // with the order id.
        assertTrue(order.get("code").getAsString().matches("\\d{6}"));
        assertEquals("{\"id\":" + order.get("id") + ",\"code\":\"" + order.get("code").getAsString() + "\"}", text);

        dialog(R.id.guanbi_iamg).performClick();
        // After closing the dialog, waits out the tap guard before the next action.
        OrderData.pause();
        row(0, R.id.bt2).performClick();
        TestServer.await(() -> TestServer.toast().contains("发送成功"));
        // The code goes to the signed-in user's phone, and that number is stored on the order.
        assertEquals("13800000001", order.get("code_send_phone").getAsString());
    }
}
