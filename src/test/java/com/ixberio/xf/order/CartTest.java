/*
 * Exercises the cart tab of HomeActivity against the test server, starting from two cart rows for
 * user 1: the first shelf goods at amount 2 (kept as first) and the second at amount 1. openCart
 * opens HomeActivity with type 1, finds the cart fragment by its tag and waits for one store row
 * per distinct store. Goods rows sit in a list nested inside each store row, and goods() reaches
 * them after laying the window out so they are bound. What the app changes is checked on the cart
 * table's row objects, held by reference.
 */
package com.ixberio.xf.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import appserver.AppServer;

import com.google.gson.JsonObject;
import com.ixberio.xf.R;
import com.ixberio.xf.TestServer;
import com.ixberio.xf.activity.AffirmOrderActivity;
import com.ixberio.xf.activity.HomeActivity;

import java.math.BigDecimal;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The cart tab: list per store, select and total, quantities, delete, clear, check out. */
@RunWith(RobolectricTestRunner.class)
public class CartTest {
    private AppServer server;
    private List<JsonObject[]> shelf;
    /**
     * The first cart row, used to check the amount the app writes back and that deleting removes
     * it.
     */
    private JsonObject first;
    /**
     * The controller is kept so a test can pause and stop the activity, which is when amounts are
     * saved.
     */
    private ActivityController<HomeActivity> home;
    private View root;
    private RecyclerView stores;

    @Before
    public void setUp() {
        server = TestServer.start();
        TestServer.signIn(1);
        shelf = OrderData.shelf(server);
        first = OrderData.cart(server, 1, shelf.get(0), 2);
        OrderData.cart(server, 1, shelf.get(1), 1);
    }

    /** Opens the cart tab as the goods page's cart icon does (HomeActivity, type 1). */
    private void openCart() throws Exception {
        // Expected store rows: 1 when both shelf goods share a store_id, otherwise 2. The goods
        // OrderData makes use stores 2 and 4, so they give 2.
        int count = shelf.get(0)[0].get("store_id").equals(shelf.get(1)[0].get("store_id")) ? 1 : 2;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("type", 1);
        home = Robolectric.buildActivity(HomeActivity.class, intent).setup();
        // The fragment is found by its tag, so every test here depends on that tag.
        root = home.get().getSupportFragmentManager().findFragmentByTag("购物车").getView();
        this.stores = root.findViewById(R.id.recyclerView);
        TestServer.await(() -> this.stores.getAdapter().getItemCount() == count);
    }

    /** A goods row (position in the store's list) of a store row. */
    private View goods(int store, int position) {
        // Each store row holds its own goods RecyclerView under the same id as the outer list, so
        // the search starts from inside the row.
        RecyclerView list = OrderData.item(root, stores, store).findViewById(R.id.recyclerView);
        return OrderData.item(root, list, position);
    }

