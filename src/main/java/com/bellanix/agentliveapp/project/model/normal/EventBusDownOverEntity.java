/*
 * Message object carrying one int type code, stored exactly as passed.
 */
package com.bellanix.agentliveapp.project.model.normal;

public class EventBusDownOverEntity {
    public int type;

    public EventBusDownOverEntity(int type) {
        this.type = type;
    }
}
