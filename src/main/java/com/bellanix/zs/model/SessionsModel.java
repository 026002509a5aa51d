/*
 * Holds a count, a status and a list of DataBean session entries, each with a name, an id and long
 * time values. The classes only store and return what they are given.
 */
package com.bellanix.zs.model;

import java.util.List;

public class SessionsModel {
    private int count;
    private String status;
    private List<DataBean> data;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * isstart, nowDate, sessionTime, sessionEndTime and addtime are all long, so values above
     * Integer.MAX_VALUE (2,147,483,647) fit without overflow. No setter checks that sessionEndTime
     * is after sessionTime.
     */
    public static class DataBean {

        private long addtime;
        private long isstart;
        private long nowDate;
        private String sId;
        private long sessionEndTime;
        private String sessionName;
        private long sessionTime;

        public long getAddtime() {
            return addtime;
        }

        public void setAddtime(long addtime) {
            this.addtime = addtime;
        }

        public long getIsstart() {
            return isstart;
        }

        public void setIsstart(long isstart) {
            this.isstart = isstart;
        }

        public long getNowDate() {
            return nowDate;
        }

        public void setNowDate(long nowDate) {
            this.nowDate = nowDate;
        }

        /**
         * With getSId and setSId, the JavaBeans property name is SId, because a name whose first
         * two letters are capitals is not decapitalized, while the field is sId. Mappers that go
         * by field and by accessor therefore use different keys.
         */
        public String getSId() {
            return sId;
        }

        public void setSId(String sId) {
            this.sId = sId;
        }

        public long getSessionEndTime() {
            return sessionEndTime;
        }

        public void setSessionEndTime(long sessionEndTime) {
            this.sessionEndTime = sessionEndTime;
        }

        public String getSessionName() {
            return sessionName;
        }

        public void setSessionName(String sessionName) {
            this.sessionName = sessionName;
        }

        public long getSessionTime() {
            return sessionTime;
        }

        public void setSessionTime(long sessionTime) {
            this.sessionTime = sessionTime;
        }
    }
}
