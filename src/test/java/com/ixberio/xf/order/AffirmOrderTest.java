/*
 * Drives the order confirmation screen with Robolectric against an in-process test server, and the
 * assertions read that server's store tables directly. Each test starts with user 1 signed in and
 * a pre-cart holding the first two shelf goods at amount 2 each, which is what checking out leaves
 * behind. open() then builds the screen and waits for its list to fill. The tests follow the app's
 * navigation by taking each started intent and building the next activity from it: the address
 * list, the WeChat entry screen and the success screen.
 */
package com.ixberio.xf.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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
import com.ixberio.xf.activity.AddresslistActivity;
import com.ixberio.xf.activity.AffirmOrderActivity;
import com.ixberio.xf.activity.MyOrderActivity;
import com.ixberio.xf.activity.OrderPaySuccessActivity;
import com.ixberio.xf.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.math.BigDecimal;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Confirming an order: address, remarks, pay type, submit and pay; the payment result. */
@RunWith(RobolectricTestRunner.class)
public class AffirmOrderTest {
    private AppServer server;
    /**
     * Shelf entries as {goods, spec} pairs from OrderData.shelf; entries 0 and 1 are the goods put
     * in the pre-cart.
     */
    private List<JsonObject[]> shelf;
    /**
     * The server's orders table, taken once while it is still empty; rows the app adds later
     * appear in this same list, so the tests never fetch it again.
     */
    private List<JsonObject> orders;

    @Before
    public void setUp() {
        server = TestServer.start();
        TestServer.signIn(1);
        shelf = OrderData.shelf(server);
        // User 1's pre-cart holds both goods at amount 2; the expected total in the first test
        // depends on that amount.
        OrderData.preCart(server, 1, 2, shelf.get(0), shelf.get(1));
        orders = server.store().table("orders");
    }

