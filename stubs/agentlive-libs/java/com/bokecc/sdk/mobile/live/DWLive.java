// Stand-in for the CC live SDK's DWLive (com.bokecc.sdk, not served by Maven Central), written from the agentlive app's callers.
package com.bokecc.sdk.mobile.live;

import com.bokecc.sdk.mobile.live.pojo.LoginInfo;
import com.bokecc.sdk.mobile.live.pojo.PublishInfo;
import com.bokecc.sdk.mobile.live.pojo.RoomInfo;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.pojo.Viewer;

/**
 * The live SDK without a live server: a login enters the room of the login parameters as the named viewer and tells
 * the login listener at once. The live server's viewer id and session key are not known here.
 */
public class DWLive {

    private static DWLive instance;

    private DWLiveLoginListener loginListener;
    private LoginInfo loginInfo;
    private boolean secure;

    private DWLive() {
    }

    public static synchronized DWLive getInstance() {
        if (instance == null) {
            instance = new DWLive();
        }
        return instance;
    }

    public void setDWLiveLoginParams(DWLiveLoginListener listener, LoginInfo loginInfo) {
        this.loginListener = listener;
        this.loginInfo = loginInfo;
    }

    public void setSecure(boolean secure) {
        this.secure = secure;
    }

    public void startLogin() {
        if (loginListener == null || loginInfo == null) {
            return;
        }
        loginListener.onLogin(new TemplateInfo(), new Viewer(null, loginInfo.getViewerName(), null),
                new RoomInfo(loginInfo.getRoomId()), new PublishInfo());
    }
}
