// Stand-in for the CC live SDK's DWLiveException (com.bokecc.sdk, not served by Maven Central), written from the agentlive app's callers.
package com.bokecc.sdk.mobile.live.Exception;

/**
 * A failure of the live SDK (e.g. a failed login).
 */
public class DWLiveException extends Exception {

    public DWLiveException(String message) {
        super(message);
    }
}
