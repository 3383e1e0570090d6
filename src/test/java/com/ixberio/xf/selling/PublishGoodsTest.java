/*
 * Drives the product-publishing screen under Robolectric against an in-process test server, and
 * checks what the screen stores and what it refuses. Each test starts a server in setUp, signs in
 * a seeded user through Selling.signIn and opens the screen with open(). It then fills the screen
 * through the helpers: choose for pickers whose options come from the server, fill for the
 * required fields, and video for the VIP-only clip. Each pick must follow the click that started a
 * picker, because pick answers the activity's latest start-for-result. Results are read back from
 * the server store's goods table and from toasts.
 */
package com.ixberio.xf.selling;

import static com.ixberio.xf.TestServer.toast;
import static com.ixberio.xf.selling.Selling.click;
import static com.ixberio.xf.selling.Selling.dialog;
import static com.ixberio.xf.selling.Selling.next;
import static com.ixberio.xf.selling.Selling.pick;
import static com.ixberio.xf.selling.Selling.text;
import static com.ixberio.xf.selling.Selling.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.NumberPicker;

import appserver.AppServer;

import com.google.gson.JsonObject;
import com.ixberio.xf.R;
import com.ixberio.xf.TestServer;
import com.ixberio.xf.activity.BrandlistActivity;
import com.ixberio.xf.activity.MyPublishActivity;
import com.ixberio.xf.activity.PublishGoodsActivity;
import com.ixberio.xf.activity.TurnVipActivity;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

/** Publishing a product from the My tab's 发布产品 entry. */
@RunWith(RobolectricTestRunner.class)
public class PublishGoodsTest {
    /**
     * Assigned in setUp before each test. Tests edit its store directly to set up state and read
     * the stored rows back from it.
     */
    private AppServer server;
    private PublishGoodsActivity activity;

    @Before
    public void setUp() {
        server = TestServer.start();
    }

    /** Opens the screen as the My tab's push_goods_bt does. */
    static PublishGoodsActivity open() {
        // setup() drives the activity through create, start and resume, so its views can be found
        // and clicked as soon as this returns.
        return Robolectric.buildActivity(PublishGoodsActivity.class).setup().get();
    }

    /** Opens a picker (once its options have come), turns its first wheel to the index given and confirms. */
    static void choose(PublishGoodsActivity activity, int id, int index) throws Exception {
        // The click sits inside await because the picker dialog appears only once its options are
        // there. Each poll clicks again until the latest dialog is showing and holds a view whose
        // text is exactly 完成.
        TestServer.await(() -> {
            click(activity.findViewById(id));
            return dialog() != null && dialog().isShowing() && withText(dialog().getWindow().getDecorView(), "完成") != null;
        });
        View root = dialog().getWindow().getDecorView();
        // Only the first NumberPicker found depth-first is turned, and index 0 selects its first
        // option. If the dialog held no picker, first would return null and this line would throw.
        first(root).setValue(index);
        click(withText(root, "完成"));
    }

