// Stand-in for com.yanzhenjie.kalle.Kalle (Kalle HTTP library), written from its callers; real HTTP through okhttp.
package com.yanzhenjie.kalle;

import android.os.Handler;
import android.os.Looper;

import com.yanzhenjie.kalle.simple.SimpleRequest;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public final class Kalle {

    private static OkHttpClient sClient;
    private static Handler sMainHandler;

    private Kalle() {
    }

    public static synchronized OkHttpClient client() {
        if (sClient == null) {
            sClient = new OkHttpClient();
        }
        return sClient;
    }

    public static synchronized Handler mainHandler() {
        if (sMainHandler == null) {
            sMainHandler = new Handler(Looper.getMainLooper());
        }
        return sMainHandler;
    }

    public static SimpleRequest get(String url) {
        return new SimpleRequest("GET", url);
    }

    public static SimpleRequest post(String url) {
        return new SimpleRequest("POST", url);
    }

    /**
     * Cancels every queued or running request that carries this tag.
     */
    public static void cancel(Object tag) {
        for (Call call : client().dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : client().dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }
}
