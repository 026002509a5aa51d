/*
 * Maps one section and its exams. Each exam has a title, type, resolution, wrong rate, two flags,
 * options, a note and optional sub-questions. Sub-questions repeat these fields except for the
 * note and cannot nest further. Every nested class implements Serializable, so a section or any
 * single exam, sub-question or option can be serialized; the outer response cannot.
 */
package com.bellanix.agentliveapp.project.model.response;

import java.io.Serializable;
import java.util.List;

public class ResponseExamBean {


    public String message;
    public int statusCode;
    public SectionBean section;

    public static class SectionBean implements Serializable {
        public int sectionId;
        public int sectionExamNum;
        public int sectionExamScore;
        public String sectionName;
        public List<ExamListBean> examList;

        public static class ExamListBean implements Serializable {
            public int examId;
            public String examTitle;
            public int examType;
            /**
             * Sub-questions use the same option class as their parent exam.
             */
            public List<SubListBean> subList;

            public String examResolution;
            public float examWrongRate;
            public boolean examIsCorr;
            public boolean examIsColl;
            public List<OptionListBean> optionList;
            public String examNote;

            /**
             * Unlike ExamListBean there is no examNote and no subList, so nesting stops at one
             * level.
             */
            public static class SubListBean implements Serializable {
                public int examId;
                public String examTitle;
                public int examType;

                public String examResolution;
                public float examWrongRate;
                public boolean examIsCorr;
                public boolean examIsColl;
                public List<OptionListBean> optionList;
            }

            /**
             * ExamBean reuses this class as its option type, which is why it is Serializable.
             */
            public static class OptionListBean implements Serializable {
                public String optionName;
                public boolean optionIsRight;
            }
        }
    }
}
