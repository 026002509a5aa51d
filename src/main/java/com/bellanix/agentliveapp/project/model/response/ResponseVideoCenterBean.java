/*
 * Maps a video class list response. Each entry is Serializable and holds a picture, id, name, a
 * count field named number, teacher, float price and discount price, a status and a year.
 */
package com.bellanix.agentliveapp.project.model.response;

import java.io.Serializable;
import java.util.List;

public class ResponseVideoCenterBean   {

    public String message;
    public int statusCode;
    public List<ClassDatasBean> classDatas;

    public static class ClassDatasBean implements Serializable{

        public String classPic;
        public int id;
        public String className;
        public int number;
        public String classTeacherName;
        /**
         * Prices are floats here, as in the class detail bean, but doubles in the live center
         * bean.
         */
        public float classPrice;
        public int status;
        public float classDiscountPrice;
        public int classBelongYear;
    }
}
