/*
 * Tests shipping addresses: the list opened from the mine tab's entry, the add and edit form,
 * deletion from the form's title button, and the order of the form's checks. Addresses are seeded
 * through OrderData and read straight from the server's addresses table. The list's
 * ActivityController is kept in a field, so a test can take the list through pause, stop, restart
 * and resume after the form closes and then see the new row.
 */
package com.ixberio.xf.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import appserver.AppServer;

import com.google.gson.JsonObject;
import com.ixberio.xf.R;
import com.ixberio.xf.TestServer;
import com.ixberio.xf.activity.AddresslActivity;
import com.ixberio.xf.activity.AddresslistActivity;
import com.ixberio.xf.activity.HomeActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Shipping addresses: list from my centre, add, edit, delete, default. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {
    private AppServer server;
    /**
     * The store's live list, so rows the server adds or removes show up here without another
     * lookup.
     */
    private List<JsonObject> rows;

    @Before
    public void setUp() {
        server = TestServer.start();
        TestServer.signIn(1);
        rows = server.store().table("addresses");
    }

    /** My centre's 收货地址 entry. */
    private org.robolectric.android.controller.ActivityController<AddresslistActivity> controller;

    private AddresslistActivity openList(int count) throws Exception {
        // The mine tab is clicked and pending transactions run, so the fragment tagged 我的 exists
        // before it is looked up.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tab_my).performClick();
        home.getSupportFragmentManager().executePendingTransactions();
        home.getSupportFragmentManager().findFragmentByTag("我的").getView().findViewById(R.id.user_address_Bt).performClick();
        // The intent started from the mine fragment builds the list, and the controller is kept
        // for the lifecycle cycle later.
        controller = Robolectric.buildActivity(AddresslistActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        AddresslistActivity list = controller.get();
        RecyclerView view = list.findViewById(R.id.recyclerView);
        // count is the number of seeded addresses; the list fills after its request returns.
        TestServer.await(() -> view.getAdapter().getItemCount() == count);
        return list;
    }

    private static AddresslActivity next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Fails at once if the click opened a different screen.
        assertEquals(AddresslActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(AddresslActivity.class, intent).setup().get();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void click(Activity activity, int id) {
        // Runs pending main-looper work such as layout and loaded data first, so the click acts on
        // the current state.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(id).performClick();
    }

    /** Picks the region the city picker offers first, with its 完成 button. */
    private static String pickRegion(AddresslActivity form) {
        click(form, R.id.add_address_layout);
        // Same layout as the profile's region picker: the third child of the first row is the
        // finish button.
        ViewGroup picker = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        ((ViewGroup) picker.getChildAt(0)).getChildAt(2).performClick();
        // The chosen region as shown, three space-separated parts, compared later with the stored
        // province, city and area.
        return ((TextView) form.findViewById(R.id.add_addressTv)).getText().toString();
    }

    @Test
    public void addsTheDefaultAddressFromMyCentre() throws Exception {
        // Seeded as the default (last argument 1), so the new default must clear it.
        JsonObject old = OrderData.address(server, 1, "王先生", 1);
        AddresslistActivity list = openList(1);
        click(list, R.id.address_bt);
        AddresslActivity form = next(list);
        type(form, R.id.edit_linkMan, "李女士");
        type(form, R.id.edit_linkPhone, "13911112222");
        String region = pickRegion(form);
        type(form, R.id.edit_address, "文一路88号");
        click(form, R.id.is_default);
        click(form, R.id.conserve_bt);
        TestServer.await(form::isFinishing);
        TestServer.await(() -> TestServer.toast().contains("保存成功"));
        // The seeded row is index 0, so the added one is index 1.
        JsonObject added = rows.get(1);
        assertEquals("李女士", added.get("linkMan").getAsString());
        assertEquals(region, added.get("province").getAsString() + " " + added.get("city").getAsString() + " " + added.get("area").getAsString());
        assertEquals(1, added.get("defaultStatus").getAsInt());
        // The seeded row object is live, so it shows that the server cleared its default flag.
        assertEquals(0, old.get("defaultStatus").getAsInt());

        // A restart and resume make the list reload, and the await then sees both rows.
        controller.pause().stop().restart().resume();
        RecyclerView view = list.findViewById(R.id.recyclerView);
        TestServer.await(() -> view.getAdapter().getItemCount() == 2);
        View row = OrderData.item(list.getWindow().getDecorView(), view, 1);
        assertEquals(View.VISIBLE, row.findViewById(R.id.defaultTv).getVisibility());
        assertEquals("李女士 13911112222", ((TextView) row.findViewById(R.id.phoneTv)).getText().toString());
    }

    @Test
    public void editsAndDeletesAnAddress() throws Exception {
        JsonObject address = OrderData.address(server, 1, "王先生", 0);
        AddresslistActivity list = openList(1);
        View row = OrderData.item(list.getWindow().getDecorView(), (RecyclerView) list.findViewById(R.id.recyclerView), 0);
        row.findViewById(R.id.bianjiTv).performClick();
        AddresslActivity form = next(list);
        TestServer.await(() -> ((TextView) form.findViewById(R.id.edit_linkMan)).getText().toString().equals("王先生"));
        // The form shows the stored region joined without spaces.
        assertEquals("浙江省杭州市西湖区", ((TextView) form.findViewById(R.id.add_addressTv)).getText().toString());
        type(form, R.id.edit_address, "文三路2号");
        click(form, R.id.conserve_bt);
        TestServer.await(form::isFinishing);
        // The same live row was updated in place: the street changed and the area was kept.
        assertEquals("文三路2号", address.get("detailAddress").getAsString());
        assertEquals("西湖区", address.get("area").getAsString());
        TestServer.await(() -> TestServer.toast().contains("编辑成功"));

        // The row view from before the edit is reused to open the form again.
        row.findViewById(R.id.bianjiTv).performClick();
        AddresslActivity again = next(list);
        assertEquals("删除", ((TextView) again.findViewById(R.id.title_fun_tv)).getText().toString());
        OrderData.pause();
        click(again, R.id.title_fun_tv);
        // button_nodate confirms the deletion in the dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.button_nodate).performClick();
        TestServer.await(again::isFinishing);
        assertTrue(rows.isEmpty());
    }

    @Test
    public void theFormAsksForWhatIsMissing() throws Exception {
        // Built without an intent, the form is in add mode with every field empty.
        AddresslActivity form = Robolectric.buildActivity(AddresslActivity.class).setup().get();
        click(form, R.id.conserve_bt);
        // The checks run in order: contact, then phone format (seven digits are refused), then
        // region.
        TestServer.await(() -> TestServer.toast().contains("请填写联系人"));
        type(form, R.id.edit_linkMan, "李女士");
        type(form, R.id.edit_linkPhone, "1391111");
        click(form, R.id.conserve_bt);
        TestServer.await(() -> TestServer.toast().contains("手机格式错误"));
        type(form, R.id.edit_linkPhone, "13911112222");
        click(form, R.id.conserve_bt);
        TestServer.await(() -> TestServer.toast().contains("请选择地址"));
        // No refused save wrote a row.
        assertTrue(rows.isEmpty());
    }
}
