/*
 * Home screen reply: mainData holds a calendar block, scroll adverts, headline links, live units
 * and a video list reused from the free video reply.
 */
package com.bellanix.agentliveapp.project.model.response;

import java.util.List;

public class ResponseHomeDataBean {
    public String message;
    public int statusCode;
    public MainDataBean mainData;

    public static class MainDataBean {
        public CalendarInfoBean calendarInfo;
        public List<ScrollListBean> scrollList;
        public List<HeadListBean> headList;
        public List<LiveUnitListBean> liveUnitList;
        /**
         * Uses ResponseFreeVideoBean's item type, so video entries in both replies have the same
         * fields.
         */
        public List<ResponseFreeVideoBean.AudInfoDatasBean> audList;

        public static class CalendarInfoBean {
            public int dayNum;
            public String calendarUrl;
        }

        public static class ScrollListBean {
            public String advPic;
            public String advOuturl;
        }

        public static class HeadListBean {
            public String newsTitle;
            public String newsUrl;
        }

        /**
         * One live unit; its start and end times arrive as strings, not parsed dates, and
         * unitStatus is an int code.
         */
        public static class LiveUnitListBean {
            public int unitId;
            public String unitName;
            public String unitTime;
            public String unitEndTime;
            public String unitTeacherName;
            public String unitTeacherPic;
            public String unitOuturl;
            public String unitUserId;
            public String unitLiveId;
            public String unitLiveCommond;
            public int unitStatus;
        }
    }
}
