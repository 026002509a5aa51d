// Stand-in for PictureSelector 2.x (com.luck.picture.lib, not served by Maven Central), written from the phone app's callers.
package com.luck.picture.lib.config;

/**
 * The kinds of media the gallery can be opened for.
 */
public final class PictureMimeType {

    private static final int TYPE_IMAGE = 1;

    private PictureMimeType() {
    }

    public static int ofImage() {
        return TYPE_IMAGE;
    }

    /** The MIME type the system picker is asked for. */
    public static String mimeTypeOf(int type) {
        return type == TYPE_IMAGE ? "image/*" : "*/*";
    }
}
