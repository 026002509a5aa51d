/*
 * Describes one playable variant of a video: duration, size, quality label and URL. All four are
 * Strings, so duration and size need parsing before any numeric comparison or sorting.
 */
package com.bellanix.zs.model;

// 小节视频的一种清晰度
public class QualityListBean {
    private String qduration;
    private String qsize;
    private String quality;
    private String qurl;

    public String getQduration() {
        return qduration;
    }

    public void setQduration(String qduration) {
        this.qduration = qduration;
    }

    public String getQsize() {
        return qsize;
    }

    public void setQsize(String qsize) {
        this.qsize = qsize;
    }

    public String getQuality() {
        return quality;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public String getQurl() {
        return qurl;
    }

    public void setQurl(String qurl) {
        this.qurl = qurl;
    }
}