    /** Opens the screen as checking out does (no extras) and waits for the pre-cart. */
    private AffirmOrderActivity open() throws Exception {
        AffirmOrderActivity activity = Robolectric.buildActivity(AffirmOrderActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Waits on the item count instead of idling once, because the pre-cart reaches the screen
        // through a server call.
        TestServer.await(() -> list.getAdapter().getItemCount() > 0);
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Waits until something has been started, then takes that intent off the queue, so a later
     * call sees only the intent after it.
     */
    private static Intent next(Activity activity) throws Exception {
        TestServer.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void alipayLeavesTheOrdersUnpaidInTheUnpaidList() throws Exception {
        JsonObject home = OrderData.address(server, 1, "王先生", 1);
        AffirmOrderActivity activity = open();
        // The address line fills once the default address (defaultStatus 1) loads, and it ends
        // with the detail address that OrderData.address builds from the link man's name.
        TestServer.await(() -> text(activity, R.id.adree).endsWith("王先生家文三路1号"));
        assertEquals("收货人：王先生", text(activity, R.id.link_name));
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject[] goods : shelf.subList(0, 2)) {
            // Per goods: spec price times the pre-cart amount 2, plus freight when the goods has
            // any. With the two goods OrderData makes when too few are seeded, that is 20.5×2+0
            // plus 21.5×2+8, which is 92.
            total = total.add(goods[1].get("price").getAsBigDecimal().multiply(new BigDecimal(2)))
                    .add(goods[0].has("freight") ? goods[0].get("freight").getAsBigDecimal() : BigDecimal.ZERO);
        }
        // The label's first character, the currency sign, is dropped; compareTo ignores scale, so
        // 92 and 92.00 count as equal.
        assertEquals(0, total.compareTo(new BigDecimal(text(activity, R.id.money).substring(1))));
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // item lays the window out first, so row 0 is bound; its remark text must reach the first
        // order's remark.
        View store = OrderData.item(activity.getWindow().getDecorView(), list, 0);
        ((EditText) store.findViewById(R.id.comment_edit)).setText("请周末送货");

        // No pay type is picked, so the default is used, stored as pay_type 2. The payment never
        // completes, so the app opens my orders at index 1 and finishes this screen.
        activity.findViewById(R.id.to_pay).performClick();
        Intent intent = next(activity);
        assertEquals(MyOrderActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("index", -1));
        assertTrue(activity.isFinishing());
        // One order is written per row of the confirmation list.
        assertEquals(list.getAdapter().getItemCount(), orders.size());
        BigDecimal paid = BigDecimal.ZERO;
        for (JsonObject order : orders) {
            // Status 1 on both fields is the unpaid state; OrderData.order pairs pay_status 1 with
            // order_status 1 the same way.
            assertEquals(1, order.get("order_status").getAsInt());
            assertEquals(1, order.get("pay_status").getAsInt());
            assertEquals(2, order.get("pay_type").getAsInt());
            assertEquals(home.get("linkMan"), order.get("order_linkman"));
            paid = paid.add(order.get("order_price").getAsBigDecimal());
        }
        assertEquals("请周末送货", orders.get(0).get("remark").getAsString());
        // The order prices, freight included, must add up to the total the screen showed.
        assertEquals(0, total.compareTo(paid));
        // Submitting also removes the user's pre-cart.
        assertEquals(null, server.store().find("preCart", "user_id", 1));
    }

    @Test
    public void anOrderWithoutAnAddressIsRefused() throws Exception {
        AffirmOrderActivity activity = open();
        // User 1 has no address rows here, so the address line stays hidden.
        TestServer.await(() -> activity.findViewById(R.id.adree).getVisibility() == View.GONE);
        activity.findViewById(R.id.to_pay).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TestServer.await(() -> TestServer.toast().contains("请选择收货地址"));
        // The address check stops the submit before any order is written.
        assertTrue(orders.isEmpty());
    }

    @Test
    public void pickedAddressAndWechatPayShowTheResult() throws Exception {
        OrderData.address(server, 1, "王先生", 1);
        // Two addresses: the default one preloads, and the other is picked through the list.
        OrderData.address(server, 1, "李女士", 0);
        AffirmOrderActivity activity = open();
        activity.findViewById(R.id.address_layout).performClick();
        Intent pick = next(activity);
        // The address list is opened for picking with type 100; a row tap there finishes it, as
        // asserted below.
        assertEquals(100, pick.getIntExtra("type", -1));
        AddresslistActivity addresses = Robolectric.buildActivity(AddresslistActivity.class, pick).setup().get();
        RecyclerView rows = addresses.findViewById(R.id.recyclerView);
        TestServer.await(() -> rows.getAdapter().getItemCount() == 2);
        // Row 1 holds the second, non-default address, and tapping its linearLayout9 child is what
        // picks it.
        OrderData.item(addresses.getWindow().getDecorView(), rows, 1).findViewById(R.id.linearLayout9).performClick();
        assertTrue(addresses.isFinishing());
        TestServer.await(() -> text(activity, R.id.link_name).equals("收货人：李女士"));

        activity.findViewById(R.id.wx_pay_layout).performClick();
        // Idles so the pay-type switch is applied before submitting; pay_type 1 below is the
        // WeChat choice.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.to_pay).performClick();
        // Waits on the orders table because the order row is what the following steps change.
        TestServer.await(() -> !orders.isEmpty());
        JsonObject order = orders.get(0);
        assertEquals(1, order.get("pay_type").getAsInt());
        assertEquals("李女士", order.get("order_linkman").getAsString());
        // no WeChat on this device: the app says so and the order waits unpaid
        TestServer.await(() -> TestServer.toast().contains("您的手机还没有安装微信哦!"));

        // the payment succeeds: the provider's notice marks it paid and WeChat answers the entry screen
        order.addProperty("pay_status", 2);
        // With pay_status 2, status 2 is the state OrderData.order uses for paid orders, which
        // MyOrderTest treats as awaiting shipment.
        order.addProperty("order_status", 2);
        // The entry screen is built with no intent and given a response directly, the way the
        // WeChat SDK calls onResp; an errCode of 0 is the SDK's success code.
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp resp = new PayResp();
        resp.errCode = 0;
        entry.onResp(resp);
        assertTrue(entry.isFinishing());
        Intent success = next(activity);
        assertEquals(OrderPaySuccessActivity.class.getName(), success.getComponent().getClassName());
        // The success screen loads its details by this order_id, so the waits that follow depend
        // on it matching.
        assertEquals(order.get("id").getAsInt(), success.getIntExtra("order_id", -1));

        OrderPaySuccessActivity result = Robolectric.buildActivity(OrderPaySuccessActivity.class, success).setup().get();
        TestServer.await(() -> text(result, R.id.pay_type).equals("支付方式     微信支付"));
        // The amount shown is order_price, unchanged, after the full-width yuan sign.
        assertEquals("￥" + order.get("order_price").getAsString(), text(result, R.id.money_tv));
        result.findViewById(R.id.detial_bt).performClick();
        // The detail button opens my orders at index 2, the paid tab, unlike the index 1 used
        // after the unpaid submit.
        assertEquals(2, shadowOf(result).getNextStartedActivity().getIntExtra("index", -1));
    }
}
