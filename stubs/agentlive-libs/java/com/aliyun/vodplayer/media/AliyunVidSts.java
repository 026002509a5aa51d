// Stand-in for Aliyun VOD player's AliyunVidSts (com.aliyun.vodplayer, not served by Maven Central), written from the agentlive app's callers.
package com.aliyun.vodplayer.media;

/**
 * A video source given by its video id and an STS token (access key id, secret and security token).
 */
public class AliyunVidSts {

    private String vid;
    private String acId;
    private String akSceret;
    private String securityToken;

    public void setVid(String vid) {
        this.vid = vid;
    }

    public void setAcId(String acId) {
        this.acId = acId;
    }

    public void setAkSceret(String akSceret) {
        this.akSceret = akSceret;
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }
}
