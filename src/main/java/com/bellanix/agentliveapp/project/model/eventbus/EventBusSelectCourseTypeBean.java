/*
 * Field-less message type: receiving an instance is the whole signal.
 */
package com.bellanix.agentliveapp.project.model.eventbus;

public class EventBusSelectCourseTypeBean {
}
