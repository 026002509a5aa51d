// Stand-in for the product's backend: the phone app's mall paths (flash-sale sessions, products, cart, favourites, addresses,
// orders, group buys, refunds), written from the phone's callers. Products and sessions are PhoneApi's; seed-phone-mall.json adds
// more, the past sessions, the group buys users started and earlier orders. Paying never succeeds: an order stays unpaid.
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

final class PhoneMallApi {
    static final String UNPAID = "unpaid：支付通道未开通，订单未支付";
    private static final int PAGE_SIZE = 10;
    private static final String SHOP = "prinevo";
    private static final String SHOP_NAME = "普睿沃商城";
    private static final String[] LISTS = {"products", "pastSessions", "groups", "mallOrders", "addresses"};
    private final StubServer s;
    private static final java.util.concurrent.atomic.AtomicInteger NEXT = new java.util.concurrent.atomic.AtomicInteger(1001);

    private PhoneMallApi(StubServer s) {
        this.s = s;
    }

    static void register(StubServer s) {
        PhoneMallApi a = new PhoneMallApi(s);
        a.load();
        s.route("api/product/listSessions", a::sessions);
        s.route("api/product/listProductById", a::sessionProducts);
        s.route("api/product/listPastProduct", a::pastProducts);
        s.route("api/product/single", a::product);
        s.route("api/shopDrug/single", a::goods);
        s.route("api/index/class/single", a::groupClass);
        s.route("api/shopdrugcart/save", a::addCart);
        s.route("api/shopdrugcart/select", a::cart);
        s.route("api/shopdrugcart/delete", r -> {
            s.list("carts").removeIf(c -> c.get("userId").equals(r.user().get("id")) && (r.p("id").isEmpty() || r.p("id").equals(c.get("id"))));
            return ok(null);
        });
        s.route("api/userfavorite/save", a::addFavourite);
        s.route("api/userfavorite/delete", r -> {
            String user = String.valueOf(r.user().get("id"));
            s.list("favourites").removeIf(f -> user.equals(f.get("userId"))
                    && (r.p("id").equals(f.get("id")) || r.p("productId").equals(f.get("productId"))));
            return ok(null);
        });
        s.route("api/userfavorite/select", r -> ok(page(TabletApi.filter(s.list("favourites"),
                Map.of("userId", r.user().get("id"), "productType", r.p("productType"))), r.num("page"))));
        s.route("api/address/select", r -> ok(page(mine(s.list("addresses"), r.user()), r.num("page"))));
        s.route("api/address/save", r -> {
            Map<String, Object> u = r.user();
            s.list("addresses").add(0, map("id", a.id("ad"), "userId", u.get("id"), "receiver", r.p("receiver"),
                    "mobile", r.p("mobile"), "address", r.p("address")));
            return ok(null);
        });
        s.route("api/address/update", r -> {
            Map<String, Object> ad = a.own(s.list("addresses"), r.p("id"), r.user(), "地址不存在");
            for (String k : new String[]{"receiver", "mobile", "address"}) ad.put(k, r.p(k));
            return ok(null);
        });
        s.route("api/address/delete", r -> {
            if (!s.list("addresses").removeIf(ad -> r.p("id").equals(ad.get("id")))) throw new Fail("地址不存在");
            return ok(null);
        });
        s.route("api/orders/submit", a::submitCart);
        s.route("api/orders/listOrders", a::orders);
        s.route("api/orders/getOrder", r -> ok(a.orderView(a.order(r.p("ordersId")))));
        s.route("api/orders/update", r -> {
            a.order(r.p("ordersId").isEmpty() ? r.p("id") : r.p("ordersId")).put("status", r.num("statusCode"));
            return ok(null);
        });
        s.route("api/ordersProduct/updateServeRefund", r -> {
            a.order(r.p("ordersId")).put("refundStatus", r.p("statusCode"));
            return ok(null);
        });
        s.route("api/ordersProduct/applyRefund", r -> {
            Map<String, Object> o = a.own(s.list("mallOrders"), r.p("ordersId"), r.user(), "订单不存在");
            if (num(o.get("status")) == 0) throw new Fail("订单未付款，无法退款");
            if (o.get("refundReason") != null) throw new Fail("已提交过退款申请");
            o.put("refundReason", r.p("reason"));
            o.put("refundStatus", "1");
            return ok(null);
        });
        s.route("api/ymmarketing/singleOrders", r -> ok(a.groupOrder(a.order(r.p("orderId")))));
        s.route("api/ymmarketing/listGroup", r -> ok(a.members(r.p("groupOrdersId"))));
    }

