/*
 * Paged request for the NewsList method: course id, page size, then page number, all ints.
 */
package com.bellanix.agentliveapp.project.model.request;

public class RequestNewsListBean extends BaseRequestBean {

    String method = "NewsList";
    int courseId;
    int pageSize;
    int page;

    public RequestNewsListBean(int courseId, int pageSize, int page) {
        this.courseId = courseId;
        this.pageSize = pageSize;
        this.page = page;
    }
}
