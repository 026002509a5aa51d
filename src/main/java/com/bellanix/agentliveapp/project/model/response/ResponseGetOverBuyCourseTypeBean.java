/*
 * Reply shape whose data is a plain list of Integer values.
 */
package com.bellanix.agentliveapp.project.model.response;

import java.util.List;

public class ResponseGetOverBuyCourseTypeBean {
    public String message;
    public int statusCode;
    public List<Integer> data;
}
