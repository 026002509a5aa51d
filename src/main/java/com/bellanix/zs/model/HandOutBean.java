/*
 * Carries only a course id, which is set at construction and can be replaced later through
 * setCourseId.
 */
package com.bellanix.zs.model;

// EventBus消息：切换到课程courseId，讲义/考点页随之刷新
public class HandOutBean {
    private String courseId;

    public HandOutBean(String courseId) {
        this.courseId = courseId;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }
}
