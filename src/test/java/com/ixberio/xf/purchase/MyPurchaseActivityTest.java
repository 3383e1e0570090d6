/*
 * Drives the purchase-request form from start to finish. setUp signs in user 1, opens the purchase
 * tab on the home screen and builds the form from the intent that the tab's put_in button starts,
 * so each test begins on a form reached the way a user reaches it. The main test fills the text
 * fields directly and accepts the first entry of each picker through pick. It also hands back a
 * picture as a gallery result, submits, and checks the toast and the row the server stored. The
 * second test checks that a missing title is refused before anything is written.
 */
package com.ixberio.xf.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import appserver.AppServer;

import com.google.gson.JsonObject;
import com.ixberio.xf.R;
import com.ixberio.xf.TestServer;
import com.ixberio.xf.activity.HomeActivity;
import com.ixberio.xf.activity.MyPurchaseActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Publishing a purchase request from the purchase tab's 发布求购. */
@RunWith(RobolectricTestRunner.class)
public class MyPurchaseActivityTest {

    private AppServer server;
    private MyPurchaseActivity form;

    @Before
    public void setUp() {
        server = TestServer.start();
        TestServer.signIn(1);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tab_purchase).performClick();
        // The tab click only queues a fragment transaction; it has to run before the lookup by tag
        // can find the fragment.
        home.getSupportFragmentManager().executePendingTransactions();
        Fragment tab = home.getSupportFragmentManager().findFragmentByTag("求购");
        tab.getView().findViewById(R.id.put_in).performClick();
        // The form is built from the exact intent the put_in button started, so any extras on it
        // reach the form.
        Intent intent = shadowOf(home).getNextStartedActivity();
        form = Robolectric.buildActivity(MyPurchaseActivity.class, intent).setup().get();
    }

    private void type(int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    /** Opens a picker (once its data is there) and confirms what it shows first. */
    private void pick(int id) throws Exception {
        // Remembers the current latest dialog so that a newly shown picker can be told apart from
        // an older dialog.
        final Dialog before = ShadowDialog.getLatestDialog();
        // The click sits inside the awaited condition, so it is repeated until the picker's data
        // has arrived and a new dialog has become the latest.
        TestServer.await(() -> {
            form.findViewById(id).performClick();
            return ShadowDialog.getLatestDialog() != before;
        });
        // Presses the dialog's 完成 button, which keeps whatever entry the picker shows first.
        done(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // Runs the main looper's queued work so that the picker's choice reaches the form before
        // the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Walks the view tree depth first and clicks the first TextView whose text is exactly 完成. It
     * returns what performClick reports, so a 完成 view without a click listener lets the search go
     * on. It returns false when no such view exists.
     */
    private static boolean done(View view) {
        if (view instanceof TextView && "完成".equals(((TextView) view).getText().toString())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (done(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void publishesTheRequest() throws Exception {
        type(R.id.title_edit, "求购二手剑杆织机");
        pick(R.id.collect_layout);
        pick(R.id.goods_tab_layout);
        pick(R.id.city_tv);
        type(R.id.xx_address_edit, "文三路1号");
        pick(R.id.finishTime_edit);
        type(R.id.goods_name_edit, "剑杆织机");
        type(R.id.goods_amount_edit, "3");
        type(R.id.linkPhone_edit, "13800000001");
        type(R.id.introduce_edit, "要九成新的");

        GridView grid = form.findViewById(R.id.gridView);
        // Position 0 of the picture grid starts the gallery; the test takes the intent that was
        // started for a result.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        Intent gallery = shadowOf(form).getNextStartedActivityForResult().intent;
        // Writes a real 40 by 30 PNG into the cache directory so the returned Uri points at a file
        // that can be decoded.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "loom.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Returns the file Uri as a successful gallery result, as a picker app would.
        shadowOf(form).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // With one picture returned, the grid's adapter holds two entries.
        assertEquals(2, grid.getAdapter().getCount());

        form.findViewById(R.id.put_in_bt).performClick();
        // Submitting is asynchronous; the form only finishes itself once the server has taken the
        // request.
        TestServer.await(form::isFinishing);
        assertEquals("提交成功", TestServer.toast());
        JsonObject row = server.store().table("purchases").get(0);
        assertEquals(1, row.get("user_id").getAsInt());
        assertEquals("求购二手剑杆织机", row.get("name").getAsString());
        // The first entries shown by the category and label pickers are stored as single-element
        // arrays, here ["高产梳棉机"] and ["包安装"].
        assertEquals("[\"高产梳棉机\"]", row.get("cateList").toString());
        assertEquals("[\"包安装\"]", row.get("labels").toString());
        // Only checks that some city was stored, since the test does not fix what the city picker
        // shows first.
        assertTrue(row.get("city").getAsString().length() > 0);
        assertEquals(3, row.get("amount").getAsInt());
        // Shows the picture was uploaded: the stored image is a URL under the server's files/
        // path, not the local file Uri.
        assertTrue(row.get("image").getAsString().startsWith(server.url() + "files/"));
    }

    @Test
    public void emptyTitleIsRefused() {
        // Only the goods name is filled, so the refusal names the title, the form stays open and
        // the purchases table stays empty.
        type(R.id.goods_name_edit, "剑杆织机");
        form.findViewById(R.id.put_in_bt).performClick();
        assertEquals("请输入标题", TestServer.toast());
        assertTrue(!form.isFinishing());
        assertTrue(server.store().table("purchases").isEmpty());
    }
}
