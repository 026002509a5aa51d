/*
 * Carries a reply with a status string, a message and one nested GetAboutUsData holding a logo
 * string and introduction text. Callers read getData() and then its getters, and every reference
 * field stays null until its setter runs.
 */
package com.bellanix.zs.model;

// 关于我们
public class GetAboutUsModel {
    private String status;
    private String message;
    private GetAboutUsData data;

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

    public GetAboutUsData getData() {
        return data;
    }

    public void setData(GetAboutUsData data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created without an outer GetAboutUsModel instance.
     */
    public static class GetAboutUsData {
        private String logo;
        private String introductions;

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getIntroductions() {
            return introductions;
        }

        public void setIntroductions(String introductions) {
            this.introductions = introductions;
        }
    }
}
