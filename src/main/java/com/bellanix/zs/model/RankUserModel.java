/*
 * Holds the current user's ranking entry: a head image string, an exerciseCount and a rankCount,
 * all in one DataBean.
 */
package com.bellanix.zs.model;

public class RankUserModel {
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
        private String headimg;
        private int exerciseCount;
        /**
         * Reads as 0 when unset, so an absent rank and a rank of 0 look the same.
         */
        private int rankCount;

        /**
         * The accessors are named getHeadImg and setHeadImg while the field is headimg, so code
         * binding by field name sees headimg and code binding by bean property sees headImg.
         */
        public String getHeadImg() {
            return headimg;
        }

        public void setHeadImg(String headimg) {
            this.headimg = headimg;
        }

        public int getExerciseCount() {
            return exerciseCount;
        }

        public void setExerciseCount(int exerciseCount) {
            this.exerciseCount = exerciseCount;
        }

        public int getRankCount() {
            return rankCount;
        }

        public void setRankCount(int rankCount) {
            this.rankCount = rankCount;
        }
    }
}
