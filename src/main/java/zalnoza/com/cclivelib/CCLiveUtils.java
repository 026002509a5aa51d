/*
 * Logs a viewer into a live room by copying the ids, nickname and token from a CCLoginBean into a
 * LoginInfo, then handing it to the DWLive singleton with the listener and starting login.
 */
package zalnoza.com.cclivelib;

import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.DWLiveLoginListener;
import com.bokecc.sdk.mobile.live.pojo.LoginInfo;

public class CCLiveUtils {

    /**
     * 观看端，请使用用户名集成的ID，而非讲师ID
     */

    public final static void login(CCLoginBean bean, DWLiveLoginListener cc_listener) {
        try {

            LoginInfo loginInfo = new LoginInfo();

            loginInfo.setUserId(bean.getUserId());  //直播 user 的 ID
            loginInfo.setRoomId(bean.getRoomId());  //直播间 ID
            loginInfo.setViewerName(bean.getNickName());  //访问users昵称
            loginInfo.setViewerToken(bean.getPwd());  //访问者ViewerToken，用于秘钥课程直播间的登录认证


            // The listener and params are set before startLogin so that the login call uses them.
            DWLive.getInstance().setDWLiveLoginParams(cc_listener, loginInfo);
            DWLive.getInstance().setSecure(true);
            DWLive.getInstance().startLogin();
        } catch (Exception e) {

        }
    }

}
