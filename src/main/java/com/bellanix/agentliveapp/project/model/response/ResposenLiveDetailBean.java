/*
 * Maps a live class detail response: class info with name, course, unit count, detail URL, prices,
 * buy count and picture, plus a teacher list. The teacher entries have the same fields as in
 * ResponseClassDetailBean, whose class info has a section count and a resource list instead of a
 * unit count.
 */
package com.bellanix.agentliveapp.project.model.response;

import java.util.List;

public class ResposenLiveDetailBean {

    public String message;
    public int statusCode;
    public ClassInfoBean classInfo;

    public static class ClassInfoBean {

        public String className;
        /**
         * classUnitNum stands where ResponseClassDetailBean has classSectionNum.
         */
        public int classUnitNum;
        public String classCourseName;
        public String classDetailUrl;
        public float classDiscountPrice;
        public int classId;
        public int classBuyNum;
        public float classPrice;
        public String classPic;
        /**
         * Unlike ResponseClassDetailBean there is no resource list here, and no class in this file
         * implements Serializable.
         */
        public List<TeacherListBean> teacherList;

        public static class TeacherListBean {

            public String teacherPic;
            public String teacherName;
            public String teacherFeature;
            public String teacherDescription;
            public String teacherContents;
            public int teacherId;
            public int teacherGoodLevel;
            public String teacherAwards;
            public int teacherSectionNum;
        }
    }
}
