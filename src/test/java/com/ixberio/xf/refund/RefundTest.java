/*
 * Drives the buyer's after-sales screens under Robolectric against the test server. RefundSteps
 * puts orders and cases into the server's store and plays the seller through the admin routes.
 * Each test builds its first activity and follows each started intent with next. It then waits
 * with TestServer.await until loaded data shows, and checks both the screen text and the
 * JsonObject rows the server changed. Screens for an existing case are always reached through the
 * RefundOrdertoActivity router, whether the test starts from the order detail or from the My tab's
 * list.
 */
package com.ixberio.xf.refund;

import static com.ixberio.xf.TestServer.toast;
import static com.ixberio.xf.refund.RefundSteps.call;
import static com.ixberio.xf.refund.RefundSteps.click;
import static com.ixberio.xf.refund.RefundSteps.next;
import static com.ixberio.xf.refund.RefundSteps.pick;
import static com.ixberio.xf.refund.RefundSteps.text;
import static com.ixberio.xf.refund.RefundSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import appserver.AppServer;

import com.google.gson.JsonObject;
import com.ixberio.xf.R;
import com.ixberio.xf.TestServer;
import com.ixberio.xf.activity.AgreeRetreatmoneyDetialActivity;
import com.ixberio.xf.activity.HomeActivity;
import com.ixberio.xf.activity.OrderDetialActivity;
import com.ixberio.xf.activity.RefundOrderActivity;
import com.ixberio.xf.activity.RefundOrderListActivity;
import com.ixberio.xf.activity.RefundOrdertoActivity;
import com.ixberio.xf.activity.RetreatmoneyDetialActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** After-sales: apply from the order, my cases and their routing, edit, withdraw, re-apply, return, exchange. */
@RunWith(RobolectricTestRunner.class)
public class RefundTest {
    /**
     * Set by every setUp; the RefundSteps helpers use it to reach the store, the file upload and
     * the routes.
     */
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        // User 1 is the buyer who owns every order RefundSteps.order makes.
        TestServer.signIn(1);
        RefundSteps.pause(); // the dialogs' guard against double taps counts across tests
    }

    /** The order's detail, as my orders open it, loaded. */
    private static OrderDetialActivity detail(JsonObject order) throws Exception {
        // Only the order id is passed. The await below holds until the screen shows the order
        // number from the store, so later reads see loaded data and not layout defaults.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetialActivity.class)
                .putExtra("order_id", order.get("id").getAsInt());
        OrderDetialActivity detail = Robolectric.buildActivity(OrderDetialActivity.class, intent).setup().get();
        TestServer.await(() -> text(detail, R.id.order_sn).equals(order.get("order_sn").getAsString()));
        return detail;
    }

    /** The order detail's after-sales entry: the form when the order has no case yet. */
    private static RefundOrderActivity applyFrom(JsonObject order) throws Exception {
        OrderDetialActivity detail = detail(order);
        // This label on the entry shows only while the order has no case, and the entry then leads
        // straight to the form.
        assertEquals("申请退单", text(detail, R.id.apple_order));
        click(detail.findViewById(R.id.apple_order));
        RefundOrderActivity apply = next(detail, RefundOrderActivity.class);
        // Waiting for the store's name means the form has loaded its order before anything is
        // typed.
        TestServer.await(() -> text(apply, R.id.storeName).equals("恒丰纺织机械有限公司"));
        return apply;
    }

    /** The order detail's after-sales entry once a case exists, through the router to the screen of its type and state. */
    private static <T extends Activity> T caseFrom(JsonObject order, Class<T> screen) throws Exception {
        OrderDetialActivity detail = detail(order);
        // Once a case exists, the same button reads differently and opens the router instead of
        // the form.
        assertEquals("退单详情", text(detail, R.id.apple_order));
        click(detail.findViewById(R.id.apple_order));
        return route(next(detail, RefundOrdertoActivity.class), screen);
    }

    private static <T extends Activity> T route(RefundOrdertoActivity router, Class<T> screen) throws Exception {
        // The router starts the screen for the case and finishes. Waiting for isFinishing lets
        // that start happen before next reads the recorded intent.
        TestServer.await(router::isFinishing);
        return next(router, screen);
    }

    @Test
    public void appliesForAnExchangeFromTheOrderDetail() throws Exception {
        // A goods order (type 1) in status 3, with two items at 20.50 for 41.00 in all.
        JsonObject order = RefundSteps.order(server, 3, 1);
        RefundOrderActivity apply = applyFrom(order);
        // The amount field starts at the order's goods amount of 2.
        assertEquals("2", text(apply, R.id.nuner));
        // Choosing exchange relabels the reason and hides the refund-limit hint. The money field
        // is then used for the wanted change, which is why the description is typed into
        // money_edit.
        click(apply.findViewById(R.id.type3));
        assertEquals("换货原因：", text(apply, R.id.reason_title));
        assertEquals(View.GONE, apply.findViewById(R.id.hint_tv).getVisibility());
        type(apply, R.id.reason_edit, "尺寸不合适");
        // The amount is lowered from 2 to 1; the stored case must show 1.
        type(apply, R.id.nuner, "1");
        type(apply, R.id.money_edit, "换成2号规格");
        pick(apply, R.id.gridView);
        click(apply.findViewById(R.id.put_in));
        // The form finishes itself once the case is accepted. The case is then found in the store
        // by its order id.
        TestServer.await(apply::isFinishing);
        assertEquals("提交成功", toast());

        JsonObject refund = server.store().find("refunds", "order_id", order.get("id"));
        assertEquals(3, refund.get("refund_type").getAsInt());
        assertEquals(1, refund.get("status").getAsInt());
        assertEquals("换成2号规格", refund.get("change_describe").getAsString());
        assertEquals(1, refund.get("amount").getAsInt());
        assertTrue(refund.get("images").getAsString().contains("/app-server/files/"));
        // The order object that RefundSteps.order added to the store's table now points at the
        // case and carries refund status 1.
        assertEquals(refund.get("id"), order.get("refund_id"));
        assertEquals(1, order.get("refund_status").getAsInt());
    }

    @Test
    public void refundAboveThePaidAmountIsRefused() throws Exception {
        // The hint shows the ceiling of ￥41.00, the two goods at 20.50 each.
        JsonObject order = RefundSteps.order(server, 2, 1);
        RefundOrderActivity apply = applyFrom(order);
        assertEquals("退款均采用原路退回，最多可退￥41.00", text(apply, R.id.hint_tv));
        type(apply, R.id.reason_edit, "不想要了");
        pick(apply, R.id.gridView);
        // 50 is above the 41.00 paid, so the submission is refused with a toast.
        type(apply, R.id.money_edit, "50");
        click(apply.findViewById(R.id.put_in));
        TestServer.await(() -> toast().contains("退款金额不能超过实付金额"));
        // The form stays open, the refunds table stays empty and the order keeps refund status 0,
        // so the refusal left no partial case behind.
        assertFalse(apply.isFinishing());
        assertTrue(server.store().table("refunds").isEmpty());
        assertEquals(0, order.get("refund_status").getAsInt());
    }

    @Test
    public void myCasesFromTheMyTabOpenByTypeAndState() throws Exception {
        // Two cases: a pending refund (type 1) on a status-2 order, and a return (type 2) on a
        // status-3 order. The seller agrees to the return with no token, as the console would call
        // it.
        JsonObject refundCase = RefundSteps.refund(server, RefundSteps.order(server, 2, 1), 1);
        JsonObject returnCase = RefundSteps.refund(server, RefundSteps.order(server, 3, 1), 2);
        call(server, "admin/agreeRefund", null, "{id:" + returnCase.get("id") + "}");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home.findViewById(R.id.tab_my));
        // The My tab's after-sales entry opens the list of the buyer's cases.
        click(home.findViewById(R.id.await_tkTv));
        RefundOrderListActivity list = next(home, RefundOrderListActivity.class);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // Rows come newest first, so position 0 is the return, made second, and position 1 is the
        // refund.
        TestServer.await(() -> rows.getAdapter().getItemCount() == 2);
        RefundSteps.layout(list);
        View newest = rows.getLayoutManager().findViewByPosition(0);
        assertEquals("售后类型：退款退货", ((TextView) newest.findViewById(R.id.type)).getText().toString());
        assertEquals("已同意", ((TextView) newest.findViewById(R.id.stutas)).getText().toString());
        assertEquals("售后编号：" + returnCase.get("out_refund_no").getAsString(),
                ((TextView) newest.findViewById(R.id.order_sn)).getText().toString());

        // Tapping a row's body also goes through the router. The agreed return lands on the
        // agreed-case screen and the pending refund on the pending one.
        click(newest.findViewById(R.id.linearLayout29));
        AgreeRetreatmoneyDetialActivity agreed = route(next(list, RefundOrdertoActivity.class), AgreeRetreatmoneyDetialActivity.class);
        TestServer.await(() -> text(agreed, R.id.souhou_type).equals("退货退款"));
        click(rows.getLayoutManager().findViewByPosition(1).findViewById(R.id.linearLayout29));
        RetreatmoneyDetialActivity pending = route(next(list, RefundOrdertoActivity.class), RetreatmoneyDetialActivity.class);
        TestServer.await(() -> text(pending, R.id.content).equals("等待商家处理中"));
        // The pending screen shows the case number the server gave the case when it was made.
        assertEquals("售后单号：" + refundCase.get("out_refund_no").getAsString(), text(pending, R.id.out_refund_no_tv));
    }

    @Test
    public void editsAPendingRequest() throws Exception {
        JsonObject order = RefundSteps.order(server, 2, 1);
        // RefundSteps.refund asks for 30 back on 2 items, with one uploaded image. That image's
        // URL is kept so it can be compared after the edit.
        JsonObject refund = RefundSteps.refund(server, order, 1);
        String kept = refund.get("images").getAsString();
        RetreatmoneyDetialActivity detail = caseFrom(order, RetreatmoneyDetialActivity.class);
        TestServer.await(() -> text(detail, R.id.moner).equals("￥30.00"));
        assertEquals("质量问题", text(detail, R.id.refuse_remark_tv));
        assertEquals("x2", text(detail, R.id.shuliang));
        // The money is typed with its currency sign, as the screen shows it. The store ends up
        // with the plain 25.00.
        type(detail, R.id.moner, "￥25");
        type(detail, R.id.refuse_remark_tv, "少发了一个零件");
        pick(detail, R.id.gridView);
        click(detail.findViewById(R.id.amend_bt));
        TestServer.await(() -> toast().equals("修改成功"));
        assertEquals("25.00", refund.get("money").getAsString());
        assertEquals("少发了一个零件", refund.get("reason").getAsString());
        // the picture already uploaded is kept as it is, the new one uploaded
        String[] images = refund.get("images").getAsString().split(",");
        assertEquals(kept, images[0]);
        assertTrue(images[1].startsWith(server.url() + "files/"));
    }

    @Test
    public void withdrawsWithAReasonThenAppliesAgain() throws Exception {
        JsonObject order = RefundSteps.order(server, 2, 1);
        JsonObject refund = RefundSteps.refund(server, order, 1);
        RetreatmoneyDetialActivity detail = caseFrom(order, RetreatmoneyDetialActivity.class);
        TestServer.await(() -> text(detail, R.id.content).equals("等待商家处理中"));
        // Withdraw opens a dialog for the reason. The test types into the dialog's field and
        // presses its confirm button directly.
        click(detail.findViewById(R.id.repeal_bt));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.content_edit)).setText("买错了");
        ShadowDialog.getLatestDialog().findViewById(R.id.button_nodate).performClick();
        TestServer.await(() -> text(detail, R.id.content).equals("撤销原因：买错了"));
        // Status 8, withdrawn, is set both on the case and on its order's refund status.
        assertEquals(8, refund.get("status").getAsInt());
        assertEquals(8, order.get("refund_status").getAsInt());

        // On a withdrawn case the edit button becomes re-apply, which opens the application form.
        assertEquals("重新申请", text(detail, R.id.amend_bt));
        click(detail.findViewById(R.id.amend_bt));
        // peek leaves the intent in place so next can still take it. 10 is the input_type the form
        // gets on this path.
        assertEquals(10, shadowOf(detail).peekNextStartedActivity().getIntExtra("input_type", -1));
        RefundOrderActivity again = next(detail, RefundOrderActivity.class);
        TestServer.await(() -> text(again, R.id.storeName).equals("恒丰纺织机械有限公司"));
        type(again, R.id.reason_edit, "还是要退");
        type(again, R.id.money_edit, "20");
        pick(again, R.id.gridView);
        click(again.findViewById(R.id.put_in));
        TestServer.await(again::isFinishing);
        // Re-applying reuses the withdrawn case: it goes back to pending with the new money, and
        // no second row is added.
        assertEquals(1, refund.get("status").getAsInt());
        assertEquals("20.00", refund.get("money").getAsString());
        assertEquals(1, server.store().table("refunds").size());
    }

    @Test
    public void sendsTheReturnBackWithItsLogistics() throws Exception {
        JsonObject order = RefundSteps.order(server, 3, 1);
        JsonObject refund = RefundSteps.refund(server, order, 2);
        call(server, "admin/agreeRefund", null, "{id:" + refund.get("id") + "}");
        AgreeRetreatmoneyDetialActivity detail = caseFrom(order, AgreeRetreatmoneyDetialActivity.class);
        // The agreed return shows the seller's return address and phone. The address is waited on
        // as the sign that the case has loaded.
        TestServer.await(() -> text(detail, R.id.order_store_address).equals("浙江省绍兴市柯桥区纺机路88号"));
        assertEquals("请寄回并填写物流信息", text(detail, R.id.content));
        assertEquals("0575-84000002", text(detail, R.id.order_store_linkphone));
        type(detail, R.id.buyer_logistics_company, "顺丰速运");
        type(detail, R.id.buyer_logistics_sn, "SF2026");
        // The same amend button now submits the buyer's carrier and number. The case moves to
        // status 3 once they are in.
        click(detail.findViewById(R.id.amend_bt));
        TestServer.await(detail::isFinishing);
        assertEquals("提交成功", toast());
        assertEquals(3, refund.get("status").getAsInt());
        assertEquals("SF2026", refund.get("buyer_logistics_sn").getAsString());

        // the seller receives the goods: the money goes back and the order is refunded
        call(server, "admin/receiveReturn", null, "{id:" + refund.get("id") + "}");
        assertEquals(6, refund.get("status").getAsInt());
        assertEquals(7, order.get("order_status").getAsInt());
    }

    @Test
    public void confirmsReceiptOfTheExchangedGoods() throws Exception {
        JsonObject order = RefundSteps.order(server, 3, 1);
        JsonObject refund = RefundSteps.refund(server, order, 3);
        call(server, "admin/agreeRefund", null, "{id:" + refund.get("id") + "}");
        // The buyer's return shipment is sent through the route, not the screen. The seller then
        // ships the replacement with its own carrier and number.
        call(server, "addBuyerLogistics", "token-buyer-1", "{id:" + refund.get("id") + ",buyerLogisticsSn:'SF1',buyerLogisticsCompany:'顺丰速运'}");
        call(server, "admin/shipExchange", null, "{id:" + refund.get("id") + ",company:'中通快递',sn:'ZT2026'}");
        AgreeRetreatmoneyDetialActivity detail = caseFrom(order, AgreeRetreatmoneyDetialActivity.class);
        // On this screen buyer_logistics_sn holds the seller's outgoing number, and moner holds
        // the exchange description.
        TestServer.await(() -> text(detail, R.id.content).equals("货物寄回中，注意查收快递！"));
        assertEquals("ZT2026", text(detail, R.id.buyer_logistics_sn));
        assertEquals("换成2号规格", text(detail, R.id.moner));
        click(detail.findViewById(R.id.confirm_bt));
        // Confirming receipt opens a dialog whose confirm button is pressed directly.
        ShadowDialog.getLatestDialog().findViewById(R.id.button_nodate).performClick();
        TestServer.await(detail::isFinishing);
        assertEquals("确认成功", toast());
        // The case closes at status 6 and the order goes back to status 3, unlike the status 7 a
        // received return gives it.
        assertEquals(6, refund.get("status").getAsInt());
        assertEquals(3, order.get("order_status").getAsInt());
    }
}
