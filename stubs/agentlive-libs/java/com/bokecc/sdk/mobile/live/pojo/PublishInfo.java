// Stand-in for the CC live SDK's PublishInfo (com.bokecc.sdk, not served by Maven Central), written from the agentlive app's callers.
package com.bokecc.sdk.mobile.live.pojo;

/**
 * The publishing state of a live room.
 */
public class PublishInfo {
}
