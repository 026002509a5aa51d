// Stand-in for the product's backend: the phone app's own paths (its ApiStores: home recommendations, mall, question-bank
// price and permission, regions). Its data comes from seed-phone.json; the classes it holds join the shared class list and
// their chapters and sections the shared catalogue, so the shared course paths serve them too.
package com.prinevo.stub.server;

import com.prinevo.stub.server.StubServer.Fail;
import com.prinevo.stub.server.StubServer.Request;

import java.io.IOException;
import java.io.InputStream;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.prinevo.stub.server.StubServer.find;
import static com.prinevo.stub.server.StubServer.map;
import static com.prinevo.stub.server.StubServer.ok;
import static java.nio.charset.StandardCharsets.UTF_8;

final class PhoneApi {
    private static final int PAGE_SIZE = 10;
    private static final String[] LISTS = {"products", "seckillSessions", "bankPrices", "provinces", "cities", "districts"};
    private final StubServer s;

    private PhoneApi(StubServer s) {
        this.s = s;
    }

    static void register(StubServer s) {
        PhoneApi a = new PhoneApi(s);
        a.load();
        s.route("api/index/class/list", a::recommended);
        s.route("api/product/listProducts", a::products);
        s.route("api/product/listSeckill", a::seckill);
        s.route("api/questionCategory/price/typename", a::bankPrice);
        s.route("api/questionCategory/limitBank", a::bankPermission);
        s.route("api/AddressPcd/selectprovince", r -> ok(Json.copy(s.list("provinces"))));
        s.route("api/AddressPcd/selectcity", r -> ok(TabletApi.filter(s.list("cities"), Map.of("provinceId", r.p("provinceId")))));
        s.route("api/AddressPcd/selectdistrict", r -> ok(TabletApi.filter(s.list("districts"), Map.of("cityId", r.p("cityId")))));
    }

    @SuppressWarnings("unchecked")
    private void load() {
        Map<String, Object> seed;
        try (InputStream in = PhoneApi.class.getResourceAsStream("/seed-phone.json")) {
            String text = new String(in.readAllBytes(), UTF_8);
            // the file opens with a comment line saying what it is
            seed = (Map<String, Object>) Json.parse(text.substring(text.indexOf('\n') + 1).replace("{base}", s.baseUrl()));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        TabletApi.answerList(s, "api/courseclass/list").addAll((List<Map<String, Object>>) seed.get("classes"));
        for (String key : TabletMineApi.CATALOGUE)
            if (seed.get(key) != null) s.list(key).addAll((List<Map<String, Object>>) seed.get(key));
        for (String key : LISTS) s.list(key).addAll((List<Map<String, Object>>) seed.get(key));
    }

    private static <T> List<T> page(List<T> all, int page) {
        int from = (Math.max(page, 1) - 1) * PAGE_SIZE;
        return from >= all.size() ? List.of() : all.subList(from, Math.min(all.size(), from + PAGE_SIZE));
    }

    private static int num(Object o) {
        return o instanceof Number n ? n.intValue() : 0;
    }

    private static long millis(LocalDateTime t) {
        return t.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /** The home tab's recommended classes (every class on sale, the most bought first). */
    private Object recommended(Request r) {
        List<Map<String, Object>> all = new ArrayList<>(TabletApi.answerList(s, "api/courseclass/list"));
        all.sort((a, b) -> num(b.get("buyCount")) - num(a.get("buyCount")));
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> c : page(all, r.num("page"))) {
            Map<String, Object> v = Json.copy(c);
            for (String k : new String[]{"isopen", "issales", "issalegroup"}) v.putIfAbsent(k, 0);
            v.putIfAbsent("isyingteng", "0");
            out.add(v);
        }
        return ok(out);
    }

    private Object products(Request r) {
        // the goods on sale (a flash sale that ended takes its goods off the shelf)
        return ok(Json.copy(page(TabletApi.filter(s.list("products"), Map.of("issales", 1)), r.num("page"))));
    }

    /** The flash-sale session running now (or the next one), its products, and the group-buy products. */
    private Object seckill(Request r) {
        LocalDateTime now = LocalDateTime.now();
        Map<String, Object> session = null;
        LocalDateTime end = null;
        for (Map<String, Object> ss : s.list("seckillSessions")) {
            LocalDateTime e = LocalDate.now().atStartOfDay().plusHours(num(ss.get("endHour")));
            if (e.isAfter(now)) {
                session = ss;
                end = e;
                break;
            }
        }
        if (session == null && !s.list("seckillSessions").isEmpty()) {
            session = s.list("seckillSessions").get(0);
            end = LocalDate.now().plusDays(1).atStartOfDay().plusHours(num(session.get("endHour")));
        }
        List<Object> list = new ArrayList<>(), groups = new ArrayList<>();
        for (Map<String, Object> p : s.list("products")) {
            if (session != null && num(p.get("isseckill")) == 1 && String.valueOf(session.get("id")).equals(p.get("sessionId"))) {
                Map<String, Object> v = Json.copy(p);
                v.put("finishtime", millis(end));
                list.add(v);
            }
            if (num(p.get("isopen")) == 1)
                groups.add(map("id", p.get("id"), "productName", p.get("productName"), "productImg", p.get("productImg"),
                        "groupPrice", String.valueOf(p.get("groupPrice")), "originalPrice", p.get("originalPrice"),
                        "endtime", String.valueOf(millis(now.toLocalDate().plusDays(num(p.get("groupDays"))).atTime(23, 59, 59))), "isopen", "1"));
        }
        if (session == null) return ok(map("list", list, "groupList", groups, "nowDate", millis(now)));
        return ok(map("id", session.get("id"), "sessionName", session.get("sessionName"), "sessionEndTime", millis(end), "nowDate", millis(now),
                "list", list, "groupList", groups));
    }

    /** The price of unlocking a subject's question bank; the phone names the subject by its course type. */
    private Object bankPrice(Request r) {
        if (r.p("courseTypeName").isEmpty()) throw new Fail("请先选择专业");
        Map<String, Object> p = find(s.list("bankPrices"), "courseTypeName", r.p("courseTypeName"));
        if (p == null) throw new Fail("该专业暂未开放题库");
        return ok(Json.copy(p));
    }

    /** Whether the user is a student (bought a class) or bought question banks, and the course types whose bank is bought
     *  (a bank is bought for a subject, as the tablet records it, or for a whole course type). */
    @SuppressWarnings("unchecked")
    private Object bankPermission(Request r) {
        Map<String, Object> u = r.user();
        List<String> banks = TabletApi.bought(s, u, "questionBank"), types = new ArrayList<>();
        for (Map<String, Object> t : s.list("courseTypes")) {
            boolean bought = banks.contains(String.valueOf(t.get("id")));
            for (Map<String, Object> sub : (List<Map<String, Object>>) t.getOrDefault("sublist", List.of()))
                bought |= banks.contains(String.valueOf(sub.get("id")));
            if (bought) types.add(String.valueOf(t.get("courseTypeName")));
        }
        boolean student = !TabletApi.bought(s, u, "class").isEmpty() || !TabletApi.bought(s, u, "course").isEmpty();
        return ok(map("studentOrNot", student ? "1" : "0", "buyOrNot", types.isEmpty() ? "0" : "1", "typesList", types));
    }
}
