package cn.zalnoza.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 观看记录：看过的小节视频及其所属课程、资源
 */
@Entity
public class PlayTimeVedio {

    @Id
    private Long id;
    //小节 id
    private Integer vedioId;
    //小节名称
    private String name;
    //课程（班级）id
    private int courseId;
    private String courseName;
    private String coursePic;
    private String chapterName;
    //资源 id
    private Integer resId;
    private String resName;
    //年度
    private String year;

    @Generated
    public PlayTimeVedio(Long id, Integer vedioId, String name, int courseId, String courseName, String coursePic, String chapterName, Integer resId, String resName, String year) {
        this.id = id;
        this.vedioId = vedioId;
        this.name = name;
        this.courseId = courseId;
        this.courseName = courseName;
        this.coursePic = coursePic;
        this.chapterName = chapterName;
        this.resId = resId;
        this.resName = resName;
        this.year = year;
    }

    @Generated
    public PlayTimeVedio() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getVedioId() {
        return this.vedioId;
    }

    public void setVedioId(Integer vedioId) {
        this.vedioId = vedioId;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCourseId() {
        return this.courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public String getCourseName() {
        return this.courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getCoursePic() {
        return this.coursePic;
    }

    public void setCoursePic(String coursePic) {
        this.coursePic = coursePic;
    }

    public String getChapterName() {
        return this.chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public Integer getResId() {
        return this.resId;
    }

    public void setResId(Integer resId) {
        this.resId = resId;
    }

    public String getResName() {
        return this.resName;
    }

    public void setResName(String resName) {
        this.resName = resName;
    }

    public String getYear() {
        return this.year;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
