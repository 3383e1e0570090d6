/*
 * Drives a flow in three steps, keyed by request codes. A start method launches the camera (after
 * a permission check) or the album. attachToActivityForResult routes the result by code. afterPick
 * then either hands the file to the listener or launches a crop, whose output comes back as a
 * later result. Fields carry state between the steps: isCamera is set at the start and reported in
 * successful, and mCameraFile and mCropFile are created before a launch and read when its result
 * arrives, so one instance should run one flow at a time. Album picks are copied into the cache
 * first, so every path ends with a file in the cache directory.
 */
package com.ixberio.xf.myUtil.xpermission;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 拍照 / 相册选图（可裁剪）。
 * 用法：new TakePictureManager(activity 或 fragment)，setTakePictureCallBackListener；
 * 页面的 onActivityResult 里调用 attachToActivityForResult，onRequestPermissionsResult 里调用 onRequestPermissionsResult。
 * 结果以文件的形式交给 takePictureCallBackListener.successful；权限被拒或取消时调用 failed。
 * 拍照和裁剪的图片存在缓存目录，经 FileProvider（authority 为 包名 + ".FileProvider"）交给相机和裁剪程序。
 */
public class TakePictureManager {
    /**
     * attachToActivityForResult claims any result carrying one of these codes, so the hosting page
     * must not use the same values for its own requests.
     */
    private static final int CODE_CAMERA = 0x3101;        //拍照
    private static final int CODE_ALBUM = 0x3102;         //相册
    private static final int CODE_CROP = 0x3103;          //裁剪
    private static final int CODE_PERMISSION_CAMERA = 0x3104;

    private final Activity mActivity;
    private final Fragment mFragment;
    private takePictureCallBackListener mListener;

    //裁剪：宽高比和输出大小，setTailor 后才裁剪
    private boolean isTailor = false;
    private int aspectX;
    private int aspectY;
    private int outputX;
    private int outputY;

    /**
     * Set by each start method and passed to successful, so it tells how the current flow began.
     */
    private boolean isCamera;
    /**
     * Fields rather than locals, because the result arrives in a later attachToActivityForResult
     * call that must find the same files.
     */
    private File mCameraFile;   //拍照的输出文件
    private File mCropFile;     //裁剪的输出文件

    public TakePictureManager(Activity activity) {
        mActivity = activity;
        mFragment = null;
    }

    public TakePictureManager(Fragment fragment) {
        // getActivity() is read once here, so the fragment must already be attached when this
        // manager is built.
        mActivity = fragment.getActivity();
        mFragment = fragment;
    }

    public void setTakePictureCallBackListener(takePictureCallBackListener listener) {
        mListener = listener;
    }

    /**
     * 选图后裁剪
     *
     * @param aspectX 宽的比例
     * @param aspectY 高的比例
     * @param outputX 输出宽度（px）
     * @param outputY 输出高度（px）
     */
    public void setTailor(int aspectX, int aspectY, int outputX, int outputY) {
        // Once set, cropping applies to every later pick made through this instance.
        isTailor = true;
        this.aspectX = aspectX;
        this.aspectY = aspectY;
        this.outputX = outputX;
        this.outputY = outputY;
    }

