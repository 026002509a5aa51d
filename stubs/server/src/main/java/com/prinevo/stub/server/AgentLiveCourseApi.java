// Stand-in for the product's backend: the agentlive program's classes (video classes type 1, live classes type 3), their
// catalogues, public lives and orders, written from the app's request and response beans. Its data comes from
// seed-agentlive-course.json; orders are kept per student and are taken but never paid (payment ends unpaid). A class is
// bought only by a purchase (StubServer.recordPurchase) of kind "alClass" (video class), "alLive" (live class) or
// "alResource" (one resource of a class).
package com.prinevo.stub.server;

import com.prinevo.stub.server.StubServer.Fail;
import com.prinevo.stub.server.StubServer.Request;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static com.prinevo.stub.server.AgentLiveApi.method;
import static com.prinevo.stub.server.AgentLiveApi.ok;
import static com.prinevo.stub.server.StubServer.find;
import static com.prinevo.stub.server.StubServer.map;

final class AgentLiveCourseApi {
    /** Order states as the app's Order list reads them: 0 unpaid, 1 paid; a cancelled order is no longer listed. */
    static final int UNPAID = 0, PAID = 1, CANCELLED = 2;
    /** Class kinds in alClasses (the same numbers PublishOrder's type uses); type 2 of an order is single resources. */
    static final int VIDEO_CLASS = 1, LIVE_CLASS = 3;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private final StubServer s;

    private AgentLiveCourseApi(StubServer s) {
        this.s = s;
    }

    static void register(StubServer s) {
        AgentLiveCourseApi a = new AgentLiveCourseApi(s);
        AgentLiveApi.load(s, "/seed-agentlive-course.json");
        for (Map<String, Object> c : s.list("alClasses"))
            s.obj("pages").put("class-" + c.get("id") + ".html", "<html><body><h3>" + c.get("className") + "</h3><p>"
                    + c.get("classDescription") + "</p></body></html>");
        method(s, "MorePublicLive", a::morePublicLive);
        method(s, "OrderPublicLive", a::orderPublicLive);
        method(s, "VideoCenter", a::videoCenter);
        method(s, "LiveCenter", a::liveCenter);
        method(s, "ClassDetail", a::classDetail);
        method(s, "GetLbClassDetailResult", a::classDetail);
        method(s, "ClassShare", a::classShare);
        method(s, "AuditionCatalog", a::auditionCatalog);
        method(s, "LiveCatalog", a::liveCatalog);
        method(s, "Comment", a::comment);
        method(s, "PublishOrder", a::publishOrder);
        method(s, "OrderDetail", a::orderDetail);
        method(s, "UpdatePayMode", a::updatePayMode);
        method(s, "PayString", a::payString);
        method(s, "GetWeixinOrderInfo", a::weixinOrderInfo);
        method(s, "Order", a::orders);
        method(s, "CancelOrder", a::cancelOrder);
    }

    private static int num(Object o) {
        return o == null ? 0 : ((Number) o).intValue();
    }

    private static double money(Object o) {
        return o == null ? 0 : ((Number) o).doubleValue();
    }

    private Map<String, Object> cls(int id) {
        Map<String, Object> c = find(s.list("alClasses"), "id", String.valueOf(id));
        if (c == null) throw new Fail("班级不存在");
        return c;
    }

    /** Bought once the student's purchase names it: kind "alClass" a video class, "alLive" a live class, "alResource"
     *  one resource of a class. */
    private boolean bought(int studentId, String kind, Object id) {
        return TabletApi.bought(s, map("id", studentId), kind).contains(String.valueOf(id));
    }

    private boolean boughtClass(int studentId, Map<String, Object> c) {
        return bought(studentId, num(c.get("type")) == LIVE_CLASS ? "alLive" : "alClass", c.get("id"));
    }

    // ---- public lives ----

