/*
 * Request for the NormalShareData method, keyed by one category id.
 */
package com.bellanix.agentliveapp.project.model.request;

public class RequestNormalShareDataBean extends BaseRequestBean {

    String method = "NormalShareData";
    int categoryId;

    public RequestNormalShareDataBean(int categoryId) {
        this.categoryId = categoryId;
    }
}
