// Stand-in for PictureSelector 2.x (com.luck.picture.lib, not served by Maven Central), written from the phone app's callers.
package com.luck.picture.lib.config;

/**
 * Selection modes and the request code the callers use for the picker.
 */
public final class PictureConfig {

    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;

    /** Request code of the picker (where the phone does not use this constant it passes 188). */
    public static final int CHOOSE_REQUEST = 188;

    private PictureConfig() {
    }
}
