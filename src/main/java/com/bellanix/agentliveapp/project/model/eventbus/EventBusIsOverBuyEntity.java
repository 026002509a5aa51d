/*
 * Message object carrying one boolean flag, set through the constructor.
 */
package com.bellanix.agentliveapp.project.model.eventbus;

public class EventBusIsOverBuyEntity {
    public boolean isOverBuy;

    public EventBusIsOverBuyEntity(boolean isOverBuy) {
        this.isOverBuy = isOverBuy;
    }
}
