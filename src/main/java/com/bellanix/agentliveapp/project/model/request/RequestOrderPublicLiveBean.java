/*
 * Request for the OrderPublicLive method carrying a device token string and a unit id.
 */
package com.bellanix.agentliveapp.project.model.request;

public class RequestOrderPublicLiveBean extends BaseRequestBean {

    String method = "OrderPublicLive";
    String deviceToken;
    int unitId;

    public RequestOrderPublicLiveBean(String deviceToken, int unitId) {
        this.deviceToken = deviceToken;
        this.unitId = unitId;
    }
}
