// Stand-in for PictureSelector 2.x (com.luck.picture.lib, not served by Maven Central), written from the phone app's callers.
package com.luck.picture.lib.entity;

/**
 * One picked file: where it is, and where its compressed copy is when compression was asked for.
 */
public class LocalMedia {

    private String path;
    private String compressPath;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }
}
