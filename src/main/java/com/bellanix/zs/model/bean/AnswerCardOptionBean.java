/*
 * Wraps one int position given at construction; the class itself never checks for -1, so receivers
 * must.
 */
package com.bellanix.zs.model.bean;

/**
 * 答题卡选项事件：position 为 -1 时不处理，否则展开解析
 */
public class AnswerCardOptionBean {
    private int position;

    public AnswerCardOptionBean(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
