// Stand-in for UMeng push's PushAgent (com.umeng.message; Umeng's push servers can't be reached), written from the agentlive app's callers.
package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;

import com.umeng.message.tag.TagManager;

import java.util.UUID;

/**
 * Push registration of this installation. Nothing is pushed: register hands back the installation's device token,
 * made once and kept in the app's preferences, and the tags of the device are kept beside it.
 */
public class PushAgent {

    /** Umeng common's UMConfigure looks this field up to take this SDK as one it supports (else it toasts at start). */
    private static boolean isZyb = true;

    private final SharedPreferences prefs;

    private PushAgent(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("umeng_push", Context.MODE_PRIVATE);
    }

    public static PushAgent getInstance(Context context) {
        return new PushAgent(context);
    }

    public void register(IUmengRegisterCallback callback) {
        String token = prefs.getString("device_token", null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("device_token", token).apply();
        }
        callback.onSuccess(token);
    }

    public TagManager getTagManager() {
        return new TagManager(prefs);
    }
}
