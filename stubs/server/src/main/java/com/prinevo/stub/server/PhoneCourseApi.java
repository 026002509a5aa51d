// Stand-in for the product's backend: the phone app's course paths (its ApiStores), written from their callers. Its data
// comes from seed-phone-course.json; course orders are taken but never paid.
package com.prinevo.stub.server;

import com.prinevo.stub.server.StubServer.Fail;
import com.prinevo.stub.server.StubServer.Request;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.prinevo.stub.server.StubServer.map;
import static com.prinevo.stub.server.StubServer.ok;
import static java.nio.charset.StandardCharsets.UTF_8;

final class PhoneCourseApi {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm").withZone(ZoneId.systemDefault());
    private final StubServer s;

    private PhoneCourseApi(StubServer s) {
        this.s = s;
    }

    static void register(StubServer s) {
        PhoneCourseApi a = new PhoneCourseApi(s);
        a.load();
        s.route("api/user/android/version", a::version);
        s.route("api/user/deleteUser", r -> {
            s.list("users").remove(r.user());
            return ok("注销成功", null);
        });
        s.route("api/usercoursehistory/select", a::history);
        s.route("api/wallet/getWallet", a::wallet);
        s.route("api/user/single/userbook", a::book);
        s.route("api/userbinding/exist", r -> {
            if (r.user().get("wxOpenId") == null) throw new Fail("未绑定微信");
            return ok(null);
        });
        s.route("api/withdraw/save", a::withdraw);
    }

    /** The caller's wallet: whole yuan, nothing for one who never had money. */
    private Map<String, Object> walletOf(Map<String, Object> u) {
        Map<String, Object> w = StubServer.find(s.list("wallets"), "userId", String.valueOf(u.get("id")));
        if (w == null) {
            w = map("userId", u.get("id"), "accountMoney", 0);
            s.list("wallets").add(w);
        }
        return w;
    }

    /** The balance and the money that came in or went out, the newest first. */
    private Object wallet(Request r) {
        Map<String, Object> u = r.user();
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> m : s.list("walletRecords")) if (u.get("id").equals(m.get("userId"))) list.add(Json.copy(m));
        list.sort(Comparator.comparingLong(m -> -Long.parseLong(String.valueOf(m.get("addtime")))));
        return ok(map("accountMoney", walletOf(u).get("accountMoney"), "list", list));
    }

    /** What can be taken out (the balance) and what waits for review. */
    private Object book(Request r) {
        Map<String, Object> u = r.user();
        int balance = ((Number) walletOf(u).get("accountMoney")).intValue(), waiting = 0;
        for (Map<String, Object> w : s.list("withdrawals"))
            if (u.get("id").equals(w.get("userId")) && ((Number) w.get("payStatus")).intValue() == 0) waiting += ((Number) w.get("money")).intValue();
        return ok(map("userId", u.get("id"), "accountMoney", balance + waiting, "canWithdraw", balance, "fortheMoney", waiting,
                "finishMoney", 0, "onMoney", 0));
    }

    /** A withdrawal (types 1 Alipay, 2 WeChat) up to the balance: taken off the balance and left for review. */
    private Object withdraw(Request r) {
        Map<String, Object> u = r.user();
        Map<String, Object> w = walletOf(u);
        int money = r.num("money"), balance = ((Number) w.get("accountMoney")).intValue();
        if (money <= 0) throw new Fail("请输入提现金额");
        if (money > balance) throw new Fail("提现金额超出可提现余额");
        if ("1".equals(r.p("types")) && (r.p("realname").isEmpty() || r.p("aliaccount").isEmpty())) throw new Fail("请填写支付宝账户");
        w.put("accountMoney", balance - money);
        long now = System.currentTimeMillis();
        s.list("withdrawals").add(map("id", "w" + System.nanoTime(), "userId", u.get("id"), "types", r.p("types"), "money", money,
                "realname", r.p("realname"), "aliaccount", r.p("aliaccount"), "payStatus", 0, "addtime", now));
        s.list("walletRecords").add(map("userId", u.get("id"), "types", "2", "money", String.valueOf(money),
                "realname", "1".equals(r.p("types")) ? "提现到支付宝" : "提现到微信", "addtime", String.valueOf(now)));
        return ok("申请成功", null);
    }

    /** The phone's newest version for the company: a newer one than the sent code is announced, otherwise none. */
    private Object version(Request r) {
        Map<String, Object> v = StubServer.find(s.list("appVersions"), "companyId", r.p("companyId"));
        if (v == null || r.num("code") >= ((Number) v.get("code")).intValue()) throw new Fail("已是最新版本");
        return ok("发现新版本 " + v.get("versionNumber"), Json.copy(v));
    }

    /** The classes of the courses the caller watched (the watch times it sent), the latest watch first, a page of ten. */
    @SuppressWarnings("unchecked")
    private Object history(Request r) {
        Map<String, Object> u = r.user();
        List<Map<String, Object>> watched = new ArrayList<>();
        for (Map<String, Object> w : s.list("watchRecords")) if (u.get("id").equals(w.get("userId"))) watched.add(w);
        watched.sort(Comparator.comparingLong(w -> -((Number) w.get("updatetime")).longValue()));
        Map<String, Map<String, Object>> byClass = new LinkedHashMap<>();
        for (Map<String, Object> w : watched) {
            Map<String, Object> c = TabletMineApi.classOf(s, String.valueOf(w.get("courseId")));
            String classId = c == null ? null : String.valueOf(c.get("id"));
            if (c == null || byClass.containsKey(classId)) continue;
            byClass.put(classId, map("id", classId, "classId", classId, "className", c.get("className"),
                    "addtime", TIME.format(Instant.ofEpochMilli(((Number) w.get("updatetime")).longValue()))));
        }
        List<Map<String, Object>> all = new ArrayList<>(byClass.values());
        int from = Math.max(0, (Math.max(1, r.num("page")) - 1) * 10);
        return ok(all.subList(Math.min(from, all.size()), Math.min(from + 10, all.size())));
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
