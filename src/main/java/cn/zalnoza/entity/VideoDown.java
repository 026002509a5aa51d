package cn.zalnoza.entity;

import java.io.Serializable;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 离线下载的视频
 */
@Entity
public class VideoDown implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    private Long id;
    //课程（班级）id
    private Integer classId;
    private String className;
    //资源 id
    private Integer resID;
    private String resName;
    //视频（小节）id
    private Integer vedioId;
    //视频地址（阿里云 vid）
    private String vedioUrl;
    //视频总大小（M）
    private Integer totalSize;
    //完成下载的大小（M）
    private Integer overDownSize;
    //是否暂停
    private boolean isPause;
    //视频标题
    private String name;
    //视频老师
    private String teacher;
    //视频讲义
    private String hantout;
    //视频缓存路径
    private String locationurl;
    //是否下载完成
    private boolean isDone;
    //章 id
    private int chapterId;
    //章名称
    private String chapterName;
    //章序号
    private String chapterOrder;
    //节序号
    private String sectionOrder;
    //年度
    private String year;
    //是否加密
    private boolean isEncode;
    //开始下载时间
    private String downTime;

    @Generated
    public VideoDown(Long id, Integer classId, String className, Integer resID, String resName, Integer vedioId, String vedioUrl, Integer totalSize, Integer overDownSize, boolean isPause, String name, String teacher, String hantout, String locationurl, boolean isDone, int chapterId, String chapterName, String chapterOrder, String sectionOrder, String year, boolean isEncode, String downTime) {
        this.id = id;
        this.classId = classId;
        this.className = className;
        this.resID = resID;
        this.resName = resName;
        this.vedioId = vedioId;
        this.vedioUrl = vedioUrl;
        this.totalSize = totalSize;
        this.overDownSize = overDownSize;
        this.isPause = isPause;
        this.name = name;
        this.teacher = teacher;
        this.hantout = hantout;
        this.locationurl = locationurl;
        this.isDone = isDone;
        this.chapterId = chapterId;
        this.chapterName = chapterName;
        this.chapterOrder = chapterOrder;
        this.sectionOrder = sectionOrder;
        this.year = year;
        this.isEncode = isEncode;
        this.downTime = downTime;
    }

    @Generated
    public VideoDown() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getClassId() {
        return this.classId;
    }

    public void setClassId(Integer classId) {
        this.classId = classId;
    }

    public String getClassName() {
        return this.className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public Integer getResID() {
        return this.resID;
    }

    public void setResID(Integer resID) {
        this.resID = resID;
    }

    public String getResName() {
        return this.resName;
    }

    public void setResName(String resName) {
        this.resName = resName;
    }

    public Integer getVedioId() {
        return this.vedioId;
    }

    public void setVedioId(Integer vedioId) {
        this.vedioId = vedioId;
    }

    public String getVedioUrl() {
        return this.vedioUrl;
    }

    public void setVedioUrl(String vedioUrl) {
        this.vedioUrl = vedioUrl;
    }

    public Integer getTotalSize() {
        return this.totalSize;
    }

    public void setTotalSize(Integer totalSize) {
        this.totalSize = totalSize;
    }

    public Integer getOverDownSize() {
        return this.overDownSize;
    }

    public void setOverDownSize(Integer overDownSize) {
        this.overDownSize = overDownSize;
    }

    public boolean getIsPause() {
        return this.isPause;
    }

    public void setIsPause(boolean isPause) {
        this.isPause = isPause;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTeacher() {
        return this.teacher;
    }

    public void setTeacher(String teacher) {
        this.teacher = teacher;
    }

    public String getHantout() {
        return this.hantout;
    }

    public void setHantout(String hantout) {
        this.hantout = hantout;
    }

    public String getLocationurl() {
        return this.locationurl;
    }

    public void setLocationurl(String locationurl) {
        this.locationurl = locationurl;
    }

    public boolean getIsDone() {
        return this.isDone;
    }

    public void setIsDone(boolean isDone) {
        this.isDone = isDone;
    }

    public int getChapterId() {
        return this.chapterId;
    }

    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }

    public String getChapterName() {
        return this.chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public String getChapterOrder() {
        return this.chapterOrder;
    }

    public void setChapterOrder(String chapterOrder) {
        this.chapterOrder = chapterOrder;
    }

    public String getSectionOrder() {
        return this.sectionOrder;
    }

    public void setSectionOrder(String sectionOrder) {
        this.sectionOrder = sectionOrder;
    }

    public String getYear() {
        return this.year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public boolean getIsEncode() {
        return this.isEncode;
    }

    public void setIsEncode(boolean isEncode) {
        this.isEncode = isEncode;
    }

    public String getDownTime() {
        return this.downTime;
    }

    public void setDownTime(String downTime) {
        this.downTime = downTime;
    }
}
