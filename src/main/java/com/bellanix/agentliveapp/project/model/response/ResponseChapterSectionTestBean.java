/*
 * Maps a chapter list response in which each chapter holds its sections, each with an exam count
 * and a score.
 */
package com.bellanix.agentliveapp.project.model.response;

import java.util.List;

public class ResponseChapterSectionTestBean {

    public String message;
    public int statusCode;
    public List<ChapterListBean> chapterList;

    public static class ChapterListBean {

        public String chapterName;
        public int chapterId;
        /**
         * isExpand sits beside the server fields; nothing here sets it, so it starts false.
         */
        public boolean isExpand;
        public List<SectionListBean> sectionList;

        public static class SectionListBean {

            public int sectionId;
            public int sectionExamScore;
            /**
             * Each section repeats its parent chapter's id, so a section alone still identifies
             * its chapter.
             */
            public int chapterId;
            public String sectionName;
            public int sectionExamNum;
        }
    }
}
