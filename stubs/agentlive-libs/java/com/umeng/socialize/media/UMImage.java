// Stand-in for UMeng share's UMImage (com.umeng.socialize, not served by Maven Central), written from the agentlive app's callers.
package com.umeng.socialize.media;

import android.content.Context;

/**
 * A share thumbnail: a drawable resource of the app or the address of an image.
 */
public class UMImage {

    private final int resId;
    private final String imageUrl;

    public UMImage(Context context, int resId) {
        this.resId = resId;
        this.imageUrl = null;
    }

    public UMImage(Context context, String imageUrl) {
        this.resId = 0;
        this.imageUrl = imageUrl;
    }
}
