/*
 * Lists the three ways a video source is supplied for playback.
 */
package bravizo.bean;

/**
 * Function:定义播放方式
 */
public enum PlayMode {
    STS,
    PLAYAUTH,
    URL
}
