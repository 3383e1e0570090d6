/*
 * Tests the favourites screen, reached from the mine tab, across every kind of favourite. The test
 * adds a repairer and a purchase request, then one favourite of each kind plus one for goods 999.
 * Each tab's first row is checked for its text and the screen it opens. Exhibitions and news share
 * one tab, so that tab shows two rows. Unstarring the request empties its tab and removes its row
 * from the store. The shared steps come from Mine, with first() finding a tab's list and waiting
 * for it.
 */
package com.ixberio.xf.mine;

import static com.ixberio.xf.TestServer.row;
import static com.ixberio.xf.mine.Mine.click;
import static com.ixberio.xf.mine.Mine.json;
import static com.ixberio.xf.mine.Mine.started;
import static com.ixberio.xf.mine.Mine.text;
import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import appserver.AppServer;

import com.ixberio.xf.R;
import com.ixberio.xf.TestServer;
import com.ixberio.xf.activity.ExhibitionDetailsActivity;
import com.ixberio.xf.activity.GoodsDetailActivity;
import com.ixberio.xf.activity.HomeActivity;
import com.ixberio.xf.activity.MyCollectionActivity;
import com.ixberio.xf.activity.NeswDetailActivity;
import com.ixberio.xf.activity.RepairDetailsActivity;
import com.ixberio.xf.activity.RequestPayDetileActivity;
import com.ixberio.xf.activity.StoreHomeActivity;
import com.ixberio.xf.fragment.Collection.GoodsFragment;
import com.ixberio.xf.fragment.Collection.NewsCollectionFragment;
import com.ixberio.xf.fragment.Collection.PurchaseCollectionFragment;
import com.ixberio.xf.fragment.Collection.ServiCeollectionFragment;
import com.ixberio.xf.fragment.Collection.StoreFragement;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CollectionTest {
    private AppServer server;
    /**
     * Set by the test once the favourites screen opens; first() reads it, so it must be set before
     * the first call.
     */
    private MyCollectionActivity collection;

    @Before
    public void setUp() {
        server = TestServer.start();
        TestServer.signIn(1);
    }

    /**
     * Builds the row from JSON text; type is the favourite's kind and target_id the id of what it
     * points at.
     */
    private void collect(String type, int targetId) {
        server.store().table("collections").add(json("{user_id:1,type:'" + type + "',target_id:" + targetId + "}"));
    }

    /** The first row of a favourites tab once its list has come. */
    private View first(Class<? extends Fragment> tab, int rows) throws Exception {
        // Scans all fragments; if more than one is of the tab's class, the last wins, and if none
        // is added, page stays null and findViewById fails.
        View page = null;
        for (Fragment fragment : collection.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(fragment)) {
                page = fragment.getView();
            }
        }
        RecyclerView list = page.findViewById(R.id.recyclerView);
        // Rows come from a server reply, so the expected row count is awaited before row 0 is
        // taken.
        TestServer.await(() -> list.getAdapter().getItemCount() == rows);
        return row(list, 0);
    }

    @Test
    public void favouritesOfEveryKindOpenTheirScreens() throws Exception {
        // Row 901 is the repairer owned by user 3, which the repair favourite below points at
        // through user id 3.
        server.store().table("repairers").add(json("{id:901,user_id:3,repairName:'李师傅织机维修',avatar:'',repairPrice:200,"
                + "linkPhone:'13800000003',repairIntroduce:'二十年织机维修经验'}"));
        server.store().table("purchases").add(json("{id:901,user_id:4,name:'求购二手剑杆织机',goodsName:'剑杆织机',amount:6,"
                + "linkPhone:'13800000004',introduce:'求购九成新剑杆织机六台',image:'',labels:['二手','现货'],create_time:'2024-05-06 10:00:00'}"));
        collect("goods", 1);
        collect("store", 2);
        collect("repair", 3);
        collect("news", 1);
        collect("exhibition", 4);
        collect("purchase", 901);
        // Goods 999 is favourited too, but the goods tab is expected to show one row, so this one
        // appears nowhere.
        collect("goods", 999);
        HomeActivity home = Mine.tab();
        click(Mine.view(home).findViewById(R.id.my_collection));
        collection = Mine.next(home, MyCollectionActivity.class);

        // The goods tab shows only goods 1, whose name and price are checked next.
        View goods = first(GoodsFragment.class, 1);
        assertEquals("FA231型高产梳棉机", text(goods, R.id.goods_name_tv));
        assertEquals("¥168000", text(goods, R.id.goods_price_tv));
        click(goods);
        assertEquals(1, started(collection, GoodsDetailActivity.class).getIntExtra("id", 0));

        View store = first(StoreFragement.class, 1);
        assertEquals("恒丰纺织机械有限公司", text(store, R.id.store_name_tv));
        click(store);
        assertEquals(2, started(collection, StoreHomeActivity.class).getIntExtra("storeId", 0));

        View repair = first(ServiCeollectionFragment.class, 1);
        assertEquals("李师傅织机维修", text(repair, R.id.name));
        assertEquals("¥ 200", text(repair, R.id.repairPrice));
        click(repair.findViewById(R.id.linearLayout15));
        assertEquals(3, started(collection, RepairDetailsActivity.class).getIntExtra("storeId", 0));

        // Exhibition 4 and news 1 share this tab, so it holds 2 rows, with the exhibition first.
        View article = first(NewsCollectionFragment.class, 2);
        assertEquals("2026越南国际纺织及制衣工业展览会", text(article, R.id.name_tv));
        click(article.findViewById(R.id.linearLayout12));
        assertEquals(4, started(collection, ExhibitionDetailsActivity.class).getIntExtra("exhibitionId", 0));
        // The row's parent is the tab's RecyclerView, which lets the second row be reached.
        RecyclerView articles = (RecyclerView) article.getParent();
        click(row(articles, 1).findViewById(R.id.linearLayout12));
        assertEquals(1, started(collection, NeswDetailActivity.class).getIntExtra("newsId", 0));

        View purchase = first(PurchaseCollectionFragment.class, 1);
        assertEquals("苏州织联纺机贸易", text(purchase, R.id.name));
        // Purchase 901 was added with user 4, so the poster name and type come from that user's
        // record.
        assertEquals("代理", text(purchase, R.id.name_type));
        assertEquals("6", text(purchase, R.id.count_tv));
        click(purchase.findViewById(R.id.linearLayout21));
        assertEquals(901, started(collection, RequestPayDetileActivity.class).getIntExtra("purchaseId", 0));
        // the star takes the request off the favourites
        RecyclerView purchases = (RecyclerView) purchase.getParent();
        click(purchase.findViewById(R.id.shoucang_imag));
        TestServer.await(() -> purchases.getAdapter().getItemCount() == 0);
        // Seven favourites were added for user 1; after the star removes the request, six remain
        // in the store.
        assertEquals(6, server.store().where("collections", "user_id", 1).size());
    }
}
