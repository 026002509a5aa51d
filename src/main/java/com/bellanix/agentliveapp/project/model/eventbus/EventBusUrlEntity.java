/*
 * Holds one URL string, set by the constructor and left publicly mutable.
 */
package com.bellanix.agentliveapp.project.model.eventbus;

public class EventBusUrlEntity {
    public String url;

    public EventBusUrlEntity(String url) {
        this.url = url;
    }
}
