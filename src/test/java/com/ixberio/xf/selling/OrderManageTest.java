/*
 * Checks the seller's order management under Robolectric: the status tabs, one order's detail,
 * shipping a goods order from its row, and finishing a service order by its code, either typed or
 * scanned. Each test signs in user 2 and waits out the double-tap guard. It then seeds orders
 * through Selling.order and opens the list with open, which waits for the row count. Dialog fields
 * are filled through the type helper and their confirm buttons clicked. Toasts, screen text and
 * the order rows in the store then show the result.
 */
package com.ixberio.xf.selling;

import static com.ixberio.xf.TestServer.texts;
import static com.ixberio.xf.TestServer.toast;
import static com.ixberio.xf.selling.Selling.click;
import static com.ixberio.xf.selling.Selling.dialog;
import static com.ixberio.xf.selling.Selling.next;
import static com.ixberio.xf.selling.Selling.row;
import static com.ixberio.xf.selling.Selling.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.hardware.Camera;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import appserver.AppServer;

import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.ixberio.xf.R;
import com.ixberio.xf.TestServer;
import com.ixberio.xf.activity.OrderManageActivity;
import com.ixberio.xf.activity.OrderManageDetialActivity;
import com.ixberio.xf.zxing.activity.CaptureActivity;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The seller's orders, opened from the My tab's 订单管理: by status, one order, shipping, verifying. */
@RunWith(RobolectricTestRunner.class)
public class OrderManageTest {
    private AppServer server;
    private OrderManageActivity orders;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        Selling.signIn(server, 2);
        // Waiting here lets the first dialog of a test open despite the guard.
        Selling.pause();
    }

    /** Opens 订单管理 as the My tab's order_manage_bt does and waits for the rows given. */
    private void open(int rows) throws Exception {
        orders = Robolectric.buildActivity(OrderManageActivity.class).setup().get();
        list = orders.findViewById(R.id.recyclerView);
        TestServer.await(() -> list.getAdapter().getItemCount() == rows);
    }

    /** Opens the order's detail from its row in the list. */
    private OrderManageDetialActivity detail(int position, String status) throws Exception {
        // The row's layout view is its tap target. The detail is waited on until its status
        // heading shows the expected text.
        click(row(list, position).findViewById(R.id.layout));
        OrderManageDetialActivity detail = next(orders, OrderManageDetialActivity.class);
        TestServer.await(() -> text(detail, R.id.order_type).equals(status));
        return detail;
    }

    /**
     * Fills a field of the open dialog. Field names do not match what they hold: the carrier and
     * the code go into account_edit, the tracking number into name_edit.
     */
    private void type(int id, String text) {
        ((EditText) dialog().findViewById(id)).setText(text);
    }

    @Test
    public void ordersByStatusAndOneOrder() throws Exception {
        // Orders in status 1, 2 and 3, the last a service order with a code, plus one made with 4
        // as its first number. The opening list shows three rows.
        Selling.order(server, 2, 1, 1, "");
        JsonObject toShip = Selling.order(server, 2, 2, 1, "");
        Selling.order(server, 2, 3, 2, "246810");
        Selling.order(server, 4, 2, 1, "");
        open(3);
        // Row 0 is the status-3 service order, which offers both scan and code verification while
        // it waits for receipt.
        assertTrue(texts(row(list, 0)).containsAll(Arrays.asList("待收货", "扫码核销", "核销码核销")));
        click(orders.findViewById(R.id.dai_fa_huo));
        TestServer.await(() -> list.getAdapter().getItemCount() == 1);
        // One goods, 3 items, 370.00 in all.
        assertTrue(texts(row(list, 0)).containsAll(Arrays.asList("恒丰纺织机械有限公司", "待发货", "确认发货",
                "细纱机锭子", "x3", "共计3件商品  合计：¥370.00")));

        OrderManageDetialActivity detail = detail(0, "等待发货");
        assertEquals(toShip.get("order_sn").getAsString(), text(detail, R.id.order_sn));
        assertEquals("￥370.00", text(detail, R.id.actual_money));
        assertEquals("微信支付", text(detail, R.id.pay_type));
        assertTrue(text(detail, R.id.adeers_tv).startsWith("王先生"));
        // For an order waiting to ship, the detail's second button is the shipping confirm.
        assertEquals("确认发货", text(detail, R.id.bt2));
    }

    @Test
    public void aGoodsOrderIsShippedWithCarrierAndNumber() throws Exception {
        JsonObject order = Selling.order(server, 2, 2, 1, "");
        open(1);
        click(row(list, 0).findViewById(R.id.bt2));
        assertEquals("填写发货信息", ((android.widget.TextView) dialog().findViewById(R.id.title)).getText().toString());
        // Confirming with empty fields asks first for the carrier and then for the number, each
        // with its own toast. The dialog stays open for the next try.
        click(dialog().findViewById(R.id.button_nodate));
        assertEquals("请输入快递名称", toast());
        type(R.id.account_edit, "顺丰速运");
        click(dialog().findViewById(R.id.button_nodate));
        assertEquals("请输入快递单号", toast());
        type(R.id.name_edit, "SF1234567890");
        click(dialog().findViewById(R.id.button_nodate));
        // The list reloads after the confirm, and its single row now reads as waiting for receipt.
        // The store's order moves to status 3 with the carrier and number.
        TestServer.await(() -> "确认成功".equals(toast()) && list.getAdapter().getItemCount() == 1
                && texts(row(list, 0)).contains("待收货"));
        assertEquals(3, order.get("order_status").getAsInt());
        assertEquals("顺丰速运", order.get("express_name").getAsString());
        assertEquals("SF1234567890", order.get("express_sn").getAsString());
    }

    @Test
    public void aServiceOrderIsConfirmedThenItsCodeVerified() throws Exception {
        JsonObject order = Selling.order(server, 2, 2, 2, "");
        open(1);
        OrderManageDetialActivity detail = detail(0, "等待服务");
        click(detail.findViewById(R.id.bt2));
        // Confirming a service takes no input. The order moves to status 3, status_layouts
        // appears, and the order gets a six-digit code.
        click(dialog().findViewById(R.id.button_nodate));
        TestServer.await(() -> text(detail, R.id.order_type).equals("等待收货"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.status_layouts).getVisibility());
        assertEquals(3, order.get("order_status").getAsInt());
        String code = order.get("code").getAsString();
        assertTrue(code.matches("\\d{6}"));

        // a wrong code is refused
        Selling.pause();
        // The pause above lets the double-tap guard pass, so this code dialog opens.
        click(detail.findViewById(R.id.post_code));
        // The wrong code is chosen to differ from the real one: 000000, or 111111 when 000000 is
        // the real code.
        type(R.id.account_edit, code.equals("000000") ? "111111" : "000000");
        click(dialog().findViewById(R.id.button_nodate));
        TestServer.await(() -> "核销码错误".equals(toast()));
        assertEquals(3, order.get("order_status").getAsInt());

        Selling.pause();
        click(detail.findViewById(R.id.post_code));
        type(R.id.account_edit, code);
        click(dialog().findViewById(R.id.button_nodate));
        // With the right code the order finishes at status 4.
        TestServer.await(() -> text(detail, R.id.order_type).equals("交易完成"));
        assertEquals("核销成功", toast());
        assertEquals(4, order.get("order_status").getAsInt());
    }

    @Test
    public void aServiceOrderIsVerifiedByScanningTheBuyersCode() throws Exception {
        // A status-3 service order whose code is 580213; the QR payload below carries its id and
        // that code.
        JsonObject order = Selling.order(server, 2, 3, 2, "580213");
        open(1);
        // The row's first button opens the scanner.
        click(row(list, 0).findViewById(R.id.bt1));
        CaptureActivity capture = next(orders, CaptureActivity.class);

        // the buyer's QR code as the camera's preview frame (NV21: luminance, then chroma at 128)
        BitMatrix qr = new QRCodeWriter().encode("{\"id\":" + order.get("id").getAsInt() + ",\"code\":\"580213\"}",
                BarcodeFormat.QR_CODE, 240, 240);
        // The matrix was requested at 240 by 240. w and h are read back from it so the frame
        // matches the matrix exactly.
        int w = qr.getWidth();
        int h = qr.getHeight();
        // An NV21 frame holds w*h luminance bytes and then half as many chroma bytes. At 240 by
        // 240 that is 86400 bytes, and the first 57600 are luminance.
        byte[] frame = new byte[w * h * 3 / 2];
        // 128 is neutral chroma, so the colour part stays grey; the loop overwrites only the
        // luminance.
        Arrays.fill(frame, (byte) 128);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // Dark modules become 0 and light ones 255, giving the decoder full contrast.
                frame[y * w + x] = (byte) (qr.get(x, y) ? 0 : 255);
            }
        }
        Camera camera = Camera.open();
        Camera.Parameters parameters = camera.getParameters();
        // The preview size is set to the frame's size, so the activity reads the bytes as w by h.
        parameters.setPreviewSize(w, h);
        camera.setParameters(parameters);
        // The frame is handed to the activity as if the camera had delivered it. Once decoded, the
        // id and code verify the order and the scanner closes.
        capture.onPreviewFrame(frame, camera);
        TestServer.await(capture::isFinishing);
        assertEquals("核销成功", toast());
        assertEquals(4, order.get("order_status").getAsInt());
    }
}
