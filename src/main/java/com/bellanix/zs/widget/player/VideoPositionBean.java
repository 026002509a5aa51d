package com.bellanix.zs.widget.player;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 本地保存的视频播放进度（秒），按小节 id 查找
 */
@Entity
public class VideoPositionBean {

    @Id(autoincrement = true)
    private Long id;
    //小节 id
    private String videoId;
    //播放到的位置，单位秒
    private long position;
    private String tag;

    @Generated
    public VideoPositionBean(Long id, String videoId, long position, String tag) {
        this.id = id;
        this.videoId = videoId;
        this.position = position;
        this.tag = tag;
    }

    @Generated
    public VideoPositionBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getVideoId() {
        return this.videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public long getPosition() {
        return this.position;
    }

    public void setPosition(long position) {
        this.position = position;
    }

    public String getTag() {
        return this.tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
