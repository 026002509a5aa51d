/*
 * Reply whose data is a plain list of strings.
 */
package com.bellanix.agentliveapp.project.model.response;

import java.util.List;

public class ResponseOneDayTestSignInRecordBean {
    public String message;
    public int statusCode;
    public List<String> data;
}
