/*
 * Drives the mechanic screens end to end under Robolectric against a test server whose store setUp
 * seeds with four mechanic cards, orders on two stores and two reviews on store 3. Tests reach
 * each screen the way a user would, through the home grid, search or the 我的 tab, then build the
 * started screen from its recorded intent with follow. They wait with await because rows and
 * replies arrive on later main-looper frames. Assertions check both what the screens show and the
 * rows the server store holds afterwards. The helpers lookRepair, detail and mechanicInfo fix the
 * navigation that the tests build on.
 */
package com.ixberio.xf.recruit;

import static com.ixberio.xf.TestServer.toast;
import static com.ixberio.xf.recruit.RecruitUi.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ScrollView;

import appserver.AppServer;

import com.google.gson.JsonObject;
import com.ixberio.xf.R;
import com.ixberio.xf.TestServer;
import com.ixberio.xf.activity.AffirmOrderActivity;
import com.ixberio.xf.activity.ConversationActivity;
import com.ixberio.xf.activity.HomeSearchActivity;
import com.ixberio.xf.activity.LookRepairActivity;
import com.ixberio.xf.activity.MechanicInfoActivity;
import com.ixberio.xf.activity.RepairDetailsActivity;
import com.ixberio.xf.activity.SeekMachineActivity;
import com.ixberio.xf.activity.StoreHomeActivity;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.fragment.HomePagFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Area M: mechanics — find and sort, detail, favourite, call, store, share, my mechanic card. */
@RunWith(RobolectricTestRunner.class)
public class RepairTest {
    /**
     * Reassigned before each test by TestServer.start; every store read and write in the tests
     * goes through it.
     */
    private AppServer server;

    @Before
    public void setUp() {
        server = TestServer.start();
        // The list screen shows cards for this city: with 杭州, 李师傅 and 王师傅 appear, while 赵师傅, whose
        // range names only 苏州市, does not.
        UserSp.getInstance().setCity("杭州");
        // pictures on the uploaded-file host
        String f = server.url() + "files/";
        // Fields shared by all four cards; the avatar URL sits on the server's files path, like
        // the work pictures below.
        String card = "avatar:'" + f + "a.png',companyName:'纺机维修部',detailAddress:'文一路8号',repairIntroduce:'二十年织机维修'";
        // Users 11 and 12 carry roleType 3; user 3 (owner of card 1) and user 1 (owner of card 4)
        // are not added here.
        row(server, "users", "{id:11,username:'13800000011',token:'token-11',nickname:'王师傅',roleType:3}");
        row(server, "users", "{id:12,username:'13800000012',token:'token-12',nickname:'赵师傅',roleType:3}");
        // Card 1 (李师傅) is on store 3 with two label ids, two service regions and two work
        // pictures; the detail test expects both pictures and the joined label text.
        row(server, "repairers", "{id:1,user_id:3,storeId:3,repairName:'李师傅',linkPhone:'13800000003',repairPrice:200,labelIds:'1,4',repairLabel:'织机维修,上门服务',"
                + "serviceRange:'浙江省 杭州市 西湖区,浙江省 绍兴市 柯桥区',repairImage:'" + f + "w1.png," + f + "w2.png'," + card + "}");
        row(server, "repairers", "{id:2,user_id:11,storeId:11,repairName:'王师傅',linkPhone:'13800000011',repairPrice:80,labelIds:'2',repairLabel:'电气调试',"
                + "serviceRange:'浙江省 杭州市 萧山区',repairImage:'" + f + "w3.png'," + card + "}");
        row(server, "repairers", "{id:3,user_id:12,storeId:12,repairName:'赵师傅',linkPhone:'13800000012',repairPrice:150,labelIds:'3',repairLabel:'设备安装',"
                + "serviceRange:'江苏省 苏州市 吴中区',repairImage:'" + f + "w4.png'," + card + "}");
        // a buyer's card is no mechanic's
        row(server, "repairers", "{id:4,user_id:1,storeId:1,repairName:'冒牌师傅',linkPhone:'13800000001',repairPrice:10,labelIds:'1',repairLabel:'织机维修',"
                + "serviceRange:'浙江省 杭州市 西湖区',repairImage:'" + f + "w5.png'," + card + "}");
        // Three orders with order_status 5 on store 11 give 王师傅 the count 3 that the 由多到少 sort
        // puts first.
        for (int i = 1; i <= 3; i++) {
            row(server, "orders", "{id:" + i + ",store_id:11,user_id:1,order_type:2,order_status:5}");
        }
        // Store 3 gets two orders with different statuses, yet the list and the detail show 李师傅
        // with a count of 1, so the count is not a plain tally of rows.
        row(server, "orders", "{id:4,store_id:3,user_id:1,order_type:2,order_status:2}");
        row(server, "orders", "{id:5,store_id:3,user_id:2,order_type:2,order_status:1}");
        // Both reviews are on store 3: skill stars 5 and 4, service stars 4 and 3, which the
        // detail test reads as averages of 4.5 and 3.5.
        row(server, "comments", "{id:1,store_id:3,user_id:1,content:'修得快',skillStar:5,serviceStar:4,image:'" + f + "c1.png',createTime:'2024-06-01 10:00:00'}");
        row(server, "comments", "{id:2,store_id:3,user_id:2,content:'还行',skillStar:4,serviceStar:3,createTime:'2024-06-02 10:00:00'}");
    }

