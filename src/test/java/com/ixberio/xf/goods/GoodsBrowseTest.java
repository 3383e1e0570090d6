/*
 * Walks through three goods-browsing screens: the category tree, the product finder with sort and
 * filter popup, and the merchant finder. Each step clicks a row and reads the intent that
 * Views.next returns, then builds the next activity from that same intent, so its extras reach the
 * new screen. The shared rows helper turns each visible row into one string, which lets tests
 * compare whole lists or search rows with contains. Lists fill from the server asynchronously, so
 * each check waits on the adapter's item count first. No test signs in, and none reads the store.
 */
package com.ixberio.xf.goods;

import static com.ixberio.xf.TestServer.rows;
import static com.ixberio.xf.TestServer.row;
import static com.ixberio.xf.goods.Views.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.ixberio.xf.R;
import com.ixberio.xf.TestServer;
import com.ixberio.xf.activity.BrandGoodsActivity;
import com.ixberio.xf.activity.CategoryListActivity;
import com.ixberio.xf.activity.GoodsDetailActivity;
import com.ixberio.xf.activity.LookForBrandActivity;
import com.ixberio.xf.activity.LookProductActivity;
import com.ixberio.xf.activity.StoreHomeActivity;
import com.ixberio.xf.activity.TypeSelectgoodsActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GoodsBrowseTest {
    @Before
    public void setUp() {
        // The returned server is not kept, because these tests only read seeded data and never
        // inspect the store.
        TestServer.start();
    }

    @Test
    public void categoryTreeThenSubCategoryGoodsWithTags() throws Exception {
        // 首页"更多产品"打开分类页
        CategoryListActivity categories = Robolectric.buildActivity(CategoryListActivity.class).setup().get();
        RecyclerView left = categories.findViewById(R.id.life_recyclerView);
        RecyclerView grid = categories.findViewById(R.id.glide_recyclerView);
        // The left list holds four top-level categories; until a row is clicked, the grid shows
        // the children of the first.
        TestServer.await(() -> left.getAdapter().getItemCount() == 4);
        assertEquals("[梳棉机, 细纱机]", rows(grid).toString());
        row(left, 1).performClick();
        assertEquals("[喷气织机, 剑杆织机]", rows(grid).toString());
        // Returns to the first category before opening its first child, so the intent below is for
        // 梳棉机 and carries it as "title".
        row(left, 0).performClick();
        row(grid, 0).performClick();
        Intent intent = next(categories);
        assertEquals(TypeSelectgoodsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("梳棉机", intent.getStringExtra("title"));

        TypeSelectgoodsActivity goods = Robolectric.buildActivity(TypeSelectgoodsActivity.class, intent).setup().get();
        RecyclerView tabs = goods.findViewById(R.id.TabrecyclerView);
        RecyclerView list = goods.findViewById(R.id.GoodsrecyclerView);
        // The first tag is selected on open, so its single product shows without any click.
        TestServer.await(() -> list.getAdapter().getItemCount() == 1);
        // 第一个标签（高产梳棉机）默认选中
        assertTrue(rows(list).get(0).contains("FA231型高产梳棉机"));
        // The message argument prints every tab's text if the second tab lacks 清梳联.
        assertTrue(rows(tabs).toString(), rows(tabs).get(1).contains("清梳联"));
        row(tabs, 1).findViewById(R.id.nameTv).performClick();
        // The second tag lists two goods; going back to the first brings the count back to one.
        TestServer.await(() -> list.getAdapter().getItemCount() == 2);
        row(tabs, 0).findViewById(R.id.nameTv).performClick();
        TestServer.await(() -> list.getAdapter().getItemCount() == 1);
        List<String> shown = rows(list);
        // 价格面议 is the label the detail screen shows for goods 2, whose price is zero; this row
        // opens id 2 below.
        assertTrue(shown.toString(), shown.get(0).contains("清梳联合机组") && shown.get(0).contains("价格面议"));
        row(list, 0).findViewById(R.id.constraintLayout).performClick();
        Intent detail = next(goods);
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        // -1 as the default keeps a missing "id" extra from matching a real id.
        assertEquals(2, detail.getIntExtra("id", -1));
    }

    @Test
    public void findProductsSortedAndFiltered() throws Exception {
        // 首页宫格 1：找产品，第一个分类（纺纱设备）默认选中
        LookProductActivity activity = Robolectric.buildActivity(LookProductActivity.class).setup().get();
        RecyclerView categories = activity.findViewById(R.id.brand_recyclerview);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The first category is selected on open and lists three products; the second category
        // lists two.
        TestServer.await(() -> list.getAdapter().getItemCount() == 3);
        row(categories, 1).performClick();
        TestServer.await(() -> list.getAdapter().getItemCount() == 2);
        // 价格降序
        activity.findViewById(R.id.PriceNum_tv).performClick();
        TestServer.await(() -> list.getAdapter().getItemCount() == 2);
        assertTrue(rows(list).get(0).contains("ZA9100高速喷气织机"));
        assertTrue(rows(list).get(1).contains("GA798电子剑杆织机"));

        activity.findViewById(R.id.filtrate_tv).performClick();
        // The filter popup is shown asynchronously and is then read as the latest PopupWindow of
        // the application.
        TestServer.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Reset comes first so the choices below are the only filters in effect.
        popup.findViewById(R.id.reset_bt).performClick();
        row(popup.findViewById(R.id.recyclerView), 2).performClick();
        ((EditText) popup.findViewById(R.id.startGoodsPrice_edit)).setText("90000");
        ((EditText) popup.findViewById(R.id.endGoodsPrice_edit)).setText("130000");
        popup.findViewById(R.id.province_img).performClick();
        // Choosing row 9 of the city list leaves the province list holding only 江苏省, which the
        // next line checks.
        row(popup.findViewById(R.id.recyclerView_city), 9).performClick();
        assertEquals("[江苏省]", rows(popup.findViewById(R.id.recyclerView_province)).toString());
        popup.findViewById(R.id.confirm_bt).performClick();
        TestServer.await(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(rows(list).get(0).contains("ZA9100高速喷气织机"));
        row(list, 0).findViewById(R.id.img).performClick();
        // The product image opens the detail with id 4.
        assertEquals(4, next(activity).getIntExtra("id", -1));

        // 重置后确定：品牌、价格、省份都不再筛选
        activity.findViewById(R.id.filtrate_tv).performClick();
        View again = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        again.findViewById(R.id.reset_bt).performClick();
        again.findViewById(R.id.confirm_bt).performClick();
        // After reset and confirm, the count returns to 2, not 3, so the selected category still
        // applies while brand, price and province do not.
        TestServer.await(() -> list.getAdapter().getItemCount() == 2);
    }

    @Test
    public void findMerchantsThenOneMerchantsGoods() throws Exception {
        // 首页宫格 5：找商家
        LookForBrandActivity activity = Robolectric.buildActivity(LookForBrandActivity.class).setup().get();
        RecyclerView categories = activity.findViewById(R.id.brand_recyclerview);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The first merchant category is selected on open and lists one merchant.
        TestServer.await(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(rows(list).get(0).contains("恒丰纺织机械有限公司"));
        row(categories, 1).performClick();
        // The count is 1 before and after the switch, so the merchant's name is also awaited to
        // know the new category has loaded.
        TestServer.await(() -> list.getAdapter().getItemCount() == 1 && rows(list).get(0).contains("苏州织联纺机贸易"));
        View store = row(list, 0);
        // look_product expands the row's own goods list, which must then be visible and hold the
        // merchant's two goods.
        store.findViewById(R.id.look_product).performClick();
        RecyclerView goods = row(list, 0).findViewById(R.id.recyclerView);
        assertEquals(View.VISIBLE, goods.getVisibility());
        assertEquals(2, goods.getAdapter().getItemCount());
        row(list, 0).findViewById(R.id.lookhomepag).performClick();
        assertEquals(StoreHomeActivity.class.getName(), next(activity).getComponent().getClassName());
        // look_more carries the merchant as storeId 4, which BrandGoodsActivity is then built
        // from.
        row(list, 0).findViewById(R.id.look_more).performClick();
        Intent intent = next(activity);
        assertEquals(4, intent.getIntExtra("storeId", 0));

        BrandGoodsActivity brand = Robolectric.buildActivity(BrandGoodsActivity.class, intent).setup().get();
        RecyclerView brandGoods = brand.findViewById(R.id.recyclerView);
        TestServer.await(() -> brandGoods.getAdapter().getItemCount() == 2);
        assertEquals("苏州织联纺机贸易", ((android.widget.TextView) brand.findViewById(R.id.nameTv)).getText().toString());
        // The merchant's brand labels are shown joined by a single space.
        assertEquals("织联 金梭", ((android.widget.TextView) brand.findViewById(R.id.brandLabel)).getText().toString());
        assertTrue(rows(brandGoods).get(0).contains("GA798电子剑杆织机"));
        row(brandGoods, 0).findViewById(R.id.img).performClick();
        // The first of the merchant's goods opens the detail for id 5.
        assertEquals(5, next(brand).getIntExtra("id", -1));
    }
}
