/*
 * Message object carrying one int error code, stored exactly as passed.
 */
package com.bellanix.agentliveapp.project.model.eventbus;

public class EventBusWxPayEntity {
    public int errCode;

    public EventBusWxPayEntity(int errCode) {
        this.errCode = errCode;
    }
}