    /** 找机修 as the home grid's second entry opens it, with the rows given. */
    private LookRepairActivity lookRepair(int rows) throws Exception {
        // updateImgId(2) starts LookRepairActivity as the grid's second entry does; follow then
        // builds that screen from the recorded intent.
        HomePagFragment home = (HomePagFragment) homeTab("首页");
        home.updateImgId(2);
        LookRepairActivity activity = follow(home.getActivity());
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Waits for exactly this many laid-out rows, since they come from an asynchronous reply
        // and are laid out on a later frame.
        await(() -> list.getChildCount() == rows);
        return activity;
    }

    /**
     * Opens the tab's sort popup, taps the option by its text, then applies it with confirm_bt.
     */
    private void sortBy(Activity activity, int tab, String option) {
        click(activity.findViewById(tab));
        tapText(popup(), option);
        click(popup().findViewById(R.id.confirm_bt));
    }

    @Test
    public void mechanicsInMyCitySortedAndCalled() throws Exception {
        // Two rows: the 杭州 cards of the two roleType-3 users; card 4, also in 杭州, belongs to user
        // 1 and is left out.
        LookRepairActivity activity = lookRepair(2);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals("李师傅|王师傅", rows(list, R.id.name));
        assertEquals("¥ 200", text(list.getChildAt(0), R.id.repairPrice));
        assertEquals("1", text(list.getChildAt(0), R.id.repairCount_tv));
        assertEquals("织机维修,上门服务", text(list.getChildAt(0), R.id.lable_tv));

        // By order count descending, 王师傅 (3) now comes before 李师傅 (1).
        sortBy(activity, R.id.orderNum, "由多到少");
        await(() -> "王师傅|李师傅".equals(rows(list, R.id.name)));
        assertEquals("3", text(list.getChildAt(0), R.id.repairCount_tv));
        // Price descending puts 李师傅 at 200 ahead of 王师傅 at 80.
        sortBy(activity, R.id.priceNum, "从高到低");
        await(() -> "李师傅|王师傅".equals(rows(list, R.id.name)));

        // After the price sort row 1 is 王师傅, so the call dialog dials that card's linkPhone.
        click(list.getChildAt(1).findViewById(R.id.phone));
        assertEquals("13800000011", call(activity));
    }

    @Test
    public void aSortPickedButNotConfirmedLeavesTheNextPageInTheShownOrder() throws Exception {
        // 14 more mechanics in 杭州, cheaper than the two: a page of 15, then one more
        for (int i = 20; i < 34; i++) {
            // Usernames come out as 11 digits, e.g. 13800000020 for i = 20; prices equal i, 20 to
            // 33, all below 80.
            row(server, "users", "{id:" + i + ",username:'138000000" + i + "',token:'token-" + i + "',nickname:'师傅" + i + "',roleType:3}");
            row(server, "repairers", "{id:" + i + ",user_id:" + i + ",storeId:" + i + ",repairName:'师傅" + i + "',linkPhone:'138000000" + i + "',repairPrice:" + i
                    + ",labelIds:'1',repairLabel:'织机维修',serviceRange:'浙江省 杭州市 西湖区'}");
        }
        // Sixteen 杭州 cards in all, so the first page stops at 15 rows.
        LookRepairActivity activity = lookRepair(15);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        click(activity.findViewById(R.id.priceNum));
        tapText(popup(), "从低到高");
        // textView27 closes the popup without confirm_bt, so 从低到高 is picked but never applied.
        click(popup().findViewById(R.id.textView27));
        ((ScrollView) activity.findViewById(R.id.scrollView)).scrollTo(0, 100000);
        // Scrolling far past the end makes the screen load the next page, which holds the single
        // remaining card.
        await(() -> list.getChildCount() == 16);
        // Had ascending price applied to the second page, its one row would be the dearest card,
        // 李师傅 at 200; ending in 师傅32|师傅33 shows the page kept the first page's order.
        assertTrue(rows(list, R.id.name).endsWith("|师傅32|师傅33"));
    }

