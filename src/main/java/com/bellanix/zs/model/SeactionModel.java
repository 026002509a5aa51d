/*
 * Holds a count, a status and a list of DataBean records, each describing one section with its
 * chapter id, media fields, flags, watch progress and a quality list. The outer class only stores
 * and returns these values: nothing checks that count matches the list size, and data is null
 * until it is set. VideoModel also groups DataBean records by pairing a list of them with a
 * position. Each DataBean carries an isSelect flag alongside its other fields.
 */
package com.bellanix.zs.model;

import java.util.List;

public class SeactionModel {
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
     * One section entry. Its fields keep the Java defaults (0, false or null) unless set, and only
     * watchTime, isaudition and isSelect spell that default out.
     */
    public static class DataBean {

        /**
         * addtime is a long, while the duration and size fields below are Strings, so only addtime
         * and the int fields can be compared numerically without parsing.
         */
        private long addtime;
        private String courseChapterId;
        private String hwDuration;
        private String hwSize;
        private String hwUrl;
        private String hwassetId;
        private String id;
        private int isaudition = 0;
        private int isshow;
        private int schedule;
        private String sectionName;
        private String sectionisyoumei;
        private String showLogo;
        private String isDownload;
        /**
         * qualityList stays null unless set, so readers must allow for a null list as well as an
         * empty one.
         */
        private List<QualityListBean> qualityList;
        /**
         * watchTime and watchTimeAll are int here, while SaveWatchTimeHwBean keeps fields of the
         * same names as Strings.
         */
        private int watchTime = 0;
        private int watchTimeAll;
        private boolean isSelect = false;

        /**
         * The getter isSelect() and the setter setSelect() give the JavaBeans property the name
         * select, while the field itself is isSelect. A mapper that works on fields and one that
         * works on accessors therefore see different names.
         */
        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public int getWatchTime() {
            return watchTime;
        }

        public void setWatchTime(int watchTime) {
            this.watchTime = watchTime;
        }

        public int getWatchTimeAll() {
            return watchTimeAll;
        }

        public void setWatchTimeAll(int watchTimeAll) {
            this.watchTimeAll = watchTimeAll;
        }

        public long getAddtime() {
            return addtime;
        }

        public void setAddtime(long addtime) {
            this.addtime = addtime;
        }

        public String getCourseChapterId() {
            return courseChapterId;
        }

        public void setCourseChapterId(String courseChapterId) {
            this.courseChapterId = courseChapterId;
        }

        public String getHwDuration() {
            return hwDuration;
        }

        public void setHwDuration(String hwDuration) {
            this.hwDuration = hwDuration;
        }

        public String getHwSize() {
            return hwSize;
        }

        public void setHwSize(String hwSize) {
            this.hwSize = hwSize;
        }

        public String getHwUrl() {
            return hwUrl;
        }

        public void setHwUrl(String hwUrl) {
            this.hwUrl = hwUrl;
        }

        public String getHwassetId() {
            return hwassetId;
        }

        public void setHwassetId(String hwassetId) {
            this.hwassetId = hwassetId;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getIsaudition() {
            return isaudition;
        }

        public void setIsaudition(int isaudition) {
            this.isaudition = isaudition;
        }

        public int getIsshow() {
            return isshow;
        }

        public void setIsshow(int isshow) {
            this.isshow = isshow;
        }

        public int getSchedule() {
            return schedule;
        }

        public void setSchedule(int schedule) {
            this.schedule = schedule;
        }

        public String getSectionName() {
            return sectionName;
        }

        public void setSectionName(String sectionName) {
            this.sectionName = sectionName;
        }

        public String getSectionisyoumei() {
            return sectionisyoumei;
        }

        public void setSectionisyoumei(String sectionisyoumei) {
            this.sectionisyoumei = sectionisyoumei;
        }

        public String getShowLogo() {
            return showLogo;
        }

        public void setShowLogo(String showLogo) {
            this.showLogo = showLogo;
        }

        public String getIsDownload() {
            return isDownload;
        }

        public void setIsDownload(String isDownload) {
            this.isDownload = isDownload;
        }

        public List<QualityListBean> getQualityList() {
            return qualityList;
        }

        public void setQualityList(List<QualityListBean> qualityList) {
            this.qualityList = qualityList;
        }

    }
}
