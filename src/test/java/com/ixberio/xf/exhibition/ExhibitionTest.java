/*
 * Walks through the exhibition features as a user would. It covers the four-tab exhibition browser
 * reached from the home grid, exhibition details with their exhibitors, articles with likes and
 * favourites, and the exhibitor and visitor sign-up forms. It also covers the user's own sign-ups
 * and search. Tests sign in a seeded user where one is needed, build screens with Robolectric and
 * follow intents to the next screen through next. Server replies are waited for with
 * TestServer.await, and effects are checked both on screen and in the server's store tables.
 */
package com.ixberio.xf.exhibition;

import static com.ixberio.xf.TestServer.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import appserver.AppServer;

import com.google.gson.JsonObject;
import com.ixberio.xf.R;
import com.ixberio.xf.TestServer;
import com.ixberio.xf.activity.ExhibitionApplyActivity;
import com.ixberio.xf.activity.ExhibitionDetailActivity;
import com.ixberio.xf.activity.ExhibitionDetailsActivity;
import com.ixberio.xf.activity.HomeActivity;
import com.ixberio.xf.activity.HomeSearchActivity;
import com.ixberio.xf.activity.LookExhibitionActivity;
import com.ixberio.xf.activity.MyjoinListActivity;
import com.ixberio.xf.activity.SeekAdvisoryActivity;
import com.ixberio.xf.activity.StoreHomeActivity;
import com.ixberio.xf.fragment.HomePagFragment;
import com.ixberio.xf.fragment.JoinmeetingFragment;
import com.ixberio.xf.fragment.LookExhibitionFragment;
import com.ixberio.xf.fragment.LookExhibition.AdvisoryFragment;
import com.ixberio.xf.fragment.LookExhibition.HotExhibitionFragment;
import com.ixberio.xf.fragment.LookExhibition.InternationalityFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ExhibitionTest {
    private AppServer server;

    @Before
    public void setUp() {
        server = TestServer.start();
    }

    /** Opens the next screen the given one started, as Android would. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity takes the intent off the queue, so calling next twice on one
        // screen follows two different starts. The method fails if nothing was started or if a
        // different screen was. The new screen is built with that very intent, so its extras reach
        // onCreate.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, and this
        // line would then throw. That is why rows waits for the last expected row before tests
        // read any row.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static RecyclerView rows(View root, int id, int count) throws Exception {
        RecyclerView list = root.findViewById(id);
        // Passes only when the adapter holds exactly count items and the last one is laid out, so
        // a list with more or fewer rows keeps the await waiting. count must be at least 1: with
        // 0, position -1 never has a holder.
        TestServer.await(() -> list.getAdapter().getItemCount() == count && list.findViewHolderForAdapterPosition(count - 1) != null);
        return list;
    }

    /** HomePagFragment's entry grid: entry 4 is 会展. */
    static LookExhibitionActivity lookExhibition() {
        // Calls the home fragment's entry handler directly with 4 instead of tapping a grid cell.
        // That call must start LookExhibitionActivity.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        HomePagFragment pag = (HomePagFragment) home.getSupportFragmentManager().findFragmentByTag("首页");
        pag.updateImgId(4);
        return next(home, LookExhibitionActivity.class);
    }

    /** The view of a tab's fragment. */
    static View page(android.support.v4.app.FragmentActivity activity, Class<?> type) {
        // Returns the view of the first fragment of that class that the manager holds, or null if
        // it holds none.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        return null;
    }

    @Test
    public void browseFourTabs() throws Exception {
        LookExhibitionActivity activity = lookExhibition();
        TabLayout tabs = activity.findViewById(R.id.tablayout);
        assertEquals(4, tabs.getTabCount());
        assertEquals("热门展会", tabs.getTabAt(0).getText());
        assertEquals("纺织展会", tabs.getTabAt(3).getText());
        View hot = page(activity, HotExhibitionFragment.class);
        // Each tab's list fills from a server reply, so it is awaited for four rows before any row
        // is read.
        RecyclerView hotList = rows(hot, R.id.recyclerView, 4);
        assertEquals("2025中国国际纺织机械展览会暨ITMA亚洲展览会", text(row(hotList, 0), R.id.exhibitionName));
        assertEquals("进行中", text(row(hotList, 2), R.id.exhibitionStatus));
        assertEquals("1286人感兴趣", text(row(hotList, 0), R.id.exhibitionCount));
        View abroad = page(activity, InternationalityFragment.class);
        RecyclerView abroadList = rows(abroad, R.id.recyclerView, 4);
        assertEquals("2026越南国际纺织及制衣工业展览会", text(row(abroadList, 0), R.id.title));
        assertEquals("越南纺织服装协会", text(row(abroadList, 0), R.id.addler));
        rows(page(activity, AdvisoryFragment.class), R.id.recyclerView, 4);
    }

    @Test
    public void hotExhibitionExhibitorsFavouriteAndVisit() throws Exception {
        TestServer.signIn(1);
        LookExhibitionActivity look = lookExhibition();
        RecyclerView hotList = rows(page(look, HotExhibitionFragment.class), R.id.recyclerView, 4);
        // Tapping the first hot exhibition opens its detail screen, which lists three exhibitors.
        row(hotList, 0).findViewById(R.id.linearLayout).performClick();
        ExhibitionDetailActivity detail = next(look, ExhibitionDetailActivity.class);
        RecyclerView exhibitors = rows(detail.getWindow().getDecorView(), R.id.recyclerView, 3);
        assertEquals("绍兴精工纺织机械有限公司", text(row(exhibitors, 0), R.id.nameTv));
        assertEquals("展位号：W2-B05", text(row(exhibitors, 0), R.id.boothNumberTv));
        assertEquals("   地点   国家会展中心（上海）", text(detail.getWindow().getDecorView(), R.id.addler));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.apply_bt).getVisibility());

        // The first exhibitor's favourite button adds one collections row for user 1, of type
        // store with target 2. That is the same id that the home-page link passes as storeId. The
        // request is asynchronous, so the test waits on the store table.
        row(exhibitors, 0).findViewById(R.id.shoucang).performClick();
        TestServer.await(() -> server.store().where("collections", "user_id", 1).size() == 1);
        JsonObject mark = server.store().where("collections", "user_id", 1).get(0);
        assertEquals("store", mark.get("type").getAsString());
        assertEquals(2, mark.get("target_id").getAsInt());

        row(exhibitors, 0).findViewById(R.id.lookhomepag).performClick();
        Intent store = shadowOf(detail).getNextStartedActivity();
        assertEquals(StoreHomeActivity.class.getName(), store.getComponent().getClassName());
        assertEquals(2, store.getIntExtra("storeId", 0));
    }

    @Test
    public void ordinaryUserExhibitorHasNoStore() throws Exception {
        // Exhibition 3 is opened directly by intent. Its first exhibitor has no store, so the
        // home-page link only shows a toast and starts no screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExhibitionDetailActivity.class).putExtra("hotExhibitionId", 3);
        ExhibitionDetailActivity detail = Robolectric.buildActivity(ExhibitionDetailActivity.class, intent).setup().get();
        RecyclerView exhibitors = rows(detail.getWindow().getDecorView(), R.id.recyclerView, 2);
        assertEquals("杭州小王布业商行", text(row(exhibitors, 0), R.id.nameTv));
        row(exhibitors, 0).findViewById(R.id.lookhomepag).performClick();
        assertEquals("该商户是普通用户还未申请店铺", toast());
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void articleLikeTwiceAndFavourite() throws Exception {
        TestServer.signIn(1);
        LookExhibitionActivity look = lookExhibition();
        RecyclerView abroad = rows(page(look, InternationalityFragment.class), R.id.recyclerView, 4);
        // Opens the first overseas article. Its fields are read only after the title has arrived
        // from the server.
        row(abroad, 0).findViewById(R.id.layoutr).performClick();
        ExhibitionDetailsActivity article = next(look, ExhibitionDetailsActivity.class);
        View root = article.getWindow().getDecorView();
        TestServer.await(() -> text(root, R.id.title).equals("2026越南国际纺织及制衣工业展览会"));
        // the first read by this user is counted
        assertEquals("阅读 1877", text(root, R.id.newsCountRead));
        assertEquals("96", text(root, R.id.newsCountLike));

        // A first tap on the like count raises it from 96 to 97 and adds one likes row for user 1.
        article.findViewById(R.id.newsCountLike).performClick();
        TestServer.await(() -> text(root, R.id.newsCountLike).equals("97"));
        assertEquals(1, server.store().where("likes", "user_id", 1).size());
        // the code sends the same call again: the like is taken back
        article.findViewById(R.id.newsCountLike).performClick();
        // After the second tap the row is gone and the count is back to 96, while the read count
        // stays unchanged.
        TestServer.await(() -> text(root, R.id.newsCountLike).equals("96"));
        assertEquals(0, server.store().where("likes", "user_id", 1).size());
        assertEquals("阅读 1877", text(root, R.id.newsCountRead));

        // The article's favourite button records a collections row of type exhibition, whereas an
        // exhibitor's favourite is of type store.
        article.findViewById(R.id.gouwuche_tv).performClick();
        TestServer.await(() -> server.store().where("collections", "user_id", 1).size() == 1);
        assertEquals("exhibition", server.store().where("collections", "user_id", 1).get(0).get("type").getAsString());
    }

    /** Answers the picker or album the screen started with a PNG file the device holds. */
    static void pick(Activity activity) throws Exception {
        // Writes a real 40 by 30 PNG to a temp file, so that the screen receives a file uri it can
        // decode and upload.
        File png = File.createTempFile("pick", ".png");
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // Throws if the screen did not start anything for a result, because
        // getNextStartedActivityForResult then gives null.
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Delivers RESULT_OK with the file uri as the data, answering the request the screen made.
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
    }

    static ExhibitionApplyActivity apply(int hotExhibitionId) {
        // Opens the detail screen for the given exhibition and taps its apply button, which must
        // start ExhibitionApplyActivity with that exhibition.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExhibitionDetailActivity.class).putExtra("hotExhibitionId", hotExhibitionId);
        ExhibitionDetailActivity detail = Robolectric.buildActivity(ExhibitionDetailActivity.class, intent).setup().get();
        detail.findViewById(R.id.apply_bt).performClick();
        return next(detail, ExhibitionApplyActivity.class);
    }

    /** A click after the last one's debounce has passed. */
    static void click(View view) {
        // Idling runs the queued tasks first, which resets the debounce left by an earlier click,
        // so this click is not ignored.
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
    }

    static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    @Test
    public void signUpAsExhibitorWithLicenceAndImages() throws Exception {
        TestServer.signIn(1);
        ExhibitionApplyActivity apply = apply(1);
        View form = page(apply, JoinmeetingFragment.class);
        // For signed-in user 1 the form's type field shows 普通用户.
        assertEquals("普通用户", text(form, R.id.gongshi_stype));
        type(form, R.id.companyName_edit, "杭州小王布业商行");
        type(form, R.id.linkMan_edit, "王晓");
        type(form, R.id.linkPhone_edit, "13800000001");
        type(form, R.id.linkAddress_edit, "杭州市上城区四季青面料市场");
        type(form, R.id.boothSize_edit, "18");
        type(form, R.id.hotExhibitsImage_edit, "雪纺、天丝面料");
        // 营业执照: the dialog's album choice
        form.findViewById(R.id.businessImage_imag).performClick();
        // Idling lets the image dialog appear, so that its album button can be taken from the
        // latest dialog.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.pop_selectimage_btn_folder).performClick();
        pick(apply);
        // 展会介绍图: the grid's last cell opens the picker
        GridView grid = form.findViewById(R.id.gridView);
        shadowOf(Looper.getMainLooper()).idle();
        // The grid's last cell is clicked as an item at its own position. The later wait for an
        // adapter count of 2 marks that the picked image has been added.
        grid.performItemClick(grid.getChildAt(grid.getChildCount() - 1), grid.getChildCount() - 1, 0);
        pick(apply);
        TestServer.await(() -> grid.getAdapter().getCount() == 2);
        // Submitting adds an exhibitors row, read as the table's last row, for user 1 and
        // exhibition 1. Its status is 2 and both image fields hold file paths under
        // /app-server/files/. After the submit, exhibition 1's interestCount reads 1287.
        form.findViewById(R.id.put_in).performClick();
        TestServer.await(() -> "提交成功".equals(toast()));
        List<JsonObject> rows = server.store().table("exhibitors");
        JsonObject row = rows.get(rows.size() - 1);
        assertEquals(1, row.get("user_id").getAsInt());
        assertEquals(1, row.get("hotExhibitionId").getAsInt());
        assertEquals("杭州小王布业商行", row.get("companyName").getAsString());
        assertEquals(2, row.get("status").getAsInt());
        assertTrue(row.get("image").getAsString().contains("/app-server/files/"));
        assertTrue(row.get("businessImage").getAsString().contains("/app-server/files/"));
        assertEquals(1287, server.store().find("exhibitions", "id", 1).get("interestCount").getAsInt());
    }

    @Test
    public void signUpWithMissingFieldsIsRefused() throws Exception {
        TestServer.signIn(1);
        ExhibitionApplyActivity apply = apply(1);
        View form = page(apply, JoinmeetingFragment.class);
        // An empty form is refused first on the company name. Each later submit stops at the next
        // missing field, which here is the introduction image.
        form.findViewById(R.id.put_in).performClick();
        assertEquals("请输入公司名称", toast());
        type(form, R.id.companyName_edit, "杭州小王布业商行");
        type(form, R.id.linkMan_edit, "王晓");
        type(form, R.id.linkPhone_edit, "13800000001");
        type(form, R.id.linkAddress_edit, "杭州市上城区");
        // click idles first, so the debounce does not swallow this second tap on the same put_in
        // button.
        click(form.findViewById(R.id.put_in));
        assertEquals("请上展会介绍图", toast());
        // The visitor tab has its own form and put_in button. With only the company name filled
        // in, it stops at the contact person.
        View visit = page(apply, LookExhibitionFragment.class);
        type(visit, R.id.companyName_edit, "杭州小王布业商行");
        click(visit.findViewById(R.id.put_in));
        assertEquals("请输入联系人", toast());
        shadowOf(Looper.getMainLooper()).idle();
        // No sign-up got through: the exhibitors table still holds 7 rows and exhibitionVisitors
        // stays empty.
        assertEquals(7, server.store().table("exhibitors").size());
        assertTrue(server.store().table("exhibitionVisitors").isEmpty());
    }

    @Test
    public void signUpAsVisitorOnce() throws Exception {
        TestServer.signIn(1);
        // rebuilt by the system, as after the phone is turned: the form still signs up for exhibition 1
        ActivityController<ExhibitionApplyActivity> form = Robolectric.buildActivity(ExhibitionApplyActivity.class, apply(1).getIntent()).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // recreate destroys and rebuilds the screen. The rebuilt form must still sign up for
        // exhibition 1, which is checked below through hotExhibitionId.
        ExhibitionApplyActivity apply = form.recreate().get();
        View visit = page(apply, LookExhibitionFragment.class);
        type(visit, R.id.linkMan_edit, "王晓");
        type(visit, R.id.linkPhone_edit, "13800000001");
        type(visit, R.id.linkAddress_edit, "杭州市上城区");
        type(visit, R.id.station_edit, "采购经理");
        visit.findViewById(R.id.put_in).performClick();
        TestServer.await(() -> "提交成功".equals(toast()));
        // The visitors table starts empty, so this sign-up is row 0.
        JsonObject row = server.store().table("exhibitionVisitors").get(0);
        assertEquals("采购经理", row.get("position").getAsString());
        assertEquals(1, row.get("hotExhibitionId").getAsInt());
        // signed up: the exhibition no longer offers 报名, and the server refuses a second one
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExhibitionDetailActivity.class).putExtra("hotExhibitionId", 1);
        ExhibitionDetailActivity detail = Robolectric.buildActivity(ExhibitionDetailActivity.class, intent).setup().get();
        // A fresh detail screen for exhibition 1 hides its apply button once the server reports
        // user 1 as signed up.
        TestServer.await(() -> detail.findViewById(R.id.apply_bt).getVisibility() == View.GONE);
        // Submitting the old form again reaches the server, which answers with the refusal toast
        // and adds no second row.
        click(visit.findViewById(R.id.put_in));
        TestServer.await(() -> "您已报名该展会".equals(toast()));
        assertEquals(1, server.store().table("exhibitionVisitors").size());
    }

    @Test
    public void myExhibitions() throws Exception {
        // User 2 has three sign-ups: the first is pending, and the third is approved with booth
        // W2-B05. Tapping the first opens exhibition 4.
        TestServer.signIn(2);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tab_my).performClick();
        home.getSupportFragmentManager().executePendingTransactions();
        home.findViewById(R.id.my_exhibition).performClick();
        MyjoinListActivity mine = next(home, MyjoinListActivity.class);
        RecyclerView list = rows(mine.getWindow().getDecorView(), R.id.recyclerView, 3);
        assertEquals("待审核", text(row(list, 0), R.id.status));
        assertEquals("审核通过", text(row(list, 2), R.id.status));
        assertEquals("W2-B05", text(row(list, 2), R.id.numer));
        row(list, 0).performClick();
        Intent intent = shadowOf(mine).getNextStartedActivity();
        assertEquals(ExhibitionDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(4, intent.getIntExtra("hotExhibitionId", 0));
    }

    @Test
    public void searchExhibitionsAndArticles() throws Exception {
        LookExhibitionActivity look = lookExhibition();
        // The title bar's function label opens search. The query 纺织机械 finds one hot exhibition,
        // and after the zixun_bt button, two articles.
        look.findViewById(R.id.title_fun_tv).performClick();
        HomeSearchActivity search = next(look, HomeSearchActivity.class);
        ((EditText) search.findViewById(R.id.edit)).setText("纺织机械");
        search.findViewById(R.id.search_bt).performClick();
        SeekAdvisoryActivity seek = next(search, SeekAdvisoryActivity.class);
        View root = seek.getWindow().getDecorView();
        RecyclerView hot = rows(root, R.id.recyclerView, 1);
        assertEquals("2025中国国际纺织机械展览会暨ITMA亚洲展览会", text(row(hot, 0), R.id.exhibitionName));
        seek.findViewById(R.id.zixun_bt).performClick();
        RecyclerView articles = rows(root, R.id.recyclerViews, 2);
        assertEquals("2025中国国际纺织机械展览会暨ITMA亚洲展览会", text(row(articles, 0), R.id.title));
        assertEquals("2027意大利米兰国际纺织机械展览会", text(row(articles, 1), R.id.title));
        row(articles, 1).findViewById(R.id.layoutr).performClick();
        // Tapping the second article's row starts its page with exhibitionId 6 as an extra.
        assertEquals(6, shadowOf(seek).getNextStartedActivity().getIntExtra("exhibitionId", 0));
    }

}