    @SuppressWarnings("unchecked")
    private void load() {
        Map<String, Object> seed;
        try (InputStream in = PhoneMallApi.class.getResourceAsStream("/seed-phone-mall.json")) {
            String text = new String(in.readAllBytes(), UTF_8);
            // the file opens with a comment line saying what it is
            seed = (Map<String, Object>) Json.parse(text.substring(text.indexOf('\n') + 1).replace("{base}", s.baseUrl()));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        for (String key : LISTS) s.list(key).addAll((List<Map<String, Object>>) seed.get(key));
    }

    private static String id(String prefix) {
        return prefix + NEXT.getAndIncrement();
    }

    private static <T> List<T> page(List<T> all, int page) {
        int from = (Math.max(page, 1) - 1) * PAGE_SIZE;
        return from >= all.size() ? List.of() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE_SIZE)));
    }

    private static List<Object> mine(List<Map<String, Object>> items, Map<String, Object> user) {
        return TabletApi.filter(items, Map.of("userId", user.get("id")));
    }

    private Map<String, Object> own(List<Map<String, Object>> items, String id, Map<String, Object> user, String missing) {
        Map<String, Object> m = find(items, "id", id);
        if (m == null || !String.valueOf(user.get("id")).equals(m.get("userId"))) throw new Fail(missing);
        return m;
    }

    private static int num(Object o) {
        if (o instanceof Number n) return n.intValue();
        try {
            return (int) Double.parseDouble(String.valueOf(o));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static long millis(LocalDateTime t) {
        return t.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    private Map<String, Object> product(String id) {
        Map<String, Object> p = find(s.list("products"), "id", id);
        if (p == null) throw new Fail("商品不存在");
        return p;
    }

    /** What one bought of a product costs: the flash-sale price, the group price or the discounted price. */
    private static double price(Map<String, Object> p, int isgroup) {
        if (isgroup > 0 && num(p.get("isopen")) == 1) return num(p.get("groupPrice"));
        return num(p.get(num(p.get("isseckill")) == 1 ? "seckillprice" : "discountedPrice"));
    }

    // ---- flash sales

    /** Today's sessions from the running one on, each with its start and end; the first one is running (or comes next). */
    private Object sessions(Request r) {
        LocalDateTime now = LocalDateTime.now();
        List<Object> out = new ArrayList<>();
        int startHour = 0;
        for (Map<String, Object> ss : s.list("seckillSessions")) {
            String[] hm = String.valueOf(ss.get("sessionName")).split(":");
            LocalDateTime start = LocalDate.now().atStartOfDay().plusHours(hm.length == 2 ? Integer.parseInt(hm[0]) : startHour);
            LocalDateTime end = LocalDate.now().atStartOfDay().plusHours(num(ss.get("endHour")));
            startHour = num(ss.get("endHour"));
            if (!end.isAfter(now)) continue;
            out.add(map("sId", ss.get("id"), "sessionName", ss.get("sessionName"), "sessionTime", millis(start), "sessionEndTime", millis(end),
                    "nowDate", millis(now), "isstart", start.isAfter(now) ? 0 : 1, "addtime", millis(start)));
        }
        return ok(out);
    }

    private List<Object> seckillProducts(String sessionId, long finish) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> p : s.list("products"))
            if (num(p.get("isseckill")) == 1 && sessionId.equals(p.get("sessionId"))) {
                Map<String, Object> v = Json.copy(p);
                v.put("finishtime", finish);
                out.add(v);
            }
        return out;
    }

    private Object sessionProducts(Request r) {
        Map<String, Object> ss = find(s.list("seckillSessions"), "id", r.p("id"));
        if (ss == null) throw new Fail("场次不存在");
        long end = millis(LocalDate.now().atStartOfDay().plusHours(num(ss.get("endHour"))));
        return ok(page(seckillProducts(r.p("id"), end), r.num("page")));
    }

    /** The products of the sessions that ended: earlier sessions (with their end time) and today's finished ones. */
    private Object pastProducts(Request r) {
        LocalDateTime now = LocalDateTime.now();
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> ss : s.list("seckillSessions")) {
            LocalDateTime end = LocalDate.now().atStartOfDay().plusHours(num(ss.get("endHour")));
            if (!end.isAfter(now)) out.addAll(seckillProducts(String.valueOf(ss.get("id")), millis(end)));
        }
        for (Map<String, Object> ss : s.list("pastSessions"))
            out.addAll(seckillProducts(String.valueOf(ss.get("id")), ((Number) ss.get("endTime")).longValue()));
        return ok(page(out, r.num("page")));
    }

    // ---- a product

    /** A product with the groups users started for it that still wait for members. */
    private Object product(Request r) {
        Map<String, Object> p = product(r.p("productId"));
        Map<String, Object> v = Json.copy(p);
        v.put("groupPrice", String.valueOf(p.get("groupPrice")));
        v.put("marketing", waitingGroups("productId", p.get("id")));
        return ok(v);
    }

    /** The groups users started for a product (or a class) that still wait for members. */
    private List<Object> waitingGroups(String key, Object id) {
        List<Object> marketing = new ArrayList<>();
        for (Map<String, Object> g : s.list("groups"))
            if (id.equals(g.get(key)) && g.get("endtime") instanceof Number end && end.longValue() > System.currentTimeMillis()) {
                Map<String, Object> u = find(s.list("users"), "id", String.valueOf(g.get("userId")));
                marketing.add(map("id", g.get("id"), "groupProductId", g.get("id"), "userImgUrl", u == null ? "" : u.get("headimg"),
                        "userNickname", u == null ? "" : u.get("nickname"), "surplusCount", g.get("surplusCount"), "endtime", end));
            }
        return marketing;
    }

    /** A class sold in groups (index/class/single): the class, as its group product, with the groups started for it. */
    private Object groupClass(Request r) {
        Map<String, Object> c = find(TabletApi.answerList(s, "api/courseclass/list"), "id", r.p("classId"));
        if (c == null) throw new Fail("班级不存在");
        Map<String, Object> v = Json.copy(c);
        v.put("groupProductId", c.get("id"));
        v.put("marketing", waitingGroups("classId", c.get("id")));
        return ok(v);
    }

    /** The product as the goods screen names it; whether the caller keeps it among the favourites. The refund screen asks
     *  with an order's id: then it is that order's product. */
    private Object goods(Request r) {
        Map<String, Object> p = find(s.list("products"), "id", r.p("drugId"));
        Map<String, Object> o = p == null ? find(s.list("mallOrders"), "id", r.p("drugId")) : null;
        if (o != null) p = find(s.list("products"), "id", String.valueOf(o.get("productId")));
        if (p == null) throw new Fail("商品不存在");
        boolean favourite = false;
        for (Map<String, Object> f : s.list("favourites"))
            favourite |= r.p("userId").equals(f.get("userId")) && p.get("id").equals(f.get("productId"));
        return ok(map("id", p.get("id"), "drugName", p.get("productName"), "discountPrice", price(p, 0), "originalPrice", p.get("originalPrice"),
                "specification", p.get("particulars"), "periodValidity", "长期有效", "manufacturer", SHOP_NAME, "approval", "",
                "isFavorite", favourite ? 1 : 0, "userId", SHOP, "imgList", List.of(map("imgUrl", p.get("productImg")))));
    }

    private Object addFavourite(Request r) {
        Map<String, Object> u = r.user();
        // a news article (productType 2) is kept under its title and picture
        boolean news = "2".equals(r.p("productType"));
        Map<String, Object> p = news ? find(TabletApi.answerList(s, "api/news/newLists"), "id", r.p("productId")) : product(r.p("productId"));
        if (p == null) throw new Fail("资讯不存在");
        for (Map<String, Object> f : s.list("favourites"))
            if (u.get("id").equals(f.get("userId")) && p.get("id").equals(f.get("productId"))) throw new Fail("已收藏");
        s.list("favourites").add(0, map("id", id("f"), "userId", u.get("id"), "productId", p.get("id"), "productName", p.get(news ? "title" : "productName"),
                "productImgUrl", p.get(news ? "imgUrl" : "productImg"), "productType", r.p("productType"), "addtime", System.currentTimeMillis()));
        return ok(null);
    }

    // ---- the cart

    /** Adds to the caller's cart; the same product again raises its count. */
    private Object addCart(Request r) {
        Map<String, Object> u = r.user();
        Map<String, Object> p = product(r.p("drugId"));
        int count = Math.max(1, r.num("count"));
        for (Map<String, Object> c : s.list("carts"))
            if (u.get("id").equals(c.get("userId")) && p.get("id").equals(c.get("drugId"))) {
                if (num(c.get("count")) + count > num(p.get("maxCount"))) throw new Fail("超出限购数量");
                c.put("count", num(c.get("count")) + count);
                return ok(null);
            }
        s.list("carts").add(map("id", id("cart"), "userId", u.get("id"), "drugId", p.get("id"), "drugName", p.get("productName"),
                "drugImgUrl", p.get("productImg"), "money", String.valueOf(price(p, 0)), "count", count, "muserId", SHOP));
        return ok(null);
    }

    /** The caller's cart, one group per shop. */
    private Object cart(Request r) {
        Map<String, Object> u = r.user();
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> c : s.list("carts"))
            if (u.get("id").equals(c.get("userId"))) {
                Map<String, Object> v = Json.copy(c);
                v.remove("userId");
                items.add(v);
            }
        if (r.num("page") > 1 || items.isEmpty()) return ok(List.of());
        return ok(List.of(map("shopName", SHOP_NAME, "muserId", SHOP, "cartlist", items)));
    }

    // ---- orders

    private Map<String, Object> newOrder(Map<String, Object> u, Map<String, Object> p, int count, int isgroup, Request r,
                                         String receiver, String mobile, String address) {
        Map<String, Object> o = map("id", id("o"), "userId", u.get("id"), "status", 0, "isproduct", 1, "isgroup", isgroup,
                "productId", p.get("id"), "productName", p.get("productName"), "productImg", p.get("productImg"),
                "productPrice", price(p, isgroup) * count, "originPrice", num(p.get("originalPrice")), "count", count,
                "consignee", receiver, "mobile", mobile, "address", address, "paytype", r.p("paytype").isEmpty() ? r.p("paytypeCode") : r.p("paytype"),
                "addtime", System.currentTimeMillis(), "endtime", 0L);
        s.list("mallOrders").add(0, o);
        return o;
    }

    /** Checkout of the cart: an order per product bought, taken out of the cart; paying them fails, so they stay unpaid. */
    @SuppressWarnings("unchecked")
    private Object submitCart(Request r) {
        Map<String, Object> u = r.user();
        List<Map<String, Object>> lists = (List<Map<String, Object>>) r.body.getOrDefault("ordersLists", List.of());
        if (lists.isEmpty()) throw new Fail("请选择要结算的商品");
        for (Map<String, Object> l : lists)
            for (Map<String, Object> item : (List<Map<String, Object>>) l.getOrDefault("products", List.of())) {
                newOrder(u, product(String.valueOf(item.get("drugId"))), Math.max(1, num(item.get("count"))), 0, r,
                        r.p("receiver"), r.p("mobile"), r.p("address"));
                s.list("carts").removeIf(c -> c.get("id").equals(item.get("id")));
            }
        throw new Fail(UNPAID);
    }

    /** Buying one mall item (alone, opening a group or joining one; orders/submitSingle): the order is made, paying fails. */
    static void submitSingle(StubServer s, Request r) {
        // the question bank's order (types "3") names a subject, not a product: it is only left unpaid
        if ("3".equals(r.p("types"))) return;
        PhoneMallApi a = new PhoneMallApi(s);
        Map<String, Object> u = r.user();
        int isgroup = r.num("isgroup");
        Map<String, Object> group = isgroup == 2 ? find(s.list("groups"), "id", r.p("groupProductId")) : null;
        if (isgroup == 2 && group == null) throw new Fail("拼团不存在");
        Map<String, Object> p = a.product(group != null ? String.valueOf(group.get("productId")) : r.p("groupProductId"));
        if (r.p("address").isEmpty()) throw new Fail("请先选择收货地址");
        Map<String, Object> o = a.newOrder(u, p, Math.max(1, r.num("count")), isgroup, r, r.p("consignee"), r.p("consigneeMobile"), r.p("address"));
        if (isgroup > 0) {
            o.put("groupId", group != null ? group.get("id") : o.get("id"));
            o.put("endtime", group != null ? group.get("endtime")
                    : millis(LocalDate.now().plusDays(num(p.get("groupDays"))).atTime(23, 59, 59)));
        }
    }

    private Map<String, Object> order(String id) {
        Map<String, Object> o = find(s.list("mallOrders"), "id", id);
        if (o == null) throw new Fail("订单不存在");
        return o;
    }

    private Map<String, Object> orderView(Map<String, Object> o) {
        Map<String, Object> v = Json.copy(o);
        v.remove("userId");
        return v;
    }

    /** The caller's orders, the newest first: status "0" (or none) is every order, another one those in that state;
     *  isgroup "1" only the group buys. */
    private Object orders(Request r) {
        Map<String, Object> u = r.user();
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> o : s.list("mallOrders")) {
            if (!u.get("id").equals(o.get("userId"))) continue;
            if (!r.p("status").isEmpty() && !r.p("status").equals("0") && r.num("status") != num(o.get("status"))) continue;
            if (r.p("isgroup").equals("1") && num(o.get("isgroup")) == 0) continue;
            Map<String, Object> v = orderView(o);
            v.put("addtime", String.valueOf(o.get("addtime")));
            out.add(v);
        }
        return ok(page(out, r.num("page")));
    }

    private List<Map<String, Object>> groupOrders(Object groupId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> o : s.list("mallOrders"))
            if (groupId != null && groupId.equals(o.get("groupId")) && num(o.get("status")) > 0) out.add(o);
        return out;
    }

    private List<Object> members(String groupId) {
        List<Object> out = new ArrayList<>();
        Map<String, Object> g = find(s.list("groups"), "id", groupId);
        List<Object> userIds = new ArrayList<>();
        if (g != null) userIds.add(g.get("userId"));
        for (Map<String, Object> o : groupOrders(groupId)) userIds.add(o.get("userId"));
        for (Object id : userIds) {
            Map<String, Object> u = find(s.list("users"), "id", String.valueOf(id));
            if (u != null) out.add(map("userImgUrl", u.get("headimg"), "userNickname", u.get("nickname"), "realname", u.get("realname")));
        }
        return out;
    }

    /** A group-buy order: its product, the group it belongs to and how many members it still waits for. */
    private Object groupOrder(Map<String, Object> o) {
        Map<String, Object> p = product(String.valueOf(o.get("productId")));
        Map<String, Object> starter = find(s.list("users"), "id", String.valueOf(o.get("userId")));
        String groupId = String.valueOf(o.get("groupId"));
        List<Object> members = members(groupId);
        if (find(s.list("groups"), "id", groupId) == null && num(o.get("status")) == 0) members.add(0, map("userImgUrl", starter.get("headimg")));
        List<Object> glist = new ArrayList<>();
        for (Object m : members) glist.add(map("userImgUrl", ((Map<?, ?>) m).get("userImgUrl")));
        return map("id", o.get("id"), "productName", o.get("productName"), "productImg", o.get("productImg"), "mobile", o.get("mobile"),
                "productPrice", String.valueOf(price(p, 1)), "originPrice", num(p.get("originalPrice")), "userImgUrl", starter.get("headimg"),
                "realname", starter.get("realname"), "addtime", o.get("addtime"), "groupCount", num(p.get("groupCount")),
                "surplusCount", Math.max(0, num(p.get("groupCount")) - members.size()), "endtime", o.get("endtime"),
                "isproduct", o.get("isproduct"), "groupProductId", groupId, "glist", glist);
    }
}