    private RepairDetailsActivity detail() throws Exception {
        LookRepairActivity list = lookRepair(2);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // On the unsorted list row 0 is 李师傅; linearLayout15 is the part of the row that opens the
        // detail.
        click(rows.getChildAt(0).findViewById(R.id.linearLayout15));
        RepairDetailsActivity activity = follow(list);
        await(() -> text(activity, R.id.name).equals("李师傅"));
        return activity;
    }

    /**
     * The resource id the drawable was created from, which is how the star images are told apart.
     */
    private static int res(ImageView image) {
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void mechanicDetailWithWorksStarsAndReviews() throws Exception {
        RepairDetailsActivity activity = detail();
        assertEquals(3, activity.getIntent().getIntExtra("storeId", 0));
        assertEquals("¥ 200", text(activity, R.id.repairPrice));
        assertEquals("服务 1单", text(activity, R.id.repairCount));
        assertEquals("评论(2)", text(activity, R.id.comment_bt));
        assertTrue(text(activity, R.id.repairLabel).endsWith("织机维修,上门服务"));
        assertEquals("二十年织机维修", text(activity, R.id.detial));
        // Skill average (5 + 4) / 2 = 4.5: fourth star lit, fifth half.
        assertEquals(R.mipmap.ic_xingxing_pinjia_liang, res(activity.findViewById(R.id.jn_imag4)));
        assertEquals(R.mipmap.ic_xingxing_ban, res(activity.findViewById(R.id.jn_imag5)));
        // Service average (4 + 3) / 2 = 3.5: fourth star half, fifth grey.
        assertEquals(R.mipmap.ic_xingxing_ban, res(activity.findViewById(R.id.f_imag4)));
        assertEquals(R.mipmap.ic_xingxing_pinfen_hui, res(activity.findViewById(R.id.f_imag5)));
        RecyclerView works = activity.findViewById(R.id.recyclerViews);
        // Two works, one for each comma-separated URL in card 1's repairImage.
        assertEquals(2, works.getAdapter().getItemCount());

        click(activity.findViewById(R.id.comment_bt));
        RecyclerView comments = activity.findViewById(R.id.recyclerView);
        await(() -> comments.getChildCount() == 2);
        // With the reviews shown, data_layout is hidden; the rows come with the later createTime
        // first.
        assertEquals(View.GONE, activity.findViewById(R.id.data_layout).getVisibility());
        assertEquals("还行|修得快", rows(comments, R.id.comment_content));
    }

    @Test
    public void favouriteCallStoreShareAndChat() throws Exception {
        // Favouriting needs a signed-in user; user 1's id is then used to find the collection row.
        TestServer.signIn(1);
        RepairDetailsActivity activity = detail();
        click(activity.findViewById(R.id.title_fun_tv));
        await(() -> server.store().where("collections", "user_id", 1).size() == 1);
        JsonObject favourite = server.store().where("collections", "user_id", 1).get(0);
        assertEquals("repair", favourite.get("type").getAsString());
        // target_id is 3, card 1's storeId and user_id, not its repairer id 1.
        assertEquals(3, favourite.get("target_id").getAsInt());

        click(activity.findViewById(R.id.phone_bt));
        assertEquals("13800000003", call(activity));

        click(activity.findViewById(R.id.store_bt));
        Intent store = next(activity);
        assertEquals(StoreHomeActivity.class.getName(), store.getComponent().getClassName());
        assertEquals(3, store.getIntExtra("storeId", 0));

        click(activity.findViewById(R.id.title_fun_shar_tv));
        click(dialog().findViewById(R.id.weixin_list));
        // Sharing through weixin_list is expected to end in the 分享失败 toast in this environment.
        assertEquals("分享失败", toast());

        click(activity.findViewById(R.id.serviceBt));
        // The chat screen starts only after a reply, so the test waits for a started intent before
        // taking it.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent chat = next(activity);
        // The intent carries a URI rather than a class, so the package manager resolves it to
        // check that it targets ConversationActivity.
        assertEquals(ConversationActivity.class.getName(), app().getPackageManager().resolveActivity(chat, 0).activityInfo.name);
        assertEquals("3", chat.getData().getQueryParameter("targetId"));
        assertEquals("李师傅", chat.getData().getQueryParameter("title"));
    }

    @Test
    public void orderARepairService() throws Exception {
        TestServer.signIn(1);
        RepairDetailsActivity activity = detail();
        click(activity.findViewById(R.id.pay_sever_bt));
        // The detail finishes itself after the order request; AffirmOrderActivity is then built
        // from its last started intent.
        await(activity::isFinishing);
        AffirmOrderActivity order = follow(activity);
        JsonObject pre = server.store().find("preCart", "user_id", 1);
        assertEquals(2, pre.get("goodsType").getAsInt());
        JsonObject item = pre.getAsJsonArray("items").get(0).getAsJsonObject();
        // goods_id 1 is card 1's repairer id, while store_id 3 is its store.
        assertEquals(1, item.get("goods_id").getAsInt());
        assertEquals(3, item.get("store_id").getAsInt());
        await(() -> text(order, R.id.money).length() > 1);
        // substring(1) drops the leading currency sign; compareTo ignores scale, so a shown 200.00
        // still equals 200.
        assertEquals(0, new java.math.BigDecimal(200).compareTo(new java.math.BigDecimal(text(order, R.id.money).substring(1))));
    }

    @Test
    public void seekMachineFromSearch() throws Exception {
        // homePageId 2 makes the search open SeekMachineActivity for mechanics.
        HomeSearchActivity search = Robolectric.buildActivity(HomeSearchActivity.class,
                new Intent(app(), HomeSearchActivity.class).putExtra("homePageId", 2)).setup().get();
        type(search, R.id.edit, "王");
        click(search.findViewById(R.id.search_bt));
        SeekMachineActivity seek = follow(search);
        RecyclerView list = seek.findViewById(R.id.recyclerView);
        // Only 王师傅's name contains 王.
        await(() -> list.getChildCount() == 1);
        assertEquals("王师傅", rows(list, R.id.name));
        type(seek, R.id.edit, "师傅");
        click(seek.findViewById(R.id.search_bt));
        await(() -> list.getChildCount() == 3);
        // 师傅 matches the three roleType-3 cards whatever their city, 赵师傅 in 苏州 included, while
        // user 1's 冒牌师傅 stays out.
        assertEquals("李师傅|王师傅|赵师傅", rows(list, R.id.name));
        click(list.getChildAt(2).findViewById(R.id.linearLayout15));
        // Row 2 is 赵师傅, and his storeId 12 is what the detail intent carries.
        assertEquals(12, next(seek).getIntExtra("storeId", 0));
    }

    /** 机修工信息 as 我的's maintenance_bt opens it, for the signed-in mechanic. */
    private MechanicInfoActivity mechanicInfo(int userId) throws Exception {
        TestServer.signIn(userId);
        Fragment my = homeTab("我的");
        View entry = my.getView().findViewById(R.id.maintenance_bt);
        // The entry is awaited until it turns visible, which depends on the profile reply naming
        // the role.
        await(() -> entry.getVisibility() == View.VISIBLE);
        click(entry);
        MechanicInfoActivity activity = follow(my.getActivity());
        RecyclerView labels = activity.findViewById(R.id.recyclerView);
        // The six labels must have loaded before the form is filled.
        await(() -> labels.getAdapter().getItemCount() == 6);
        return activity;
    }

    @Test
    public void mechanicCardOnlyForMechanics() throws Exception {
        TestServer.signIn(1);
        Fragment my = homeTab("我的");
        // the profile's reply names the role
        await(() -> text(my.getView(), R.id.nike_type).equals("普通用户"));
        // A plain user sees maintenance_bt_replace in place of the card entry.
        assertEquals(View.GONE, my.getView().findViewById(R.id.maintenance_bt).getVisibility());
        assertEquals(View.VISIBLE, my.getView().findViewById(R.id.maintenance_bt_replace).getVisibility());
    }

    /** A picture file as the gallery hands it back. */
    private static Uri picture(String name) throws Exception {
        File file = new File(app().getCacheDir(), name);
        // Copies a bundled PNG into the cache dir so the screen reads a real file through a file
        // URI.
        try (InputStream in = RepairTest.class.getResourceAsStream("/appserver/files/splash1.png");
             FileOutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the stream, which ends the loop.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        return Uri.fromFile(file);
    }

    @Test
    public void publishMyMechanicCard() throws Exception {
        // Removing user 11's card makes the form start empty, so submitting creates a card rather
        // than editing one.
        server.store().table("repairers").removeIf(card -> card.get("user_id").getAsInt() == 11);
        MechanicInfoActivity activity = mechanicInfo(11);
        click(activity.findViewById(R.id.put_in_bt));
        // The empty form is refused at the avatar check before any other field.
        assertEquals("请上传头像", toast());

        click(activity.findViewById(R.id.heand_img));
        click(dialog().findViewById(R.id.pop_selectimage_btn_folder));
        Intent album = next(activity);
        assertEquals(Intent.ACTION_PICK, album.getAction());
        shadowOf(activity).receiveResult(album, Activity.RESULT_OK, new Intent().setData(picture("avatar.png")));
        // The chooser dialog closes once the album result is handled.
        await(() -> !dialog().isShowing());

        GridView works = activity.findViewById(R.id.goods_imaGridView);
        // The grid starts with one cell; tapping it opens a GET_CONTENT chooser, and the returned
        // picture adds a second cell.
        await(() -> works.getChildCount() == 1);
        works.performItemClick(works.getChildAt(0), 0, 0);
        Intent gallery = next(activity);
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(picture("work.png")));
        await(() -> works.getChildCount() == 2);

        type(activity, R.id.name_edit, "王师傅");
        type(activity, R.id.phone_edit, "13800000011");
        type(activity, R.id.deital_adds_edit, "萧山区城厢街道1号");
        click(activity.findViewById(R.id.scope_tv));
        pick("浙江省", "杭州市", "萧山区");
        assertEquals("浙江省 杭州市 萧山区", text(activity, R.id.scope_tv));
        type(activity, R.id.charge_edit, "120");
        type(activity, R.id.company_name_edit, "王记维修");
        type(activity, R.id.describe_edit, "专修剑杆织机");
        RecyclerView labels = activity.findViewById(R.id.recyclerView);
        await(() -> labels.getChildCount() == 6);
        // Label positions 1 and 4 of the six are saved as ids 2 and 5, named 电气调试 and 定期保养.
        click(labels.getChildAt(1).findViewById(R.id.label_name_tv));
        click(labels.getChildAt(4).findViewById(R.id.label_name_tv));
        click(activity.findViewById(R.id.put_in_bt));

        await(activity::isFinishing);
        assertEquals("提交成功", toast());
        JsonObject card = server.store().find("repairers", "user_id", 11);
        assertEquals("王师傅", card.get("repairName").getAsString());
        assertEquals("浙江省 杭州市 萧山区", card.get("serviceRange").getAsString());
        assertEquals(120, card.get("repairPrice").getAsInt());
        assertEquals("2,5", card.get("labelIds").getAsString());
        assertEquals("电气调试,定期保养", card.get("repairLabel").getAsString());
        // Both pictures were uploaded first, so the saved URLs lie under the server's /files/
        // path.
        assertTrue(card.get("avatar").getAsString().contains("/files/"));
        assertTrue(card.get("repairImage").getAsString().contains("/files/"));
    }

    @Test
    public void editMyMechanicCard() throws Exception {
        // User 3 owns card 1 (李师傅), so the form loads prefilled from it.
        MechanicInfoActivity activity = mechanicInfo(3);
        await(() -> text(activity, R.id.name_edit).equals("李师傅"));
        assertEquals("200", text(activity, R.id.charge_edit));
        assertEquals("纺机维修部", text(activity, R.id.company_name_edit));
        type(activity, R.id.charge_edit, "260");
        click(activity.findViewById(R.id.put_in_bt));
        await(activity::isFinishing);
        JsonObject card = server.store().find("repairers", "user_id", 3);
        assertEquals(260, card.get("repairPrice").getAsInt());
        // Fields left alone are sent back unchanged: both work URLs and labelIds 1,4.
        assertEquals(server.url() + "files/w1.png," + server.url() + "files/w2.png", card.get("repairImage").getAsString());
        assertEquals("1,4", card.get("labelIds").getAsString());
        // Still one card for user 3, so saving updated the card instead of adding one.
        assertEquals(1, server.store().where("repairers", "user_id", 3).size());
    }
}
