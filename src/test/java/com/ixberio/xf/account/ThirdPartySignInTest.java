/*
 * Tests WeChat and QQ sign-in and binding a phone to a third-party sign-in, against the shared
 * test server. A WeChat approval is given by calling WXEntryActivity.onResp directly with a
 * successful SendAuth.Resp. The asserts show that the server maps code "c0deN" to openid
 * "wxopenid-c0deN". An openid not yet on any user leads to BindingPhoneActivity with no token. A
 * bound one signs in and opens HomeActivity. Binding either creates an account for a new phone or
 * adds the openid to the existing user.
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
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import appserver.AppServer;

import com.google.gson.JsonObject;
import com.ixberio.xf.R;
import com.ixberio.xf.TestServer;
import com.ixberio.xf.activity.BindingPhoneActivity;
import com.ixberio.xf.activity.PhoneLoginActivity;
import com.ixberio.xf.activity.QQLoginActivity;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Signing in with WeChat or QQ, and binding a phone to a new third-party sign-in. */
@RunWith(RobolectricTestRunner.class)
public class ThirdPartySignInTest {
    private AppServer server;

    @Before
    public void setUp() {
        server = TestServer.start();
    }

    // 用户在微信里同意授权后，微信 SDK 打开 WXEntryActivity 并交回 SendAuth.Resp
    private WXEntryActivity wechatAuthorized(String code) {
        WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        // errCode 0 is the WeChat SDK's success code, so the app goes on to exchange the code.
        resp.errCode = 0;
        resp.code = code;
        resp.state = "wechat_sdk_demo_test";
        activity.onResp(resp);
        return activity;
    }

    @Test
    public void wechatSignInOfANewUserGoesToBindPhone() throws Exception {
        WXEntryActivity activity = wechatAuthorized("c0de1");
        // The openid lookup is an HTTP call, so the test waits until a next screen is queued.
        TestServer.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("BindingPhoneActivity", nextScreen(activity));
        assertEquals("wxopenid-c0de1", UserSp.getInstance().getOPEN_ID());
        assertEquals("", UserSp.getInstance().getTO_KEN());
    }

    @Test
    public void wechatSignInOfABoundUserOpensHome() throws Exception {
        // Binding the openid to seeded user 2 in the store before sign-in makes this a returning
        // user.
        server.store().find("users", "id", 2).addProperty("wechatOpenid", "wxopenid-c0de2");
        WXEntryActivity activity = wechatAuthorized("c0de2");
        TestServer.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("HomeActivity", nextScreen(activity));
        assertEquals("token-maker-2", UserSp.getInstance().getTO_KEN());
        assertEquals(2, UserSp.getInstance().getUSER_ID());
    }

    @Test
    public void qqSignInOfANewUserBindsAPhoneThenOpensHome() throws Exception {
        PhoneLoginActivity login = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        click(login, R.id.qq_login);
        QQLoginActivity qq = follow(login, QQLoginActivity.class);
        TestServer.await(() -> shadowOf(qq).peekNextStartedActivity() != null);
        String openid = UserSp.getInstance().getQQ_OPEN_ID();
        assertFalse(openid.isEmpty());
        // The QQ screen opens binding for an openid that no user has yet.
        BindingPhoneActivity binding = follow(qq, BindingPhoneActivity.class);
        type(binding, R.id.phoneEdie, "13800000004");
        click(binding, R.id.getcodeTv);
        TestServer.await(() -> Ui.text(binding, R.id.getcodeTv).endsWith("s后可重发"));
        type(binding, R.id.code, smsCode(server, "13800000004", 6));
        click(binding, R.id.binding_bt);
        TestServer.await(() -> "绑定成功".equals(toast()));
        // The QQ openid lands on user 4, the owner of phone 13800000004.
        assertEquals(openid, server.store().find("users", "id", 4).get("qqOpenid").getAsString());

        // 再次用 QQ 登录：同一 QQ 用户，已绑定，进首页
        UserSp.getInstance().setTO_KEN("");
        // Clearing the session makes the second QQ sign-in start from signed out. The QQ openid in
        // UserSp is left in place.
        UserSp.getInstance().setUSER_ID(0);
        click(login, R.id.qq_login);
        QQLoginActivity again = follow(login, QQLoginActivity.class);
        TestServer.await(() -> shadowOf(again).peekNextStartedActivity() != null);
        assertEquals("HomeActivity", nextScreen(again));
        assertEquals(4, UserSp.getInstance().getUSER_ID());
        assertEquals(server.store().find("users", "id", 4).get("token").getAsString(), UserSp.getInstance().getTO_KEN());
    }

    @Test
    public void bindingANewPhoneMakesTheAccount() throws Exception {
        // Setting the openid directly stands in for the WeChat step; binding attaches this value
        // to the account.
        UserSp.getInstance().setOPEN_ID("wxopenid-c0de3");
        BindingPhoneActivity activity = Robolectric.buildActivity(BindingPhoneActivity.class).setup().get();
        click(activity, R.id.binding_bt);
        assertEquals("请填写手机号", toast());
        type(activity, R.id.phoneEdie, "13900000003");
        click(activity, R.id.getcodeTv);
        // 新手机号：要设置登录密码
        TestServer.await(() -> activity.findViewById(R.id.passwEdit).getVisibility() == View.VISIBLE);
        type(activity, R.id.code, smsCode(server, "13900000003", 6));
        click(activity, R.id.binding_bt);
        // A new account needs a password before binding goes ahead.
        assertEquals("请设置登录密码", toast());
        type(activity, R.id.passwEdit, "pass123");
        type(activity, R.id.new_editText, "pass123");
        click(activity, R.id.binding_bt);
        TestServer.await(() -> "绑定成功".equals(toast()));
        JsonObject user = server.store().find("users", "username", "13900000003");
        assertEquals("wxopenid-c0de3", user.get("wechatOpenid").getAsString());
        assertEquals("pass123", user.get("password").getAsString());
        assertEquals(user.get("token").getAsString(), UserSp.getInstance().getTO_KEN());
        // A new account created by binding opens the choice screen, not the home screen.
        assertEquals("AuthenticationActivity", nextScreen(activity));
    }

    @Test
    public void bindingARegisteredPhoneAddsTheOpenid() throws Exception {
        UserSp.getInstance().setOPEN_ID("wxopenid-c0de4");
        BindingPhoneActivity activity = Robolectric.buildActivity(BindingPhoneActivity.class).setup().get();
        type(activity, R.id.phoneEdie, "13800000004");
        click(activity, R.id.getcodeTv);
        TestServer.await(() -> Ui.text(activity, R.id.getcodeTv).endsWith("s后可重发"));
        // For a registered phone the password field stays hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.passwEdit).getVisibility());
        type(activity, R.id.code, smsCode(server, "13800000004", 6));
        click(activity, R.id.binding_bt);
        TestServer.await(() -> "绑定成功".equals(toast()));
        assertEquals("wxopenid-c0de4", server.store().find("users", "id", 4).get("wechatOpenid").getAsString());
        // The existing user keeps the password "123456"; binding only adds the openid.
        assertEquals("123456", server.store().find("users", "id", 4).get("password").getAsString());
        assertEquals("HomeActivity", nextScreen(activity));
    }
}
