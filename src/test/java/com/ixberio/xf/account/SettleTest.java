/*
 * Tests joining the platform through the shared test server. They cover the agreement and VIP
 * terms pages, the identity choice screen, saving and reloading drafts of the store and mechanic
 * application forms, and which screen the enter button opens at each review state. Each test
 * builds activities directly or signs in with TestServer.signIn, drives the views, and waits on
 * TestServer.await wherever a reply comes over HTTP. It then checks both the screen and the server
 * store's applicationDrafts, applications and users tables. Validation toasts are asserted without
 * waiting, because they appear before any call is made.
 */
package com.ixberio.xf.account;

import static com.ixberio.xf.TestServer.toast;

import static com.ixberio.xf.account.Ui.click;
import static com.ixberio.xf.account.Ui.follow;
import static com.ixberio.xf.account.Ui.text;
import static com.ixberio.xf.account.Ui.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;

import appserver.AppServer;

import com.google.gson.JsonObject;
import com.ixberio.xf.R;
import com.ixberio.xf.TestServer;
import com.ixberio.xf.activity.ApplyDefeatedActivity;
import com.ixberio.xf.activity.AuthenticationActivity;
import com.ixberio.xf.activity.EnterSucceedActivity;
import com.ixberio.xf.activity.HomeActivity;
import com.ixberio.xf.activity.MasterEnterActivity;
import com.ixberio.xf.activity.MerchantApplyActivity;
import com.ixberio.xf.activity.PactActivity;
import com.ixberio.xf.activity.PhoneLoginActivity;
import com.ixberio.xf.activity.RuzhuShenqingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The agreement, the identity choice, and applying as a store or a mechanic with drafts. */
@RunWith(RobolectricTestRunner.class)
public class SettleTest {
    private AppServer server;

    @Before
    public void setUp() {
        // start() returns the one running server; it is kept here so tests can read and seed its
        // store.
        server = TestServer.start();
    }

    @Test
    public void agreementAndVipTerms() throws Exception {
        PhoneLoginActivity login = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        click(login, R.id.pact_xy_tv);
        PactActivity pact = follow(login, PactActivity.class);
        assertEquals("平台协议", text(pact, R.id.title_name_tv));
        // The agreement text is loaded over HTTP, so this polls for it rather than asserting at
        // once.
        TestServer.await(() -> text(pact, R.id.imag).contains("平台用户协议"));
        // 开通 VIP 页的「VIP说明」
        Intent vip = new Intent(RuntimeEnvironment.getApplication(), PactActivity.class).putExtra("title", "VIP说明");
        // Built straight from an intent with the title extra. The asserts below show that this
        // title puts the terms into the WebView and hides imag.
        PactActivity terms = Robolectric.buildActivity(PactActivity.class, vip).setup().get();
        WebView web = terms.findViewById(R.id.webView);
        TestServer.await(() -> web.getVisibility() == View.VISIBLE);
        // The shadow records the HTML passed to loadDataWithBaseURL, so the test checks that
        // content without rendering it.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("VIP会员说明"));
        assertEquals(View.GONE, terms.findViewById(R.id.imag).getVisibility());
    }

    @Test
    public void identityChoiceOpensTheFormsOrTheApp() throws Exception {
        // signIn copies seeded user 1's token, id, role and names into UserSp, so no sign-in
        // screen is needed. A missing user row would throw a NullPointerException.
        TestServer.signIn(1);
        AuthenticationActivity activity = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
        // The two labels are filled from a server reply, so the test waits until they hold the
        // expected text.
        TestServer.await(() -> text(activity, R.id.cangjia_tv).startsWith("生产厂家入驻"));
        assertTrue(text(activity, R.id.geren_tv).startsWith("机修师傅入驻"));
        click(activity, R.id.daili_layout);
        // A default of 0 would show up if the roleType extra were missing. daili_layout must carry
        // 4.
        assertEquals(4, shadowOf(activity).getNextStartedActivity().getIntExtra("roleType", 0));
        click(activity, R.id.tiyan_layout);
        assertEquals("HomeActivity", Ui.nextScreen(activity));
        // Choosing tiyan_layout both opens the home screen and finishes the choice screen.
        assertTrue(activity.isFinishing());
    }

