/*
 * Maps a class detail response: one class info object with name, course, detail URL, price and
 * discount price, buy and section counts and a picture, plus a teacher list and a resource list.
 * Only the resource entries implement Serializable; the outer bean, the class info and the teacher
 * entries do not.
 */
package com.bellanix.agentliveapp.project.model.response;

import java.io.Serializable;
import java.util.List;

public class ResponseClassDetailBean {
    public String message;
    public int statusCode;
    public ClassInfoBean classInfo;

    public static class ClassInfoBean {
        public String classCourseName;
        public String className;
        public String classDetailUrl;
        public int classId;
        /**
         * Prices are floats here, while the order beans use doubles for fees and prices.
         */
        public float classPrice;
        public int classBuyNum;
        public int classSectionNum;
        public String classPic;
        public float classDiscountPrice;
        public List<TeacherListBean> teacherList;
        /**
         * Resource entries are Serializable, so one can be handed on by itself even though the
         * enclosing class info cannot.
         */
        public List<ResourseListBean> resourseList;

        public static class TeacherListBean {
            public String teacherName;
            public String teacherFeature;
            public String teacherPic;
            public String teacherDescription;
            public String teacherAwards;
            public String teacherContents;
            public int teacherId;
            public int teacherGoodLevel;
            public int teacherSectionNum;
        }

        /**
         * Each resource has its own price, discount price, id and isBuy flag.
         */
        public static class ResourseListBean implements Serializable {
            public String resourseName;
            public float resoursePrice;
            public boolean isBuy;
            public int resourseId;
            public float resourseDiscountPrice;
        }
    }
}
