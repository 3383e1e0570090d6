/*
 * Stand-in for PictureSelector's PictureSelectionModel: the chained settings of one pick (how many
 * pictures, whether to compress), then forResult opens the device's gallery for images.
 */
package com.luck.picture.lib;

import android.content.Intent;
import android.os.Build;

public class PictureSelectionModel {
    private final PictureSelector selector;

    PictureSelectionModel(PictureSelector selector) {
        this.selector = selector;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        PictureSelector.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel compress(boolean isCompress) {
        PictureSelector.isCompress = isCompress;
        return this;
    }

    /**
     * Opens the gallery (ACTION_GET_CONTENT for images; several may be picked when more than one is
     * allowed). The result comes back to the activity's or fragment's onActivityResult with
     * requestCode; read it with PictureSelector.obtainMultipleResult.
     */
    public void forResult(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (Build.VERSION.SDK_INT >= 18 && PictureSelector.maxSelectNum > 1) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        if (selector.fragment != null) {
            selector.fragment.startActivityForResult(intent, requestCode);
        } else {
            selector.activity.startActivityForResult(intent, requestCode);
        }
    }
}
