package cn.zalnoza.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 下载到本地的试卷（离线试卷），content 为整份试卷的接口返回数据
 */
@Entity
public class DownExamBean {

    @Id
    private Long id;
    private int chapterId;
    private String chapterName;
    private int sectionId;
    private String sectionName;
    //已做题数
    private int doneNum;
    //做对题数
    private int rightNum;
    //试卷数据（接口返回的 json）
    private String content;

    public DownExamBean(int chapterId, String chapterName, int sectionId, String sectionName, int doneNum, int rightNum, String content) {
        this.chapterId = chapterId;
        this.chapterName = chapterName;
        this.sectionId = sectionId;
        this.sectionName = sectionName;
        this.doneNum = doneNum;
        this.rightNum = rightNum;
        this.content = content;
    }

    @Generated
    public DownExamBean(Long id, int chapterId, String chapterName, int sectionId, String sectionName, int doneNum, int rightNum, String content) {
        this.id = id;
        this.chapterId = chapterId;
        this.chapterName = chapterName;
        this.sectionId = sectionId;
        this.sectionName = sectionName;
        this.doneNum = doneNum;
        this.rightNum = rightNum;
        this.content = content;
    }

    @Generated
    public DownExamBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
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

    public int getSectionId() {
        return this.sectionId;
    }

    public void setSectionId(int sectionId) {
        this.sectionId = sectionId;
    }

    public String getSectionName() {
        return this.sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public int getDoneNum() {
        return this.doneNum;
    }

    public void setDoneNum(int doneNum) {
        this.doneNum = doneNum;
    }

    public int getRightNum() {
        return this.rightNum;
    }

    public void setRightNum(int rightNum) {
        this.rightNum = rightNum;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
