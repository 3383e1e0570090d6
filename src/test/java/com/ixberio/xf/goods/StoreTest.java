/*
 * Tests store pages built around a WebView. StoreHomeActivity loads an H5 page, and that page
 * calls back into the app through a JavaScript interface registered as "vitamio". Tests call that
 * interface directly through bridge to act as page taps: jstoAndroid takes an id and a kind, and
 * kind 1 opens news, 2 goods, 3 the store profile and 4 the ad images. store opens another
 * merchant's page through startToThis, and myStore signs in as user 2 and goes through the home
 * screen's my tab. follow checks which activity was started and builds it from the same intent.
 * Edits are checked in the server's users and storeAds tables.
 */
package com.ixberio.xf.goods;

import static com.ixberio.xf.TestServer.toast;
import static com.ixberio.xf.goods.Views.click;
import static com.ixberio.xf.goods.Views.dialog;
import static com.ixberio.xf.goods.Views.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import appserver.AppServer;

import com.google.gson.JsonObject;
import com.ixberio.xf.R;
import com.ixberio.xf.TestServer;
import com.ixberio.xf.activity.GoodsDetailActivity;
import com.ixberio.xf.activity.HomeActivity;
import com.ixberio.xf.activity.NeswDetailActivity;
import com.ixberio.xf.activity.ShopQrcodeActivity;
import com.ixberio.xf.activity.StoreHomeActivity;
import com.ixberio.xf.activity.StoreSynopsisActivity;
import com.ixberio.xf.activity.UpdateimagActivity;
import com.ixberio.xf.zxing.activity.CaptureActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StoreTest {
    private AppServer server;

    @Before
    public void setUp() {
        server = TestServer.start();
    }

    /** Opens a store page the way its callers do, through StoreHomeActivity.startToThis. */
    private StoreHomeActivity store(String url, int storeId) {
        // A bare Activity gives startToThis something to start from; the intent it starts is then
        // used to build the store page.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        StoreHomeActivity.startToThis(from, "", url, storeId);
        return Robolectric.buildActivity(StoreHomeActivity.class, next(from)).setup().get();
    }

    /** The own store, from the "my" tab's "my store". */
    private StoreHomeActivity myStore() {
        TestServer.signIn(2);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home.findViewById(R.id.tab_my));
        click(home.findViewById(R.id.my_store));
        // Building from the intent that the my-store click started keeps whatever extras that
        // click set.
        return follow(home, StoreHomeActivity.class);
    }

    private static StoreHomeActivity.JavaScriptInterface bridge(StoreHomeActivity activity) {
        WebView web = activity.findViewById(R.id.article_web_view);
        // Reads the JavaScript interface registered under "vitamio" from the shadow WebView, so
        // tests can call it without running page scripts.
        return (StoreHomeActivity.JavaScriptInterface) shadowOf(web).getJavascriptInterface("vitamio");
    }

    private static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent intent = next(from);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Fails the assertion first if the started intent targets a different class.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void otherStorePageLoadsTheStoreAndOpensGoodsAndNews() {
        TestServer.signIn(1);
        StoreHomeActivity activity = store("https://h5.mall.example/MyStore.html?id=4&token=token-buyer-1", 4);
        WebView web = activity.findViewById(R.id.article_web_view);
        // The other-store URL is not loaded as given: store.html is loaded with the store id and
        // token, with userId=1 of the signed-in user added.
        assertEquals("https://h5.store-app.example/store.html?id=4&token=token-buyer-1&userId=1", shadowOf(web).getLastLoadedUrl());
        ((EditText) activity.findViewById(R.id.et_search)).setText("织机");
        click(activity.findViewById(R.id.search_bt));
        // The search runs the page's queryGood function with the keyword quoted, instead of
        // loading a new URL.
        assertEquals("javascript:queryGood(\"织机\")", shadowOf(web).getLastLoadedUrl());
        // The first argument is the id and the second the kind. Kind 2 opens goods 4, and kind 1
        // with id 7 opens news 7.
        bridge(activity).jstoAndroid("4", "2");
        Intent goods = next(activity);
        assertEquals(GoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals(4, goods.getIntExtra("id", -1));
        bridge(activity).jstoAndroid("7", "1");
        Intent news = next(activity);
        assertEquals(NeswDetailActivity.class.getName(), news.getComponent().getClassName());
        assertEquals(7, news.getIntExtra("newsId", -1));
    }

    @Test
    public void ownStoreLoadsTheManagementPage() {
        StoreHomeActivity activity = myStore();
        WebView web = activity.findViewById(R.id.article_web_view);
        // The own store loads MyStore.html with id 2 and the maker's token, not the store.html
        // page used for other stores.
        assertEquals("https://h5.shop.example/MyStore.html?id=2&token=token-maker-2", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void storeQrCodeShownSavedAndScan() throws Exception {
        TestServer.signIn(1);
        // An empty URL is enough here, because only the QR flow for store 4 is used.
        StoreHomeActivity activity = store("", 4);
        click(activity.findViewById(R.id.qr_code));
        // The store's QR button opens a dialog, and the dialog's qr_code item leads to
        // ShopQrcodeActivity.
        dialog(activity).findViewById(R.id.qr_code).performClick();
        ShopQrcodeActivity qr = follow(activity, ShopQrcodeActivity.class);
        // The QR screen loads the store's name and introduction asynchronously, so the name is
        // awaited before the checks.
        TestServer.await(() -> text(qr, R.id.name).length() > 0);
        assertEquals("苏州织联纺机贸易", text(qr, R.id.name));
        assertEquals("喷气织机、剑杆织机、大圆机代理，新机二手机均有现货。", text(qr, R.id.jianjie));
        assertNotNull(((ImageView) qr.findViewById(R.id.goods_img)).getDrawable());
        Views.gallery();
        // On the QR screen, qr_code saves the image and title_fun_tv starts the scanner.
        click(qr.findViewById(R.id.qr_code));
        assertEquals("保存成功", toast());
        click(qr.findViewById(R.id.weixin_list));
        assertEquals("分享失败", toast());
        click(qr.findViewById(R.id.title_fun_tv));
        assertEquals(CaptureActivity.class.getName(), next(qr).getComponent().getClassName());
    }

    @Test
    public void storeProfileEdited() throws Exception {
        StoreHomeActivity activity = myStore();
        // Kind 3 opens the store profile.
        bridge(activity).jstoAndroid("2", "3");
        StoreSynopsisActivity profile = follow(activity, StoreSynopsisActivity.class);
        EditText name = profile.findViewById(R.id.companyName);
        TestServer.await(() -> name.getText().length() > 0);
        assertEquals("恒丰纺织机械有限公司", name.getText().toString());
        assertEquals("sales@hengfeng.example", text(profile, R.id.companyEmail));
        // Fields start read-only; the title button switches to edit mode and shows 完成 while
        // editing.
        assertTrue(!name.isFocusable());
        click(profile.findViewById(R.id.title_fun_tv));
        assertEquals("完成", text(profile, R.id.title_fun_tv));
        name.setText("恒丰纺机集团");
        ((EditText) profile.findViewById(R.id.introduction)).setText("梳棉机、细纱机整线供应");
        click(profile.findViewById(R.id.title_fun_tv));
        // The save writes storeName and introduction to user 2's row, keeps the existing
        // qualifications URL, and sets the button back to 编辑.
        TestServer.await(() -> "保存成功".equals(toast()));
        JsonObject row = server.store().find("users", "id", 2);
        assertEquals("恒丰纺机集团", row.get("storeName").getAsString());
        assertEquals("梳棉机、细纱机整线供应", row.get("introduction").getAsString());
        assertEquals(server.url() + "files/store2_licence.jpg", row.get("qualifications").getAsString());
        assertEquals("编辑", text(profile, R.id.title_fun_tv));
    }

    @Test
    public void storeProfileNeedsAnEmail() throws Exception {
        TestServer.signIn(2);
        // Built with no extras, the profile loads the signed-in user's store, here user 2.
        StoreSynopsisActivity profile = Robolectric.buildActivity(StoreSynopsisActivity.class).setup().get();
        EditText email = profile.findViewById(R.id.companyEmail);
        TestServer.await(() -> email.getText().length() > 0);
        click(profile.findViewById(R.id.title_fun_tv));
        email.setText("");
        // Saving with an empty email is refused with a toast and the screen stays in edit mode.
        click(profile.findViewById(R.id.title_fun_tv));
        assertEquals("邮箱不能为空", toast());
        assertEquals("完成", text(profile, R.id.title_fun_tv));
        // Runs anything still queued, then the stored email is checked to be unchanged.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("sales@hengfeng.example", server.store().find("users", "id", 2).get("companyEmail").getAsString());
    }

    @Test
    public void storeAdImagesUploaded() throws Exception {
        StoreHomeActivity activity = myStore();
        // Kind 4 opens the ad image editor.
        bridge(activity).jstoAndroid("1", "4");
        UpdateimagActivity ads = follow(activity, UpdateimagActivity.class);
        GridView grid = ads.findViewById(R.id.goods_imaGridView);
        // The grid shows two stored ads plus the add cell. The wait also needs three child views,
        // since getChildAt(2) is clicked next.
        TestServer.await(() -> grid.getAdapter().getCount() == 3 && grid.getChildCount() == 3);
        // 最后一格为"添加"：从相册选一张
        grid.performItemClick(grid.getChildAt(2), 2, 2);
        // The gallery pick is captured so a result can be delivered for it.
        Intent pick = shadowOf(ads).getNextStartedActivityForResult().intent;
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "ad.png");
        // A real 40×20 PNG is written to the cache so the activity has a readable file behind the
        // returned Uri.
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(ads).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The new picture adds a cell, giving 4: three images plus the add cell.
        TestServer.await(() -> grid.getAdapter().getCount() == 4);
        click(ads.findViewById(R.id.put_in));
        TestServer.await(() -> "保存成功".equals(toast()));
        assertTrue(ads.isFinishing());
        List<JsonObject> rows = server.store().where("storeAds", "user_id", 2);
        assertEquals(3, rows.size());
        assertEquals(server.url() + "files/store2_ad1.jpg", rows.get(0).get("image").getAsString());
        assertTrue(rows.get(2).get("image").getAsString().startsWith(server.url() + "files/"));
        // Three ad rows are saved: the first keeps store2_ad1.jpg, and the third is the uploaded
        // file, stored under files/ with type 1.
        assertEquals(1, rows.get(2).get("type").getAsInt());
    }
}
