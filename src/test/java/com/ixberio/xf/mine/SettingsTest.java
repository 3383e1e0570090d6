/*
 * Covers the settings screen and the screens reached from it: update check and download, cache
 * size and clearing, feedback, the about page, password change, unbinding, and log out. Each test
 * starts the test server, signs in user 1 and reaches settings through the mine tab's icon. The
 * PhoneStorage shadow puts public folders under external storage, so the downloaded apk lands
 * under the Download folder where the test looks for it. The update tests first register the app's
 * DownloadService binder with the application, so that a bind to that component returns a live
 * service.
 */
package com.ixberio.xf.mine;

import static com.ixberio.xf.TestServer.toast;
import static com.ixberio.xf.mine.Mine.click;
import static com.ixberio.xf.mine.Mine.next;
import static com.ixberio.xf.mine.Mine.started;
import static com.ixberio.xf.mine.Mine.text;
import static com.ixberio.xf.mine.Mine.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import appserver.AppServer;

import com.google.gson.JsonObject;
import com.ixberio.xf.Download.DownloadService;
import com.ixberio.xf.R;
import com.ixberio.xf.TestServer;
import com.ixberio.xf.activity.AboutUsActivity;
import com.ixberio.xf.activity.AddFeedBackActivity;
import com.ixberio.xf.activity.HomeActivity;
import com.ixberio.xf.activity.PhoneLoginActivity;
import com.ixberio.xf.activity.SafetyCenterActivity;
import com.ixberio.xf.activity.SettingActivity;
import com.ixberio.xf.activity.UpdateLoginPasswActivity;
import com.ixberio.xf.base.UserSp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Registers PhoneStorage for every test in this class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SettingsTest.PhoneStorage.class)
public class SettingsTest {
    /** Public folders (Download, …) inside the external storage, as on a phone (Robolectric keeps them apart). */
    @Implements(Environment.class)
    public static class PhoneStorage extends ShadowEnvironment {
        @Implementation
        protected static File getExternalStoragePublicDirectory(String type) {
            // For example, DIRECTORY_DOWNLOADS resolves to a Download folder inside the external
            // storage directory.
            return new File(Environment.getExternalStorageDirectory(), type);
        }
    }

    /**
     * Fresh for each test; its store is both seeded and checked directly.
     */
    private AppServer server;

    @Before
    public void setUp() {
        server = TestServer.start();
        TestServer.signIn(1);
    }

    /** The settings screen from the mine tab's icon (enabled once the profile has come). */
    private SettingActivity settings() throws Exception {
        // Opens the home screen on the mine tab, where the settings icon lives.
        HomeActivity home = Mine.tab();
        View icon = Mine.view(home).findViewById(R.id.setting_imag);
        // A click on a disabled view does nothing, so the wait keeps the tap from being lost.
        TestServer.await(icon::isEnabled);
        click(icon);
        return next(home, SettingActivity.class);
    }

