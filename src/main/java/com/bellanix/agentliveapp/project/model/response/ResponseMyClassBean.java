/*
 * Maps a class list response in which each class has a picture, id, name, teacher, study process,
 * year and course name.
 */
package com.bellanix.agentliveapp.project.model.response;

import com.bellanix.agentliveapp.project.model.request.BaseRequestBean;

import java.io.Serializable;
import java.util.List;

/**
 * It extends BaseRequestBean, so it also carries whatever fields that base class declares.
 */
public class ResponseMyClassBean extends BaseRequestBean {

    public String message;
    public int statusCode;
    public List<ClassListBean> classList;

    /**
     * Entries are Serializable and can be handed on one at a time.
     */
    public static class ClassListBean implements Serializable{

        public String classPic;
        public int classId;
        public String className;
        public String classTeacherName;
        public int classStudyProcess;
        public int classBelongYear;
        public String classCourseName;
    }
}