    /**
     * 拍照（先检查相机权限）
     */
    public void startTakeWayByCarema() {
        isCamera = true;
        // When the permission is missing, the request goes through the fragment if there is one,
        // so the answer reaches that fragment's onRequestPermissionsResult, which must forward it
        // here; openCamera then runs from there.
        if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            String[] permissions = {Manifest.permission.CAMERA};
            if (mFragment != null) {
                mFragment.requestPermissions(permissions, CODE_PERMISSION_CAMERA);
            } else {
                ActivityCompat.requestPermissions(mActivity, permissions, CODE_PERMISSION_CAMERA);
            }
            return;
        }
        openCamera();
    }

    /**
     * 从相册选一张图片
     */
    public void startTakeWayByAlbum() {
        isCamera = false;
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, CODE_ALBUM);
    }

    private void openCamera() {
        // A new timestamped file in the app cache for each shot, handed to the camera app as a
        // FileProvider content Uri rather than a file Uri.
        mCameraFile = new File(mActivity.getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
        Uri uri = getUriForFile(mCameraFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // ClipData carries the Uri so that the read and write grant flags apply to it for the
        // receiving app.
        intent.setClipData(ClipData.newRawUri("output", uri));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, CODE_CAMERA);
    }

    /**
     * 裁剪图片；设备上没有裁剪程序时直接返回原图
     */
    private void startCrop(File file) {
        // The crop output, like the source, is shared through FileProvider; return-data false with
        // EXTRA_OUTPUT asks the crop program to write to this file instead of returning image data
        // in the Intent.
        mCropFile = new File(mActivity.getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
        Uri outUri = getUriForFile(mCropFile);
        // This action is not part of the public platform API, so a device may have no activity for
        // it; resolveActivity below checks before launching.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(getUriForFile(file), "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", aspectX);
        intent.putExtra("aspectY", aspectY);
        intent.putExtra("outputX", outputX);
        intent.putExtra("outputY", outputY);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", "JPEG");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outUri);
        intent.setClipData(ClipData.newRawUri("output", outUri));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // With no crop activity, the uncropped file is delivered at once.
        if (intent.resolveActivity(mActivity.getPackageManager()) == null) {
            successful(file);
            return;
        }
        startActivityForResult(intent, CODE_CROP);
    }

    /**
     * 在页面的 onActivityResult 中调用；不是本类发起的请求不处理
     */
    public void attachToActivityForResult(int requestCode, int resultCode, Intent data) {
        // Results for other codes are ignored, so the page can forward every result here.
        if (requestCode != CODE_CAMERA && requestCode != CODE_ALBUM && requestCode != CODE_CROP) {
            return;
        }
        // Any result other than RESULT_OK, such as the user backing out, reports failed with the
        // request code and an empty list, which tells a cancel apart from a permission denial.
        if (resultCode != Activity.RESULT_OK) {
            //取消
            if (mListener != null) {
                mListener.failed(requestCode, new ArrayList<String>());
            }
            return;
        }
        switch (requestCode) {
            case CODE_CAMERA:
                // The camera result's data is not read; the file chosen in openCamera holds the
                // photo.
                afterPick(mCameraFile);
                break;
            case CODE_ALBUM:
                // getData() is the picked image's content Uri; copying it gives a File that the
                // crop step can share again through FileProvider.
                File file = copyToCache(data.getData());
                if (file == null) {
                    if (mListener != null) {
                        mListener.failed(requestCode, new ArrayList<String>());
                    }
                    return;
                }
                afterPick(file);
                break;
            case CODE_CROP:
                // mCropFile was created by startCrop in this same flow.
                successful(mCropFile);
                break;
        }
    }

    /**
     * 在页面的 onRequestPermissionsResult 中调用：权限给了就继续拍照，被拒则回调 failed
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != CODE_PERMISSION_CAMERA) {
            return;
        }
        List<String> deniedPermissions = new ArrayList<>();
        // Pairs each permission with its result by index; an empty permissions array fails the
        // length check and reports failed with an empty list.
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                deniedPermissions.add(permissions[i]);
            }
        }
        if (permissions.length > 0 && deniedPermissions.isEmpty()) {
            openCamera();
        } else if (mListener != null) {
            mListener.failed(requestCode, deniedPermissions);
        }
    }

    private void afterPick(File file) {
        if (isTailor) {
            startCrop(file);
        } else {
            successful(file);
        }
    }

    private void successful(File file) {
        if (mListener != null) {
            // Uri.fromFile gives a file Uri for use inside this app; sharing with other apps used
            // the FileProvider Uri instead.
            mListener.successful(isCamera, file, Uri.fromFile(file));
        }
    }

    // 相册返回的图片复制到缓存目录
    private File copyToCache(Uri uri) {
        if (uri == null) {
            return null;
        }
        // The copy always gets a .jpg name, whatever the source format is.
        File file = new File(mActivity.getCacheDir(), "album_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = mActivity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            // openInputStream can return null, which is treated like a failed copy.
            if (in == null) {
                return null;
            }
            // Copies in 8 KB chunks until read returns -1; try-with-resources closes both streams,
            // even when an exception is thrown.
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    private Uri getUriForFile(File file) {
        Context context = mActivity.getApplicationContext();
        // FileProvider needs a provider declared under exactly this authority, the package name
        // plus ".FileProvider", and a file inside one of its configured paths; otherwise
        // getUriForFile throws IllegalArgumentException.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".FileProvider", file);
    }

    private void startActivityForResult(Intent intent, int requestCode) {
        // Launching through the fragment sends the result to the fragment's onActivityResult,
        // which is then where attachToActivityForResult must be called.
        if (mFragment != null) {
            mFragment.startActivityForResult(intent, requestCode);
        } else {
            mActivity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * 拍照 / 选图的结果
     */
    public interface takePictureCallBackListener {
        /**
         * @param isCamera 是否拍照得到
         * @param outFile  图片文件
         * @param mUri     图片文件的 Uri
         */
        void successful(boolean isCamera, File outFile, Uri mUri);

        /**
         * @param requestCode       出错的请求
         * @param deniedPermissions 被拒绝的权限（取消时为空）
         */
        void failed(int requestCode, List<String> deniedPermissions);
    }
}
