/*
 * Carries one int position, given at construction; with no no-arg constructor, every instance must
 * be built with a position.
 */
package com.bellanix.zs.model;

// EventBus消息：自动播放到了当前章节的第position个小节
public class DrmNextModel {
    private int position;

    public DrmNextModel(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
