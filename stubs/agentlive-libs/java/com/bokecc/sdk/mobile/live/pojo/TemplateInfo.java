// Stand-in for the CC live SDK's TemplateInfo (com.bokecc.sdk, not served by Maven Central), written from the agentlive app's callers.
package com.bokecc.sdk.mobile.live.pojo;

/**
 * The layout template of a live room.
 */
public class TemplateInfo {
}
