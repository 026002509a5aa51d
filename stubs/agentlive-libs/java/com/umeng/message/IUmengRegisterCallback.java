// Stand-in for UMeng push's IUmengRegisterCallback (com.umeng.message; Umeng's push servers can't be reached), written from the agentlive app's callers.
package com.umeng.message;

/**
 * The outcome of a device's registration for push: its device token, or the error.
 */
public interface IUmengRegisterCallback {

    void onSuccess(String deviceToken);

    void onFailure(String s, String s1);
}
