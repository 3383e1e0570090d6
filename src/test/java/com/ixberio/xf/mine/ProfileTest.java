/*
 * Drives the profile screen end to end under Robolectric against a freshly started test server
 * with user 1 signed in. The test opens the screen from the mine tab and waits for the loaded
 * profile. It then replaces the avatar by answering the album request with a PNG written to a temp
 * file, picks a region, types new values and saves. After the success toast it checks the server's
 * stored user row and the values cached in UserSp, so the uploaded avatar URL must be stored on
 * the server and copied back into local preferences.
 */
package com.ixberio.xf.mine;

import static com.ixberio.xf.mine.Mine.click;
import static com.ixberio.xf.mine.Mine.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.ViewGroup;

import appserver.AppServer;

import com.google.gson.JsonObject;
import com.ixberio.xf.R;
import com.ixberio.xf.TestServer;
import com.ixberio.xf.activity.HomeActivity;
import com.ixberio.xf.activity.UserinfoActivity;
import com.ixberio.xf.base.UserSp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * Started anew in setUp; its store is read after saving to see exactly what the screen sent.
     */
    private AppServer server;

    @Before
    public void setUp() {
        server = TestServer.start();
        TestServer.signIn(1);
    }

    /** Answers the album the screen opened with a picture the device holds. */
    private static void pickPicture(Activity activity) throws Exception {
        // A real 40x40 PNG is written so the screen receives a decodable image file rather than an
        // empty one.
        File png = File.createTempFile("avatar", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The preceding click must already have started the album request;
        // getNextStartedActivityForResult consumes it, so this runs once per request.
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, asked.getAction());
        // Delivers RESULT_OK with the file's URI to the screen's result handler, as a gallery app
        // would.
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
    }

    @Test
    public void editProfileWithANewAvatar() throws Exception {
        HomeActivity home = Mine.tab();
        click(Mine.view(home).findViewById(R.id.userinfo_layout));
        UserinfoActivity profile = Mine.next(home, UserinfoActivity.class);
        // The profile loads asynchronously, so the nickname is awaited before the other fields are
        // read.
        TestServer.await(() -> text(profile, R.id.nike_nameTv_ed).equals("买家小王"));
        assertEquals("杭州市", text(profile, R.id.city_edit));
        // The phone is shown masked, while the stored username holds the full number.
        assertEquals("138****0001", text(profile, R.id.phone_tv));

        click(profile.findViewById(R.id.heand_layout));
        click(Mine.dialog(profile).findViewById(R.id.pop_selectimage_btn_folder));
        pickPicture(profile);

        click(profile.findViewById(R.id.city_edit));
        // The picker dialog's view is the first child of the content frame; the third child of its
        // first row is the finish button, which accepts the preselected region.
        ViewGroup picker = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        click(((ViewGroup) picker.getChildAt(0)).getChildAt(2));
        String city = text(profile, R.id.city_edit);
        // A region is shown as three space-separated parts, for example province, city and area.
        assertEquals(3, city.split(" ").length);
        Mine.type(profile, R.id.nike_nameTv_ed, "王晓");
        Mine.type(profile, R.id.jianjie_edit, "杭州面料批发");
        Mine.type(profile, R.id.user_code_edit, "330102199001011234");
        click(profile.findViewById(R.id.title_fun_tv));

        // Saving involves an upload and a request, so the test polls for the toast instead of
        // checking once.
        TestServer.await(() -> "保存成功".equals(TestServer.toast()));
        JsonObject user = server.store().find("users", "id", 1);
        assertEquals("王晓", user.get("nickname").getAsString());
        assertEquals(city, user.get("city").getAsString());
        assertEquals("杭州面料批发", user.get("introduce").getAsString());
        assertEquals("330102199001011234", user.get("idCardSn").getAsString());
        assertEquals("13800000001", user.get("username").getAsString());
        // The avatar must have been uploaded and stored under the server's files path.
        assertTrue(user.get("avatarUrl").getAsString().startsWith(server.url() + "files/"));
        // UserSp is polled rather than read once, so the check does not depend on it being written
        // before the toast appears.
        TestServer.await(() -> UserSp.getInstance().getNICK_NAME().equals("王晓"));
        assertEquals(user.get("avatarUrl").getAsString(), UserSp.getInstance().getHEAD_PIC_URL());
    }
}
