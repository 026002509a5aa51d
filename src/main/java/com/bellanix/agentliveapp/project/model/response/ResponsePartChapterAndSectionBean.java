/*
 * Maps a course structure in which categories hold chapters and chapters hold sections, each
 * section with two video URLs. Each level carries its parent's ids and names, so a section alone
 * names its chapter and category. Only section entries implement Serializable.
 */
package com.bellanix.agentliveapp.project.model.response;

import java.io.Serializable;
import java.util.List;

public class ResponsePartChapterAndSectionBean {

    /**
     * classInfo and resourse are typed Object, so callers must inspect or cast whatever the mapper
     * stores here.
     */
    public Object classInfo;
    public Object resourse;
    public String message;
    public int statusCode;
    public List<CourseCategoryListBean> courseCategoryList;

    public static class CourseCategoryListBean {

        public String categoryName;
        public int id;
        /**
         * isVisible is an int, not a boolean.
         */
        public int isVisible;
        public int courseId;
        public String courseName;
        public int categoryOrder;
        /**
         * isExpand appears on categories and chapters; nothing here sets it, so it starts false.
         */
        public boolean isExpand;
        /**
         * Wildcard list: its element type is not fixed here, so its elements can only be read as
         * Object.
         */
        public List<?> resourseChapterList;
        public List<ChapterListBean> chapterList;

        public static class ChapterListBean {

            public String categoryName;
            public String chapterName;
            public int chapterId;
            public boolean isExpand;
            public int categoryId;
            public List<SectionListBean> sectionList;

            public static class SectionListBean implements Serializable {

                public String sectionName;
                public String chapterName;
                /**
                 * Each section carries two separate video URL fields.
                 */
                public String sectionVideoUrl2;
                public String sectionVideoUrl1;
                public int sectionId;
                public int chapterId;
                public int categoryId;
            }
        }
    }
}