    // 从相册选一张图：选图对话框 → 相册 → 交回图片 → 上传
    private void pickFromAlbum(Activity activity, int imageId) throws Exception {
        // This follows the picker's order. Click the image, idle so the dialog shows, choose the
        // folder button, then answer the album request with a content URI. Waiting until the
        // dialog is no longer showing, with no call in flight, covers the upload as well. The URI
        // is always image 7, whichever imageId was clicked.
        click(activity, imageId);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.pop_selectimage_btn_folder).performClick();
        // This consumes the queued for-result intent, so it must be the album request the folder
        // button started.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(image(7)));
        TestServer.await(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    // 相册里的一张图片
    private static Uri image(int id) {
        // The test registers the bytes of a bundled PNG under the URI, so the app's content
        // resolver reads a real image. The id only makes the URI differ between pictures.
        Uri image = Uri.parse("content://media/external/images/media/" + id);
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStream(image, SettleTest.class.getResourceAsStream("/appserver/files/splash1.png"));
        return image;
    }

    // 地址选择器里选第一项并点「完成」
    private void pickAddress(Activity activity, int id) {
        // The picker opens on its first entries. Pressing 「完成」 accepts them, which gives "北京市 北京市
        // 东城区".
        click(activity, id);
        Ui.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "完成");
    }

    @Test
    public void storeApplicationDraftThenSubmit() throws Exception {
        TestServer.signIn(1);
        AuthenticationActivity choice = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
        click(choice, R.id.cangjia_layout);
        MerchantApplyActivity activity = follow(choice, MerchantApplyActivity.class);
        click(activity, R.id.put_in_bt);
        // An empty form stops at the name check first.
        assertEquals("请填写姓名", toast());
        type(activity, R.id.name_edit, "张三");
        type(activity, R.id.phone_edit, "13800000001");
        pickAddress(activity, R.id.select_addres);
        assertEquals("北京市 北京市 东城区", text(activity, R.id.select_addres));
        pickFromAlbum(activity, R.id.logo_img);
        // 商品分类：三级联动选择器选第一项
        click(activity, R.id.goods_sort_layout);
        // The category picker is also accepted at its first entry. It leaves one tag in
        // sever_flowtag.
        Ui.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "完成");
        assertEquals("高产梳棉机×", Ui.texts(activity.findViewById(R.id.sever_flowtag)));
        click(activity, R.id.preserve_bt);
        TestServer.await(() -> "保存成功".equals(toast()));
        // The draft is stored on the server per user, with roleType 2 for the store form.
        JsonObject draft = server.store().find("applicationDrafts", "user_id", 1);
        assertEquals("张三", draft.get("name").getAsString());
        assertEquals(2, draft.get("roleType").getAsInt());

