/*
 * Maps a list of public live units. Each has an id, start and end times, user and teacher details,
 * video and share URLs, a media id, room and live identifiers, and a numeric status.
 */
package com.bellanix.agentliveapp.project.model.response;

import java.util.List;

public class ResponseMorePublicBean {

    public String message;
    public int statusCode;
    public List<PublicLiveBean> data;

    public static class PublicLiveBean {

        public int unitId;
        /**
         * unitTime and unitEndTime are strings and are not parsed here.
         */
        public String unitTime;
        public String unitUserId;
        public String unitName;
        public String unitTeacherName;
        public String unitTeacherPic;
        public String unitVideoUrl;
        public String unitMediaId;
        public String unitShareUrl;
        public String unitLiveCommond;
        public String unitRoomNumber;
        public String unitLiveId;
        /**
         * Apart from unitId, this is the only numeric field; every other field is a string.
         */
        public int unitStatus;
        public String unitEndTime;
    }
}
