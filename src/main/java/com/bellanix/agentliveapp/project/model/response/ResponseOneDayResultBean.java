/*
 * Reply whose data list reuses the exam reply's exam item type.
 */
package com.bellanix.agentliveapp.project.model.response;

import java.util.List;

public class ResponseOneDayResultBean {
    public String message;
    public int statusCode;
    public List<ResponseExamBean.SectionBean.ExamListBean> data;
}
