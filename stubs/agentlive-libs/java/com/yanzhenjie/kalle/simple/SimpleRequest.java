// Stand-in for Kalle's request builders (Kalle.get(..)/Kalle.post(..)), written from their callers; real HTTP through okhttp, bodies read as strings.
package com.yanzhenjie.kalle.simple;

import com.yanzhenjie.kalle.JsonBody;
import com.yanzhenjie.kalle.Kalle;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class SimpleRequest {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private final String method;
    private final String url;
    private Object tag;
    private JsonBody body;

    public SimpleRequest(String method, String url) {
        this.method = method;
        this.url = url;
    }

    public SimpleRequest tag(Object tag) {
        this.tag = tag;
        return this;
    }

    public SimpleRequest body(JsonBody body) {
        this.body = body;
        return this;
    }

    private Request build() {
        RequestBody requestBody = null;
        if ("POST".equals(method)) {
            requestBody = RequestBody.create(JSON, body == null ? "" : body.json());
        }
        return new Request.Builder().url(url).method(method, requestBody).tag(tag).build();
    }

    /**
     * Synchronous request on the calling thread.
     */
    public <S, F> SimpleResponse<S, F> perform(Type succeed, Type failed) throws Exception {
        // The succeed and failed types are ignored: the body text is returned unconverted as
        // either side, where Kalle would pass the response through its configured converter.
        Response response = Kalle.client().newCall(build()).execute();
        return convert(response);
    }

    /**
     * Asynchronous request; the callback runs on the main thread: onStart, then onResponse / onException / onCancel, then onEnd.
     */
    public <S, F> void perform(final Callback<S, F> callback) {
        Kalle.mainHandler().post(new Runnable() {
            @Override
            public void run() {
                callback.onStart();
            }
        });
        Kalle.client().newCall(build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                Kalle.mainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (call.isCanceled()) {
                            callback.onCancel();
                        } else {
                            callback.onException(e);
                        }
                        callback.onEnd();
                    }
                });
            }

            @Override
            public void onResponse(final Call call, Response response) {
                final SimpleResponse<S, F> simpleResponse;
                try {
                    simpleResponse = convert(response);
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }
                Kalle.mainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (call.isCanceled()) {
                            callback.onCancel();
                        } else {
                            callback.onResponse(simpleResponse);
                        }
                        callback.onEnd();
                    }
                });
            }
        });
    }

    @SuppressWarnings("unchecked")
    private static <S, F> SimpleResponse<S, F> convert(Response response) throws IOException {
        try {
            ResponseBody responseBody = response.body();
            String text = responseBody == null ? "" : responseBody.string();
            int code = response.code();
            if (code >= 200 && code < 300) {
                return new SimpleResponse<>(code, (S) text, null);
            }
            return new SimpleResponse<>(code, null, (F) text);
        } finally {
            response.close();
        }
    }
}
