/*
 * Holds a status, a message and one DataBean with streak and sign-in figures. The DataBean has
 * three int counters, an encourage string, a list of head image URLs and a per-day list of
 * DayListBean entries, each a date string with a boolean sign-in flag.
 */
package com.bellanix.zs.model;

import java.util.ArrayList;
import java.util.List;

// 每日一练首页：连续打卡、近几天打卡情况、今日打卡人数
public class DayHomeModel {
    private String status;
    private String message;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * The three int counters continuousCount, todaySignIn and userCount read 0 when never set,
         * so a zero cannot be told apart from a missing value.
         */
        private int continuousCount;
        private String encourage;
        /**
         * Declared as ArrayList, while dayList uses the List interface, so setHeadImgList only
         * accepts an ArrayList.
         */
        private ArrayList<String> headImgList;
        private List<DayListBean> dayList;
        private int todaySignIn;
        private int userCount;

        public int getContinuousCount() {
            return continuousCount;
        }

        public void setContinuousCount(int continuousCount) {
            this.continuousCount = continuousCount;
        }

        public String getEncourage() {
            return encourage;
        }

        public void setEncourage(String encourage) {
            this.encourage = encourage;
        }

        public ArrayList<String> getHeadImgList() {
            return headImgList;
        }

        public void setHeadImgList(ArrayList<String> headImgList) {
            this.headImgList = headImgList;
        }

        public List<DayListBean> getDayList() {
            return dayList;
        }

        public void setDayList(List<DayListBean> dayList) {
            this.dayList = dayList;
        }

        public int getTodaySignIn() {
            return todaySignIn;
        }

        public void setTodaySignIn(int todaySignIn) {
            this.todaySignIn = todaySignIn;
        }

        public int getUserCount() {
            return userCount;
        }

        public void setUserCount(int userCount) {
            this.userCount = userCount;
        }

        public static class DayListBean {
            /**
             * The date is kept as a String, not parsed, so any formatting or comparison is left to
             * the caller.
             */
            private String stringDate;
            /**
             * Reads false when never set. The getter is named isIssignIn because the field name
             * already begins with is.
             */
            private boolean issignIn;

            public String getStringDate() {
                return stringDate;
            }

            public void setStringDate(String stringDate) {
                this.stringDate = stringDate;
            }

            public boolean isIssignIn() {
                return issignIn;
            }

            public void setIssignIn(boolean issignIn) {
                this.issignIn = issignIn;
            }
        }
    }
}
