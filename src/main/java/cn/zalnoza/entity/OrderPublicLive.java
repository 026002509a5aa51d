package cn.zalnoza.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 本地预约的公开直播课，按直播单元 id 查找
 */
@Entity
public class OrderPublicLive {

    @Id
    private Long id;
    //直播单元 id
    private int uintId;
    //直播结束时间（毫秒）
    private long endTime;

    public OrderPublicLive(int uintId, long endTime) {
        this.uintId = uintId;
        this.endTime = endTime;
    }

    @Generated
    public OrderPublicLive(Long id, int uintId, long endTime) {
        this.id = id;
        this.uintId = uintId;
        this.endTime = endTime;
    }

    @Generated
    public OrderPublicLive() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getUintId() {
        return this.uintId;
    }

    public void setUintId(int uintId) {
        this.uintId = uintId;
    }

    public long getEndTime() {
        return this.endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
}
