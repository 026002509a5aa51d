/*
 * Parameterless request: only the fixed CourseType method name is carried.
 */
package com.bellanix.agentliveapp.project.model.request;

public class RequestCourseTypeBean extends BaseRequestBean {

    String method = "CourseType";
}
