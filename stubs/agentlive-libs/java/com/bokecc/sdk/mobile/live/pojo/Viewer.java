// Stand-in for the CC live SDK's Viewer (com.bokecc.sdk, not served by Maven Central), written from the agentlive app's callers.
package com.bokecc.sdk.mobile.live.pojo;

/**
 * The viewer logged in to a live room: the id and session key the live server gives it, and its name.
 */
public class Viewer {

    private final String id;
    private final String name;
    private final String key;

    public Viewer(String id, String name, String key) {
        this.id = id;
        this.name = name;
        this.key = key;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getKey() {
        return key;
    }
}