    /** The public lives of a course type. */
    private Object morePublicLive(Request r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> u : s.list("alPublicLives"))
            if (num(u.get("courseId")) == r.num("courseId")) out.add(Json.copy(u));
        return ok(map("data", out));
    }

    /** Books a coming public live for the device (the live's start is pushed to it); booking twice keeps one. */
    private Object orderPublicLive(Request r) {
        Map<String, Object> u = find(s.list("alPublicLives"), "unitId", String.valueOf(r.num("unitId")));
        if (u == null) throw new Fail("公开课不存在");
        if (num(u.get("unitStatus")) != 0) throw new Fail("公开课已开始，无需预约");
        if (r.p("deviceToken").isEmpty()) throw new Fail("预约失败");
        for (Map<String, Object> b : s.list("alPublicLiveBookings"))
            if (r.p("deviceToken").equals(b.get("deviceToken")) && u.get("unitId").equals(b.get("unitId"))) return ok(map());
        s.list("alPublicLiveBookings").add(map("deviceToken", r.p("deviceToken"), "unitId", u.get("unitId"), "time", LocalDateTime.now().format(TIME)));
        return ok(map());
    }

    // ---- class lists and detail ----

    private Object videoCenter(Request r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : s.list("alClasses")) {
            if (num(c.get("type")) != VIDEO_CLASS || num(c.get("courseTypeId")) != r.num("courseTypeId")) continue;
            out.add(map("id", c.get("id"), "classPic", c.get("classPic"), "className", c.get("className"), "number", c.get("number"),
                    "classTeacherName", c.get("classTeacherName"), "classPrice", c.get("classPrice"),
                    "classDiscountPrice", c.get("classDiscountPrice"), "classBelongYear", c.get("classBelongYear"),
                    "status", boughtClass(r.num("studentId"), c) ? 1 : 0));
        }
        return ok(map("classDatas", out));
    }

    private Object liveCenter(Request r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : s.list("alClasses")) {
            if (num(c.get("type")) != LIVE_CLASS || num(c.get("courseTypeId")) != r.num("courseTypeId")) continue;
            List<?> units = c.get("units") == null ? new ArrayList<>() : (List<?>) c.get("units");
            out.add(map("classId", c.get("id"), "type", boughtClass(r.num("studentId"), c) ? 1 : 0, "className", c.get("className"),
                    "classTeacherName", c.get("classTeacherName"), "classBeginTime", c.get("classBeginTime"), "classPic", c.get("classPic"),
                    "classStudentNum", c.get("number"), "classCourse", c.get("classCourse"), "classCourseName", c.get("classCourseName"),
                    "classProgress", "0/" + units.size(), "classPrice", c.get("classPrice"), "classDiscountPrice", c.get("classDiscountPrice"),
                    "classUnitCount", units.size(), "overCount", 0));
        }
        return ok(map("liveResult", out));
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> listOf(Map<String, Object> m, String key) {
        Object v = m.get(key);
        return v == null ? new ArrayList<>() : (List<Map<String, Object>>) v;
    }

    private int sectionNum(Map<String, Object> c) {
        int n = 0;
        for (Map<String, Object> cat : listOf(c, "catalog"))
            for (Map<String, Object> ch : listOf(cat, "chapterList")) n += listOf(ch, "sectionList").size();
        return n;
    }

    /** The class's detail (ClassDetail for a video class; the live detail names it GetLbClassDetailResult). */
    private Object classDetail(Request r) {
        Map<String, Object> c = cls(r.num("classId"));
        List<Map<String, Object>> teachers = new ArrayList<>();
        for (Object t : (List<?>) c.get("teachers")) {
            Map<String, Object> tc = find(s.list("alTeachers"), "teacherId", String.valueOf(t));
            if (tc != null) teachers.add(Json.copy(tc));
        }
        List<Map<String, Object>> res = new ArrayList<>();
        for (Map<String, Object> rs : listOf(c, "resourseList")) {
            Map<String, Object> m = Json.copy(rs);
            m.put("isBuy", boughtClass(r.num("studentId"), c) || bought(r.num("studentId"), "alResource", rs.get("resourseId")));
            res.add(m);
        }
        return ok(map("classInfo", map("classId", c.get("id"), "classCourseName", c.get("classCourseName"), "className", c.get("className"),
                "classDetailUrl", c.get("classDetailUrl"), "classPrice", c.get("classPrice"), "classDiscountPrice", c.get("classDiscountPrice"),
                "classBuyNum", c.get("number"), "classSectionNum", sectionNum(c), "classUnitNum", listOf(c, "units").size(),
                "classPic", c.get("classPic"), "teacherList", teachers, "resourseList", res)));
    }

    private Object classShare(Request r) {
        Map<String, Object> c = cls(r.num("classId"));
        return ok(map("data", map("className", c.get("className"), "classDescription", c.get("classDescription"),
                "classPic", c.get("classPic"), "shareUrl", c.get("classDetailUrl"))));
    }

    /** The class's catalogue; only the audition sections carry their video, the others stay locked. */
    private Object auditionCatalog(Request r) {
        Map<String, Object> c = cls(r.num("classId"));
        List<Map<String, Object>> cats = new ArrayList<>();
        for (Map<String, Object> cat : listOf(c, "catalog")) {
            List<Map<String, Object>> chapters = new ArrayList<>();
            for (Map<String, Object> ch : listOf(cat, "chapterList")) {
                List<Map<String, Object>> sections = new ArrayList<>();
                for (Map<String, Object> sec : listOf(ch, "sectionList")) {
                    boolean audition = Boolean.TRUE.equals(sec.get("audition"));
                    sections.add(map("sectionId", sec.get("sectionId"), "sectionName", sec.get("sectionName"),
                            "sectionVideoUrl2", audition ? sec.get("vid") : "", "sectionVideoUrl1", ""));
                }
                chapters.add(map("chapterId", ch.get("chapterId"), "chapterName", ch.get("chapterName"), "sectionList", sections));
            }
            cats.add(map("id", cat.get("id"), "categoryName", cat.get("categoryName"), "courseId", c.get("classCourse"),
                    "courseName", c.get("classCourseName"), "isVisible", 1, "categoryOrder", cats.size() + 1, "chapterList", chapters));
        }
        return ok(map("courseCategoryList", cats));
    }

    /** The lessons of a live class; the room's login is given only to a student who bought the class. */
    private Object liveCatalog(Request r) {
        Map<String, Object> c = cls(r.num("classId"));
        boolean bought = boughtClass(r.num("studentId"), c);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> u : listOf(c, "units")) {
            Map<String, Object> m = Json.copy(u);
            m.put("unitTeacherName", c.get("classTeacherName"));
            if (!bought) {
                m.remove("unitUserId");
                m.remove("unitLiveId");
                m.remove("unitLiveCommond");
            }
            out.add(m);
        }
        return ok(map("data", out));
    }

    private Object comment(Request r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : s.list("alComments"))
            if (num(m.get("type")) == r.num("type") && num(m.get("id")) == r.num("id")) {
                Map<String, Object> c = Json.copy(m);
                c.remove("type");
                c.remove("id");
                out.add(c);
            }
        return ok(map("commentList", out));
    }

    // ---- orders ----

    /** Places an unpaid order of whole classes (type 1 video, 3 live) or of single resources (type 2) of a class. */
    private Object publishOrder(Request r) {
        Map<String, Object> st = AgentLiveApi.student(s, r);
        int studentId = num(st.get("id")), type = r.num("type");
        if (r.p("ids").isEmpty()) throw new Fail("请选择您要购买的商品");
        List<Map<String, Object>> subs = new ArrayList<>();
        double fee = 0;
        for (String id : r.p("ids").split(",")) {
            Map<String, Object> c = null, res = null;
            if (type == VIDEO_CLASS || type == LIVE_CLASS) {
                c = cls(Integer.parseInt(id.trim()));
                if (num(c.get("type")) != type) throw new Fail("商品类型错误");
            } else if (type == 2) {
                for (Map<String, Object> k : s.list("alClasses"))
                    for (Map<String, Object> rs : listOf(k, "resourseList"))
                        if (id.trim().equals(String.valueOf(rs.get("resourseId")))) {
                            c = k;
                            res = rs;
                        }
                if (res == null) throw new Fail("课程不存在");
            } else {
                throw new Fail("商品类型错误");
            }
            if (boughtClass(studentId, c) || (res != null && bought(studentId, "alResource", res.get("resourseId"))))
                throw new Fail("本课程您已经购买，不可重复购买。");
            double price = money(res != null ? res.get("resourseDiscountPrice") : c.get("classDiscountPrice"));
            fee += price;
            subs.add(map("orderProductId", res != null ? res.get("resourseId") : c.get("id"), "orderType", type, "orderProductNum", 1,
                    "orderProductName", res != null ? res.get("resourseName") : c.get("className"), "orderProductPrice", price,
                    "orderProductOriginalPrice", money(res != null ? res.get("resoursePrice") : c.get("classPrice")),
                    "orderCourseName", c.get("classCourseName"), "orderProductPic", c.get("classPic"), "classId", c.get("id")));
        }
        int orderId = 9001 + s.list("alOrders").size();
        LocalDateTime now = LocalDateTime.now();
        Map<String, Object> o = map("orderId", orderId, "studentId", studentId, "studentName", st.get("studentName"),
                "tradeOrder", "AL" + now.format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + orderId, "orderStatus", UNPAID,
                "payMode", String.valueOf(r.num("payMode")), "createTime", now.format(TIME), "orderFee", fee, "codeFee", 0,
                "dealerId", 0, "discountNumber", "", "orderContent", r.p("teacherName").isEmpty() && r.p("workUnit").isEmpty() ? ""
                        : "推荐老师:" + r.p("teacherName") + " 工作单位:" + r.p("workUnit"),
                "teacherName", r.p("teacherName"), "workUnit", r.p("workUnit"), "subOrderList", subs);
        s.list("alOrders").add(o);
        return ok(map("orderInfo", view(o)));
    }

    private Map<String, Object> view(Map<String, Object> o) {
        Map<String, Object> v = Json.copy(o);
        v.remove("teacherName");
        v.remove("workUnit");
        return v;
    }

    private Map<String, Object> order(int orderId) {
        Map<String, Object> o = find(s.list("alOrders"), "orderId", String.valueOf(orderId));
        if (o == null || num(o.get("orderStatus")) == CANCELLED) throw new Fail("订单不存在");
        return o;
    }

    private Object orderDetail(Request r) {
        return ok(map("orderInfo", view(order(r.num("orderId")))));
    }

    /** Records how the order is to be paid; it does not pay it. */
    private Object updatePayMode(Request r) {
        Map<String, Object> o = order(r.num("orderId"));
        o.put("payMode", String.valueOf(r.num("payMode")));
        return ok(map());
    }

    private Map<String, Object> unpaid(int orderId) {
        Map<String, Object> o = order(orderId);
        if (num(o.get("orderStatus")) != UNPAID) throw new Fail("订单已支付");
        return o;
    }

    /** The Alipay order string of an unpaid order (its message); the order stays unpaid until Alipay tells otherwise. */
    private Object payString(Request r) {
        Map<String, Object> o = unpaid(r.num("orderId"));
        o.put("payMode", "1");
        // Unlike an order string built for Alipay's alipay.trade.app.pay, which carries
        // out_trade_no, total_amount and subject inside a biz_content field and adds sign_type and
        // sign, this one puts those three as plain fields, URL-encodes none of them and has no
        // signature.
        String info = "app_id=agentlive&method=alipay.trade.app.pay&charset=utf-8&out_trade_no=" + o.get("tradeOrder")
                + "&total_amount=" + String.format("%.2f", money(o.get("orderFee"))) + "&subject=" + ((List<?>) o.get("subOrderList")).size() + "件课程";
        return map("statusCode", 200, "message", info);
    }

    /** The WeChat prepay of an unpaid order; the order stays unpaid until WeChat tells otherwise. */
    private Object weixinOrderInfo(Request r) {
        Map<String, Object> o = unpaid(r.num("orderId"));
        o.put("payMode", "2");
        String nonce = UUID.randomUUID().toString().replace("-", ""), ts = String.valueOf(System.currentTimeMillis() / 1000);
        String prepay = "wx" + o.get("tradeOrder");
        // The sign here is the uppercase MD5 of the sorted fields alone; WeChat Pay's MD5 signing
        // appends the merchant key as "&key=..." before hashing, so this stub's sign differs from
        // one WeChat would produce for the same fields.
        return ok(map("data", map("appid", "wxagentlive", "partnerid", "agentlive", "prepayid", prepay, "noncestr", nonce, "timestamp", ts,
                "sign", StubServer.md5("appid=wxagentlive&noncestr=" + nonce + "&package=Sign=WXPay&partnerid=agentlive&prepayid=" + prepay
                        + "&timestamp=" + ts).toUpperCase())));
    }

    /** The student's orders, the newest first; cancelled ones are gone from the list. */
    private Object orders(Request r) {
        int studentId = num(AgentLiveApi.student(s, r).get("id"));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> o : s.list("alOrders")) {
            if (num(o.get("studentId")) != studentId || num(o.get("orderStatus")) == CANCELLED) continue;
            List<Map<String, Object>> items = new ArrayList<>();
            for (Map<String, Object> sub : listOf(o, "subOrderList"))
                items.add(map("productName", sub.get("orderProductName"), "productPrice", sub.get("orderProductPrice"),
                        "courseName", sub.get("orderCourseName"), "pic", sub.get("orderProductPic"), "price", sub.get("orderProductOriginalPrice")));
            out.add(0, map("id", o.get("orderId"), "tradeOrder", o.get("tradeOrder"), "time", o.get("createTime"),
                    "orderFee", o.get("orderFee"), "orderStatus", o.get("orderStatus"), "list", items));
        }
        return ok(map("orderList", out));
    }

    /** Cancels one of the student's unpaid orders. */
    private Object cancelOrder(Request r) {
        int studentId = num(AgentLiveApi.student(s, r).get("id"));
        Map<String, Object> o = order(r.num("orderId"));
        if (num(o.get("studentId")) != studentId) throw new Fail("订单不存在");
        if (num(o.get("orderStatus")) != UNPAID) throw new Fail("已支付的订单不能删除");
        o.put("orderStatus", CANCELLED);
        return ok(map());
    }
}
