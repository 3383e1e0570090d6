/*
 * Opens the PictureSelector gallery for images only, capped at maxTotal and with compression on.
 * The Activity and Fragment variants differ only in the object the selector is created from, which
 * decides where onActivityResult is delivered.
 */
package com.ixberio.xf.myUtil;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

/**
 * 多图选择的配置：从相册选图片，压缩后返回，结果回到 onActivityResult（requestCode = PictureConfig.CHOOSE_REQUEST）
 */
public class PictureSelectorConfig {

    /**
     * 在 Activity 中选图
     *
     * @param maxTotal 最多选几张
     */
    public static void initMultiConfig(Activity activity, int maxTotal) {
        // compress(true) returns compressed copies of the chosen images.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(maxTotal)
                .compress(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 在 Fragment 中选图，结果回到 Fragment 的 onActivityResult
     *
     * @param maxTotal 最多选几张
     */
    public static void initMultiConfigFragment(Fragment fragment, int maxTotal) {
        // Created from the Fragment so the result reaches the Fragment, not its Activity.
        PictureSelector.create(fragment)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(maxTotal)
                .compress(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }
}
