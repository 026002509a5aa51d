/*
 * Builds and caches two Retrofit instances, one for the main API and one for payments, each with
 * Gson conversion and RxJava2 call adaptation. Base URLs come from system properties, with
 * ApiStores constants as fallback. A cached instance is rebuilt whenever its resolved URL changes.
 */
package com.bellanix.zs.http;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    private static Retrofit mRetrofit;
    private static Retrofit mPayRetrofit;

    //接口服务器
    public static Retrofit retrofit() {
        String url = baseUrl();
        // Comparing against the slash-normalized string lets a changed api.base.url property take
        // effect on the next call, while an unchanged one reuses the cached instance.
        if (mRetrofit == null || !mRetrofit.baseUrl().toString().equals(url)) {
            mRetrofit = create(url);
        }
        return mRetrofit;
    }

    //支付服务器
    public static Retrofit payRetrofit() {
        String url = payUrl();
        if (mPayRetrofit == null || !mPayRetrofit.baseUrl().toString().equals(url)) {
            mPayRetrofit = create(url);
        }
        return mPayRetrofit;
    }

    private static Retrofit create(String url) {
        // Each rebuild creates a fresh OkHttpClient with default settings.
        OkHttpClient okHttpClient = new OkHttpClient.Builder().build();
        return new Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build();
    }

    private static String baseUrl() {
        return withSlash(System.getProperty("api.base.url", ApiStores.API_SERVER_URL));
    }

    private static String payUrl() {
        String url = System.getProperty("api.pay.url");
        // When api.pay.url is unset, the api.base.url override applies to payments too; the pay
        // constant is used only when both properties are unset.
        if (url == null) {
            url = System.getProperty("api.base.url", ApiStores.API_SERVER_PAY_URL);
        }
        return withSlash(url);
    }

    private static String withSlash(String url) {
        return url.endsWith("/") ? url : url + "/";
    }
}
