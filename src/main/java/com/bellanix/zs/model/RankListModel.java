/*
 * Holds a ranking response: a list of entries, each with a nickname, a head image string and an
 * int exerciseCount. Entries carry no rank number, so any position shown for an entry comes from
 * list order, which this class neither sets nor checks.
 */
package com.bellanix.zs.model;

import java.util.List;

public class RankListModel {
    private String status;
    private String message;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String nickname;
        private String headimg;
        /**
         * Reads as 0 when unset, so a missing count sorts together with genuine zeros.
         */
        private int exerciseCount;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getHeadimg() {
            return headimg;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }

        public int getExerciseCount() {
            return exerciseCount;
        }

        public void setExerciseCount(int exerciseCount) {
            this.exerciseCount = exerciseCount;
        }
    }
}
