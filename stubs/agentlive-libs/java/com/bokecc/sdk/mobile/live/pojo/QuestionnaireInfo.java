// Stand-in for the CC live SDK's QuestionnaireInfo (com.bokecc.sdk, not served by Maven Central), written from the agentlive app's callers.
package com.bokecc.sdk.mobile.live.pojo;

import org.json.JSONObject;

/**
 * A questionnaire published in a live room, read from the questionnaire JSON of the live server.
 */
public class QuestionnaireInfo {

    private final JSONObject json;

    public QuestionnaireInfo(JSONObject json) {
        this.json = json;
    }
}
