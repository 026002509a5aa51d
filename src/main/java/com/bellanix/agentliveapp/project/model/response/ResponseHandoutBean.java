/*
 * Reply shape whose section block carries a single handout string.
 */
package com.bellanix.agentliveapp.project.model.response;

public class ResponseHandoutBean {
    public String message;
    public int statusCode;
    public SectionBean section;

    public static class SectionBean {
        public String handout;
    }
}
