/*
 * Reply shape listing free videos; its item type, also reused by the home data reply, holds id,
 * name, picture, description, click count and a video id string.
 */
package com.bellanix.agentliveapp.project.model.response;

import java.util.List;

public class ResponseFreeVideoBean {
    public String message;
    public int statusCode;
    public List<AudInfoDatasBean> audInfoDatas;

    public static class AudInfoDatasBean {
        public int id;
        public String audName;
        public String audPic;
        public String audDescribe;
        public int audClick;
        public String aliVideoId;
    }
}
