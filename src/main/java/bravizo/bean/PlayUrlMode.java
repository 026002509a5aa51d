/*
 * Wraps one URL string in a public field set by the constructor.
 */
package bravizo.bean;

/**
 * Function:url方式播放所需参数
 */
public class PlayUrlMode {
    public String url;

    public PlayUrlMode(String url) {
        this.url = url;
    }
}
