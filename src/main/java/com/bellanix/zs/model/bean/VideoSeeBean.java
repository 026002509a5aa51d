package com.bellanix.zs.model.bean;

/**
 * 最后一次观看记录
 */
public class VideoSeeBean {
    public String classId;
    public String courseId;
    public String courseChapterName;
    // the server sends no record fields while nothing was watched yet
    public String watchTime = "0";
}
