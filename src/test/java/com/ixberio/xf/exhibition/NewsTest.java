/*
 * Drives the news section of the app under Robolectric against the test server started before each
 * test, then checks what the screens show and, for writes, what the server's store holds. Most
 * tests reach LookNewsActivity through the home screen's entry grid; the search test builds
 * HomeSearchActivity directly. Data arrives asynchronously, so each check first waits with
 * TestServer.await or the rows helper. The navigation and view helpers (next, rows, row, text,
 * click) come from ExhibitionTest. The test that likes and favourites an article signs in first,
 * then reads the result back from the store under that user's id.
 */
package com.ixberio.xf.exhibition;

import static com.ixberio.xf.exhibition.ExhibitionTest.click;
import static com.ixberio.xf.exhibition.ExhibitionTest.next;
import static com.ixberio.xf.exhibition.ExhibitionTest.row;
import static com.ixberio.xf.exhibition.ExhibitionTest.rows;
import static com.ixberio.xf.exhibition.ExhibitionTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;

import appserver.AppServer;

import com.google.gson.JsonObject;
import com.ixberio.xf.R;
import com.ixberio.xf.TestServer;
import com.ixberio.xf.activity.HomeActivity;
import com.ixberio.xf.activity.HomeSearchActivity;
import com.ixberio.xf.activity.LookNewsActivity;
import com.ixberio.xf.activity.NeswDetailActivity;
import com.ixberio.xf.activity.SeekNewsActivity;
import com.ixberio.xf.fragment.HomePagFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NewsTest {
    /**
     * Kept so tests can seed rows before a screen opens and read rows back after an action, both
     * through server.store().
     */
    private AppServer server;

    @Before
    public void setUp() {
        server = TestServer.start();
    }

    /** HomePagFragment's entry grid: entry 6 is 资讯. */
    static LookNewsActivity lookNews() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The home page fragment is found by its tag "首页". The cast fails if that tag names
        // another fragment type, and a missing tag leaves pag null for the next line.
        HomePagFragment pag = (HomePagFragment) home.getSupportFragmentManager().findFragmentByTag("首页");
        // Acts as a tap on grid entry 6. next then expects the started activity to be
        // LookNewsActivity.
        pag.updateImgId(6);
        return next(home, LookNewsActivity.class);
    }

    @Test
    public void newsByCategoryWithPaging() throws Exception {
        // 行业资讯 has 4 articles; 16 older ones make two pages of 15
        for (int i = 0; i < 16; i++) {
            // Each clone starts from a deep copy of article 4, so it keeps that article's category
            // while its id and date are overwritten, and the seeded row itself is not changed.
            JsonObject old = server.store().find("news", "id", 4).deepCopy();
            old.addProperty("id", 100 + i);
            // Dates run from 2024-01-10 to 2024-01-25, since 10 + i stays two digits. All are
            // older than the 2025-10-09 article asserted in the first row.
            old.addProperty("createTime", "2024-01-" + (10 + i) + " 09:00:00");
            server.store().table("news").add(old);
        }
        LookNewsActivity news = lookNews();
        View root = news.getWindow().getDecorView();
        // five categories: 100dp each, the fifth is beyond the screen's edge
        RecyclerView tabs = news.findViewById(R.id.TabrecyclerView);
        // This waits for more than two laid-out children as well as five items, because row(tabs,
        // 2) is clicked later and needs a real child view.
        TestServer.await(() -> tabs.getAdapter().getItemCount() == 5 && tabs.getChildCount() > 2);
        assertEquals("行业资讯", text(row(tabs, 0), R.id.nameTv));
        // The first page shows 15 of the 20 articles in the category: the 4 seeded plus the 16
        // clones.
        RecyclerView list = rows(root, R.id.List_recyclerView, 15);
        assertEquals("柯桥面料市场三季度成交额创近三年新高", text(row(list, 0), R.id.name_tv));
        assertEquals("2025-10-09", text(row(list, 0), R.id.time_tv));
        ScrollView scroll = news.findViewById(R.id.scrollView);
        // Scrolling the outer ScrollView to its far end loads the next page, which brings the list
        // to all 20 rows.
        scroll.scrollTo(0, 100000);
        rows(root, R.id.List_recyclerView, 20);

        // Selecting the third category replaces the rows. The same list reference is then read
        // again, because the same RecyclerView holds the new rows.
        click(row(tabs, 2).findViewById(R.id.relativeLayout));
        rows(root, R.id.List_recyclerView, 3);
        assertEquals("涤纶长丝价格小幅上涨，下游织造备货意愿增强", text(row(list, 0), R.id.name_tv));
    }

    @Test
    public void searchInsideTheSection() throws Exception {
        LookNewsActivity news = lookNews();
        View root = news.getWindow().getDecorView();
        // Waits for the four articles of the default category before the search is opened.
        rows(root, R.id.List_recyclerView, 4);
        news.findViewById(R.id.title_fun_tv).performClick();
        HomeSearchActivity search = next(news, HomeSearchActivity.class);
        ((EditText) search.findViewById(R.id.edit)).setText("喷气");
        search.findViewById(R.id.search_bt).performClick();
        RecyclerView list = rows(root, R.id.List_recyclerView, 1);
        assertEquals("喷气织机订单回暖，江浙织造企业开机率升至八成", text(row(list, 0), R.id.name_tv));
    }

    @Test
    public void readFavouriteAndLikeAnArticle() throws Exception {
        // Signs in as user 1, so the favourite stored later carries user_id 1, which is what the
        // store query filters on.
        TestServer.signIn(1);
        LookNewsActivity news = lookNews();
        RecyclerView list = rows(news.getWindow().getDecorView(), R.id.List_recyclerView, 4);
        // The first row is article id 2, as target_id and the countLike lookup below confirm.
        row(list, 0).findViewById(R.id.linearLayout12).performClick();
        NeswDetailActivity article = next(news, NeswDetailActivity.class);
        View root = article.getWindow().getDecorView();
        // The detail fills its fields asynchronously, so the title is awaited before the author
        // and read count are compared.
        TestServer.await(() -> text(root, R.id.title).equals("柯桥面料市场三季度成交额创近三年新高"));
        assertEquals("中国轻纺城", text(root, R.id.author));
        assertEquals("阅读 2875", text(root, R.id.newsCountRead));

        article.findViewById(R.id.newsCountLike).performClick();
        // The like raises the shown count to 98, and the store's countLike for article 2 is
        // checked to match below.
        TestServer.await(() -> text(root, R.id.newsCountLike).equals("98"));
        click(article.findViewById(R.id.gouwuche_tv));
        TestServer.await(() -> server.store().where("collections", "user_id", 1).size() == 1);
        JsonObject mark = server.store().where("collections", "user_id", 1).get(0);
        assertEquals("news", mark.get("type").getAsString());
        assertEquals(2, mark.get("target_id").getAsInt());
        assertEquals(98, server.store().find("news", "id", 2).get("countLike").getAsInt());
        // The read count stays at 2875 after the like and the favourite, so neither action counts
        // as another read.
        assertEquals("阅读 2875", text(root, R.id.newsCountRead));
    }

    @Test
    public void searchResultsAndSearchAgain() throws Exception {
        // Starting the search with homePageId 6, the same number as the news grid entry, makes its
        // results open in SeekNewsActivity.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeSearchActivity.class).putExtra("homePageId", 6);
        HomeSearchActivity search = Robolectric.buildActivity(HomeSearchActivity.class, intent).setup().get();
        ((EditText) search.findViewById(R.id.edit)).setText("纺机");
        search.findViewById(R.id.search_bt).performClick();
        SeekNewsActivity seek = next(search, SeekNewsActivity.class);
        View root = seek.getWindow().getDecorView();
        // "纺机" matches three articles; the first is checked by title.
        RecyclerView list = rows(root, R.id.recyclerView, 3);
        assertEquals("绍兴精工纺机新厂区投产，年产织机5000台", text(row(list, 0), R.id.name_tv));
        ((EditText) seek.findViewById(R.id.edit)).setText("出口");
        // A second search on the results screen reuses the same RecyclerView, which now holds the
        // two matches for "出口".
        click(seek.findViewById(R.id.search_bt));
        rows(root, R.id.recyclerView, 2);
        row(list, 1).findViewById(R.id.linearLayout12).performClick();
        // The second result opens news id 1. The default 0 keeps a missing extra from passing as
        // id 1.
        assertEquals(1, shadowOf(seek).getNextStartedActivity().getIntExtra("newsId", 0));
    }
}
