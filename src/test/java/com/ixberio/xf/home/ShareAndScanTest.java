/*
 * Robolectric tests for the home tab's share and scan buttons. The share test first clicks share
 * while signed out and expects the sign-in screen. After signing in as user 1, it opens the share
 * screen and registers a fake app that accepts plain-text sends. It then checks that the share
 * entry starts a chooser carrying the user's link, that a RESULT_OK answer gives a success toast,
 * and that the QR card is shown. The scan test grants camera permission, opens the capture screen
 * and feeds it NV21 preview frames built by frame(). A blank frame keeps the screen open, and a
 * frame holding a QR code of a URL finishes it and starts the web screen with that URL.
 */
package com.ixberio.xf.home;

import static com.ixberio.xf.TestServer.toast;
import static android.Manifest.permission.CAMERA;
import static com.ixberio.xf.home.HomeSteps.click;
import static com.ixberio.xf.home.HomeSteps.home;
import static com.ixberio.xf.home.HomeSteps.homeTab;
import static com.ixberio.xf.home.HomeSteps.next;
import static com.ixberio.xf.home.HomeSteps.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Camera;
import android.view.View;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.ixberio.xf.R;
import com.ixberio.xf.TestServer;
import com.ixberio.xf.activity.HomeActivity;
import com.ixberio.xf.activity.HomeShareActivity;
import com.ixberio.xf.activity.PhoneLoginActivity;
import com.ixberio.xf.activity.WebH5Activity;
import com.ixberio.xf.zxing.activity.CaptureActivity;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ShareAndScanTest {
    /**
     * The test application, used to reach its shadow package manager and to grant permissions.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Runs before each test, so each test starts its own server.
        TestServer.start();
    }

    @Test
    public void shareTheAppThroughTheShareSheet() throws Exception {
        HomeActivity activity = home("绍兴");
        View share = homeTab(activity).findViewById(R.id.share_bt);
        // 分享要登录
        click(share);
        next(activity, PhoneLoginActivity.class);
        // Signing in as user 1 is what the later check relies on: the shared link must end with
        // userId=1.
        TestServer.signIn(1);
        click(share);
        HomeShareActivity screen = open(activity, HomeShareActivity.class);

        // 手机上有一个能接收分享文字的应用
        ComponentName chat = new ComponentName("com.example.chat", "com.example.chat.ShareActivity");
        // Without an activity that can take the send intent, the chooser has no target; the
        // package manager is told about a fake chat screen first.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(chat);
        // The filter matches what a plain-text share resolves against: ACTION_SEND, the DEFAULT
        // category and the text/plain type.
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("text/plain");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(chat, filter);
        click(screen.findViewById(R.id.weixin_list));
        // The share screen starts the chooser for a result, so it is read from the for-result
        // queue rather than from the plain started-activity queue.
        ShadowActivity.IntentForResult sheet = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, sheet.intent.getAction());
        // A chooser wraps the real send intent under EXTRA_INTENT; the text to share sits on that
        // inner intent.
        Intent send = sheet.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        // Only the end of the text is checked, so words before the link may change freely.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://h5.app.example/share.html?userId=1"));
        // Handing RESULT_OK back to the share screen for the chooser intent is what leads to the
        // success toast.
        shadowOf(screen).receiveResult(sheet.intent, Activity.RESULT_OK, null);
        assertEquals("分享成功", toast());

        // 链接的二维码卡片
        click(screen.findViewById(R.id.qr_code));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_qrcode).getVisibility());
        assertNotNull(((ImageView) screen.findViewById(R.id.erweima_iv)).getDrawable());
    }

    @Test
    public void scanAWebAddressFromTheCameraFrames() throws Exception {
        // Camera permission is granted before the capture screen opens.
        shadowOf(app).grantPermissions(CAMERA);
        HomeActivity activity = home("绍兴");
        click(homeTab(activity).findViewById(R.id.sao_yi_sao));
        CaptureActivity capture = open(activity, CaptureActivity.class);
        // Preview size is set to 240x240, the same size frame() builds, so the bytes match the
        // size the parameters report.
        Camera camera = Camera.open();
        Camera.Parameters parameters = camera.getParameters();
        parameters.setPreviewSize(240, 240);
        camera.setParameters(parameters);
        // 没有二维码的一帧：接着等
        capture.onPreviewFrame(frame(null), camera);
        assertFalse(capture.isFinishing());
        capture.onPreviewFrame(frame("https://h5.app.example/promo"), camera);
        assertEquals("https://h5.app.example/promo", next(capture, WebH5Activity.class).getStringExtra("url"));
        assertTrue(capture.isFinishing());
    }

    /** A 240x240 NV21 preview frame: the QR of the text (or a blank picture), grey colour planes. */
    private static byte[] frame(String text) throws Exception {
        // An NV21 buffer is a full luma plane (240*240 = 57600 bytes) followed by an interleaved
        // chroma plane of half that size, so 57600*3/2 = 86400 bytes.
        byte[] frame = new byte[240 * 240 * 3 / 2];
        // 128 is the neutral chroma value, so the colour planes stay grey; the luma loop below
        // then overwrites the first 57600 bytes.
        Arrays.fill(frame, (byte) 128);
        // With null text there is no matrix, and the loop below paints every luma byte 255, giving
        // a blank white picture.
        BitMatrix qr = text == null ? null : new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        for (int y = 0; y < 240; y++) {
            for (int x = 0; x < 240; x++) {
                // A set QR module becomes black luma 0, and any other pixel becomes white 255.
                frame[y * 240 + x] = qr != null && qr.get(x, y) ? 0 : (byte) 255;
            }
        }
        return frame;
    }
}
