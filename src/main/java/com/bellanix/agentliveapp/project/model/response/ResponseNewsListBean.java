/*
 * Reply listing news items; each Serializable item holds picture, title, URL, description,
 * creation time string and click count.
 */
package com.bellanix.agentliveapp.project.model.response;

import java.io.Serializable;
import java.util.List;

public class ResponseNewsListBean {
    public String message;
    public int statusCode;
    public List<NewsResultBean> newsResult;

    public static class NewsResultBean implements Serializable {
        public String newsPic;
        public String newsTitle;
        public String newsUrl;
        public String newsDescription;
        public String newsCreateTime;
        public int newsClicks;
    }
}
