/*
 * Message object carrying one note text string; a null argument is stored as given.
 */
package com.bellanix.agentliveapp.project.model.eventbus;

public class EventBusNoteBean {
    public String content;

    public EventBusNoteBean(String content) {
        this.content = content;
    }
}