    /**
     * Searches depth-first, visiting children in index order, and returns null when the tree holds
     * no NumberPicker.
     */
    private static NumberPicker first(View view) {
        if (view instanceof NumberPicker) {
            return (NumberPicker) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                NumberPicker found = first(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Fills the required fields: name, category (the pickers' first: 高产梳棉机), price, a label, one image. */
    static void fill(PublishGoodsActivity activity, String name, int labelIndex) throws Exception {
        ((EditText) activity.findViewById(R.id.goods_name)).setText(name);
        // Index 0 is the picker's first category, which the publish test later sees stored as
        // goods_category_id 111.
        choose(activity, R.id.collect_layout, 0);
        ((EditText) activity.findViewById(R.id.goods_money_edit)).setText("12800.50");
        // labelIndex sets the label wheel. A later choose on the same layout adds a second label,
        // which is why the publish test stores an array of two labels.
        choose(activity, R.id.goods_tab_layout, labelIndex);
        GridView grid = activity.findViewById(R.id.goods_imaGridView);
        // The grid's last cell is the add-image cell. Clicking it starts the image picker that the
        // next pick call answers.
        grid.performItemClick(grid.getChildAt(grid.getChildCount() - 1), grid.getChildCount() - 1, 0);
        pick(activity, Selling.png());
        // One picked image plus the add cell gives a count of 2, so waiting for that count makes
        // sure the image was taken in before the caller goes on.
        TestServer.await(() -> grid.getAdapter().getCount() == 2);
    }

    /**
     * setLength makes a file of the exact size without writing any data, so the size limit can be
     * tested with 200 KiB and with 11 MiB.
     */
    private static File file(long bytes) throws Exception {
        File file = File.createTempFile("video", ".mp4");
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.setLength(bytes);
        }
        return file;
    }

    private static void video(PublishGoodsActivity activity, File file) {
        // Registers a frame for this path so the shadow MediaMetadataRetriever can give the screen
        // a thumbnail when it reads the clip.
        ShadowMediaMetadataRetriever.addFrame(file.getPath(), 1, Bitmap.createBitmap(16, 9, Bitmap.Config.ARGB_8888));
        click(activity.findViewById(R.id.goods_vode));
        pick(activity, file);
    }

    @Test
    public void publishedGoodsWaitForTheCheck() throws Exception {
        // the test makes the seller VIP: no payment of the stand-ins does
        server.store().find("users", "id", 2).addProperty("vipStatus", 1);
        // The sign-in must come after the store edit, because signIn copies vipStatus from the
        // store into UserSp.
        Selling.signIn(server, 2);
        activity = open();
        assertEquals("      发布产品", text(activity, R.id.title_name_tv));
        fill(activity, "JWF1562型梳棉机", 0);
        // A second label pick. Together with index 0 from fill, it makes the stored labels two
        // entries.
        choose(activity, R.id.goods_tab_layout, 2);
        assertEquals(View.GONE, activity.findViewById(R.id.goods_flag_tv).getVisibility());
        // This tap is what yields the stored row's tax of 1.
        click(activity.findViewById(R.id.yes_tv));
        ((EditText) activity.findViewById(R.id.freight_edit)).setText("500");
        ((EditText) activity.findViewById(R.id.introduce_edit)).setText("适纺棉、化纤，产量60kg/h");

        // the brand is picked in the brand list and comes back over EventBus
        click(activity.findViewById(R.id.brandId_tv));
        BrandlistActivity brands = next(activity, BrandlistActivity.class);
        RecyclerView list = brands.findViewById(R.id.recyclerView);
        // The brand list loads from the server. Row position 1 of its four rows is the brand later
        // stored as brand_id 2.
        TestServer.await(() -> list.getAdapter().getItemCount() == 4);
        Selling.row(list, 1).performClick();
        // Picking a row finishes the brand list, and the brand name reaches this screen without
        // any result intent.
        assertTrue(brands.isFinishing());
        assertEquals("越纺", text(activity, R.id.brandId_tv));

        // a detail image and, for a VIP, a video
        GridView detail = activity.findViewById(R.id.gridView);
        // As in fill, the last cell is the add cell, and it starts the picker for a detail image.
        detail.performItemClick(detail.getChildAt(detail.getChildCount() - 1), detail.getChildCount() - 1, 0);
        pick(activity, Selling.png());
        video(activity, file(200 * 1024));
        // Submitting only after the latest dialog has closed lets the video step finish first.
        TestServer.await(() -> !dialog().isShowing());

        click(activity.findViewById(R.id.put_in_bt));
        // Upload and publish run asynchronously, and the success toast marks their end.
        TestServer.await(() -> "发布成功".equals(toast()));
        // next throws unless MyPublishActivity is the screen that was started, so this line also
        // checks where the screen goes after publishing.
        next(activity, MyPublishActivity.class);
        List<JsonObject> goods = server.store().table("goods");
        // The store is seeded with eight goods rows (see aMissingRequiredFieldIsRefused), so the
        // new row is last and gets id 9.
        JsonObject row = goods.get(goods.size() - 1);
        assertEquals(9, row.get("id").getAsInt());
        assertEquals(2, row.get("store_id").getAsInt());
        assertEquals("JWF1562型梳棉机", row.get("name").getAsString());
        // checkStatus 1 is the waiting-for-check state that the test name refers to.
        assertEquals(1, row.get("checkStatus").getAsInt());
        assertEquals(111, row.get("goods_category_id").getAsInt());
        assertEquals("[\"包安装\",\"现货\"]", row.get("labels").toString());
        assertEquals(12800.5, row.get("price").getAsDouble(), 0);
        assertEquals(500, row.get("freight").getAsInt());
        assertEquals(1, row.get("tax").getAsInt());
        assertEquals(2, row.get("brand_id").getAsInt());
        // Main image, detail and video are all stored as URLs under the server's files path.
        assertTrue(row.get("main_image").getAsString().contains("/app-server/files/"));
        assertTrue(row.get("detail").getAsString().contains("/app-server/files/"));
        assertTrue(row.get("video").getAsString().contains("/app-server/files/"));
        assertEquals("适纺棉、化纤，产量60kg/h", row.get("introduce").getAsString());
    }

    @Test
    public void aMissingRequiredFieldIsRefused() throws Exception {
        Selling.signIn(server, 2);
        activity = open();
        // Each submit reports only the first missing field, in the order name, category, price,
        // label, image. Filling one field moves the toast on to the next.
        click(activity.findViewById(R.id.put_in_bt));
        assertEquals("请填写产品名称", toast());
        ((EditText) activity.findViewById(R.id.goods_name)).setText("细纱机");
        click(activity.findViewById(R.id.put_in_bt));
        assertEquals("请选择产品类别", toast());
        choose(activity, R.id.collect_layout, 0);
        click(activity.findViewById(R.id.put_in_bt));
        assertEquals("请填写产品价格", toast());
        ((EditText) activity.findViewById(R.id.goods_money_edit)).setText("100");
        click(activity.findViewById(R.id.put_in_bt));
        assertEquals("请选择产品标签", toast());
        choose(activity, R.id.goods_tab_layout, 0);
        click(activity.findViewById(R.id.put_in_bt));
        assertEquals("请选择产品图片", toast());
        // No image was given, so nothing was published and the table still holds its eight seeded
        // rows.
        assertEquals(8, server.store().table("goods").size());
    }

    @Test
    public void aVideoIsForVipMembersAndUpTo10Mb() throws Exception {
        // User 4 is signed in with the VIP state its seeded row gives, and the dialog below shows
        // it is not VIP.
        Selling.signIn(server, 4);
        activity = open();
        click(activity.findViewById(R.id.goods_vode));
        assertEquals("VIP用户才可上传视频", ((android.widget.TextView) dialog().findViewById(R.id.imag)).getText().toString());
        // The dialog's button_nodate leads to the VIP upgrade screen.
        click(dialog().findViewById(R.id.button_nodate));
        assertEquals(TurnVipActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // getNextStartedActivity removes each intent it returns, so null here proves that exactly
        // one screen was started.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // On the same server, user 2 is made VIP and signed in again, so the next step meets the
        // size limit rather than the VIP check.
        server.store().find("users", "id", 2).addProperty("vipStatus", 1);
        Selling.signIn(server, 2);
        activity = open();
        // 11 MiB is over the 10 MB limit, while the 200 KiB file in the publish test passes.
        video(activity, file(11 * 1024 * 1024));
        assertEquals("请上传小于10M的文件", toast());
    }
}
