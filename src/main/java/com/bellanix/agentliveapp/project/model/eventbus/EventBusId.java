/*
 * Message object carrying one int id, set by the constructor but left publicly mutable.
 */
package com.bellanix.agentliveapp.project.model.eventbus;

public class EventBusId {
    public int id;

    public EventBusId(int id) {
        this.id = id;
    }
}