        // 再次打开表单：草稿回填
        click(choice, R.id.cangjia_layout);
        // The choice screen is still alive, so clicking it again opens a second, fresh form
        // instance.
        MerchantApplyActivity again = follow(choice, MerchantApplyActivity.class);
        // Restoring the draft takes a server reply, so the test waits for the name to appear.
        TestServer.await(() -> text(again, R.id.name_edit).equals("张三"));
        assertEquals("北京市 北京市 东城区", text(again, R.id.select_addres));
        assertEquals("高产梳棉机×", Ui.texts(again.findViewById(R.id.sever_flowtag)));
        type(again, R.id.deital_adds_edit, "长安街1号");
        type(again, R.id.company_name_edit, "张三纺机有限公司");
        type(again, R.id.store_name_edit, "张三纺机");
        // 店铺图片：点网格里的「+」从相册选两张
        GridView grid = again.findViewById(R.id.gridView);
        // The grid's last cell is the add cell. Each click on it starts a gallery request that is
        // answered with images 8 and 9. Afterwards the adapter holds the two pictures plus that
        // cell, which makes 3.
        for (int id : new int[] {8, 9}) {
            grid.performItemClick(grid.getChildAt(grid.getChildCount() - 1), grid.getChildCount() - 1, 0);
            Intent gallery = shadowOf(again).getNextStartedActivityForResult().intent;
            shadowOf(again).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(image(id)));
        }
        assertEquals(3, grid.getAdapter().getCount());
        // 保存两次：草稿里仍是两张店铺图片
        click(again, R.id.preserve_bt);
        // settle() between the saves makes sure each save's calls have finished before the next
        // click.
        TestServer.settle();
        click(again, R.id.preserve_bt);
        TestServer.settle();
        // After two saves storeImage still splits into 2 entries, so saving again does not
        // duplicate the uploaded pictures.
        assertEquals(2, server.store().find("applicationDrafts", "user_id", 1).get("storeImage").getAsString().split(",").length);
        click(again, R.id.put_in_bt);
        TestServer.await(() -> "申请成功".equals(toast()));
        // A successful submit relabels the submit button.
        assertEquals("审核成功", text(again, R.id.put_in_bt));
        JsonObject application = server.store().find("applications", "user_id", 1);
        // A new application is stored with checkStatus 1.
        assertEquals(1, application.get("checkStatus").getAsInt());
        assertEquals(2, application.get("roleType").getAsInt());
        assertEquals("张三纺机", application.get("brandName").getAsString());
        assertEquals("111", application.get("categoryArr").getAsString());
        // companyIcon holds the uploaded logo's path under the server's /files/.
        assertTrue(application.get("companyIcon").getAsString().contains("/files/"));
        assertEquals(2, application.get("storeImage").getAsString().split(",").length);
    }

    @Test
    public void mechanicApplicationDraftThenSubmit() throws Exception {
        TestServer.signIn(1);
        AuthenticationActivity choice = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
        click(choice, R.id.geren_layout);
        MasterEnterActivity activity = follow(choice, MasterEnterActivity.class);
        click(activity, R.id.put_in_bt);
        // The mechanic form checks the avatar before any other field.
        assertEquals("请上传头像", toast());
        pickFromAlbum(activity, R.id.heand_img);
        type(activity, R.id.name_edit, "王师傅");
        type(activity, R.id.phone_edit, "13800000001");
        pickAddress(activity, R.id.select_addres);
        // The value picked into store_name_edit is what the draft later stores as serviceRange.
        pickAddress(activity, R.id.store_name_edit);
        assertEquals("北京市 北京市 东城区", text(activity, R.id.store_name_edit));
        click(activity, R.id.preserve_bt);
        TestServer.await(() -> "保存成功".equals(toast()));
        JsonObject draft = server.store().find("applicationDrafts", "user_id", 1);
        // The mechanic form's drafts carry roleType 3.
        assertEquals(3, draft.get("roleType").getAsInt());
        assertEquals("北京市 北京市 东城区", draft.get("serviceRange").getAsString());

        // 再次打开表单：草稿回填，提交的申请带草稿里的服务区域
        click(choice, R.id.geren_layout);
        MasterEnterActivity again = follow(choice, MasterEnterActivity.class);
        TestServer.await(() -> text(again, R.id.name_edit).equals("王师傅"));
        click(again, R.id.put_in_bt);
        // deital_adds_edit was never filled, so the reloaded form's submit stops at that check.
        assertEquals("请填写详细地址", toast());
        type(again, R.id.deital_adds_edit, "文三路2号");
        click(again, R.id.put_in_bt);
        // This form's success toast is 「提交成功」, not the store form's 「申请成功」.
        TestServer.await(() -> "提交成功".equals(toast()));
        assertEquals("审核成功", text(again, R.id.put_in_bt));
        JsonObject application = server.store().find("applications", "user_id", 1);
        assertEquals(1, application.get("checkStatus").getAsInt());
        assertEquals(3, application.get("roleType").getAsInt());
        assertTrue(application.get("avatar").getAsString().contains("/files/"));
        assertEquals("北京市 北京市 东城区", application.get("serviceRange").getAsString());
    }

    // 「我的」页的申请入驻按钮：按审核状态打开的页面
    private Intent enter(HomeActivity home) throws Exception {
        // The target depends on a server reply, so the test waits until an activity is queued. It
        // then consumes that intent so the next call sees only its own.
        click(home, R.id.enter_bt);
        TestServer.await(() -> shadowOf(home).peekNextStartedActivity() != null);
        return shadowOf(home).getNextStartedActivity();
    }

    /**
     * This walks one user through each review state by editing the store between clicks. With no
     * application, enter opens the choice screen with tiyan "0". Next come pending, rejected with
     * a reason, reapplied, and approved.
     */
    @Test
    public void applicationIsPendingRejectedReappliedAndApproved() throws Exception {
        TestServer.signIn(1);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home, R.id.tab_my);
        Intent next = enter(home);
        assertEquals(AuthenticationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("0", next.getStringExtra("tiyan"));

        // A row with checkStatus 1 is seeded directly, which makes enter open the pending screen.
        server.store().table("applications").add(Ui.json("{id:1,user_id:1,roleType:3,checkStatus:1,reason:'',name:'王师傅'}"));
        next = enter(home);
        RuzhuShenqingActivity pending = Robolectric.buildActivity(RuzhuShenqingActivity.class, next).setup().get();
        assertTrue(text(pending, R.id.imag).endsWith("如有疑问可咨询：400-800-1234"));

        Ui.admin(server, "admin/rejectApplication", "{\"id\":1,\"reason\":\"身份证照片不清晰\"}");
        next = enter(home);
        ApplyDefeatedActivity rejected = Robolectric.buildActivity(ApplyDefeatedActivity.class, next).setup().get();
        // The rejection reason sent with id 1 is what the rejected screen shows.
        assertEquals("身份证照片不清晰", text(rejected, R.id.imag));
        click(rejected, R.id.put_in);
        TestServer.await(rejected::isFinishing);
        // Reapplying from the rejected screen sets the application's checkStatus to 5 and finishes
        // the screen.
        assertEquals(5, server.store().find("applications", "id", 1).get("checkStatus").getAsInt());
        assertEquals("0", shadowOf(rejected).getNextStartedActivity().getStringExtra("tiyan"));

        server.store().table("applications").add(Ui.json("{id:2,user_id:1,roleType:2,checkStatus:1,reason:'',brandName:'王记纺机',companyIcon:'',linkPhone:'13800000001'}"));
        // Approving application 2 updates user 1's row, setting roleType to 2 and storeName to
        // that application's brandName.
        Ui.admin(server, "admin/approveApplication", "{\"id\":2}");
        assertEquals(2, server.store().find("users", "id", 1).get("roleType").getAsInt());
        assertEquals("王记纺机", server.store().find("users", "id", 1).get("storeName").getAsString());
        EnterSucceedActivity approved = Robolectric.buildActivity(EnterSucceedActivity.class, enter(home)).setup().get();
        TestServer.await(() -> text(approved, R.id.contentTv).contains("商户身份"));
        click(approved, R.id.cangjia_layout);
        // Once approved, cangjia_layout opens nothing, while geren_layout still opens a form with
        // roleType 3.
        assertEquals(null, Ui.nextScreen(approved));
        click(approved, R.id.geren_layout);
        assertEquals(3, shadowOf(approved).getNextStartedActivity().getIntExtra("roleType", 0));
    }
}
