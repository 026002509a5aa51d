// Stand-in for GsonFactory (not served by Maven Central): only what this project calls.
package com.hjq.gson.factory;

import com.google.gson.Gson;

public final class GsonFactory {
    private static volatile Gson singletonGson;

    private GsonFactory() {
    }

    public static Gson getSingletonGson() {
        if (singletonGson == null) {
            synchronized (GsonFactory.class) {
                if (singletonGson == null) singletonGson = new Gson();
            }
        }
        return singletonGson;
    }
}
