/*
 * Holds a reply with a status, a message and a list of DataBean entries, each recording a bankId,
 * a bankUnitId and a myAnswer string. The accessors only read and write fields, so nulls pass
 * through untouched.
 */
package com.bellanix.zs.model;

import java.util.List;

public class UserFinishModel {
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

    /**
     * Every field is a String, including myAnswer, so any answer format is stored as given without
     * parsing.
     */
    public static class DataBean {
        private String bankId;
        private String bankUnitId;
        private String myAnswer;

        public String getBankId() {
            return bankId;
        }

        public void setBankId(String bankId) {
            this.bankId = bankId;
        }

        public String getBankUnitId() {
            return bankUnitId;
        }

        public void setBankUnitId(String bankUnitId) {
            this.bankUnitId = bankUnitId;
        }

        public String getMyAnswer() {
            return myAnswer;
        }

        public void setMyAnswer(String myAnswer) {
            this.myAnswer = myAnswer;
        }
    }
}