    private String text(int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Taps button_nodate in the newest dialog, which these flows use as the confirm button.
     */
    private void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.button_nodate).performClick();
    }

    private static BigDecimal price(JsonObject[] goods, int amount) {
        // setScale(2) gives the two decimals the label shows, so 20.5×2 becomes 41.00; with no
        // rounding mode it throws ArithmeticException if a product has more decimals.
        return goods[1].get("price").getAsBigDecimal().multiply(new BigDecimal(amount)).setScale(2);
    }

    @Test
    public void listsPerStoreTotalsTheSelectionAndSavesAmountsOnLeaving() throws Exception {
        openCart();
        View row = goods(0, 0);
        assertEquals(shelf.get(0)[0].get("name").getAsString(), ((TextView) row.findViewById(R.id.goods_name)).getText().toString());
        assertEquals(shelf.get(0)[1].get("name").getAsString(), ((TextView) row.findViewById(R.id.goods_spec)).getText().toString());
        // check_all selects every goods, so the total covers both rows at their cart amounts.
        root.findViewById(R.id.check_all).performClick();
        assertEquals("￥" + price(shelf.get(0), 2).add(price(shelf.get(1), 1)), text(R.id.money_Tv));

        // jia_tv raises the first goods from 2 to 3. The total follows at once, but the server row
        // only changes when the screen stops.
        goods(0, 0).findViewById(R.id.jia_tv).performClick();
        assertEquals("3", ((TextView) goods(0, 0).findViewById(R.id.goods_amount)).getText().toString());
        assertEquals("￥" + price(shelf.get(0), 3).add(price(shelf.get(1), 1)), text(R.id.money_Tv));
        // Unchecking the first goods leaves only the second goods in the total.
        goods(0, 0).findViewById(R.id.check_imag).performClick();
        assertEquals("￥" + price(shelf.get(1), 1), text(R.id.money_Tv));
        // 逐个勾满后全选按钮是勾上的，再点一下就全部取消
        goods(0, 0).findViewById(R.id.check_imag).performClick();
        root.findViewById(R.id.check_all).performClick();
        // With nothing selected the label shows ￥0, with no decimals.
        assertEquals("￥0", text(R.id.money_Tv));

        // Pausing and stopping sends the changed amount; the wait reads the same row object held
        // in first.
        home.pause().stop();
        TestServer.await(() -> first.get("goods_amount").getAsInt() == 3);
    }

    @Test
    public void deletesClearsInvalidGoodsAndEmpties() throws Exception {
        // Adds a cart row for goods 99999 with spec 0, which is not on the shelf, in the first
        // row's store, so the cart marks it invalid.
        JsonObject gone = OrderData.cart(server, 1, new JsonObject[]{OrderData.row("{id:99999,store_id:" + first.get("store_id") + "}"),
                OrderData.row("{id:0}")}, 1);
        openCart();
        List<JsonObject> cart = server.store().table("cart");
        // The invalid goods is at position 1 of the first store's list.
        assertEquals(View.VISIBLE, goods(0, 1).findViewById(R.id.invalid_tv).getVisibility());
        OrderData.pause();

        // delete_goods clears only invalid goods, so the two valid rows stay.
        root.findViewById(R.id.delete_goods).performClick();
        confirm();
        TestServer.await(() -> !cart.contains(gone) && cart.size() == 2);
        TestServer.await(() -> TestServer.toast().contains("清除成功"));

        OrderData.pause();
        // With only the first goods selected, deleteTv removes just that row.
        goods(0, 0).findViewById(R.id.check_imag).performClick();
        root.findViewById(R.id.deleteTv).performClick();
        confirm();
        TestServer.await(() -> !cart.contains(first) && cart.size() == 1);
        TestServer.await(() -> TestServer.toast().contains("删除成功"));

        OrderData.pause();
        // empty clears the whole cart, and the tab switches to its no-data layout.
        root.findViewById(R.id.empty).performClick();
        confirm();
        TestServer.await(() -> cart.isEmpty() && root.findViewById(R.id.no_dateLayout).getVisibility() == View.VISIBLE);
    }

    @Test
    public void checksOutTheSelectedGoods() throws Exception {
        openCart();
        // Checking out with nothing selected only shows a toast and starts nothing.
        root.findViewById(R.id.to_pay).performClick();
        TestServer.await(() -> TestServer.toast().contains("请选择提交商品"));

        goods(0, 0).findViewById(R.id.check_imag).performClick();
        root.findViewById(R.id.to_pay).performClick();
        TestServer.await(() -> shadowOf(home.get()).peekNextStartedActivity() != null);
        assertEquals(AffirmOrderActivity.class.getName(), shadowOf(home.get()).getNextStartedActivity().getComponent().getClassName());
        // Checking out writes user 1's pre-cart with submitType 2 (OrderData.preCart writes 1) and
        // holds only the selected goods at its cart amount of 2.
        JsonObject pre = server.store().find("preCart", "user_id", 1);
        assertEquals(2, pre.get("submitType").getAsInt());
        assertEquals(1, pre.getAsJsonArray("items").size());
        JsonObject item = pre.getAsJsonArray("items").get(0).getAsJsonObject();
        assertEquals(first.get("goods_id").getAsInt(), item.get("goods_id").getAsInt());
        assertEquals(2, item.get("goods_amount").getAsInt());
    }
}
