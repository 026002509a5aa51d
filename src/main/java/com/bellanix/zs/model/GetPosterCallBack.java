/*
 * Holds a reply of status, message and one DataBean with an image URL, a QR code, a sign-in count
 * and a motto for a check-in poster. Readers go through getData() before any field, so a null data
 * must be checked first.
 */
package com.bellanix.zs.model;

// 打卡海报
public class GetPosterCallBack {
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
        private String imgUrl;
        private String qrCode;
        /**
         * The count is kept as a String, so arithmetic or comparison needs parsing first:
         * Integer.parseInt("12") gives 12, and a non-numeric value throws NumberFormatException.
         */
        private String signInCount;
        private String motto;

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getQrCode() {
            return qrCode;
        }

        public void setQrCode(String qrCode) {
            this.qrCode = qrCode;
        }

        public String getSignInCount() {
            return signInCount;
        }

        public void setSignInCount(String signInCount) {
            this.signInCount = signInCount;
        }

        public String getMotto() {
            return motto;
        }

        public void setMotto(String motto) {
            this.motto = motto;
        }
    }
}
