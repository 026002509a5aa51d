/*
 * Request carrying just a caller-supplied method name; there is no default, so null stays null.
 */
package com.bellanix.agentliveapp.project.model.request;

public class RequestOnlyMethodBean extends BaseRequestBean {

    String method;

    public RequestOnlyMethodBean(String method) {
        this.method = method;
    }
}
