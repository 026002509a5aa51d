// Stand-in for BigImageViewPager's ImageInfo (cc.shinichi.library, not served by Maven Central), written from the phone app's callers.
package cc.shinichi.library.bean;

/**
 * One picture to preview: its full-size address and the address of a smaller copy shown while the full one loads.
 */
public class ImageInfo {

    private String originUrl;
    private String thumbnailUrl;

    public String getOriginUrl() {
        return originUrl;
    }

    public void setOriginUrl(String originUrl) {
        this.originUrl = originUrl;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }
}
