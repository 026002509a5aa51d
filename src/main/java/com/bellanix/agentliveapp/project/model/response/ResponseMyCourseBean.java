/*
 * Maps a list of entries, each pairing a resource's name, id and year with its course's id and
 * name.
 */
package com.bellanix.agentliveapp.project.model.response;

import java.util.List;

public class ResponseMyCourseBean {

    public String message;
    public int statusCode;
    public List<DataBean> data;

    public static class DataBean {

        public String resourseName;
        public int courseId;
        public String courseName;
        public int resourseYear;
        public int resourseId;
    }
}
