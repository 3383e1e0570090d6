/*
 * Stand-in for PictureSelector's PictureMimeType: the kind of media the gallery is opened for.
 */
package com.luck.picture.lib.config;

public final class PictureMimeType {
    public static final int TYPE_IMAGE = 1;

    public static int ofImage() {
        return TYPE_IMAGE;
    }
}
