/*
 * Synchronously fetches a video play-auth string for a video id from an HTTP endpoint using Kalle.
 * The JSON body is parsed with GsonWrapper into PlayAuthTokensBean, and the PlayAuth of the first
 * video is returned. Every failure path returns an empty string instead of throwing.
 */
package com.bellanix.agentliveapp.utils;

import android.text.TextUtils;

import com.bellanix.agentliveapp.BuildConfig;
import com.bellanix.agentliveapp.http.GsonWrapper;
import com.bellanix.agentliveapp.http.KalleHttpRequest;
import com.bellanix.agentliveapp.project.model.response.PlayAuthTokensBean;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleResponse;

public class AliDownLoadUtils {

    /**
     * 同步获取 阿里云 播放凭证
     * 注意：该方法请在子线程中执行
     */
    public static String syncGetPlayAuth(String vid) {
        String playAuth = "";
        // The request URL combines vid with BuildConfig.dealerId and is then passed through
        // KalleHttpRequest.redirect before use.
        String tokenUrl = KalleHttpRequest.redirect("http://api.example/getAuth?videoIds=" + vid + "&dealerId=" + BuildConfig.dealerId);
        try {
            SimpleResponse<String, Object> response =
                    Kalle.get(tokenUrl).perform(String.class, null);
            L.Li(response.isSucceed() + "======================" + response.succeed());
            if (response.isSucceed()) {
                if (!TextUtils.isEmpty(response.succeed())) {
                    PlayAuthTokensBean resultEntity = GsonWrapper.instanceOf().parseJson(response.succeed(), PlayAuthTokensBean.class);
                    // A response counts as valid only if parsing gives a non-null bean whose
                    // statusCode is exactly the string "200".
                    if (resultEntity != null && "200".equals(resultEntity.statusCode)) {
                        if (resultEntity.videos.size() > 0) {
                            // If there are several videos, only the first one's PlayAuth is used.
                            playAuth = (resultEntity.videos.get(0).PlayAuth);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // A network or parse exception is logged and swallowed, so the method still returns
            // the empty string.
            L.Li("同步请求 出现异常");
            e.printStackTrace();
        }
        // Callers should test the result with TextUtils.isEmpty: "" means no token could be
        // obtained.
        return playAuth;
    }


}
