/*
 * Carries a video id and a play-auth string in public fields filled by the constructor.
 */
package bravizo.bean;

/**
 * Function:playauth方式播放所需参数
 */
public class PlayPlayAuthMode {
    public String vId;
    public String playAuth;

    public PlayPlayAuthMode(String vId, String playAuth) {
        this.vId = vId;
        this.playAuth = playAuth;
    }
}
