/*
 * Walks the payment-password flows that start from the security center under Settings, under
 * Robolectric against the test server. It covers setting a first password after an SMS check,
 * refusing two different entries, and changing an existing password. setUp signs in user 2 and
 * clears the pay password held in UserSp. payPasswordEntry then taps the security center's payment
 * row, and which screen that row starts depends on that stored value. SMS codes are seeded
 * straight into the server store, and results are read back from the users row.
 */
package com.ixberio.xf.wallet;

import static com.ixberio.xf.TestServer.toast;

import static com.ixberio.xf.wallet.WalletSteps.click;
import static com.ixberio.xf.wallet.WalletSteps.next;
import static com.ixberio.xf.wallet.WalletSteps.row;
import static com.ixberio.xf.wallet.WalletSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import appserver.AppServer;

import com.ixberio.xf.R;
import com.ixberio.xf.TestServer;
import com.ixberio.xf.activity.AffirmPaypaswActivity;
import com.ixberio.xf.activity.PayPaswAdminActivity;
import com.ixberio.xf.activity.SafetyCenterActivity;
import com.ixberio.xf.activity.SettingActivity;
import com.ixberio.xf.activity.SettingPaypaswActivity;
import com.ixberio.xf.activity.UpdatePaypaswActivity;
import com.ixberio.xf.base.UserSp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PayPasswordTest {

    private AppServer server;

    @Before
    public void setUp() {
        server = TestServer.start();
        TestServer.signIn(2);
        // as HomeMyFragment leaves it from the profile of a user without a payment password
        UserSp.getInstance().setPay_password("");
    }

    /** Settings' account-and-security row, then its payment password row. */
    private Activity payPasswordEntry() {
        // Returns the security center rather than the started screen, so each test can assert
        // which screen the payment row opened. With an empty pay password that screen is
        // SettingPaypaswActivity; once UserSp holds a password it is PayPaswAdminActivity.
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(setting.findViewById(R.id.name_security_layout));
        SafetyCenterActivity safety = next(setting, SafetyCenterActivity.class);
        click(safety.findViewById(R.id.pay_code_layout));
        return safety;
    }

    /** Types into the PayPwdEditText's box and taps the button under it. */
    private static void enter(Activity screen, String password) {
        ((EditText) firstEditText(screen.findViewById(R.id.payPwdEditText))).setText(password);
        // The password goes into the first EditText found depth-first inside the payPwdEditText
        // view, and put_in then submits it.
        click(screen.findViewById(R.id.put_in));
    }

    private static View firstEditText(View view) {
        if (view instanceof EditText) {
            return view;
        }
        // The loop condition also tests for ViewGroup, so a leaf that is not an EditText returns
        // null without ever being cast.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = firstEditText(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The SMS code the server keeps for the seller's phone (PostsendSms, type 5, makes it). */
    private void smsCode(String code) {
        // The code seeded here must match the one that affirm types, or the setting screen does
        // not move on.
        server.store().table("smsCodes").add(row("{phone:'13800000002',type:5,code:'" + code + "',time:0}"));
    }

    private String payPassword() {
        // Throws if the users row has no payPassword, which is why the refusal test uses has for
        // that case.
        return server.store().find("users", "id", 2).get("payPassword").getAsString();
    }

    private AffirmPaypaswActivity affirm() {
        SettingPaypaswActivity setting = next(payPasswordEntry(), SettingPaypaswActivity.class);
        assertEquals("13800000002", text(setting, R.id.phone_tv));
        ((EditText) setting.findViewById(R.id.code_edit)).setText("246810");
        // 246810 matches the seeded code, so the screen starts AffirmPaypaswActivity; next throws
        // if any other screen is started.
        click(setting.findViewById(R.id.put_in));
        return next(setting, AffirmPaypaswActivity.class);
    }

    @Test
    public void setAPayPasswordWithTheSmsCode() throws Exception {
        smsCode("246810");
        AffirmPaypaswActivity affirm = affirm();
        // The screen keeps the first entry and asks for it again, and the second entry must match
        // it.
        enter(affirm, "135790");
        assertEquals("请再次确认您的支付密码", text(affirm, R.id.content));
        enter(affirm, "135790");
        // The screen saves to the server asynchronously and finishes only once the save succeeds.
        TestServer.await(affirm::isFinishing);
        assertEquals("设置完成", toast());
        assertEquals("135790", payPassword());
    }

    @Test
    public void twoDifferentNewPasswordsAreRefused() throws Exception {
        smsCode("246810");
        AffirmPaypaswActivity affirm = affirm();
        enter(affirm, "135790");
        enter(affirm, "135791");
        assertEquals("两次密码输入不一致", toast());
        // Runs any posted work first, so that a finish caused by the mismatch would show up before
        // the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(affirm.isFinishing());
        // The mismatch is caught before any save, so the users row never gets a payPassword field.
        assertFalse(server.store().find("users", "id", 2).has("payPassword"));
    }

    @Test
    public void changeThePayPassword() throws Exception {
        // The store row holds the password the server keeps, while the UserSp value on the next
        // line makes the payment row open the admin screen.
        WalletSteps.payPassword(server, 2, "135790");
        UserSp.getInstance().setPay_password("135790");
        PayPaswAdminActivity admin = next(payPasswordEntry(), PayPaswAdminActivity.class);
        click(admin.findViewById(R.id.correct_password_layout));
        UpdatePaypaswActivity update = next(admin, UpdatePaypaswActivity.class);
        // The first entry must be the current password, 135790.
        enter(update, "135790");
        // the current password, then the new one, as the screen asks
        assertEquals("请输入新的支付密码", text(update, R.id.content));
        enter(update, "864200");
        TestServer.await(update::isFinishing);
        assertEquals("修改成功", toast());
        assertEquals("864200", payPassword());
    }
}
