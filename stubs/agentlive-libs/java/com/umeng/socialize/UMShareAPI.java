// Stand-in for UMeng share's UMShareAPI (com.umeng.socialize, not served by Maven Central), written from the agentlive app's callers.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

/**
 * Entry of the share SDK; the screens hand it their activity results. The shares of this stand-in finish at once,
 * so no result is waited for.
 */
public class UMShareAPI {

    /** Umeng common's UMConfigure looks this field up to take this SDK as one it supports (else it toasts at start). */
    private static boolean isZyb = true;

    private static UMShareAPI instance;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    /**
     * Empty, unlike Umeng's, which passes the results on to the platform handlers.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
