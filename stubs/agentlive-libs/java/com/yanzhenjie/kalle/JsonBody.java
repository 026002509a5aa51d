// Stand-in for com.yanzhenjie.kalle.JsonBody (Kalle HTTP library), written from its callers.
package com.yanzhenjie.kalle;

public class JsonBody {

    private final String json;

    public JsonBody(String json) {
        this.json = json;
    }

    public String json() {
        return json;
    }
}
