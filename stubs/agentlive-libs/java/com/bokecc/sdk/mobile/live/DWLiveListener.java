// Stand-in for the CC live SDK's DWLiveListener (com.bokecc.sdk, not served by Maven Central), written from the agentlive app's callers.
package com.bokecc.sdk.mobile.live;

import com.bokecc.sdk.mobile.live.pojo.QuestionnaireInfo;

/**
 * What happens in a live room (here: the questionnaires the product's socket handler reports).
 */
public interface DWLiveListener {

    void onQuestionnairePublish(QuestionnaireInfo info);

    void onQuestionnaireStop(String questionnaireId);

    void onExeternalQuestionnairePublish(String title, String externalUrl);
}
