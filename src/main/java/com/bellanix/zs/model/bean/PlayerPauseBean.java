/*
 * Wraps one boolean given at construction; isPause returns it and setPause can replace it.
 */
package com.bellanix.zs.model.bean;

/**
 * 短视频列表暂停/恢复播放事件
 */
public class PlayerPauseBean {
    private boolean pause;

    public PlayerPauseBean(boolean pause) {
        this.pause = pause;
    }

    public boolean isPause() {
        return pause;
    }

    public void setPause(boolean pause) {
        this.pause = pause;
    }
}
