/*
 * Exercises the review flow against the test server. Each test seeds an order through RefundSteps
 * and reaches the review form from the 待评价 tab of my orders or from an order's detail. It fills in
 * stars, text and a picked photo, then submits. After submitting, a dialog offers button_nodate,
 * which goes to MyCommentListActivity, and button_date, which goes to HomeActivity; the tests then
 * read back the comment row the server stored. The last test posts a review straight to the server
 * and checks how 我的's review list shows it and opens one of its photos.
 */
package com.ixberio.xf.refund;

import static com.ixberio.xf.TestServer.toast;
import static com.ixberio.xf.refund.RefundSteps.call;
import static com.ixberio.xf.refund.RefundSteps.click;
import static com.ixberio.xf.refund.RefundSteps.next;
import static com.ixberio.xf.refund.RefundSteps.pick;
import static com.ixberio.xf.refund.RefundSteps.text;
import static com.ixberio.xf.refund.RefundSteps.type;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import appserver.AppServer;

import com.google.gson.JsonObject;
import com.ixberio.xf.R;
import com.ixberio.xf.TestServer;
import com.ixberio.xf.activity.HomeActivity;
import com.ixberio.xf.activity.MyCommentListActivity;
import com.ixberio.xf.activity.MyOrderActivity;
import com.ixberio.xf.activity.OrderCommentActivity;
import com.ixberio.xf.activity.OrderDetialActivity;
import com.ixberio.xf.activity.PhotoViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Reviews: a goods order from my orders, a service from its detail, a review without a photo, my reviews. */
@RunWith(RobolectricTestRunner.class)
public class CommentTest {
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        // Every test acts as user 1, the buyer whose orders and reviews the screens list.
        TestServer.signIn(1);
        RefundSteps.pause(); // the dialogs' guard against double taps counts across tests
    }

    /** My orders' 待评价 tab (index 4) and the row's review button. */
    private static OrderCommentActivity reviewFromMyOrders() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyOrderActivity.class).putExtra("index", 4);
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class, intent).setup().get();
        RecyclerView list = orders.findViewById(R.id.recyclerView);
        // Waits for the one seeded order; the list is laid out before findViewByPosition, which
        // finds nothing in a list that hasn't been laid out.
        TestServer.await(() -> list.getAdapter().getItemCount() == 1);
        RefundSteps.layout(orders);
        click(list.getLayoutManager().findViewByPosition(0).findViewById(R.id.bt2));
        return next(orders, OrderCommentActivity.class);
    }

    /**
     * Needs the list laid out first, which the tests do with RefundSteps.layout.
     */
    private static String row(RecyclerView list, int position, int id) {
        return ((TextView) list.getLayoutManager().findViewByPosition(position).findViewById(id)).getText().toString();
    }

    @Test
    public void reviewsAGoodsOrderWithStarsAndAPhoto() throws Exception {
        JsonObject order = RefundSteps.order(server, 4, 1);
        OrderCommentActivity review = reviewFromMyOrders();
        // pj4 sets 4 stars on the first row and wj5 sets 5 on the second, captioned 好 and 非常好.
        click(review.findViewById(R.id.pj4));
        click(review.findViewById(R.id.wj5));
        assertEquals("好", text(review, R.id.pj_content));
        assertEquals("非常好", text(review, R.id.wj_content));
        type(review, R.id.content_edit, "配件做工扎实，装上就能用");
        type(review, R.id.wl_edit, "两天就到了");
        // A photo is required; without one the submit stops at 请选择图片, as the next test shows.
        pick(review, R.id.gridView);
        click(review.findViewById(R.id.put_in));
        // The result dialog appears only after the server replies, so it is awaited before the
        // tap.
        TestServer.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.button_nodate).performClick();
        MyCommentListActivity mine = next(review, MyCommentListActivity.class);
        assertTrue(review.isFinishing());

        JsonObject comment = server.store().find("comments", "order_id", order.get("id"));
        assertEquals(901, comment.get("goods_id").getAsInt());
        // For goods, pj feeds realStar and wj feeds logisticsStar.
        assertEquals(4, comment.get("realStar").getAsInt());
        assertEquals(5, comment.get("logisticsStar").getAsInt());
        assertEquals("两天就到了", comment.get("logisticsContent").getAsString());
        assertTrue(comment.get("image").getAsString().contains("/app-server/files/"));
        // After the review is stored, the order's status reads 5.
        assertEquals(5, order.get("order_status").getAsInt());
        RecyclerView list = mine.findViewById(R.id.recyclerView);
        TestServer.await(() -> list.getAdapter().getItemCount() == 1);
        RefundSteps.layout(mine);
        assertEquals("配件做工扎实，装上就能用", row(list, 0, R.id.comment_content));
    }

    @Test
    public void reviewWithoutAPhotoIsRefused() throws Exception {
        RefundSteps.order(server, 4, 1);
        OrderCommentActivity review = reviewFromMyOrders();
        click(review.findViewById(R.id.pj5));
        type(review, R.id.content_edit, "很好");
        click(review.findViewById(R.id.put_in));
        assertEquals("请选择图片", toast());
        assertFalse(review.isFinishing());
        // Nothing reached the server: the comments table is still empty.
        assertTrue(server.store().table("comments").isEmpty());
    }

    @Test
    public void reviewsAServiceFromItsOrderDetail() throws Exception {
        // Seeded with 2 where the goods test passes 1; the stored review then has store_id 2 and
        // no goods_id.
        JsonObject order = RefundSteps.order(server, 4, 2);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetialActivity.class)
                .putExtra("order_id", order.get("id").getAsInt());
        OrderDetialActivity detail = Robolectric.buildActivity(OrderDetialActivity.class, intent).setup().get();
        // bt2's caption comes with the detail reply; 评价服务 is the service order's review button.
        TestServer.await(() -> text(detail, R.id.bt2).equals("评价服务"));
        click(detail.findViewById(R.id.bt2));
        OrderCommentActivity review = next(detail, OrderCommentActivity.class);
        // For a service the two rows are relabelled, and pj now feeds serviceStar while wj feeds
        // skillStar.
        assertEquals("服务评分", text(review, R.id.miaoshu));
        assertEquals("技能评分", text(review, R.id.fuwu));
        click(review.findViewById(R.id.pj5));
        click(review.findViewById(R.id.wj3));
        type(review, R.id.content_edit, "师傅上门准时");
        pick(review, R.id.gridView);
        click(review.findViewById(R.id.put_in));
        TestServer.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.button_date).performClick();
        next(review, HomeActivity.class);

        JsonObject comment = server.store().find("comments", "order_id", order.get("id"));
        assertEquals(2, comment.get("store_id").getAsInt());
        assertEquals(5, comment.get("serviceStar").getAsInt());
        assertEquals(3, comment.get("skillStar").getAsInt());
        assertFalse(comment.has("goods_id"));
    }

    @Test
    public void readsMyReviewsFromTheMyTab() throws Exception {
        JsonObject order = RefundSteps.order(server, 4, 1);
        // Posts the review directly with the buyer's token, skipping the form; the two image URLs
        // travel in one comma-separated field.
        call(server, "addOrderComment", "token-buyer-1", "{id:" + order.get("id") + ",content:'物流快，质量好',realStar:5,"
                + "logisticsStar:5,image:'https://img.app.example/c1.png,https://img.app.example/c2.png'}");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home.findViewById(R.id.tab_my));
        click(home.findViewById(R.id.my_commen));
        MyCommentListActivity mine = next(home, MyCommentListActivity.class);
        RecyclerView list = mine.findViewById(R.id.recyclerView);
        TestServer.await(() -> list.getAdapter().getItemCount() == 1);
        RefundSteps.layout(mine);
        assertEquals("买家小王", row(list, 0, R.id.comment_Name));
        assertEquals("物流快，质量好", row(list, 0, R.id.comment_content));
        RecyclerView images = list.getLayoutManager().findViewByPosition(0).findViewById(R.id.recyclerView);
        // The image field splits into one image cell per URL, two here.
        assertEquals(2, images.getAdapter().getItemCount());
        View second = images.getLayoutManager().findViewByPosition(1);
        click(second.findViewById(R.id.comment_imag));
        Intent photo = shadowOf(mine).getNextStartedActivity();
        assertEquals(PhotoViewActivity.class.getName(), photo.getComponent().getClassName());
        // Tapping the second image passes only that image's URL, not the whole list.
        assertArrayEquals(new String[]{"https://img.app.example/c2.png"}, photo.getStringArrayExtra("photoarray"));
    }
}
