/*
 * Tests job posts using the RecruitUi helpers. setUp stores three posts: ids 1 and 3 by user 2 and
 * id 2 by user 4. They differ in area, salary range, label ids and creation time, so each filter
 * keeps a known subset. Browsing runs without signing in. The favourite test signs in user 1.
 * publish signs in user 2, who owns posts 1 and 3, so the record list shows exactly those two.
 * Each screen is reached by the clicks a user makes and built from the intent that was started.
 */
package com.ixberio.xf.recruit;

import static com.ixberio.xf.TestServer.toast;
import static com.ixberio.xf.recruit.RecruitUi.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import appserver.AppServer;

import com.google.gson.JsonObject;
import com.ixberio.xf.R;
import com.ixberio.xf.TestServer;
import com.ixberio.xf.activity.HomeSearchActivity;
import com.ixberio.xf.activity.InviteDetailActivity;
import com.ixberio.xf.activity.InvitePublishActivity;
import com.ixberio.xf.activity.LookInviteActivity;
import com.ixberio.xf.activity.RecruitListActivity;
import com.ixberio.xf.activity.RecruitListDetialActivity;
import com.ixberio.xf.activity.SeekInviteActivity;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.fragment.HomePagFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Area L: job posts — browse and filter, detail and favourite, post, my posts and delete. */
@RunWith(RobolectricTestRunner.class)
public class RecruitTest {
    private AppServer server;

    @Before
    public void setUp() {
        server = TestServer.start();
        // The current city is set to 杭州 before any screen opens; all three posts lie in 杭州市.
        UserSp.getInstance().setCity("杭州");
        row(server, "recruits", "{id:1,user_id:2,sno:'ZP202403010001',jobName:'挡车工',jobRepresent:'三班倒',startSalary:3000,endSalary:5000,"
                + "province:'浙江省',city:'杭州市',area:'西湖区',address:'文三路1号',linkMan:'王经理',linkPhone:'13900000001',labelId:'1,2',createTime:'2024-03-01 09:00:00'}");
        row(server, "recruits", "{id:2,user_id:4,sno:'ZP202405100002',jobName:'机修学徒',jobRepresent:'包教包会',startSalary:8000,endSalary:10000,"
                + "province:'浙江省',city:'杭州市',area:'滨江区',address:'江南大道2号',linkMan:'陈',linkPhone:'13900000002',labelId:'3',createTime:'2024-05-10 10:00:00'}");
        row(server, "recruits", "{id:3,user_id:2,sno:'ZP202406200003',jobName:'质检员',jobRepresent:'细心',startSalary:5000,endSalary:6000,"
                + "province:'浙江省',city:'杭州市',area:'西湖区',address:'文三路1号',linkMan:'王经理',linkPhone:'13900000001',labelId:'1,4,5,6',createTime:'2024-06-20 08:00:00'}");
    }

    /** 看招聘 as the home grid's third entry opens it. */
    private LookInviteActivity lookInvite() throws Exception {
        HomePagFragment home = (HomePagFragment) homeTab("首页");
        // updateImgId(3) picks the home grid's third entry; follow builds the activity that the
        // fragment's host started.
        home.updateImgId(3);
        return follow(home.getActivity());
    }

