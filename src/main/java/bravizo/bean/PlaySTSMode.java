/*
 * Carries a video id, access key id, key secret and security token in public fields, assigned by
 * the constructor in that parameter order.
 */
package bravizo.bean;

/**
 * Function:sts方式播放所需参数
 */
public class PlaySTSMode {
    public String vId;
    public String akId;
    public String akSecret;
    public String securityToken;

    public PlaySTSMode(String vId, String akId, String akSecret, String securityToken) {
        this.vId = vId;
        this.akId = akId;
        this.akSecret = akSecret;
        this.securityToken = securityToken;
    }
}
