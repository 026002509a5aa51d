/*
 * Holds a practice-report response whose DataBean is a flat set of counters and figures. Counts
 * such as trainingDay, totalTime, totalBank and todayBank are ints, while highestBankCount,
 * accuracy and avgTime are Strings passed through unparsed, so any arithmetic on those three needs
 * parsing first. Nothing here checks consistency between fields, for example that todayBank does
 * not exceed totalBank.
 */
package com.bellanix.zs.model;

// 做题报告
public class QBReportModel {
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
         * Every int field reads as 0 when unset, so a missing value and a true zero look the same.
         */
        private int trainingDay;
        private int totalTime;
        private int createCount;
        private String highestBankCount;
        private int totalBank;
        private int todayBank;
        private String accuracy;
        private String avgTime;
        /**
         * myRank and rankTotal are separate ints; a caller showing a fraction such as 3 of 50 or
         * dividing by rankTotal must handle rankTotal being 0, since int division by zero throws
         * ArithmeticException.
         */
        private int myRank;
        private int rankTotal;

        public int getTrainingDay() {
            return trainingDay;
        }

        public void setTrainingDay(int trainingDay) {
            this.trainingDay = trainingDay;
        }

        public int getTotalTime() {
            return totalTime;
        }

        public void setTotalTime(int totalTime) {
            this.totalTime = totalTime;
        }

        public int getCreateCount() {
            return createCount;
        }

        public void setCreateCount(int createCount) {
            this.createCount = createCount;
        }

        public String getHighestBankCount() {
            return highestBankCount;
        }

        public void setHighestBankCount(String highestBankCount) {
            this.highestBankCount = highestBankCount;
        }

        public int getTotalBank() {
            return totalBank;
        }

        public void setTotalBank(int totalBank) {
            this.totalBank = totalBank;
        }

        public int getTodayBank() {
            return todayBank;
        }

        public void setTodayBank(int todayBank) {
            this.todayBank = todayBank;
        }

        public String getAccuracy() {
            return accuracy;
        }

        public void setAccuracy(String accuracy) {
            this.accuracy = accuracy;
        }

        public String getAvgTime() {
            return avgTime;
        }

        public void setAvgTime(String avgTime) {
            this.avgTime = avgTime;
        }

        public int getMyRank() {
            return myRank;
        }

        public void setMyRank(int myRank) {
            this.myRank = myRank;
        }

        public int getRankTotal() {
            return rankTotal;
        }

        public void setRankTotal(int rankTotal) {
            this.rankTotal = rankTotal;
        }
    }
}
