/*
 * Exercises the seller's wallet under Robolectric against the test server. It covers the balance
 * and income figures, the goods income list, withdrawals to Alipay and to WeChat that need the pay
 * password, the account list, and the withdrawal records. setUp signs in user 2 and seeds two
 * completed orders of store 2 worth 3×100 + 2×50 = 400, plus one default Alipay account with id 1.
 * The withdrawable amount therefore starts at 400, less any cash records a test adds. The helpers
 * chain the screens: wallet opens the wallet from the My tab, extract goes on to the Alipay
 * withdrawal screen and waits for its balance, and withdraw enters an amount and types the
 * password on the bottom sheet.
 */
package com.ixberio.xf.wallet;

import static com.ixberio.xf.TestServer.toast;
import static com.ixberio.xf.wallet.WalletSteps.click;
import static com.ixberio.xf.wallet.WalletSteps.completedOrder;
import static com.ixberio.xf.wallet.WalletSteps.next;
import static com.ixberio.xf.wallet.WalletSteps.row;
import static com.ixberio.xf.wallet.WalletSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import appserver.AppServer;

import com.google.gson.JsonObject;
import com.ixberio.xf.R;
import com.ixberio.xf.TestServer;
import com.ixberio.xf.activity.ExtractActivity;
import com.ixberio.xf.activity.ExtractRecordActivity;
import com.ixberio.xf.activity.ExtractStypeActivity;
import com.ixberio.xf.activity.GoodsIncomeDetialActivity;
import com.ixberio.xf.activity.HomeActivity;
import com.ixberio.xf.activity.SettingPaypaswActivity;
import com.ixberio.xf.activity.WalletActivity;
import com.ixberio.xf.activity.WxExtractActivity;
import com.ixberio.xf.bean.WxLoginUserInfoBean;
import com.ixberio.xf.wxapi.WXEntryActivity;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    private AppServer server;

    @Before
    public void setUp() {
        server = TestServer.start();
        TestServer.signIn(2);
        completedOrder(server, 1, "细纱机", 100, 3);
        completedOrder(server, 2, "络筒机", 50, 2);
        // Type 2 is Alipay: the withdrawal screen and the record list both label type-2 accounts
        // as 支付宝.
        server.store().table("bankAccounts").add(row("{id:1,user_id:2,type:2,account:'seller@example.com',name:'张三',isDefault:1}"));
    }

    /** HomeMyFragment's my_wallet opens the wallet. */
    private WalletActivity wallet() {
        // Starting from HomeActivity's My tab goes through the real entry, and next throws unless
        // WalletActivity is the screen started.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home.findViewById(R.id.tab_my));
        click(home.findViewById(R.id.my_wallet));
        return next(home, WalletActivity.class);
    }

    /** The wallet's Alipay channel opens the withdrawal screen, which loads the default account. */
    private ExtractActivity extract() throws Exception {
        WalletActivity wallet = wallet();
        // A channel has to be selected before put_in; with none selected the wallet only shows a
        // toast.
        click(wallet.findViewById(R.id.zfb_layout));
        click(wallet.findViewById(R.id.put_in));
        final ExtractActivity extract = next(wallet, ExtractActivity.class);
        // Waits until the balance label shows anything other than zero, which means the server's
        // answer has filled in the amount and the default account.
        TestServer.await(() -> !text(extract, R.id.yes_money).equals("可提现金额￥0"));
        return extract;
    }

    /** Types the six digits on the bottom sheet's keys. */
    private static void enterPayPassword(String password) {
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        // keys is indexed by digit, so c - '0' maps '0' to '9' onto their key ids; any other
        // character would fall outside the array.
        int[] keys = {R.id.pay_key_0, R.id.pay_key_1, R.id.pay_key_2, R.id.pay_key_3, R.id.pay_key_4,
                R.id.pay_key_5, R.id.pay_key_6, R.id.pay_key_7, R.id.pay_key_8, R.id.pay_key_9};
        for (char c : password.toCharArray()) {
            // No looper idle follows the taps, so callers wait for the outcome with await.
            sheet.findViewById(keys[c - '0']).performClick();
        }
    }

    private void withdraw(ExtractActivity extract, String money, String password) {
        ((EditText) extract.findViewById(R.id.money_edit)).setText(money);
        click(extract.findViewById(R.id.put_in));
        enterPayPassword(password);
    }

    private List<JsonObject> records() {
        // Returns only user 2's cash records, in the store's order.
        return server.store().where("cashRecords", "user_id", 2);
    }

    @Test
    public void walletShowsBalanceAndAsksForAChannel() throws Exception {
        // An approved record of 80 lowers the balance to 400 − 80 = 320, while income stays at the
        // full 400.
        server.store().table("cashRecords").add(row("{id:1,user_id:2,type:2,name:'张三',account:'seller@example.com',money:80,createTime:'2024-05-03 09:00:00',authStatus:1}"));
        final WalletActivity wallet = wallet();
        TestServer.await(() -> text(wallet, R.id.sumNum_tv).equals("¥320"));
        assertEquals("¥400", text(wallet, R.id.income_tv));
        click(wallet.findViewById(R.id.put_in));
        // No channel has been chosen yet, so put_in only shows a toast.
        assertEquals("请选择提现类型", toast());
        click(wallet.findViewById(R.id.wx_layout));
        click(wallet.findViewById(R.id.put_in));
        assertEquals(WxExtractActivity.class.getName(), shadowOf(wallet).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void goodsIncomeDetailListsCompletedOrders() throws Exception {
        WalletActivity wallet = wallet();
        click(wallet.findViewById(R.id.title_fun_tv));
        GoodsIncomeDetialActivity detail = next(wallet, GoodsIncomeDetialActivity.class);
        final RecyclerView list = detail.findViewById(R.id.recyclerView);
        TestServer.await(() -> list.getAdapter().getItemCount() == 2);
        // A measure and layout pass is needed before findViewHolderForAdapterPosition returns
        // holders; without it, it returns null.
        list.measure(0, 0);
        list.layout(0, 0, 720, 1280);
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        // Position 0 is order 2 (2 × 50 = 100), so the list shows the later order first.
        assertEquals("络筒机", text(first.itemView, R.id.goods_name_tv));
        assertEquals("+100", text(first.itemView, R.id.money_tv));
        assertEquals("2024-05-02 10:00:00", text(first.itemView, R.id.time_tv));
    }

    @Test
    public void withdrawToAlipayWithThePayPassword() throws Exception {
        WalletSteps.payPassword(server, 2, "123456");
        final ExtractActivity extract = extract();
        assertEquals("可提现金额￥400", text(extract, R.id.yes_money));
        // The account label shows only the last four characters of the default account.
        assertEquals("支付宝：.com", text(extract, R.id.account_tv));
        withdraw(extract, "150", "123456");
        // 400 − 150 = 250 once the withdrawal has been saved.
        TestServer.await(() -> text(extract, R.id.yes_money).equals("可提现金额￥250"));
        assertEquals("提交成功", toast());
        JsonObject record = records().get(0);
        assertEquals(150, record.get("money").getAsInt());
        // The record points at the default account, id 1, and starts unapproved with authStatus 0.
        assertEquals(1, record.get("account_id").getAsInt());
        assertEquals(0, record.get("authStatus").getAsInt());
    }

    @Test
    public void aWrongPayPasswordIsRefused() throws Exception {
        WalletSteps.payPassword(server, 2, "123456");
        ExtractActivity extract = extract();
        withdraw(extract, "150", "654321");
        // The server refuses the wrong password, so no cash record is written.
        TestServer.await(() -> toast().equals("支付密码错误"));
        assertTrue(records().isEmpty());
    }

    @Test
    public void aWithdrawalAboveTheBalanceIsRefused() throws Exception {
        WalletSteps.payPassword(server, 2, "123456");
        ExtractActivity extract = extract();
        // Being only 0.01 over the 400 balance is enough to be refused.
        withdraw(extract, "400.01", "123456");
        TestServer.await(() -> toast().equals("提现金额超出可提现金额"));
        assertTrue(records().isEmpty());
    }

    @Test
    public void withoutAPayPasswordTheUserIsSentToSetOne() throws Exception {
        // No payPassword was put on the users row in this test, so put_in starts the set-password
        // screen instead of showing the key sheet.
        ExtractActivity extract = extract();
        ((EditText) extract.findViewById(R.id.money_edit)).setText("100");
        click(extract.findViewById(R.id.put_in));
        assertEquals(SettingPaypaswActivity.class.getName(), shadowOf(extract).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void addAnAccountMakeItDefaultAndPickIt() throws Exception {
        final ExtractActivity extract = extract();
        click(extract.findViewById(R.id.account_layout));
        ExtractStypeActivity accounts = next(extract, ExtractStypeActivity.class);
        final RecyclerView list = accounts.findViewById(R.id.recyclerView);
        // At first the list holds only the seeded account.
        TestServer.await(() -> list.getAdapter().getItemCount() == 1);

        click(accounts.findViewById(R.id.title_fun_tv));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.account_edit)).setText("13900001234");
        ((EditText) dialog.findViewById(R.id.name_edit)).setText("李四");
        // button_nodate confirms the add-account dialog.
        click(dialog.findViewById(R.id.button_nodate));
        TestServer.await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("账号添加成功", toast());
        JsonObject added = server.store().find("bankAccounts", "account", "13900001234");
        assertEquals(2, added.get("type").getAsInt());
        // A newly added account is not the default; the seeded account keeps that role until it is
        // switched.
        assertEquals(0, added.get("isDefault").getAsInt());

        list.measure(0, 0);
        list.layout(0, 0, 720, 1280);
        View second = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("支付宝  李四(13900001234)", text(second, R.id.name));
        click(second.findViewById(R.id.isDefault));
        // added is the store's own row object, so the await sees the server's update to it. Making
        // this account default clears the flag on the seeded account, which leaves one default.
        TestServer.await(() -> added.get("isDefault").getAsInt() == 1);
        assertEquals(0, server.store().find("bankAccounts", "id", 1).get("isDefault").getAsInt());
        TestServer.await(() -> {
            // The list is laid out again on each poll so the holder is rebound with the reloaded
            // rows.
            list.layout(0, 0, 720, 1280);
            return text(list.findViewHolderForAdapterPosition(1).itemView, R.id.isDefault).equals("默认");
        });

        // Tapping the row picks the account: the list screen finishes and the withdrawal screen
        // labels the account with its last four digits.
        click(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.layout));
        assertTrue(accounts.isFinishing());
        assertEquals("支付宝 1234", text(extract, R.id.account_tv));
    }

    /** WeChat as installed on the phone: the package with the signature the SDK checks. */
    private static void installWeChat() throws Exception {
        // Reads the signature the WeChat SDK expects from the SDK's own class, so that the
        // installed package passes the SDK's installed-app check.
        Field signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        signature.setAccessible(true);
        PackageInfo info = new PackageInfo();
        info.packageName = "com.tencent.mm";
        info.signatures = new Signature[]{new Signature((String) signature.get(null))};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    @Test
    public void withdrawToWeChat() throws Exception {
        installWeChat();
        WalletSteps.payPassword(server, 2, "123456");
        WalletActivity wallet = wallet();
        click(wallet.findViewById(R.id.wx_layout));
        click(wallet.findViewById(R.id.put_in));
        final WxExtractActivity extract = next(wallet, WxExtractActivity.class);
        TestServer.await(() -> text(extract, R.id.yes_money).equals("可提现金额￥400"));
        // WeChat's sign-in hands WXEntryActivity the user's openid and nickname
        WxLoginUserInfoBean user = new WxLoginUserInfoBean();
        user.setOpenid("wx-openid-2");
        user.setNickname("微信昵称");
        // Calls success directly with a built user, as the WeChat sign-in would. The idle that
        // follows lets the handoff to the withdrawal screen run.
        Robolectric.buildActivity(WXEntryActivity.class).create().get().success("", user);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("微信昵称", text(extract, R.id.account_tv));

        ((EditText) extract.findViewById(R.id.money_edit)).setText("60");
        click(extract.findViewById(R.id.put_in));
        enterPayPassword("123456");
        // 400 − 60 = 340.
        TestServer.await(() -> text(extract, R.id.yes_money).equals("可提现金额￥340"));
        JsonObject record = records().get(0);
        // Type 1 marks WeChat, and the openid and nickname come from the WeChat user passed in
        // above.
        assertEquals(1, record.get("type").getAsInt());
        assertEquals("wx-openid-2", record.get("openid").getAsString());
        assertEquals("微信昵称", record.get("name").getAsString());
    }

    @Test
    public void withdrawalRecordsFromTheWithdrawalScreen() throws Exception {
        server.store().table("cashRecords").add(row("{id:1,user_id:2,type:2,name:'张三',account:'seller@example.com',money:80,createTime:'2024-05-03 09:00:00',authStatus:1}"));
        // A later, still-pending WeChat record.
        server.store().table("cashRecords").add(row("{id:2,user_id:2,type:1,name:'微信昵称',account:'wx-openid-2',money:20,createTime:'2024-05-04 09:00:00',authStatus:0}"));
        // The two records lower the balance to 400 − 80 − 20 = 300, so extract's wait for a
        // nonzero balance still ends.
        ExtractActivity extract = extract();
        click(extract.findViewById(R.id.title_fun_tv));
        ExtractRecordActivity records = next(extract, ExtractRecordActivity.class);
        final RecyclerView list = records.findViewById(R.id.recyclerView);
        TestServer.await(() -> list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 720, 1280);
        // Position 0 holds record 2, so the list shows the newer record first.
        View newest = list.findViewHolderForAdapterPosition(0).itemView;
        // WeChat rows show only the name, while Alipay rows add the account in brackets.
        // authStatus 0 shows as pending and 1 as passed.
        assertEquals("微信:  微信昵称", text(newest, R.id.name));
        assertEquals("+20", text(newest, R.id.money));
        assertEquals("待审核", text(newest, R.id.status));
        View older = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("支付宝:  张三(seller@example.com)", text(older, R.id.name));
        assertEquals("已通过", text(older, R.id.status));
    }
}
