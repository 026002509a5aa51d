// Stand-in for UMeng share's SHARE_MEDIA (com.umeng.socialize, not served by Maven Central), written from the agentlive app's callers.
package com.umeng.socialize.bean;

/**
 * The platforms the app shares to.
 */
public enum SHARE_MEDIA {
    /**
     * Only four of Umeng's many platforms are defined.
     */
    WEIXIN,
    WEIXIN_CIRCLE,
    QQ,
    QZONE
}
