/*
 * Reply listing class resources as id and name pairs; only the item type is Serializable, so items
 * can be passed on alone.
 */
package com.bellanix.agentliveapp.project.model.response;

import java.io.Serializable;
import java.util.List;

public class ResponseMyClassResBean {
    public String message;
    public int statusCode;
    public List<ResourseListBean> resourseList;

    public static class ResourseListBean implements Serializable {
        public int resourseId;
        public String resourseName;
    }
}
