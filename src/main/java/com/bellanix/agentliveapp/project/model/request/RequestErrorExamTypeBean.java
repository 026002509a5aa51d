/*
 * Parameterless request carrying only the fixed ErrorExamType method name.
 */
package com.bellanix.agentliveapp.project.model.request;

public class RequestErrorExamTypeBean extends BaseRequestBean {

    String method = "ErrorExamType";
}