    @Test
    public void browseWithAreaAndSalaryFilters() throws Exception {
        LookInviteActivity activity = lookInvite();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        await(() -> list.getChildCount() == 3);
        // Posts are listed by createTime, newest first: 2024-06-20, 2024-05-10, 2024-03-01.
        assertEquals("质检员|机修学徒|挡车工", rows(list, R.id.jobName));
        // The salary text joins startSalary and endSalary with a dash and adds 元.
        assertEquals("5000-6000元", text(list.getChildAt(0), R.id.salaryName));
        // Row 1 is post 2, whose labelId holds a single id; its tab2 is hidden.
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.tab2).getVisibility());

        activity.findViewById(R.id.area_tv).performClick();
        // The area popup arrives asynchronously, so the wait covers both the popup and its confirm
        // button.
        await(() -> popup() != null && popup().findViewById(R.id.confirm_bt) != null);
        tapPopupRow("西湖区");
        popup().findViewById(R.id.confirm_bt).performClick();
        await(() -> list.getChildCount() == 2);
        // 西湖区 keeps posts 3 and 1; post 2 lies in 滨江区.
        assertEquals("质检员|挡车工", rows(list, R.id.jobName));

        activity.findViewById(R.id.salary_tv).performClick();
        // Waits for the popup header to mention 薪资, which tells the salary choices apart from the
        // area ones.
        await(() -> ((android.widget.TextView) popup().findViewById(R.id.textView22)).getText().toString().contains("薪资"));
        tapPopupRow("8000-12000");
        popup().findViewById(R.id.confirm_bt).performClick();
        await(() -> list.getChildCount() == 1);
        // Only post 2, with a range of 8000 to 10000, falls in 8000-12000. It lies in 滨江区, so the
        // earlier area choice does not narrow this result.
        assertEquals("机修学徒", rows(list, R.id.jobName));

        list.getChildAt(0).findViewById(R.id.phone).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The number dialed is post 2's linkPhone.
        assertEquals("13900000002", call(activity));
    }

    @Test
    public void filterByDateAndSearchByName() throws Exception {
        LookInviteActivity activity = lookInvite();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        await(() -> list.getChildCount() == 3);
        click(activity.findViewById(R.id.issue_time));
        View popup = popup();
        // The start and end dates are picked in turn through the popup's two date fields.
        click(popup.findViewById(R.id.startDate));
        pickDate(2024, 5, 1);
        click(popup.findViewById(R.id.endDate));
        pickDate(2024, 6, 30);
        // The chosen start date is shown in yyyy-MM-dd form.
        assertEquals("2024-05-01", ((android.widget.TextView) popup.findViewById(R.id.startDate)).getText().toString());
        click(popup.findViewById(R.id.confirm_bt));
        await(() -> list.getChildCount() == 2);
        // The range 2024-05-01 to 2024-06-30 keeps posts 3 and 2 and drops post 1 from 2024-03-01.
        assertEquals("质检员|机修学徒", rows(list, R.id.jobName));

        click(activity.findViewById(R.id.title_fun_tv));
        HomeSearchActivity search = follow(activity);
        // The search screen learns it was opened from page 3 through the homePageId extra.
        assertEquals(3, search.getIntent().getIntExtra("homePageId", 0));
        // the name search keeps the date filter
        type(search, R.id.edit, "学徒");
        click(search.findViewById(R.id.search_bt));
        assertTrue(search.isFinishing());
        await(() -> list.getChildCount() == 1);
        // Only post 2's name contains 学徒, and it also lies within the chosen dates.
        assertEquals("机修学徒", rows(list, R.id.jobName));
    }

    @Test
    public void detailAndFavourite() throws Exception {
        // Favouriting needs a signed-in user; user 1 owns none of the posts.
        TestServer.signIn(1);
        LookInviteActivity list = lookInvite();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        await(() -> rows.getChildCount() == 3);
        click(rows.getChildAt(0).findViewById(R.id.linearLayout18));
        InviteDetailActivity activity = follow(list);
        // Row 0 was post 3, so the detail waits until its job name has loaded.
        await(() -> text(activity, R.id.jobName).equals("质检员"));
        assertEquals("纺机厂家", text(activity, R.id.name));
        assertEquals("5000-6000元", text(activity, R.id.textView46));
        // Post 3's four label ids 1,4,5,6 become four names, each preceded by a slash, with spaces
        // around every slash but the first.
        assertEquals("/五险一金 / 年终奖 / 技能培训 / 加班补贴", text(activity, R.id.recruitLabelName));
        // Here province, city, area and address are joined without separators.
        assertEquals("浙江省杭州市西湖区文三路1号", text(activity, R.id.address));
        View favourite = activity.findViewById(R.id.title_fun_tv);
        // The favourite button is shown to user 1 on another user's post.
        assertEquals(View.VISIBLE, favourite.getVisibility());

        click(favourite);
        // The first click stores a collection of type recruit pointing at post 3. The second click
        // removes it, so the same button toggles.
        await(() -> server.store().where("collections", "user_id", 1).size() == 1);
        JsonObject row = server.store().where("collections", "user_id", 1).get(0);
        assertEquals("recruit", row.get("type").getAsString());
        assertEquals(3, row.get("target_id").getAsInt());
        click(favourite);
        await(() -> server.store().where("collections", "user_id", 1).isEmpty());
    }

    /** 招聘发布 as 我的's publish_zp opens it. */
    private InvitePublishActivity publish() throws Exception {
        TestServer.signIn(2);
        Fragment my = homeTab("我的");
        click(my.getView().findViewById(R.id.publish_zp));
        InvitePublishActivity activity = follow(my.getActivity());
        RecyclerView labels = activity.findViewById(R.id.recyclerView);
        // The form shows six selectable labels once they have loaded.
        await(() -> labels.getAdapter().getItemCount() == 6);
        // the salary picker is built once salList has come back
        await(() -> !((java.util.List<?>) org.robolectric.util.ReflectionHelpers.getField(activity, "salList")).isEmpty());
        return activity;
    }

    @Test
    public void postAJob() throws Exception {
        InvitePublishActivity activity = publish();
        type(activity, R.id.jobName_edit, "穿综工");
        type(activity, R.id.jobRepresent_edit, "有经验优先");
        click(activity.findViewById(R.id.salary_edit));
        pick("4000", "6000");
        // pick confirmed the two salary values, which the field shows joined by a dash.
        assertEquals("4000-6000", text(activity, R.id.salary_edit));
        click(activity.findViewById(R.id.city_tv));
        // Province, city and area are picked in that order.
        pick("浙江省", "绍兴市", "柯桥区");
        type(activity, R.id.address_edit, "城厢街道5号");
        type(activity, R.id.linkMan_edit, "张");
        type(activity, R.id.linkPhone_edit, "13911112222");
        click(activity.findViewById(R.id.put_in));
        // With every other field filled, the missing label alone is refused, and no row is added
        // to the three seeded.
        assertEquals("请选择招聘标签", toast());
        assertEquals(3, server.store().table("recruits").size());

        RecyclerView labels = activity.findViewById(R.id.recyclerView);
        click(labels.getChildAt(0).findViewById(R.id.label_name_tv));
        // Tapping the first and third labels, ids 1 and 3, gives the stored labelId "1,3".
        click(labels.getChildAt(2).findViewById(R.id.label_name_tv));
        click(activity.findViewById(R.id.put_in));
        await(activity::isFinishing);
        assertEquals("提交成功", toast());
        // After a successful post, the form opens the list of the user's own posts.
        assertEquals(RecruitListActivity.class.getName(), next(activity).getComponent().getClassName());
        JsonObject row = server.store().find("recruits", "jobName", "穿综工");
        assertEquals(2, row.get("user_id").getAsInt());
        // The salary bounds are stored as text, and province, city and area as separate fields.
        assertEquals("4000", row.get("startSalary").getAsString());
        assertEquals("6000", row.get("endSalary").getAsString());
        assertEquals("浙江省 绍兴市 柯桥区", row.get("province").getAsString() + " " + row.get("city").getAsString() + " " + row.get("area").getAsString());
        assertEquals("1,3", row.get("labelId").getAsString());
    }

    @Test
    public void postingWithEmptyFieldsIsRefused() throws Exception {
        InvitePublishActivity activity = publish();
        // Checks run in order: job name first, then description, then salary range.
        click(activity.findViewById(R.id.put_in));
        assertEquals("请填写岗位名称", toast());
        type(activity, R.id.jobName_edit, "穿综工");
        // A description of spaces alone counts as empty.
        type(activity, R.id.jobRepresent_edit, "   ");
        click(activity.findViewById(R.id.put_in));
        assertEquals("请填写职位描述", toast());
        type(activity, R.id.jobRepresent_edit, "有经验优先");
        click(activity.findViewById(R.id.put_in));
        assertEquals("请选择薪资区间", toast());
        // None of the refused attempts added a row.
        assertEquals(3, server.store().table("recruits").size());
    }

    @Test
    public void myPostsAndDelete() throws Exception {
        InvitePublishActivity publish = publish();
        assertEquals("招聘记录", text(publish, R.id.title_fun_tv));
        click(publish.findViewById(R.id.title_fun_tv));
        RecruitListActivity mine = follow(publish);
        RecyclerView list = mine.findViewById(R.id.recyclerView);
        // User 2 owns posts 1 and 3, and only those appear.
        await(() -> list.getChildCount() == 2);
        // The list is newest first, each job name behind the 岗位名称： prefix.
        assertEquals("岗位名称：质检员|岗位名称：挡车工", rows(list, R.id.name));
        assertEquals("编号：ZP202406200003", text(list.getChildAt(0), R.id.order_sn));

        click(list.getChildAt(0).findViewById(R.id.linearLayout32));
        RecruitListDetialActivity detail = follow(mine);
        await(() -> text(detail, R.id.jobName_edit).equals("质检员"));
        // The detail shows the salary bounds as decimals, 5000.0-6000.0元, unlike the browse list's
        // 5000-6000元.
        assertEquals("5000.0-6000.0元", text(detail, R.id.salary_edit));
        assertEquals("浙江省 杭州市 西湖区", text(detail, R.id.city_tv));
        // Here the label names are joined with commas, unlike the slashes on InviteDetailActivity.
        assertEquals("五险一金,年终奖,技能培训,加班补贴", text(detail, R.id.biaoqian_tv));
        click(detail.findViewById(R.id.put_in));
        // button_nodate in the confirm dialog goes on with the delete.
        click(dialog().findViewById(R.id.button_nodate));
        await(detail::isFinishing);
        assertEquals("删除成功", toast());
        assertEquals(null, server.store().find("recruits", "id", 3));
        // Post 3 is gone, while posts 1 and 2 remain.
        assertEquals(2, server.store().table("recruits").size());
    }

    @Test
    public void seekInviteFromSearch() throws Exception {
        // The search screen is built directly with homePageId 3, the value the job list passes.
        HomeSearchActivity search = Robolectric.buildActivity(HomeSearchActivity.class,
                new Intent(app(), HomeSearchActivity.class).putExtra("homePageId", 3)).setup().get();
        // Only 挡车工 contains 工, so SeekInviteActivity opens with one row.
        type(search, R.id.edit, "工");
        click(search.findViewById(R.id.search_bt));
        SeekInviteActivity seek = follow(search);
        RecyclerView list = seek.findViewById(R.id.recyclerView);
        await(() -> list.getChildCount() == 1);
        assertEquals("挡车工", rows(list, R.id.jobName));
        // A new query from inside SeekInviteActivity refills the same list with post 3.
        type(seek, R.id.edit, "员");
        click(seek.findViewById(R.id.search_bt));
        await(() -> "质检员".equals(rows(list, R.id.jobName)));
        click(list.getChildAt(0).findViewById(R.id.linearLayout18));
        // The row click starts the detail with post 3's id under recruitId.
        assertEquals(3, next(seek).getIntExtra("recruitId", 0));
    }
}
