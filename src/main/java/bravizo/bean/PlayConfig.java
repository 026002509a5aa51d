/*
 * Bundles a PlayMode with its parameters held as a plain Object, so readers cast playModeBean
 * after checking mode.
 */
package bravizo.bean;

/**
 * Function:播放配置，mode决定playModeBean的类型（PlaySTSMode/PlayPlayAuthMode/PlayUrlMode）
 */
public class PlayConfig {
    public PlayMode mode;
    public Object playModeBean;

    public PlayConfig(PlayMode mode, Object playModeBean) {
        this.mode = mode;
        this.playModeBean = playModeBean;
    }
}
