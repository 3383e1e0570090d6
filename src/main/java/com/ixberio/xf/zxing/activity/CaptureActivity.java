/*
 * Ties the camera to the preview surface: openCamera is called from surfaceCreated and from the
 * permission callback, and it returns early until both a surface and the permission exist;
 * surfaceDestroyed and onDestroy release the camera. Each preview frame goes to onPreviewFrame,
 * which decodes the whole frame's luminance. The handled flag drops frames after one decodes, so
 * only one result is acted on at a time. When a verification request fails, handled is cleared,
 * and scanning resumes with the camera still running.
 */
package com.ixberio.xf.zxing.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.ixberio.xf.R;
import com.ixberio.xf.activity.WebH5Activity;
import com.ixberio.xf.base.HttpActivity;
import com.ixberio.xf.base.HttpModel;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.bean.XiaofengNodatebean;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import toast.XToast;

/**
 * The scan screen: zxing decodes the camera's preview frames. A service order's verification QR
 * ({"id":订单id,"code":核销码}) is sent to codeOrder; a web address opens in WebH5Activity; any other
 * text is shown.
 */
public class CaptureActivity extends HttpActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {

    private static final int REQUEST_CAMERA = 1;
    /**
     * One reader is reused for every frame; it is reset after each attempt.
     */
    private final MultiFormatReader reader = new MultiFormatReader();
    private Camera camera;
    private SurfaceHolder holder;
    /**
     * Set on the first decoded frame and cleared only when the verification request fails, so
     * frames are skipped while a result is being handled.
     */
    private boolean handled;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture);
        addTitleName("扫一扫");
        SurfaceView preview = (SurfaceView) findViewById(R.id.preview_view);
        preview.getHolder().addCallback(this);
        // Without the permission, the openCamera call from surfaceCreated returns early and the
        // camera starts from onRequestPermissionsResult instead.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CAMERA) {
            // An empty grantResults counts as a denial and closes the screen.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // openCamera still needs the holder; if the surface does not exist yet,
                // surfaceCreated opens the camera later.
                openCamera();
            } else {
                XToast.make("没有相机权限").show();
                finish();
            }
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        this.holder = holder;
        openCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        this.holder = null;
        // The preview cannot outlive its surface, so the camera is released here and reopened by
        // surfaceCreated when a surface comes back.
        closeCamera();
    }

    private void openCamera() {
        // These guards let the two callers run in either order: no second open, and no open before
        // a surface exists or without the permission.
        if (camera != null || holder == null
                || ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        try {
            // Camera.open() throws when the camera is busy and returns null without a back camera,
            // which makes the next call throw; either way the catch releases what was opened.
            camera = Camera.open();
            camera.setPreviewDisplay(holder);
            camera.setPreviewCallback(this);
            camera.startPreview();
        } catch (Exception e) {
            closeCamera();
            XToast.make("无法打开相机").show();
        }
    }

    private void closeCamera() {
        if (camera != null) {
            // The callback is removed before stopping, so no frame is delivered to a released
            // camera.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (handled) {
            return;
        }
        // Preview frames default to NV21, whose first width * height bytes are the luminance plane
        // that PlanarYUVLuminanceSource reads; the full frame is scanned, with no crop box.
        Camera.Size size = camera.getParameters().getPreviewSize();
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, size.width, size.height,
                0, 0, size.width, size.height, false);
        try {
            // With no hints set, decodeWithState tries zxing's default set of formats and throws a
            // ReaderException when the frame holds no readable code.
            String text = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source))).getText();
            // Set before acting, so frames that arrive while the result is processed are ignored.
            handled = true;
            handleResult(text);
        } catch (ReaderException e) {
            // 这一帧没有二维码，等下一帧
        } finally {
            // Runs after success and failure alike, so each frame starts from a fresh reader
            // state.
            reader.reset();
        }
    }

    private void handleResult(String text) {
        if (text.startsWith("http://") || text.startsWith("https://")) {
            WebH5Activity.startToThis(this, "", text);
            finish();
            return;
        }
        JsonObject orderCode = null;
        try {
            // Gson throws a RuntimeException for text that is not a JSON object, which leaves
            // orderCode null and falls through to showing the text.
            orderCode = new Gson().fromJson(text, JsonObject.class);
        } catch (RuntimeException e) {
            // 不是核销码
        }
        if (orderCode == null || !orderCode.has("id") || !orderCode.has("code")) {
            XToast.make(text).show();
            finish();
            return;
        }
        Map<String, Object> map = new HashMap<>();
        try {
            // getAsInt and getAsString throw when id or code has the wrong shape, e.g.
            // {"id":"abc","code":"1"}, and such text is shown like any other.
            map.put("id", orderCode.get("id").getAsInt());
            map.put("code", orderCode.get("code").getAsString());
        } catch (RuntimeException e) {
            // 不是核销码
            XToast.make(text).show();
            finish();
            return;
        }
        // The loading indicator stays until one of the callbacks below dismisses it.
        showLoading();
        HttpModel.netApi().codeOrder(UserSp.getInstance().getTO_KEN(), map).enqueue(new Callback<XiaofengNodatebean>() {
            @Override
            public void onResponse(Call<XiaofengNodatebean> call, Response<XiaofengNodatebean> response) {
                dismissLoading();
                // Success needs a body whose code is 200; a missing body counts as a failure.
                if (response.body() != null && response.body().getCode() == 200) {
                    XToast.make("核销成功").show();
                    finish();
                } else {
                    XToast.make(response.body() == null ? "核销失败" : response.body().getMsg() + "").show();
                    // Clearing handled lets the next decoded frame try again without reopening the
                    // screen.
                    handled = false;
                }
            }

            @Override
            public void onFailure(Call<XiaofengNodatebean> call, Throwable t) {
                dismissLoading();
                XToast.make("网络连接失败").show();
                // A network failure also re-arms scanning by clearing handled.
                handled = false;
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Releases the camera if surfaceDestroyed has not already done it; closeCamera does
        // nothing when the camera is already null.
        closeCamera();
        super.onDestroy();
    }
}
