package com.ixberio.xf.account;

import static com.ixberio.xf.account.Ui.click;
import static com.ixberio.xf.account.Ui.follow;
import static com.ixberio.xf.account.Ui.text;
import static com.ixberio.xf.account.Ui.toast;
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

import appserver.AppServer;

import com.google.gson.JsonObject;
import com.ixberio.xf.R;
import com.ixberio.xf.TestServer;
import com.ixberio.xf.activity.AuthenticationActivity;
import com.ixberio.xf.activity.MasterEnterActivity;
import com.ixberio.xf.activity.MerchantApplyActivity;
import com.ixberio.xf.activity.PactActivity;
import com.ixberio.xf.activity.PhoneLoginActivity;

import java.io.ByteArrayInputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The agreement, the identity choice, and applying as a store or a mechanic with drafts. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Ui.TypingInputMethod.class)
public class SettleTest {
    private AppServer server;

    @Before
    public void setUp() {
        server = TestServer.start();
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void agreementAndVipTerms() throws Exception {
        PhoneLoginActivity login = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        click(login, R.id.pact_xy_tv);
        PactActivity pact = follow(login, PactActivity.class);
        assertEquals("平台协议", text(pact, R.id.title_name_tv));
        TestServer.await(() -> text(pact, R.id.imag).contains("平台用户协议"));
        // 开通 VIP 页的「VIP说明」
        Intent vip = new Intent(RuntimeEnvironment.getApplication(), PactActivity.class).putExtra("title", "VIP说明");
        PactActivity terms = Robolectric.buildActivity(PactActivity.class, vip).setup().get();
        WebView web = terms.findViewById(R.id.webView);
        TestServer.await(() -> web.getVisibility() == View.VISIBLE);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("VIP会员说明"));
        assertEquals(View.GONE, terms.findViewById(R.id.imag).getVisibility());
    }

    @Test
    public void identityChoiceOpensTheFormsOrTheApp() throws Exception {
        TestServer.signIn(1);
        AuthenticationActivity activity = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
        TestServer.await(() -> text(activity, R.id.cangjia_tv).startsWith("生产厂家入驻"));
        assertTrue(text(activity, R.id.geren_tv).startsWith("机修师傅入驻"));
        click(activity, R.id.daili_layout);
        assertEquals(4, shadowOf(activity).getNextStartedActivity().getIntExtra("roleType", 0));
        click(activity, R.id.tiyan_layout);
        assertEquals("HomeActivity", Ui.nextScreen(activity));
        assertTrue(activity.isFinishing());
    }

    // 从相册选一张图：选图对话框 → 相册 → 交回图片 → 上传
    private void pickFromAlbum(Activity activity, int imageId) throws Exception {
        click(activity, imageId);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.pop_selectimage_btn_folder).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        Uri image = Uri.parse("content://media/external/images/media/7");
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStream(image, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(image));
        TestServer.await(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    // 地址选择器里选第一项并点「完成」
    private void pickAddress(Activity activity, int id) {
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
        assertEquals("请填写姓名", toast());
        type(activity, R.id.name_edit, "张三");
        type(activity, R.id.phone_edit, "13800000001");
        pickAddress(activity, R.id.select_addres);
        assertEquals("北京市 北京市 东城区", text(activity, R.id.select_addres));
        pickFromAlbum(activity, R.id.logo_img);
        click(activity, R.id.preserve_bt);
        TestServer.await(() -> "保存成功".equals(toast()));
        JsonObject draft = server.store().find("applicationDrafts", "user_id", 1);
        assertEquals("张三", draft.get("name").getAsString());
        assertEquals(2, draft.get("roleType").getAsInt());

        // 再次打开表单：草稿回填
        click(choice, R.id.cangjia_layout);
        MerchantApplyActivity again = follow(choice, MerchantApplyActivity.class);
        TestServer.await(() -> text(again, R.id.name_edit).equals("张三"));
        assertEquals("北京市 北京市 东城区", text(again, R.id.select_addres));
        type(again, R.id.deital_adds_edit, "长安街1号");
        type(again, R.id.company_name_edit, "张三纺机有限公司");
        type(again, R.id.store_name_edit, "张三纺机");
        click(again, R.id.put_in_bt);
        TestServer.await(() -> "申请成功".equals(toast()));
        assertEquals("审核成功", text(again, R.id.put_in_bt));
        JsonObject application = server.store().find("applications", "user_id", 1);
        assertEquals(1, application.get("checkStatus").getAsInt());
        assertEquals(2, application.get("roleType").getAsInt());
        assertEquals("张三纺机", application.get("brandName").getAsString());
        assertTrue(application.get("companyIcon").getAsString().contains("/files/"));
    }
}
