package cn.zalnoza.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 本地做题统计：某章做对、做错的题目 id（以 $ 分隔）
 */
@Entity
public class ChapterStatisticsBean {

    @Id
    private Long id;
    private Integer courseId;
    private Integer chapterId;
    //做错的题目 id，以 $ 分隔
    private String errorIds;
    //做对的题目 id，以 $ 分隔
    private String rightIds;

    @Generated
    public ChapterStatisticsBean(Long id, Integer courseId, Integer chapterId, String errorIds, String rightIds) {
        this.id = id;
        this.courseId = courseId;
        this.chapterId = chapterId;
        this.errorIds = errorIds;
        this.rightIds = rightIds;
    }

    @Generated
    public ChapterStatisticsBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getCourseId() {
        return this.courseId;
    }

    public void setCourseId(Integer courseId) {
        this.courseId = courseId;
    }

    public Integer getChapterId() {
        return this.chapterId;
    }

    public void setChapterId(Integer chapterId) {
        this.chapterId = chapterId;
    }

    public String getErrorIds() {
        return this.errorIds;
    }

    public void setErrorIds(String errorIds) {
        this.errorIds = errorIds;
    }

    public String getRightIds() {
        return this.rightIds;
    }

    public void setRightIds(String rightIds) {
        this.rightIds = rightIds;
    }
}
