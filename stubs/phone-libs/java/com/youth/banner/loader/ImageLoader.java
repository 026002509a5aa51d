// Stand-in for Banner 1.x (com.youth.banner, not served by Maven Central), written from the phone app's callers.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Puts one banner picture into its view; the app supplies the loading (e.g. with Glide).
 */
public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);

    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
