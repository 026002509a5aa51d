/*
 * Wraps a list of untyped objects in a list of its own.
 */
package com.bellanix.agentliveapp.project.model.eventbus;

import java.util.ArrayList;

public class EventBusVideoCatalogWrapper {
    public ArrayList<Object> datas = new ArrayList<>();

    public EventBusVideoCatalogWrapper(ArrayList<Object> datas) {
        // The elements are copied, so later changes to the caller's list are not seen here; a null
        // argument makes addAll throw NullPointerException.
        this.datas.addAll(datas);
    }
}
