/*
 * Tests signing in by SMS code and by password, registering and resetting a password, all against
 * the shared test server. Each test starts from a freshly built PhoneLoginActivity, types into its
 * fields and clicks through to the next screen. It waits with TestServer.await for server-driven
 * results such as the token in UserSp or a toast. Codes are read back from the server store, and
 * the tests assert the users and smsCodes state the server leaves behind.
 */
package com.ixberio.xf.account;

import static com.ixberio.xf.TestServer.toast;
import static com.ixberio.xf.account.Ui.click;
import static com.ixberio.xf.account.Ui.follow;
import static com.ixberio.xf.account.Ui.nextScreen;
import static com.ixberio.xf.account.Ui.smsCode;
import static com.ixberio.xf.account.Ui.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import appserver.AppServer;

import com.google.gson.JsonObject;
import com.ixberio.xf.R;
import com.ixberio.xf.TestServer;
import com.ixberio.xf.activity.AccountPasswLoginActivity;
import com.ixberio.xf.activity.AuthenticationActivity;
import com.ixberio.xf.activity.ForgetPasswordActivity;
import com.ixberio.xf.activity.HomeActivity;
import com.ixberio.xf.activity.PhoneLoginActivity;
import com.ixberio.xf.activity.RegisterAccountActivity;
import com.ixberio.xf.base.UserSp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Signing in by SMS code and by password, registering, and resetting a forgotten password. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    private AppServer server;

    @Before
    public void setUp() {
        server = TestServer.start();
    }

    // 登录门槛打开的手机号登录页
    private PhoneLoginActivity phoneLogin() {
        // Each call builds a new activity, so tests do not share screen state.
        return Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
    }

    /**
     * The countdown text appears only once the code request has been answered, so waiting for it
     * confirms a code exists on the server.
     */
    private void askCode(PhoneLoginActivity activity, String phone) throws Exception {
        type(activity, R.id.phoneEdie, phone);
        click(activity, R.id.getcodeTv);
        TestServer.await(() -> Ui.text(activity, R.id.getcodeTv).endsWith("s后可重发"));
    }

    @Test
    public void smsCodeSignsInAndOpensHome() throws Exception {
        PhoneLoginActivity activity = phoneLogin();
        askCode(activity, "13800000002");
        type(activity, R.id.code, smsCode(server, "13800000002", 3));
        click(activity, R.id.login_bt);
        // Phone 13800000002 belongs to a seeded user whose token is "token-maker-2" and whose
        // roleType is 2. The test waits because the token arrives with the login reply.
        TestServer.await(() -> UserSp.getInstance().getTO_KEN().equals("token-maker-2"));
        assertEquals("登录成功", toast());
        assertEquals(2, UserSp.getInstance().getMY_ROLETYPE());
        assertEquals("HomeActivity", nextScreen(activity));
        // 验证码用过即作废
        assertNull(smsCode(server, "13800000002", 3));
    }

    @Test
    public void wrongSmsCodeIsRefused() throws Exception {
        PhoneLoginActivity activity = phoneLogin();
        askCode(activity, "13800000002");
        String code = smsCode(server, "13800000002", 3);
        // This picks a code that is sure to differ from the real one: "111111" when the real code
        // is "000000", and "000000" otherwise.
        type(activity, R.id.code, code.equals("000000") ? "111111" : "000000");
        click(activity, R.id.login_bt);
        TestServer.await(() -> "验证码错误".equals(toast()));
        assertEquals("", UserSp.getInstance().getTO_KEN());
        assertNull(nextScreen(activity));
        // 过期的验证码同样被拒
        server.store().where("smsCodes", "phone", "13800000002").get(0).addProperty("time", 0);
        type(activity, R.id.code, code);
        click(activity, R.id.login_bt);
        TestServer.await(() -> "验证码已过期".equals(toast()));
        assertEquals("", UserSp.getInstance().getTO_KEN());
    }

    @Test
    public void unregisteredPhoneGoesOnToRegister() throws Exception {
        PhoneLoginActivity login = phoneLogin();
        askCode(login, "13900000009");
        type(login, R.id.code, smsCode(server, "13900000009", 3));
        click(login, R.id.login_bt);
        // An unregistered phone does not sign in. It opens the register screen with the phone
        // already filled in.
        TestServer.await(() -> shadowOf(login).peekNextStartedActivity() != null);
        RegisterAccountActivity activity = follow(login, RegisterAccountActivity.class);
        assertEquals("13900000009", Ui.text(activity, R.id.phoneEdie));
        click(activity, R.id.getcodeTv);
        // The register screen's code request is checked on the server, not on the countdown label.
        TestServer.await(() -> smsCode(server, "13900000009", 1) != null);
        type(activity, R.id.code, smsCode(server, "13900000009", 1));
        type(activity, R.id.passwEdit, "abc123");
        click(activity, R.id.login_bt);
        TestServer.await(() -> "注册成功".equals(toast()));
        JsonObject user = server.store().find("users", "username", "13900000009");
        // The new account stores the typed password and gets roleType 1.
        assertEquals("abc123", user.get("password").getAsString());
        assertEquals(1, user.get("roleType").getAsInt());
        assertEquals("AccountPasswLoginActivity", nextScreen(activity));
    }

    @Test
    public void registerRefusesEmptyFieldsAndATakenPhone() throws Exception {
        RegisterAccountActivity activity = follow(phoneLoginClick(R.id.title_fun_tv), RegisterAccountActivity.class);
        click(activity, R.id.login_bt);
        // The checks run in order: phone, then code, then a password of at least six characters,
        // so "123" fails. Each toast appears before any request.
        assertEquals("请填写手机号码", toast());
        type(activity, R.id.phoneEdie, "13800000001");
        click(activity, R.id.login_bt);
        assertEquals("请填写验证码", toast());
        type(activity, R.id.code, "123456");
        type(activity, R.id.passwEdit, "123");
        click(activity, R.id.login_bt);
        assertEquals("密码不小于六位数", toast());
        click(activity, R.id.getcodeTv);
        // A code request for an already registered phone is refused. No code is stored, and the
        // users table keeps its 4 seeded rows.
        TestServer.await(() -> "该手机号已注册".equals(toast()));
        assertNull(smsCode(server, "13800000001", 1));
        assertEquals(4, server.store().table("users").size());
    }

    private PhoneLoginActivity phoneLoginClick(int id) {
        PhoneLoginActivity login = phoneLogin();
        click(login, id);
        return login;
    }

    @Test
    public void passwordSignInOpensIdentityChoiceOnce() throws Exception {
        AccountPasswLoginActivity activity = follow(phoneLoginClick(R.id.account_pasw_login), AccountPasswLoginActivity.class);
        type(activity, R.id.phone_edit, "13800000001");
        type(activity, R.id.passwEdit, "123456");
        click(activity, R.id.login_bt);
        // "token-buyer-1" belongs to seeded user 1, phone 13800000001, whose password is "123456".
        TestServer.await(() -> UserSp.getInstance().getTO_KEN().equals("token-buyer-1"));
        // 普通用户首次登录去选身份，之后不再
        assertEquals("AuthenticationActivity", nextScreen(activity));
        // The get_ISLOGIN flag stays false after this sign-in.
        assertFalse(UserSp.getInstance().get_ISLOGIN());
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        AccountPasswLoginActivity activity = follow(phoneLoginClick(R.id.account_pasw_login), AccountPasswLoginActivity.class);
        click(activity, R.id.login_bt);
        assertEquals("请填写手机号码", toast());
        type(activity, R.id.phone_edit, "13800000001");
        click(activity, R.id.login_bt);
        assertEquals("请填写密码", toast());
        type(activity, R.id.passwEdit, "654321");
        click(activity, R.id.login_bt);
        // Only the wrong password reaches the server, and it leaves UserSp's token empty.
        TestServer.await(() -> "账号或密码错误".equals(toast()));
        assertEquals("", UserSp.getInstance().getTO_KEN());
        assertNull(nextScreen(activity));
    }

    @Test
    public void forgottenPasswordIsResetBySms() throws Exception {
        AccountPasswLoginActivity login = follow(phoneLoginClick(R.id.account_pasw_login), AccountPasswLoginActivity.class);
        click(login, R.id.forget_password_tv);
        ForgetPasswordActivity activity = follow(login, ForgetPasswordActivity.class);
        type(activity, R.id.phoneEdie, "13800000003");
        click(activity, R.id.getcodeTv);
        TestServer.await(() -> smsCode(server, "13800000003", 2) != null);
        type(activity, R.id.code, smsCode(server, "13800000003", 2));
        type(activity, R.id.newPassEdit, "newpass1");
        type(activity, R.id.newPassEdits, "newpass2");
        click(activity, R.id.put_in);
        // The two new passwords are compared before any request is made.
        assertEquals("两个密码输入不一致", toast());
        type(activity, R.id.newPassEdits, "newpass1");
        click(activity, R.id.put_in);
        // Finishing the screen marks a successful reset. The store then holds the new password for
        // user 3.
        TestServer.await(activity::isFinishing);
        assertEquals("newpass1", server.store().find("users", "id", 3).get("password").getAsString());
    }
}
