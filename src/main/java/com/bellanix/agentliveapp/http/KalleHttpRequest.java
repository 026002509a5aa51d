/*
 * Posts request beans as JSON to one base address through Kalle and relays the outcome to an
 * OnResponseListener. A request serializes the bean with GsonWrapper, attaches a tag so cancle can
 * drop it later, and maps Kalle's callbacks onto the listener. A non-success HTTP reply arrives as
 * onFailure with the status code. After a cancel, onFinish is skipped. redirect moves fixed
 * external addresses onto the host named by the same system property that getBaseUrl reads.
 */
package com.bellanix.agentliveapp.http;

import com.bellanix.agentliveapp.project.model.request.BaseRequestBean;
import com.yanzhenjie.kalle.JsonBody;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.Callback;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.net.URI;

/**
 * 接口请求：请求 bean 转成 json post 到服务器，bean 的 method 字段指定服务器方法，
 * 返回的 json 原样交给 OnResponseListener（主线程）
 */
public class KalleHttpRequest {

    public static String getBaseUrl() {
        // Every request posts to this one address; the built-in default applies only when the
        // system property is unset.
        return System.getProperty("api.base.url", "https://api.example/");
    }

    /**
     * 代码里写定的其它地址（阿里云播放凭证 getAuth）：设置了 api.base.url 时，改到它的主机
     */
    public static String redirect(String url) {
        // Without the property the url is returned unchanged.
        String base = System.getProperty("api.base.url");
        if (base == null) {
            return url;
        }
        URI b = URI.create(base);
        URI u = URI.create(url);
        // Keeps scheme and authority from the base and path plus query from the url, dropping any
        // path in the base. For example, base scheme http and authority host:8080, with url path
        // /a/b and query k=v, gives those parts joined as http, ://, host:8080, /a/b, ?k=v. A
        // malformed base or url makes URI.create throw IllegalArgumentException.
        return b.getScheme() + "://" + b.getRawAuthority() + u.getRawPath() + (u.getRawQuery() == null ? "" : "?" + u.getRawQuery());
    }

    public static void request(BaseRequestBean bean) {
        // Fire-and-forget: no tag, and the listener ignores both outcomes.
        request(bean, null, new OnResponseListener() {
            @Override
            public void onSucess(String result) {
            }

            @Override
            public void onFailure(Exception e) {
            }
        });
    }

    public static void request(BaseRequestBean bean, OnResponseListener listener) {
        request(bean, null, listener);
    }

    /**
     * listener must not be null, since every callback below dereferences it. Passing the same tag
     * to cancle aborts the request.
     */
    public static void request(BaseRequestBean bean, Object tag, final OnResponseListener listener) {
        String json = GsonWrapper.instanceOf().toJson(bean);
        Kalle.post(getBaseUrl())
                .tag(tag)
                .body(new JsonBody(json))
                .perform(new Callback<String, String>() {

                    // Per-request flag; each call builds its own Callback, so cancelling one
                    // request does not affect another.
                    boolean canceled;

                    @Override
                    public void onStart() {
                        listener.onStart();
                    }

                    @Override
                    public void onResponse(SimpleResponse<String, String> response) {
                        if (response.isSucceed()) {
                            listener.onSucess(response.succeed());
                        } else {
                            // The exception message carries the HTTP code and the failure body,
                            // for example http 500 followed by that body.
                            listener.onFailure(new Exception("http " + response.code() + " " + response.failed()));
                        }
                    }

                    @Override
                    public void onException(Exception e) {
                        listener.onFailure(e);
                    }

                    @Override
                    public void onCancel() {
                        //页面已取消请求（一般已销毁），不再回调
                        canceled = true;
                    }

                    @Override
                    public void onEnd() {
                        // onFinish runs only for requests that were not cancelled.
                        if (!canceled) {
                            listener.onFinish();
                        }
                    }
                });
    }

    public static void cancle(Object tag) {
        Kalle.cancel(tag);
    }
}
