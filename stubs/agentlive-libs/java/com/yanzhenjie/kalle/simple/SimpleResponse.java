// Stand-in for com.yanzhenjie.kalle.simple.SimpleResponse (Kalle HTTP library), written from its callers.
package com.yanzhenjie.kalle.simple;

public class SimpleResponse<S, F> {

    private final int code;
    private final S succeed;
    private final F failed;

    public SimpleResponse(int code, S succeed, F failed) {
        this.code = code;
        this.succeed = succeed;
        this.failed = failed;
    }

    public int code() {
        return code;
    }

    public boolean isSucceed() {
        return code >= 200 && code < 300;
    }

    public S succeed() {
        return succeed;
    }

    public F failed() {
        return failed;
    }
}