    /** The system binds the settings screen to the app's download service. */
    private static void downloadService() {
        Application app = RuntimeEnvironment.getApplication();
        // Creates the service through Robolectric and registers its binder, so a bindService call
        // for this component name returns it.
        DownloadService service = Robolectric.buildService(DownloadService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, DownloadService.class), service.onBind(null));
    }

    @Test
    public void checkForUpdateThenDownloadAndInstall() throws Exception {
        downloadService();
        SettingActivity setting = settings();
        // The installed version as the screen shows it; the server's appVersions row decides
        // whether an update is offered.
        assertEquals("V1.0.0", text(setting, R.id.versions_tv));
        Thread.sleep(810); // the update dialogs' guard against double taps counts across tests
        click(setting.findViewById(R.id.v_update_layout));
        // The check is a network request, so the update dialog appears only later.
        TestServer.await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog shows the server's update notes in the view with id imag.
        assertEquals("1. 求购支持按分类筛选\n2. 修复若干问题", ((android.widget.TextView) dialog.findViewById(R.id.imag)).getText().toString());
        // button_nodate starts the download; it is also the only action the forced dialog keeps.
        click(dialog.findViewById(R.id.button_nodate));
        assertTrue(ShadowToast.showedToast("开始下载..."));
        // Because of PhoneStorage, this path lies under external storage, where the download is
        // written.
        File apk = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "app-release.apk");
        Application app = RuntimeEnvironment.getApplication();
        // The install intent is started from the application context once the download finishes,
        // so it is polled for.
        TestServer.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        // A content URI from the app's FileProvider authority with the download path, rather than
        // a file URI.
        assertEquals("content://com.ixberio.xf.FileProvider/download/app-release.apk", install.getData().toString());
        assertEquals("下载成功", toast());
        // The size must match the server's stub apk, so a partial download fails here.
        assertEquals(new File("stubs/data/appserver/files/app-release.apk").length(), apk.length());
    }

    @Test
    public void latestVersionThenForcedUpdate() throws Exception {
        downloadService();
        // The store hands back its live row, so changes made here are seen by the next version
        // check without a restart.
        JsonObject version = server.store().table("appVersions").get(0);
        // Equal to the installed 1.0.0, so the check reports that the app is up to date.
        version.addProperty("appVersion", "1.0.0");
        SettingActivity setting = settings();
        click(setting.findViewById(R.id.v_update_layout));
        TestServer.await(() -> "当前已是最新版本".equals(toast()));

        version.addProperty("appVersion", "1.2.0");
        // updateType 1 marks the update as forced: the dialog cannot be cancelled and has no
        // button_date option.
        version.addProperty("updateType", 1);
        Thread.sleep(810); // the update dialogs' guard against double taps counts across tests
        click(setting.findViewById(R.id.v_update_layout));
        TestServer.await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog forced = ShadowDialog.getLatestDialog();
        assertFalse(shadowOf(forced).isCancelable());
        assertEquals(null, forced.findViewById(R.id.button_date));
        click(forced.findViewById(R.id.button_nodate));
        assertTrue(ShadowToast.showedToast("开始下载..."));
        TestServer.await(() -> "下载成功".equals(toast()));
    }

    @Test
    public void cacheSizeAndClearing() throws Exception {
        // A 200 KB file in the cache directory makes the computed size non-zero.
        try (FileOutputStream out = new FileOutputStream(new File(RuntimeEnvironment.getApplication().getCacheDir(), "img_cache"))) {
            out.write(new byte[200 * 1024]);
        }
        SettingActivity setting = settings();
        TestServer.await(() -> {
            // The size is computed asynchronously; advancing the main looper by 500 ms on each
            // poll lets delayed posts run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            String size = text(setting, R.id.hc_size_tv);
            // 200 KB is under one MB, so the check only rules out the placeholder and zero.
            return !size.equals("正在计算...") && !size.equals("0.0MB");
        });
        click(setting.findViewById(R.id.clear_layout));
        // Clearing happens only after the confirmation dialog's sure button.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.clear_cache_sure));
        TestServer.await(() -> "清除成功".equals(toast()));
        assertEquals("0.0MB", text(setting, R.id.hc_size_tv));
        // The written file is gone along with everything else in the cache directory.
        assertEquals(0, RuntimeEnvironment.getApplication().getCacheDir().listFiles().length);

        // opened again, the empty cache reads 0.0MB and a tap on it opens no dialog
        SettingActivity again = settings();
        TestServer.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return text(again, R.id.hc_size_tv).equals("0.0MB");
        });
        // The last dialog shown so far is remembered; a new dialog from the next tap would replace
        // it.
        Dialog cleared = ShadowDialog.getLatestDialog();
        click(again.findViewById(R.id.clear_layout));
        assertSame(cleared, ShadowDialog.getLatestDialog());
    }

    @Test
    public void feedbackOfOtherKindNeedsText() throws Exception {
        SettingActivity setting = settings();
        click(setting.findViewById(R.id.feedback_layout));
        AddFeedBackActivity feedback = next(setting, AddFeedBackActivity.class);
        // The other-issue kind, stored as type 2; this kind cannot be submitted without text.
        click(feedback.findViewById(R.id.else_issue_layout));
        click(feedback.findViewById(R.id.hand_in));
        assertEquals("请输入您的问题", toast());
        // The empty submission never reached the server.
        assertTrue(server.store().table("feedback").isEmpty());
        type(feedback, R.id.content_edit, "希望增加按品牌筛选");
        // The counter reads typed characters over the 1000 limit: 9 characters give 9/1000.
        assertEquals("9/1000", text(feedback, R.id.num_tv));
        click(feedback.findViewById(R.id.hand_in));
        TestServer.await(feedback::isFinishing);
        assertEquals("添加成功", toast());
        JsonObject row = server.store().table("feedback").get(0);
        assertEquals(2, row.get("type").getAsInt());
        assertEquals("希望增加按品牌筛选", row.get("content").getAsString());
        assertEquals(1, row.get("user_id").getAsInt());
    }

    @Test
    public void feedbackStopsAtAThousandCharacters() throws Exception {
        SettingActivity setting = settings();
        click(setting.findViewById(R.id.feedback_layout));
        AddFeedBackActivity feedback = next(setting, AddFeedBackActivity.class);
        EditText content = feedback.findViewById(R.id.content_edit);
        // Builds 1000 copies of one character by replacing the NUL chars of a fresh array.
        content.setText(new String(new char[1000]).replace('\0', '好'));
        content.setSelection(1000);
        // Inserting one more at the end exceeds the limit, and the field drops the insertion.
        content.getText().insert(1000, "了");
        assertEquals(1000, content.length());
        // The cursor stays at the end, and the counter shows the full limit.
        assertEquals(1000, content.getSelectionStart());
        assertEquals("1000/1000", text(feedback, R.id.num_tv));
    }

    @Test
    public void aboutUs() throws Exception {
        SettingActivity setting = settings();
        click(setting.findViewById(R.id.about_us_layout));
        AboutUsActivity about = next(setting, AboutUsActivity.class);
        assertEquals("当前版本：V1.0.0", text(about, R.id.versions_tv));
        // Expected texts are read from the server's settings table, so the test follows whatever
        // the store holds.
        String content = server.store().find("settings", "key", "about_content").get("value").getAsString();
        TestServer.await(() -> text(about, R.id.content).equals(content));
        String phone = server.store().find("settings", "key", "custom_phone").get("value").getAsString();
        assertEquals("客服电话:" + phone, text(about, R.id.custom_phone));
    }

    /**
     * Settings, then safety center, then the change-password screen.
     */
    private UpdateLoginPasswActivity passwordScreen() throws Exception {
        SettingActivity setting = settings();
        click(setting.findViewById(R.id.name_security_layout));
        SafetyCenterActivity safety = next(setting, SafetyCenterActivity.class);
        click(safety.findViewById(R.id.correct_password_layout));
        return next(safety, UpdateLoginPasswActivity.class);
    }

    @Test
    public void changeLoginPasswordThenSignInAgain() throws Exception {
        UpdateLoginPasswActivity update = passwordScreen();
        // 123456 is user 1's stored password, as the refusal test confirms.
        type(update, R.id.edit_former_passw, "123456");
        type(update, R.id.edit_new_passw, "abc12345");
        type(update, R.id.edit_qr_new_passw, "abc12345");
        click(update.findViewById(R.id.put_in));
        TestServer.await(() -> "修改成功,重新登录".equals(toast()));
        assertEquals("abc12345", server.store().find("users", "id", 1).get("password").getAsString());
        // A successful change clears the token and sends the user to phone login.
        assertEquals("", UserSp.getInstance().getTO_KEN());
        started(update, PhoneLoginActivity.class);
    }

    @Test
    public void wrongOldPasswordIsRefused() throws Exception {
        UpdateLoginPasswActivity update = passwordScreen();
        type(update, R.id.edit_former_passw, "654321");
        type(update, R.id.edit_new_passw, "abc12345");
        type(update, R.id.edit_qr_new_passw, "abc12345");
        click(update.findViewById(R.id.put_in));
        TestServer.await(() -> "旧密码错误".equals(toast()));
        // The refused change leaves the password, the token and the screen stack as they were.
        assertEquals("123456", server.store().find("users", "id", 1).get("password").getAsString());
        assertEquals("token-buyer-1", UserSp.getInstance().getTO_KEN());
        assertEquals(null, shadowOf(update).getNextStartedActivity());
    }

    @Test
    public void unbindWeChat() throws Exception {
        // Seeded before settings opens, so the screen sees a bound account and shows the unbind
        // row.
        server.store().find("users", "id", 1).addProperty("wechatOpenid", "wxopenid-abc");
        SettingActivity setting = settings();
        assertEquals("解绑微信", text(setting, R.id.tv_unbind_third));
        click(setting.findViewById(R.id.ll_unbind_third));
        TestServer.await(() -> "解绑成功".equals(toast()));
        assertEquals("", server.store().find("users", "id", 1).get("wechatOpenid").getAsString());
        // After unbinding, the row is hidden and the openid is cleared both on the server and in
        // UserSp.
        assertEquals(View.GONE, setting.findViewById(R.id.ll_unbind_third).getVisibility());
        assertEquals("", UserSp.getInstance().getWECHAT_OPENID());
    }

    @Test
    public void logOut() throws Exception {
        SettingActivity setting = settings();
        click(setting.findViewById(R.id.out_in));
        // The view of the confirmation dialog that the log-out tap opened.
        View dialog = Mine.dialog(setting);
        assertEquals("是否退出当前账号", text(dialog, R.id.dialog_title));
        // dialog_btn2 confirms; the token is cleared, settings finishes and phone login starts.
        click(dialog.findViewById(R.id.dialog_btn2));
        assertEquals("", UserSp.getInstance().getTO_KEN());
        assertTrue(setting.isFinishing());
        started(setting, PhoneLoginActivity.class);
    }
}
