/*
 * Request body for the GetTmChapterResult method, naming a course id and a category name.
 */
package com.bellanix.agentliveapp.project.model.request;

public class RequestChapterSectionTestBean extends BaseRequestBean {

    /**
     * Fixed for this request type; the constructor does not touch it.
     */
    String method = "GetTmChapterResult";
    int courseId;
    String categoryName;

    public RequestChapterSectionTestBean(int courseId, String categoryName) {
        this.courseId = courseId;
        this.categoryName = categoryName;
    }
}
