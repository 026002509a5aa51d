/*
 * Provides a lazily created shared instance that hands out ApiStores proxies.
 */
package com.bellanix.zs.http;

public class HttpManager {
    private static HttpManager httpManager;

    private HttpManager() {
    }

    public static HttpManager getHttpManager() {
        if (httpManager == null) {
            synchronized (HttpManager.class) {
                if (httpManager == null) {
                    httpManager = new HttpManager();
                }
            }
        }
        return httpManager;
    }

    public ApiStores getHttpService() {
        // Calls ApiClient.retrofit() each time, so a changed base URL is picked up and a new proxy
        // is built per call.
        return ApiClient.retrofit().create(ApiStores.class);
    }
}
