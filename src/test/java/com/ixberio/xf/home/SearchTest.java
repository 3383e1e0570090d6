/*
 * Robolectric tests of the search screen opened from the home tab's search box and of the result
 * screens it starts. The screen sends the typed word as the name extra to one result screen per
 * checked section, refusing a blank word; a result screen can search again in place, and a search
 * started from a section list hands the word back to that list by finishing. Searches are recorded
 * on the AppServer per signed-in user, which fills the history and hot-word lists and lets a
 * user's history be cleared. Tests seed tables before the screens that query them are built, then
 * wait on adapters with TestServer.await.
 */
package com.ixberio.xf.home;

import static com.ixberio.xf.TestServer.rows;
import static com.ixberio.xf.TestServer.row;
import static com.ixberio.xf.TestServer.texts;
import static com.ixberio.xf.TestServer.toast;
import static com.ixberio.xf.home.HomeSteps.click;
import static com.ixberio.xf.home.HomeSteps.home;
import static com.ixberio.xf.home.HomeSteps.homeTab;
import static com.ixberio.xf.home.HomeSteps.json;
import static com.ixberio.xf.home.HomeSteps.next;
import static com.ixberio.xf.home.HomeSteps.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;

import appserver.AppServer;

import com.google.gson.JsonObject;
import com.ixberio.xf.R;
import com.ixberio.xf.TestServer;
import com.ixberio.xf.activity.HomeActivity;
import com.ixberio.xf.activity.HomeSearchActivity;
import com.ixberio.xf.activity.LookProductActivity;
import com.ixberio.xf.activity.SeekAdvisoryActivity;
import com.ixberio.xf.activity.SeekBrandActivity;
import com.ixberio.xf.activity.SeekInviteActivity;
import com.ixberio.xf.activity.SeekMachineActivity;
import com.ixberio.xf.activity.SeekNewsActivity;
import com.ixberio.xf.activity.SeekProductActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    /**
     * Kept so tests can seed tables and read back the search history the app stored.
     */
    private AppServer server;

    @Before
    public void setUp() {
        server = TestServer.start();
    }

    /**
     * Returns the controller rather than the activity so a test can later drive the screen's
     * lifecycle; next asserts that the click started the search screen.
     */
    private ActivityController<HomeSearchActivity> search(HomeActivity activity) {
        click(homeTab(activity).findViewById(R.id.searchEdit));
        return Robolectric.buildActivity(HomeSearchActivity.class, next(activity, HomeSearchActivity.class)).setup();
    }

    @Test
    public void emptySearchIsRefused() {
        // Two spaces count as a blank word.
        HomeSearchActivity screen = search(home("绍兴")).get();
        ((EditText) screen.findViewById(R.id.edit)).setText("  ");
        click(screen.findViewById(R.id.search_bt));
        assertEquals("请输入搜索内容", toast());
        // The refused search starts no screen.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void eachSectionOpensItsResults() {
        HomeSearchActivity screen = search(home("绍兴")).get();
        // Radio ids and result classes are paired by index: product, repair, invite, exhibition,
        // brand, news.
        int[] sections = {R.id.section_product, R.id.section_repair, R.id.section_invite, R.id.section_exhibition,
                R.id.section_brand, R.id.section_news};
        List<Class<?>> results = Arrays.asList(SeekProductActivity.class, SeekMachineActivity.class, SeekInviteActivity.class,
                SeekAdvisoryActivity.class, SeekBrandActivity.class, SeekNewsActivity.class);
        ((EditText) screen.findViewById(R.id.edit)).setText("织机");
        // The word is typed once and kept across rounds; each next consumes the started intent, so
        // every round checks only its own section's screen.
        for (int i = 0; i < sections.length; i++) {
            ((RadioButton) screen.findViewById(sections[i])).setChecked(true);
            click(screen.findViewById(R.id.search_bt));
            assertEquals("织机", next(screen, results.get(i)).getStringExtra("name"));
        }
    }

    @Test
    public void resultScreensShowWhatIsFoundAndSearchAgain() throws Exception {
        HomeActivity home = home("绍兴");
        // searchFor returns the search screen; open builds the result screen from the intent that
        // search started.
        SeekProductActivity goods = open(searchFor(home, R.id.section_product, "梳棉机"), SeekProductActivity.class);
        final RecyclerView goodsList = goods.findViewById(R.id.recyclerView);
        // One goods row matches 梳棉机.
        TestServer.await(() -> goodsList.getAdapter().getItemCount() == 1);
        assertTrue(rows(goodsList).get(0).startsWith("FA231型高产梳棉机"));
        ((EditText) goods.findViewById(R.id.edit)).setText("织机");
        // Searching again on the result screen replaces its list in place: 织机 matches two goods.
        click(goods.findViewById(R.id.search_bt));
        TestServer.await(() -> goodsList.getAdapter().getItemCount() == 2);
        assertTrue(rows(goodsList).get(0).startsWith("GA798电子剑杆织机"));

        SeekNewsActivity news = open(searchFor(home, R.id.section_news, "剑杆织机"), SeekNewsActivity.class);
        final RecyclerView newsList = news.findViewById(R.id.recyclerView);
        // Two news rows mention 剑杆织机.
        TestServer.await(() -> newsList.getAdapter().getItemCount() == 2);
        assertTrue(rows(newsList).get(0).contains("剑杆织机"));

        // The exhibition section opens SeekAdvisoryActivity.
        SeekAdvisoryActivity exhibitions = open(searchFor(home, R.id.section_exhibition, "越南"), SeekAdvisoryActivity.class);
        final RecyclerView hot = exhibitions.findViewById(R.id.recyclerView);
        TestServer.await(() -> hot.getAdapter().getItemCount() == 1);
        assertTrue(rows(hot).get(0).contains("2026越南国际纺织及制衣工业展览会"));

        // The recruit row is added before its result screen is built, so that screen's query finds
        // it.
        server.store().table("recruits").add(json("{id:1,user_id:2,jobName:'织机挡车工',jobRepresent:'三班倒',startSalary:5000,"
                + "endSalary:7000,city:'绍兴市',area:'柯桥区',linkPhone:'13900000001',createTime:'2024-03-01 09:00:00'}"));
        SeekInviteActivity jobs = open(searchFor(home, R.id.section_invite, "挡车工"), SeekInviteActivity.class);
        final RecyclerView jobList = jobs.findViewById(R.id.recyclerView);
        TestServer.await(() -> jobList.getAdapter().getItemCount() == 1);
        assertTrue(rows(jobList).get(0).startsWith("织机挡车工"));

        server.store().table("repairers").add(json("{id:1,user_id:3,repairName:'李师傅',linkPhone:'13800000003',repairPrice:200,"
                + "repairLabel:'织机维修',serviceRange:'浙江省 绍兴市 柯桥区'}"));
        // A single character is enough to find the mechanic 李师傅.
        SeekMachineActivity mechanics = open(searchFor(home, R.id.section_repair, "李"), SeekMachineActivity.class);
        final RecyclerView mechanicList = mechanics.findViewById(R.id.recyclerView);
        TestServer.await(() -> mechanicList.getAdapter().getItemCount() == 1);
        assertTrue(rows(mechanicList).get(0).startsWith("李师傅"));
    }

    @Test
    public void sectionSearchHandsTheWordBackToItsList() throws Exception {
        // Signing in as user 1 puts this search's history row under that user.
        TestServer.signIn(1);
        HomeActivity home = home("绍兴");
        final RecyclerView grid = homeTab(home).findViewById(R.id.store_recyclerview);
        // Six cells mean the grid has loaded; cell 0 is the product section.
        TestServer.await(() -> grid.getAdapter().getItemCount() == 6);
        click(row(grid, 0).findViewById(R.id.imgView));
        LookProductActivity look = open(home, LookProductActivity.class);
        final RecyclerView list = look.findViewById(R.id.recyclerView);
        // Waits for the unfiltered list, which has more than one row.
        TestServer.await(() -> list.getAdapter().getItemCount() > 1);
        click(look.findViewById(R.id.title_fun_tv));
        HomeSearchActivity screen = open(look, HomeSearchActivity.class);
        // Opened from a section list, the search screen hides the section choice.
        assertEquals(View.GONE, screen.findViewById(R.id.section_group).getVisibility());
        ((EditText) screen.findViewById(R.id.edit)).setText("梳棉机");
        click(screen.findViewById(R.id.search_bt));
        // Instead of starting a result screen, the search screen finishes and the list reloads
        // with the word.
        assertTrue(screen.isFinishing());
        TestServer.await(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(rows(list).get(0).startsWith("FA231型高产梳棉机"));
        // 找产品的搜索记进了这个用户的历史（EventBus 上别的列表也可能收到这个词）
        JsonObject history = server.store().where("searchHistory", "homePageId", 1).get(0);
        assertEquals("梳棉机", history.get("content").getAsString());
        assertEquals(1, history.get("user_id").getAsInt());
    }

    /**
     * Checks the section's radio button and types the word before clicking, so the search goes to
     * that section's result screen; returns the search screen so the caller can open what it
     * started.
     */
    private HomeSearchActivity searchFor(HomeActivity home, int section, String word) {
        HomeSearchActivity screen = search(home).get();
        ((RadioButton) screen.findViewById(section)).setChecked(true);
        ((EditText) screen.findViewById(R.id.edit)).setText(word);
        click(screen.findViewById(R.id.search_bt));
        return screen;
    }

    @Test
    public void historyAndHotWordsComeFromSearchesAndHistoryClears() throws Exception {
        // A history row of user 3 under homePageId 5, which must not show in user 1's history and
        // must survive the clear.
        server.store().table("searchHistory").add(json("{id:1,user_id:3,homePageId:5,content:'金梭'}"));
        TestServer.signIn(1);
        HomeActivity home = home("绍兴");
        // The controller is kept so this screen can be stopped and restarted after the brand
        // searches.
        ActivityController<HomeSearchActivity> controller = search(home);
        HomeSearchActivity screen = controller.get();
        final ViewGroup history = screen.findViewById(R.id.history_flow_layout);
        ((RadioButton) screen.findViewById(R.id.section_brand)).setChecked(true);
        ((EditText) screen.findViewById(R.id.edit)).setText("恒丰");
        click(screen.findViewById(R.id.search_bt));

        // 商家的搜索结果，再搜一次
        SeekBrandActivity brands = open(screen, SeekBrandActivity.class);
        final RecyclerView list = brands.findViewById(R.id.recyclerView);
        TestServer.await(() -> list.getAdapter().getItemCount() == 1);
        // The first text of the first row is the store's full name.
        assertEquals("恒丰纺织机械有限公司", texts(list.getChildAt(0)).get(0));
        ((EditText) brands.findViewById(R.id.edit)).setText("织联");
        click(brands.findViewById(R.id.search_bt));
        // A second search on the result screen is recorded too.
        TestServer.await(() -> list.getAdapter().getItemCount() == 1 && rows(list).get(0).startsWith("苏州织联纺机贸易"));

        // 回到搜索页：历史有刚搜的词（最近的在前），热门搜索也有
        controller.pause().stop().restart().start().resume();
        // After the stop-and-restart cycle the history holds both of user 1's words and none of
        // user 3's.
        TestServer.await(() -> history.getChildCount() == 2);
        assertEquals(Arrays.asList("织联", "恒丰"), texts(history));
        // 再从首页打开搜索：热门搜索有这两个词，点历史里的词按默认的产品栏目搜
        screen = search(home).get();
        // A fresh search screen from the home tab loads hot words and history itself.
        final ViewGroup hotWords = screen.findViewById(R.id.hot_flow_layout);
        final ViewGroup again = screen.findViewById(R.id.history_flow_layout);
        TestServer.await(() -> hotWords.getChildCount() == 2 && again.getChildCount() == 2);
        // Hot words list 恒丰 before 织联, the reverse of the history order.
        assertEquals(Arrays.asList("恒丰", "织联"), texts(hotWords));
        // Child 1 of the history is 恒丰; with no section checked, the search goes to product
        // results.
        click(again.getChildAt(1));
        assertEquals("恒丰", next(screen, SeekProductActivity.class).getStringExtra("name"));

        // 清空历史：服务器上这个用户的历史没了，别人的还在
        click(screen.findViewById(R.id.clear_history_bt));
        // The on-screen history empties once the clear is answered.
        TestServer.await(() -> again.getChildCount() == 0);
        // Only user 3's row remains on the server; both of user 1's rows are gone.
        assertEquals(Collections.singletonList(3), userIds());
    }

    /**
     * User ids of every search-history row, in table order.
     */
    private List<Integer> userIds() {
        List<Integer> ids = new java.util.ArrayList<>();
        for (JsonObject row : server.store().table("searchHistory")) {
            ids.add(row.get("user_id").getAsInt());
        }
        return ids;
    }
}
