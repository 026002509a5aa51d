/*
 * Three-level course type tree: the reply holds courses, each course holds course data entries,
 * and each of those holds sub-types, all sharing id, name and alias fields.
 */
package com.bellanix.agentliveapp.project.model.response;

import java.io.Serializable;
import java.util.List;

public class ResponseCourseTypeBean {
    public String message;
    public int statusCode;
    public List<CourseListBean> courseList;

    public static class CourseListBean implements Serializable {
        public int id;
        public String courseName;
        public String courseAlias;
        public List<CourseDatasBean> courseDatas;

        public static class CourseDatasBean implements Serializable {
            public int id;
            public String courseName;
            public String courseAlias;
            /**
             * Has the same field name as the level above, but is typed to SubTypeBean, the
             * innermost level.
             */
            public List<SubTypeBean> courseDatas;

            public static class SubTypeBean implements Serializable {
                public int id;
                public String courseName;
                public String courseAlias;
            }
        }
    }
}
