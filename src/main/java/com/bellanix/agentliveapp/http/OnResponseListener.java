/*
 * Callback base: subclasses must handle success and failure, while onStart and onFinish are
 * optional no-op hooks.
 */
package com.bellanix.agentliveapp.http;

/**
 * KalleHttpRequest 的回调，全部在主线程执行
 */
public abstract class OnResponseListener {

    public void onStart() {
    }

    public abstract void onSucess(String result);

    public abstract void onFailure(Exception e);

    public void onFinish() {
    }
}
