/*
 * Tests the post-publishing screen against the test server with user 1 signed in. In the first
 * test, an empty title and then a missing picture each stop the submission with a toast, and the
 * dynamics table stays empty. After a picture is added through the grid's last cell, the post is
 * stored with the user id, the typed text and an uploaded image URL. The second test seeds a post
 * with two image URLs, opens the editor with that id, changes only the content, and checks that
 * the comma-joined image string comes back unchanged.
 */
package com.ixberio.xf.mine;

import static com.ixberio.xf.TestServer.toast;
import static com.ixberio.xf.mine.Mine.click;
import static com.ixberio.xf.mine.Mine.json;
import static com.ixberio.xf.mine.Mine.text;
import static com.ixberio.xf.mine.Mine.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.widget.GridView;

import appserver.AppServer;

import com.google.gson.JsonObject;
import com.ixberio.xf.R;
import com.ixberio.xf.TestServer;
import com.ixberio.xf.activity.HomeActivity;
import com.ixberio.xf.activity.PublishStatusActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class PublishPostTest {
    private AppServer server;

    @Before
    public void setUp() {
        server = TestServer.start();
        TestServer.signIn(1);
    }

    /** The grid's last cell opens the gallery; it answers with a picture the device holds. */
    private static void addPicture(Activity activity) throws Exception {
        GridView grid = activity.findViewById(R.id.goods_imaGridView);
        // Lets the grid lay out its cells first; with no children, getChildCount would be zero and
        // the index would be -1.
        shadowOf(Looper.getMainLooper()).idle();
        // The last cell is the add-picture cell, clicked at its own position so the grid's item
        // listener sees it.
        grid.performItemClick(grid.getChildAt(grid.getChildCount() - 1), grid.getChildCount() - 1, 0);
        File png = File.createTempFile("post", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // A 60x40 PNG in a temp file, so the upload has real image bytes.
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Consumes the gallery request the item click started and answers it with the file's URI.
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
    }

    @Test
    public void publishAPostWithAPicture() throws Exception {
        HomeActivity home = Mine.tab();
        click(Mine.view(home).findViewById(R.id.publish_dt));
        PublishStatusActivity publish = Mine.next(home, PublishStatusActivity.class);
        click(publish.findViewById(R.id.put_in));
        // The title is checked first; the second attempt has a title and content but no picture.
        assertEquals("请输入标题", toast());
        type(publish, R.id.title, "新到一批喷气织机配件");
        type(publish, R.id.content, "原厂配件，量大从优");
        click(publish.findViewById(R.id.put_in));
        assertEquals("请选择图片", toast());
        // Neither refused attempt reached the server.
        assertTrue(server.store().table("dynamics").isEmpty());

        addPicture(publish);
        click(publish.findViewById(R.id.put_in));
        // The screen finishes after the upload and save succeed, so the wait covers both network
        // steps.
        TestServer.await(publish::isFinishing);
        assertEquals("发布成功", toast());
        JsonObject post = server.store().table("dynamics").get(0);
        assertEquals(1, post.get("user_id").getAsInt());
        assertEquals("新到一批喷气织机配件", post.get("name").getAsString());
        assertEquals("原厂配件，量大从优", post.get("content").getAsString());
        assertTrue(post.get("image").getAsString().startsWith(server.url() + "files/"));
    }

    @Test
    public void editAPostOpenedWithItsId() throws Exception {
        // Two images kept as one comma-separated string, the form the store uses for a post's
        // image field.
        String images = server.url() + "files/news1.png," + server.url() + "files/news2.png";
        server.store().table("dynamics").add(json("{id:7,user_id:1,name:'喷气织机配件',content:'原厂配件',"
                + "image:'" + images + "',create_time:'2024-05-01 10:00:00'}"));
        // Opens the editor directly with an id extra instead of through the home screen; the
        // screen loads post 7 by that id.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PublishStatusActivity.class).putExtra("id", 7);
        PublishStatusActivity edit = Robolectric.buildActivity(PublishStatusActivity.class, intent).setup().get();
        // The post's fields arrive asynchronously, so the title is awaited before the content is
        // read.
        TestServer.await(() -> text(edit, R.id.title).equals("喷气织机配件"));
        assertEquals("原厂配件", text(edit, R.id.content));
        type(edit, R.id.content, "原厂配件，现货供应");
        click(edit.findViewById(R.id.put_in));
        TestServer.await(edit::isFinishing);
        assertEquals("编辑成功", toast());
        JsonObject post = server.store().find("dynamics", "id", 7);
        assertEquals("原厂配件，现货供应", post.get("content").getAsString());
        // No picture was touched, so the stored string must come back exactly as seeded.
        assertEquals(images, post.get("image").getAsString());
    }
}
