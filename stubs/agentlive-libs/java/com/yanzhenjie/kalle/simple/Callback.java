// Stand-in for com.yanzhenjie.kalle.simple.Callback (Kalle HTTP library), written from its callers; called on the main thread.
package com.yanzhenjie.kalle.simple;

public abstract class Callback<S, F> {

    public abstract void onStart();

    public abstract void onResponse(SimpleResponse<S, F> response);

    public abstract void onException(Exception e);

    public abstract void onCancel();

    public abstract void onEnd();
}
