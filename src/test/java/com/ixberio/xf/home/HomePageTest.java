/*
 * Robolectric tests of the home tab against the in-process AppServer that TestServer starts. Each
 * test adds rows to the server's tables first, builds the home screen for 绍兴, waits with
 * TestServer.await for the tab's adapters to fill, then clicks and checks the next started screen
 * and its int extra. HomeSteps.next both asserts that screen's class and consumes its intent.
 */
package com.ixberio.xf.home;

import static com.ixberio.xf.TestServer.rows;
import static com.ixberio.xf.TestServer.row;
import static com.ixberio.xf.home.HomeSteps.click;
import static com.ixberio.xf.home.HomeSteps.home;
import static com.ixberio.xf.home.HomeSteps.homeTab;
import static com.ixberio.xf.home.HomeSteps.json;
import static com.ixberio.xf.home.HomeSteps.next;
import static com.ixberio.xf.home.HomeSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import appserver.AppServer;

import com.ixberio.xf.R;
import com.ixberio.xf.TestServer;
import com.ixberio.xf.activity.GoodsDetailActivity;
import com.ixberio.xf.activity.HomeActivity;
import com.ixberio.xf.activity.LookExhibitionActivity;
import com.ixberio.xf.activity.LookForBrandActivity;
import com.ixberio.xf.activity.LookInviteActivity;
import com.ixberio.xf.activity.LookNewsActivity;
import com.ixberio.xf.activity.LookProductActivity;
import com.ixberio.xf.activity.LookRepairActivity;
import com.ixberio.xf.activity.NeswDetailActivity;
import com.ixberio.xf.activity.RequestPayDetileActivity;
import com.ixberio.xf.activity.StoreHomeActivity;
import com.ixberio.xf.mView.ScrollBottomScrollView;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomePageTest {
    /**
     * Kept so tests can add rows to its store; they do so before home() builds the activity.
     */
    private AppServer server;

    @Before
    public void setUp() {
        server = TestServer.start();
    }

    @Test
    public void bannerAndGridOpenTheirScreens() throws Exception {
        HomeActivity activity = home("绍兴");
        View tab = homeTab(activity);
        // The banner's first child is its ViewPager, whose pages are clicked directly.
        final ViewPager pager = (ViewPager) ((ViewGroup) tab.findViewById(R.id.convenientBanner)).getChildAt(0);
        final RecyclerView grid = tab.findViewById(R.id.store_recyclerview);
        // Two banner pages and six grid cells mean both have been filled.
        TestServer.await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2 && grid.getAdapter().getItemCount() == 6);
        // 第一张广告是商品（linkType 0），第二张是文章（1）
        click(pager.getChildAt(0));
        assertEquals(1, next(activity, GoodsDetailActivity.class).getIntExtra("id", 0));
        click(pager.getChildAt(1));
        assertEquals(1, next(activity, NeswDetailActivity.class).getIntExtra("newsId", 0));

        assertEquals(Arrays.asList("找产品", "找机修", "看招聘", "看展会", "找商家", "看新闻"), rows(grid));
        List<Class<?>> sections = Arrays.asList(LookProductActivity.class, LookRepairActivity.class, LookInviteActivity.class,
                LookExhibitionActivity.class, LookForBrandActivity.class, LookNewsActivity.class);
        // Cells and expected screens share an index; each next call consumes that click's intent,
        // so every check sees only its own cell's screen.
        for (int i = 0; i < 6; i++) {
            click(row(grid, i).findViewById(R.id.imgView));
            next(activity, sections.get(i));
        }
    }

    @Test
    public void brandIconsAndPurchaseTicker() throws Exception {
        // A brand with storeId -1, so it has no store to open.
        server.store().table("brands").add(json("{id:92,name:'无店品牌',icon:'',storeId:-1}"));
        // Two purchases; the one with the higher id, 2, is expected at the head of the ticker.
        server.store().table("purchases").add(json("{id:1,user_id:1,name:'求购二手剑杆织机',goodsName:'剑杆织机'}"));
        server.store().table("purchases").add(json("{id:2,user_id:3,name:'求购紧密纺细纱机配件一批，量大从优',goodsName:'配件'}"));
        HomeActivity activity = home("绍兴");
        View tab = homeTab(activity);
        final RecyclerView brands = tab.findViewById(R.id.brand_recyclerview);
        final ViewGroup ticker = tab.findViewById(R.id.VerticalTextview);
        // Waits for at least two brands and one ticker line.
        TestServer.await(() -> brands.getAdapter().getItemCount() >= 2 && TestServer.texts(ticker).size() > 0);
        // 最新的求购在前，长标题截成 11 个字加 "......"
        assertEquals("求购紧密纺细纱机配件一......", TestServer.texts(ticker).get(0));
        // Clicking the ticker opens the purchase it shows, id 2.
        click(ticker);
        assertEquals(2, next(activity, RequestPayDetileActivity.class).getIntExtra("purchaseId", 0));

        // Brands are found by row text since their positions depend on the server's data; 恒丰 is
        // not added here.
        List<String> names = rows(brands);
        click(row(brands, names.indexOf("恒丰")).findViewById(R.id.imgV));
        // A brand with a store opens that store's home, storeId 2.
        assertEquals(2, next(activity, StoreHomeActivity.class).getIntExtra("storeId", 0));
        click(row(brands, names.indexOf("无店品牌")).findViewById(R.id.imgV));
        // The store-less brand opens the brand listing with its own id, 92.
        assertEquals(92, next(activity, LookForBrandActivity.class).getIntExtra("brandId", 0));
    }

    @Test
    public void categoryGoodsOfTheCityPageByPage() throws Exception {
        // Inserted at index 0 so it is the first category row.
        server.store().table("categories").add(0, json("{id:90,name:'整经设备',parentId:0,level:1}"));
        server.store().table("categories").add(json("{id:901,name:'分批整经机',parentId:90,level:2}"));
        // Sixteen goods in 绍兴市 with ids 901 to 916, one more than the first page of 15.
        for (int i = 1; i <= 16; i++) {
            server.store().table("goods").add(goods(900 + i, "整经机" + i, "绍兴市"));
        }
        // A good in another city, which must not be listed, so the total stays 16.
        server.store().table("goods").add(goods(950, "苏州的整经机", "苏州市"));
        HomeActivity activity = home("绍兴");
        View tab = homeTab(activity);
        final RecyclerView goods = tab.findViewById(R.id.goods_list_recyclerview);
        final View more = tab.findViewById(R.id.line_tv);
        TestServer.await(() -> goods.getAdapter().getItemCount() == 15);
        assertEquals("整经设备", rows((RecyclerView) tab.findViewById(R.id.goodscategory_recyclerview)).get(0));
        assertEquals(View.VISIBLE, more.getVisibility());
        // Rows run from the highest id down, so 916 leads; a row reads name, label and price.
        assertEquals("整经机16 现货 ￥120", rows(goods).get(0));
        // 滑到底加载第二页
        final ScrollBottomScrollView scroll = tab.findViewById(R.id.mscrollView);
        // Scrolling far past the end reaches the bottom and asks for page two.
        scroll.scrollTo(0, 100000);
        TestServer.await(() -> goods.getAdapter().getItemCount() == 16);
        // Once the last page is in, the more line is hidden.
        assertEquals(View.GONE, more.getVisibility());
        assertEquals("整经机1 现货 ￥120", rows(goods).get(15));
        click(row(goods, 15).findViewById(R.id.img));
        // Row 15 is 整经机1, id 901.
        assertEquals(901, next(activity, GoodsDetailActivity.class).getIntExtra("id", 0));
    }

    /**
     * A goods row of store 2 in category 901 at price 120 with the label 现货, with the check and
     * show statuses every seeded good here shares.
     */
    private static com.google.gson.JsonObject goods(int id, String name, String city) {
        return json("{id:" + id + ",store_id:2,name:'" + name + "',main_image:'',price:120,goods_category_id:901,"
                + "city:'" + city + "',labels:['现货'],checkStatus:2,showStatus:1}");
    }
}
