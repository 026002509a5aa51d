/*
 * Maps a live class list response. Each entry is Serializable and holds the class id, type, name,
 * teacher, begin time, picture, student count, course, progress, price, discount price and two
 * unit counts.
 */
package com.bellanix.agentliveapp.project.model.response;

import java.io.Serializable;
import java.util.List;

public class ResponseLiveCenterBean {
    public String message;
    public int statusCode;
    public List<LiveResultBean> liveResult;

    public static class LiveResultBean implements Serializable {
        public int classId;
        public int type;
        public String className;
        public String classTeacherName;
        /**
         * The begin time is kept as an unparsed string, and so is classProgress below.
         */
        public String classBeginTime;
        public String classPic;
        public int classStudentNum;

        public int classCourse;
        public String classCourseName;
        public String classProgress;
        /**
         * Prices are doubles here but floats in ResponseClassDetailBean.
         */
        public double classPrice;
        public double classDiscountPrice;

        public int classUnitCount;
        public int overCount;
    }
}
