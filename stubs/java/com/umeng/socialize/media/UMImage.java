/*
 * Stand-in for the Umeng Share SDK's UMImage: an image (here a web address) attached to a share.
 */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    private final String imageUrl;

    public UMImage(Context context, String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
