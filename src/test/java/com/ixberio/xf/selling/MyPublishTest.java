/*
 * Checks the seller's list of published goods under Robolectric: the filter tabs, taking approved
 * goods off and on the shelf, and sending a rejected goods back through the publish form. Each
 * test signs in user 2 through Selling. It opens the list from the publish screen with open and
 * switches filters with tab, and both wait until the adapter holds the expected row count. The
 * seller's checks are played through Selling.admin calls. Results are read from the row texts and
 * from the goods rows in the server's store.
 */
package com.ixberio.xf.selling;

import static com.ixberio.xf.TestServer.texts;
import static com.ixberio.xf.TestServer.toast;
import static com.ixberio.xf.selling.Selling.click;
import static com.ixberio.xf.selling.Selling.next;
import static com.ixberio.xf.selling.Selling.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import appserver.AppServer;

import com.google.gson.JsonObject;
import com.ixberio.xf.R;
import com.ixberio.xf.TestServer;
import com.ixberio.xf.activity.MyPublishActivity;
import com.ixberio.xf.activity.PublishGoodsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** My published goods, opened from the publish screen's 我发布的: filter tabs, shelf, re-publishing. */
@RunWith(RobolectricTestRunner.class)
public class MyPublishTest {
    private AppServer server;
    /**
     * Kept because the rejected goods' edit path finishes this screen and restarts it from here.
     */
    private PublishGoodsActivity publish;
    /**
     * Set by open and used by tab, so tab works only after open.
     */
    private MyPublishActivity mine;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        Selling.signIn(server, 2);
    }

    /** Opens 我发布的 from the publish screen and waits for the rows given. */
    private void open(int rows) throws Exception {
        // PublishGoodsTest.open gives the publish screen; its title button leads to the list.
        publish = PublishGoodsTest.open();
        click(publish.findViewById(R.id.title_fun_tv));
        mine = next(publish, MyPublishActivity.class);
        list = mine.findViewById(R.id.recyclerView);
        TestServer.await(() -> list.getAdapter().getItemCount() == rows);
    }

    private void tab(int id, int rows) throws Exception {
        click(mine.findViewById(id));
        TestServer.await(() -> list.getAdapter().getItemCount() == rows);
    }

    @Test
    public void tabsFilterByCheckAndApprovedGoodsGoOffAndOnTheShelf() throws Exception {
        // goods 1, 2, 3, 7 approved, 8 waiting for the check
        open(5);
        // the waiting tab tapped before the approved tab's rows came: only the waiting goods show
        mine.onViewClicked(mine.findViewById(R.id.yi_update_bt));
        // Both taps run before the looper moves, so the waiting tab's load competes with the
        // approved tab's. The count is read only after TestServer.settle.
        mine.onViewClicked(mine.findViewById(R.id.dai_fu_kuan));
        TestServer.settle();
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(texts(row(list, 0)).contains("待审核"));
        // Goods 8 is still at check status 1 in the store, the value the list shows as waiting.
        assertEquals(1, server.store().find("goods", "id", 8).get("checkStatus").getAsInt());

        // The check approves goods 8 with status 2. After that the waiting tab empties and the
        // approved tab shows all five goods.
        Selling.admin(server, "admin/checkGoods", "{\"id\":8,\"checkStatus\":2}");
        tab(R.id.dai_fu_kuan, 0);
        tab(R.id.yi_update_bt, 5);
        assertTrue(texts(row(list, 0)).contains("已上架"));
        // Row 0 is goods 8, whose showStatus is read below. Its checkStatus button toggles the
        // shelf, and the row's label flips between the two states.
        click(row(list, 0).findViewById(R.id.checkStatus));
        TestServer.await(() -> texts(row(list, 0)).contains("已下架"));
        assertTrue(texts(row(list, 0)).contains("上架"));
        JsonObject goods = server.store().find("goods", "id", 8);
        assertEquals(0, goods.get("showStatus").getAsInt());

        click(row(list, 0).findViewById(R.id.checkStatus));
        TestServer.await(() -> texts(row(list, 0)).contains("已上架"));
        assertEquals(1, goods.get("showStatus").getAsInt());
    }

    @Test
    public void aRejectedGoodsIsEditedAndWaitsForTheCheckAgain() throws Exception {
        // Goods 8 is rejected with a reason before the list opens, so it appears alone under the
        // rejected tab.
        Selling.admin(server, "admin/checkGoods", "{\"id\":8,\"checkStatus\":3,\"reason\":\"图片不清晰\"}");
        open(5);
        tab(R.id.dai_shou_huo, 1);
        assertTrue(texts(row(list, 0)).contains("申请拒绝"));
        click(row(list, 0).findViewById(R.id.checkStatus));
        assertTrue(mine.isFinishing());
        // the publish screen under it opens itself again for that goods
        assertTrue(publish.isFinishing());
        // The restart carries id 8, so the new publish screen loads that goods for editing.
        Intent again = shadowOf(publish).getNextStartedActivity();
        assertEquals(8, again.getIntExtra("id", -1));
        PublishGoodsActivity edit = Robolectric.buildActivity(PublishGoodsActivity.class, again).setup().get();
        assertEquals("      重新发布", Selling.text(edit, R.id.title_name_tv));

        PublishGoodsTest.fill(edit, "环锭细纱机（新款）", 1);
        click(edit.findViewById(R.id.put_in_bt));
        TestServer.await(() -> "编辑成功".equals(toast()));
        JsonObject goods = server.store().find("goods", "id", 8);
        assertEquals("环锭细纱机（新款）", goods.get("name").getAsString());
        // Editing puts the goods back to check status 1 and stores the labels fill chose. The
        // table keeps eight goods, so the edit updated the row in place.
        assertEquals(1, goods.get("checkStatus").getAsInt());
        assertEquals("[\"质保一年\"]", goods.get("labels").toString());
        assertEquals(8, server.store().table("goods").size());
        // After saving, the edit screen opens the list again; next fails if it started anything
        // else.
        next(edit, MyPublishActivity.class);
    }
}
