/*
 * Reply shape listing error categories as pairs of category id and category name.
 */
package com.bellanix.agentliveapp.project.model.response;

import java.util.List;

public class ResponseExamErrorTypeBean {
    public String message;
    public int statusCode;
    public List<DataBean> data;

    public static class DataBean {
        public int categoryId;
        public String categoryName;
    }
}
