// Stand-in for the product's backend: the phone app's course paths (its ApiStores), written from their callers. Its data
// comes from seed-phone-course.json; course orders are taken but never paid.
package com.prinevo.stub.server;

import com.prinevo.stub.server.StubServer.Fail;
import com.prinevo.stub.server.StubServer.Request;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

import static com.prinevo.stub.server.StubServer.map;
import static com.prinevo.stub.server.StubServer.ok;
import static java.nio.charset.StandardCharsets.UTF_8;

final class PhoneCourseApi {
    private final StubServer s;

    private PhoneCourseApi(StubServer s) {
        this.s = s;
    }

    static void register(StubServer s) {
        PhoneCourseApi a = new PhoneCourseApi(s);
        a.load();
    }

    @SuppressWarnings("unchecked")
    private void load() {
        Map<String, Object> seed;
        try (InputStream in = PhoneCourseApi.class.getResourceAsStream("/seed-phone-course.json")) {
            String text = new String(in.readAllBytes(), UTF_8);
            // the file opens with a comment line saying what it is
            seed = (Map<String, Object>) Json.parse(text.substring(text.indexOf('\n') + 1).replace("{base}", s.baseUrl()));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        for (Map.Entry<String, Object> e : seed.entrySet())
            if (e.getValue() instanceof List) s.list(e.getKey()).addAll((List<Map<String, Object>>) e.getValue());
    }

    /** The phone's course order (orders/submitSingle without a product: it names the class or its courses): the order is
     *  taken unpaid and, for Alipay, its order string given back for the app to pay with; the payment never completes. */
    static boolean isCourseOrder(Request r) {
        return r.has("count") && r.num("isproduct") == 0;
    }

    static Object submitCourse(StubServer s, Request r) {
        Map<String, Object> u = r.user();
        if (!"ALIPAY".equals(r.p("paytype"))) throw new Fail("unpaid：支付通道未开通，订单未支付");
        String order = "o" + System.nanoTime();
        String biz = "{\"out_trade_no\":\"" + order + "\",\"subject\":\"" + r.p("productName") + "\",\"product_code\":\"QUICK_MSECURITY_PAY\"}";
        s.list("courseOrders").add(map("id", order, "userId", u.get("id"), "status", 0, "addtime", System.currentTimeMillis()));
        return ok(map("alibody", "app_id=2021000000000000&biz_content=" + URLEncoder.encode(biz, UTF_8)
                + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&version=1.0&sign=unsigned"));
    }
}
