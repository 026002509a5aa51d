// Stand-in for the CC live SDK's RoomInfo (com.bokecc.sdk, not served by Maven Central), written from the agentlive app's callers.
package com.bokecc.sdk.mobile.live.pojo;

/**
 * A live room.
 */
public class RoomInfo {

    private final String id;

    public RoomInfo(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
