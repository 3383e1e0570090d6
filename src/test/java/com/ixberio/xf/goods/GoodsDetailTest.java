/*
 * Tests the goods detail screen and the screens it opens: comments, full-screen photos, share
 * poster and order confirmation. Before each test the server starts and user 1 signs in, so
 * favourites, cart rows and pre-cart rows are written under user_id 1 and read back through the
 * store. open builds the detail the way lists do and waits until the name is filled, and comment
 * seeds comment rows, which must happen before open so the detail's request finds them. The spec
 * dialog is reached through Views.dialog and driven with pick; cart reads user 1's cart rows after
 * an add.
 */
package com.ixberio.xf.goods;

import static com.ixberio.xf.TestServer.rows;
import static com.ixberio.xf.TestServer.row;
import static com.ixberio.xf.TestServer.toast;
import static com.ixberio.xf.goods.Views.dialog;
import static com.ixberio.xf.goods.Views.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import appserver.AppServer;

import com.google.gson.JsonObject;
import com.ixberio.xf.R;
import com.ixberio.xf.TestServer;
import com.ixberio.xf.activity.AffirmOrderActivity;
import com.ixberio.xf.activity.GoodsCommentListActivity;
import com.ixberio.xf.activity.GoodsDetailActivity;
import com.ixberio.xf.activity.PhotoViewActivity;
import com.ixberio.xf.activity.ShareImagActivity;
import com.ixberio.xf.fragment.ImagBaurFragment;
import com.ixberio.xf.fragment.VideoFragment;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class GoodsDetailTest {
    private AppServer server;

    @Before
    public void setUp() {
        server = TestServer.start();
        TestServer.signIn(1);
    }

    /** Opens the detail as every list does: GoodsDetailActivity with the extra "id". */
    private GoodsDetailActivity open(int id) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class).putExtra("id", id);
        GoodsDetailActivity activity = Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup().get();
        TextView name = activity.findViewById(R.id.nameTv);
        TestServer.await(() -> name.getText().length() > 0);
        return activity;
    }

    /**
     * Throws ClassCastException if the id names a view that is not a TextView.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Writes a row straight into the "comments" table. store_id is fixed at 2 whatever the goods,
     * and image holds comma-separated URLs or an empty string.
     */
    private void comment(int id, int goodsId, int userId, String content, String image, String time) {
        JsonObject row = new JsonObject();
        row.addProperty("id", id);
        row.addProperty("goods_id", goodsId);
        row.addProperty("store_id", 2);
        row.addProperty("user_id", userId);
        row.addProperty("content", content);
        row.addProperty("image", image);
        row.addProperty("createTime", time);
        server.store().table("comments").add(row);
    }

    /** Picks a value of the spec at a row of the spec dialog. */
    private static void pick(View dialog, int spec, int value) {
        ViewGroup tags = row(dialog.findViewById(R.id.recycler_view), spec).findViewById(R.id.spec_flow_layout);
        tags.getChildAt(value).performClick();
    }

    private List<JsonObject> cart() {
        return server.store().where("cart", "user_id", 1);
    }

    @Test
    public void detailShowsTheGoodsAndCallsTheStore() throws Exception {
        // Two comments on goods 1, from users 3 and 4. The detail shows a count of 2 and the later
        // one (2024-05-06), whose author shows as 代理商老陈.
        comment(1, 1, 3, "机器运转平稳", "", "2024-05-01 10:00:00");
        comment(2, 1, 4, "安装很快，售后到位", "", "2024-05-06 10:00:00");
        GoodsDetailActivity activity = open(1);
        assertEquals("FA231型高产梳棉机", text(activity, R.id.nameTv));
        assertEquals("¥168000", text(activity, R.id.priceTv));
        assertEquals("恒丰", text(activity, R.id.brandName));
        assertEquals("恒丰纺织机械有限公司", text(activity, R.id.manufacturerTv));
        assertEquals("浙江省 绍兴市", text(activity, R.id.province_city));
        assertEquals("包安装", text(activity, R.id.tv_1));
        assertEquals("质保一年", text(activity, R.id.tv_2));
        assertEquals("商品评价（2）", text(activity, R.id.comment_numerTv));
        assertEquals("安装很快，售后到位", text(activity, R.id.comment_content));
        assertEquals("代理商老陈", text(activity, R.id.comment_Name));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.to_buy).getVisibility());
        // Goods 1 gets the image carousel fragment in the header, while goods 3 below gets the
        // video fragment.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.frame_layout) instanceof ImagBaurFragment);

        activity.findViewById(R.id.phone_imag).performClick();
        View call = dialog(activity);
        assertTrue(TestServer.texts(call).contains("0575-84000002"));
        // The dialog's second button does not call at once: it starts ACTION_DIAL with the store's
        // number as a tel: URI.
        call.findViewById(R.id.dialog_btn2).performClick();
        Intent dial = next(activity);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0575-84000002", dial.getDataString());
    }

    @Test
    public void priceZeroHidesBuyAndCart() throws Exception {
        GoodsDetailActivity activity = open(2);
        assertEquals("价格面议", text(activity, R.id.priceTv));
        // With price zero, both buy and add-to-cart are hidden and ll_no_pay is shown in their
        // place.
        assertEquals(View.GONE, activity.findViewById(R.id.to_buy).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.add_shopping).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_no_pay).getVisibility());
    }

    @Test
    public void videoHeaderSwitchesToImages() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class).putExtra("id", 3);
        // The controller is kept so the same activity can be recreated later.
        ActivityController<GoodsDetailActivity> shown = Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup();
        GoodsDetailActivity activity = shown.get();
        // The video fragment is looked up under its tag "videoFragmen" as registered.
        TestServer.await(() -> activity.getSupportFragmentManager().findFragmentByTag("videoFragmen") != null);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.veoidImag_latout).getVisibility());
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("videoFragmen").isVisible());
        activity.findViewById(R.id.ImagView).performClick();
        // Runs the fragment transaction queued by the click, so the visibility checks after it see
        // the switch.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("imagBaurFragment").isVisible());
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("videoFragmen").isHidden());
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("videoFragmen") instanceof VideoFragment);
        // rebuilt by the system, as after the phone is turned: both pages come back
        GoodsDetailActivity turned = shown.recreate().get();
        assertTrue(turned.getSupportFragmentManager().findFragmentByTag("videoFragmen").isAdded());
        assertTrue(turned.getSupportFragmentManager().findFragmentByTag("imagBaurFragment").isAdded());
    }

    @Test
    public void imageDetailOpensThePictureFullScreen() throws Exception {
        GoodsDetailActivity activity = open(5);
        RecyclerView images = activity.findViewById(R.id.recyclerView);
        // Goods 5 shows its detail as an image list, with the WebView gone.
        assertEquals(View.GONE, activity.findViewById(R.id.webView).getVisibility());
        assertEquals(2, images.getAdapter().getItemCount());
        row(images, 1).findViewById(R.id.detail_imag).performClick();
        Intent intent = next(activity);
        String[] photos = intent.getStringArrayExtra("photoarray");
        // The intent carries only the tapped image, so the array has length 1 and the photo
        // screen's counter reads 1/1.
        assertTrue(photos.length == 1 && photos[0].endsWith("files/goods4.png"));

        PhotoViewActivity photo = Robolectric.buildActivity(PhotoViewActivity.class, intent).setup().get();
        assertEquals("1/1", text(photo, R.id.photo_index_tv));
        android.support.v4.view.ViewPager pager = photo.findViewById(R.id.photo_pager);
        // Tapping the shown page finishes PhotoViewActivity.
        pager.getChildAt(0).performClick();
        assertTrue(photo.isFinishing());
    }

    @Test
    public void favouriteThenUnfavourite() throws Exception {
        GoodsDetailActivity activity = open(4);
        // The same button adds the favourite and later removes it. The row it stores has type
        // "goods" and target_id 4.
        activity.findViewById(R.id.collection_Tv).performClick();
        TestServer.await(() -> server.store().where("collections", "user_id", 1).size() == 1);
        JsonObject row = server.store().where("collections", "user_id", 1).get(0);
        assertEquals("goods", row.get("type").getAsString());
        assertEquals(4, row.get("target_id").getAsInt());
        // Lets the UI finish handling the add before the second click, so that click sees the
        // favourite as set and removes it.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.collection_Tv).performClick();
        TestServer.await(() -> server.store().where("collections", "user_id", 1).isEmpty());
    }

    @Test
    public void specAndQuantityAddToTheCart() throws Exception {
        GoodsDetailActivity activity = open(4);
        activity.findViewById(R.id.add_shopping).performClick();
        TestServer.await(() -> dialog(activity) != null);
        View spec = dialog(activity);
        // Goods 4 has two specs, each row listing its name then its values: 筘幅 (190cm, 280cm) and
        // 开口 (凸轮, 多臂).
        assertEquals("[筘幅 190cm 280cm, 开口 凸轮 多臂]", rows(spec.findViewById(R.id.recycler_view)).toString());
        // Picks 280cm and 凸轮. The server then reports stock 4 and price ¥128000 for that
        // combination, which is spec_id 5.
        pick(spec, 0, 1);
        pick(spec, 1, 0);
        TextView stock = spec.findViewById(R.id.goods_kucun);
        TestServer.await(() -> stock.getText().toString().equals("库存 4件"));
        assertEquals("¥128000", ((TextView) spec.findViewById(R.id.goods_money_edit)).getText().toString());
        // Two presses of add_bt take the quantity from 1 to 3, the goods_amount stored below.
        spec.findViewById(R.id.add_bt).performClick();
        spec.findViewById(R.id.add_bt).performClick();
        spec.findViewById(R.id.put_in).performClick();
        TestServer.await(() -> "添加成功".equals(toast()));
        assertEquals(1, cart().size());
        assertEquals(5, cart().get(0).get("spec_id").getAsInt());
        assertEquals(3, cart().get(0).get("goods_amount").getAsInt());
        assertEquals(4, cart().get(0).get("store_id").getAsInt());
    }

    @Test
    public void specNotChosenIsRefused() throws Exception {
        GoodsDetailActivity activity = open(4);
        activity.findViewById(R.id.add_shopping).performClick();
        TestServer.await(() -> dialog(activity) != null);
        View spec = dialog(activity);
        // Submitting with no value chosen is refused with a toast naming the first spec, and the
        // dialog stays open.
        spec.findViewById(R.id.put_in).performClick();
        assertEquals("请选择筘幅", toast());
        assertNotNull(dialog(activity));
        // Advancing the clock one second lets any request that was queued run before the cart is
        // checked as empty.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertTrue(cart().isEmpty());
    }

    /** Opens the spec dialog with a button and picks a spec the server reports sold out. */
    private static View soldOutSpec(GoodsDetailActivity activity, int button) throws Exception {
        activity.findViewById(button).performClick();
        TestServer.await(() -> dialog(activity) != null);
        View spec = dialog(activity);
        // 280cm with 多臂 is the combination the server reports as sold out, and the toast announces
        // it.
        pick(spec, 0, 1);
        pick(spec, 1, 1);
        TestServer.await(() -> "该规格已售罄".equals(toast()));
        return spec;
    }

    @Test
    public void soldOutSpecIsRefusedByTheServer() throws Exception {
        View spec = soldOutSpec(open(4), R.id.add_shopping);
        // Adding to the cart after the sold-out reply is refused with 请选择规格, and no cart row
        // appears.
        spec.findViewById(R.id.put_in).performClick();
        TestServer.await(() -> "请选择规格".equals(toast()));
        assertTrue(cart().isEmpty());
    }

    @Test
    public void soldOutSpecIsNotBoughtNow() throws Exception {
        View spec = soldOutSpec(open(4), R.id.to_buy);
        spec.findViewById(R.id.put_in).performClick();
        assertEquals("请选择规格", toast());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // No preCart row exists for user 1, so nothing went toward an order.
        assertNull(server.store().find("preCart", "user_id", 1));
    }

    @Test
    public void buyNowGoesToTheOrder() throws Exception {
        GoodsDetailActivity activity = open(7);
        activity.findViewById(R.id.to_buy).performClick();
        TestServer.await(() -> dialog(activity) != null);
        View spec = dialog(activity);
        // Goods 7 has a single spec. Its second value reports stock 1500, and one press of add_bt
        // makes the amount 2.
        pick(spec, 0, 1);
        TextView stock = spec.findViewById(R.id.goods_kucun);
        TestServer.await(() -> stock.getText().toString().equals("库存 1500件"));
        spec.findViewById(R.id.add_bt).performClick();
        spec.findViewById(R.id.put_in).performClick();
        // Buying now finishes the detail after starting AffirmOrderActivity.
        TestServer.await(activity::isFinishing);
        assertEquals(AffirmOrderActivity.class.getName(), next(activity).getComponent().getClassName());
        JsonObject preCart = server.store().find("preCart", "user_id", 1);
        // Buy-now writes a preCart row with goodsType 1 and one item holding goods 7, spec 8 and
        // amount 2.
        assertEquals(1, preCart.get("goodsType").getAsInt());
        JsonObject item = preCart.getAsJsonArray("items").get(0).getAsJsonObject();
        assertEquals(7, item.get("goods_id").getAsInt());
        assertEquals(8, item.get("spec_id").getAsInt());
        assertEquals(2, item.get("goods_amount").getAsInt());
    }

    @Test
    public void allReviewsAndZoomAPhoto() throws Exception {
        String base = server.url() + "files/";
        // Comment 1 has two images, joined by a comma. Comment 3 belongs to goods 1, so the goods
        // 4 list shows only two comments.
        comment(1, 4, 3, "车速稳定", base + "goods4.png," + base + "goods5.png", "2024-05-01 10:00:00");
        comment(2, 4, 1, "性价比高", "", "2024-05-03 10:00:00");
        comment(3, 1, 1, "别的商品", "", "2024-05-04 10:00:00");
        GoodsDetailActivity activity = open(4);
        activity.findViewById(R.id.look_allTv).performClick();
        Intent intent = next(activity);
        assertEquals(GoodsCommentListActivity.class.getName(), intent.getComponent().getClassName());

        GoodsCommentListActivity list = Robolectric.buildActivity(GoodsCommentListActivity.class, intent).setup().get();
        RecyclerView comments = list.findViewById(R.id.recyclerView);
        TestServer.await(() -> comments.getAdapter().getItemCount() == 2);
        // The later comment (2024-05-03) is first. The second row is from user 3, shown as 李师傅.
        assertTrue(rows(comments).get(0).contains("性价比高"));
        assertTrue(rows(comments).get(1).contains("李师傅"));
        RecyclerView photos = row(comments, 1).findViewById(R.id.recyclerView);
        // Taps the second photo of the second comment. The zoom intent's array starts with
        // goods5.png, the second URL in that comment's image field.
        row(photos, 1).findViewById(R.id.comment_imag).performClick();
        Intent zoom = next(list);
        assertEquals(PhotoViewActivity.class.getName(), zoom.getComponent().getClassName());
        assertEquals(base + "goods5.png", zoom.getStringArrayExtra("photoarray")[0]);
    }

    @Test
    public void shareAndSaveTheQrPoster() throws Exception {
        GoodsDetailActivity activity = open(1);
        activity.findViewById(R.id.title_fun_tv).performClick();
        View share = dialog(activity);
        // In the test environment the WeChat share ends with the 分享失败 toast.
        share.findViewById(R.id.weixin_list).performClick();
        assertEquals("分享失败", toast());
        activity.findViewById(R.id.title_fun_tv).performClick();
        // The share dialog is opened again, this time for the QR option, which starts
        // ShareImagActivity.
        dialog(activity).findViewById(R.id.qr_code).performClick();
        Intent intent = next(activity);
        assertEquals(ShareImagActivity.class.getName(), intent.getComponent().getClassName());

        ShareImagActivity poster = Robolectric.buildActivity(ShareImagActivity.class, intent).setup().get();
        assertEquals("FA231型高产梳棉机", text(poster, R.id.goods_name));
        assertEquals("¥168000", text(poster, R.id.money));
        // The poster's QR image is set, as the non-null drawable shows.
        assertNotNull(((ImageView) poster.findViewById(R.id.qr_code_imag)).getDrawable());
        Views.gallery();
        poster.findViewById(R.id.download).performClick();
        assertEquals("保存成功", toast());
    }
}
