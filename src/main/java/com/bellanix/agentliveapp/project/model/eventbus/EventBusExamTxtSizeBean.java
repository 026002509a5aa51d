/*
 * Wraps a single int text-size value so it can travel as one message object.
 */
package com.bellanix.agentliveapp.project.model.eventbus;

public class EventBusExamTxtSizeBean {
    public int txtSizeModel;

    public EventBusExamTxtSizeBean(int txtSizeModel) {
        this.txtSizeModel = txtSizeModel;
    }
}
