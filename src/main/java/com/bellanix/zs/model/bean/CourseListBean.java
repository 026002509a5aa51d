/*
 * Holds course-list query values: a companyId, two course type names and paging numbers. The two
 * argument constructors fill different paging fields: one sets pageNo and pageSize, the other sets
 * only page. Whichever constructor is used decides which numbers stay 0.
 */
package com.bellanix.zs.model.bean;

public class CourseListBean {
    private String companyId;
    private String courseTypeName;
    private String courseTypeSubclassName;
    private int page;
    private int pageNo;
    private int pageSize;

    /**
     * Leaves every field null or 0 so that values can be set one by one through the setters.
     */
    public CourseListBean() {
    }

    /**
     * 课程列表（api/courseclass/list）：按 pageNo、pageSize 分页
     */
    public CourseListBean(String companyId, String courseTypeSubclassName, String courseTypeName, int pageNo, int pageSize) {
        // page stays 0 here; for example, new CourseListBean(c, s, t, 2, 20) gives pageNo 2,
        // pageSize 20 and page 0.
        this.companyId = companyId;
        this.courseTypeSubclassName = courseTypeSubclassName;
        this.courseTypeName = courseTypeName;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }

    /**
     * 面对面（试听）课程列表（api/courseclass/nofreelist）：按页
     */
    public CourseListBean(String companyId, String courseTypeSubclassName, int page, String courseTypeName) {
        // The argument order differs from the five-argument form, with page before courseTypeName;
        // pageNo and pageSize stay 0.
        this.companyId = companyId;
        this.courseTypeSubclassName = courseTypeSubclassName;
        this.page = page;
        this.courseTypeName = courseTypeName;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCourseTypeName() {
        return courseTypeName;
    }

    public void setCourseTypeName(String courseTypeName) {
        this.courseTypeName = courseTypeName;
    }

    public String getCourseTypeSubclassName() {
        return courseTypeSubclassName;
    }

    public void setCourseTypeSubclassName(String courseTypeSubclassName) {
        this.courseTypeSubclassName = courseTypeSubclassName;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
