// Stand-in for the product's backend (the real one can't be had): the tablet app's paths (its Api.kt), shared with the phone app.
package com.prinevo.stub.server;

import com.prinevo.stub.server.StubServer.Fail;
import com.prinevo.stub.server.StubServer.Handler;
import com.prinevo.stub.server.StubServer.Request;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.prinevo.stub.server.StubServer.find;
import static com.prinevo.stub.server.StubServer.map;
import static com.prinevo.stub.server.StubServer.ok;

final class TabletApi {
    private static final Set<String> NOT_FILTERS = Set.of("token", "userId", "companyId", "page", "pageNo", "pageSize", "timestamp", "sign");
    private static final String[] PROFILE = {"headimg", "nickname", "realname", "address", "userCompanyName", "birthday", "sex", "isdisabled", "schools", "gradeclass"};

    private TabletApi() {
    }

    static void register(StubServer s) {
        s.route("api/user/getImage", r -> ok(Json.copy(s.obj("splash"))));
        s.route("api/sms/sendmobile", r -> sendSms(s, r));
        s.route("api/user/login", r -> login(s, r));
        s.route("api/user/save", r -> register(s, r));
        // a password reset carries the SMS code and the new password (with or without a token); a profile update carries neither
        s.route("api/user/update", r -> r.has("verification") || r.has("password") ? resetPassword(s, r) : updateInfo(r));
        s.route("api/user/loginAgain", r -> loginAgain(s, r));
        s.route("api/user/single", r -> ok(view(r.user())));
        s.route("api/bankDaily/getUser", r -> {
            Map<String, Object> v = view(r.user());
            v.putIfAbsent("exerciseCount", 0);
            v.putIfAbsent("rankCount", 0);
            return ok(v);
        });
        // a mobile has an account in each company it joined: switching logs in to the chosen company's one
        s.route("api/user/checked/companyUser", r -> {
            Map<String, Object> u = null;
            for (Map<String, Object> a : s.list("users"))
                if (a.get("mobile").equals(r.p("mobile")) && a.get("companyId").equals(r.p("companyId"))) u = a;
            if (u == null) throw new Fail("用户不存在");
            u.put("token", StubServer.newToken());
            return ok(view(u));
        });
        s.route("api/user/list/companyUser", r -> {
            Object mobile = r.user().get("mobile");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> a : s.list("users"))
                if (a.get("mobile").equals(mobile)) out.add(map("company_id", a.get("companyId"), "company_name", a.get("companyName")));
            return ok(out);
        });
        s.route("api/user/android/getVersionConfig", r -> {
            Map<String, Object> v = s.obj("version");
            if (r.num("code") >= ((Number) v.get("code")).intValue()) throw new Fail("已是最新版本");
            return ok(Json.copy(v));
        });
        s.route("api/banner/selectlist", r -> ok(filter(s.list("banners"), Map.of("type", r.p("type")))));
        s.route("api/course/courseTypeList", r -> ok(Json.copy(s.list("courseTypes"))));
        s.route("api/course/courseTypeSubclassList", r -> ok(r.p("courseTypeId").isEmpty()
                ? Json.copy(s.list("courseTypes")) : filter(s.list("courseTypes"), Map.of("id", r.p("courseTypeId")))));
        s.route("api/orders/submitSingle", r -> {
            r.user();
            // the phone's mall item (isproduct 1): its order is made, and stays unpaid
            if (r.num("isproduct") == 1) PhoneMallApi.submitSingle(s, r);
            if (PhoneCourseApi.isCourseOrder(r)) return PhoneCourseApi.submitCourse(s, r);
            throw new Fail("unpaid：支付通道未开通，订单未支付");
        });
        s.route("api/userbuycourse/newExistBuyCourse", r -> ok(map(
                "listClassId", bought(s, r.user(), "class"), "listCourseId", bought(s, r.user(), "course"))));
        s.route("api/userbuycourse/select", r -> ok(boughtCourses(s, r.user())));
        s.route("api/handouts/userBuyClassList", r -> {
            List<Object> out = new ArrayList<>();
            for (String id : bought(s, r.user(), "class")) {
                Map<String, Object> c = find(answerList(s, "api/courseclass/list"), "id", id);
                if (c != null) out.add(map("id", id, "classId", id, "courseId", "", "courseName", c.get("className"), "courseImgUrl", c.get("imgUrl")));
            }
            return ok(out);
        });
        s.route("api/courseclass/single", r -> {
            r.user();
            Map<String, Object> c = find(answerList(s, "api/courseclass/list"), "id", r.p("classId"));
            if (c == null) throw new Fail("班级不存在");
            c = Json.copy(c);
            if (bought(s, r.user(), "class").contains(r.p("classId"))) c.put("userBuyCourseId", "b" + r.p("classId"));
            return ok(c);
        });
        s.route("api/news/single", r -> {
            @SuppressWarnings("unchecked")
            Map<String, Object> n = (Map<String, Object>) ((Map<String, Object>) detail(s, "api/news/newLists", "id").handle(r)).get("data");
            // whether the caller keeps it among its favourites (the phone's articles)
            Map<String, Object> u = r.userOrNull();
            n.put("isFavorite", u != null && s.list("favourites").stream()
                    .anyMatch(f -> u.get("id").equals(f.get("userId")) && r.p("id").equals(f.get("productId"))) ? 1 : 0);
            return ok(n);
        });
        s.route("api/job/saveOrUpdateJobFair", save(s, "api/job/listJobFair"));
        s.route("api/job/saveOrUpdateJobSeeker", save(s, "api/job/listJobSeeker"));
        s.route("api/opinion/saveOrUpdateOpinion", save(s, "api/opinion/listUserOpinion"));
        s.route("api/opinion/saveOrUpdateUserOpinionReply", save(s, "api/opinion/replylist"));
        s.route("api/upload/single", r -> ok("上传成功", s.baseUrl() + "static/upload-" + StubServer.newToken().substring(0, 8) + ".png"));
        TabletQuestionApi.register(s);
        TabletHomeApi.register(s);
        TabletRecruitApi.register(s);
        TabletMineApi.register(s);
        PhoneApi.register(s);
        PhoneMallApi.register(s);
        PhoneCourseApi.register(s);
        AgentLiveApi.register(s);
        AgentLiveCourseApi.register(s);
        AgentLiveExamApi.register(s);
        AgentLiveStudyApi.register(s);
        AgentLiveHomeApi.register(s);
        AgentLiveUserApi.register(s);
        answers(s).forEach((path, data) -> {
            if (!s.routed(path)) s.route(path, answer(s, path));
        });
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> answers(StubServer s) {
        return (Map<String, Object>) s.db.get("answers");
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> answerList(StubServer s, String path) {
        return (List<Map<String, Object>>) answers(s).get(path);
    }

    static Handler answer(StubServer s, String path) {
        return r -> {
            if (!r.p("token").isEmpty() || !r.p("userId").isEmpty()) r.user();
            Object data = answers(s).get(path);
            if (!(data instanceof List)) return ok(Json.copy(data));
            if (r.num("page") > 1 || r.num("pageNo") > 1) return ok(List.of());
            Map<String, Object> by = r.params();
            by.keySet().removeAll(NOT_FILTERS);
            return ok(filter(answerList(s, path), by));
        };
    }

    static List<Object> filter(List<?> items, Map<String, ?> by) {
        List<Object> out = new ArrayList<>();
        for (Object o : items) {
            boolean keep = true;
            if (o instanceof Map<?, ?> m) {
                for (Map.Entry<String, ?> e : by.entrySet()) {
                    String want = String.valueOf(e.getValue()), have = String.valueOf(m.get(e.getKey()));
                    if (!want.isEmpty() && m.get(e.getKey()) != null && !have.isEmpty() && !have.equals(want)) keep = false;
                }
            }
            if (keep) out.add(Json.copy(o));
        }
        return out;
    }

    static Handler detail(StubServer s, String listPath, String key) {
        return r -> {
            Map<String, Object> item = find(answerList(s, listPath), "id", r.p(key));
            if (item == null) throw new Fail("内容不存在");
            return ok(Json.copy(item));
        };
    }

    static Handler save(StubServer s, String listPath) {
        return r -> {
            Map<String, Object> u = r.user(), item = r.params();
            item.keySet().removeAll(Set.of("token", "page", "pageNo", "pageSize", "timestamp", "sign"));
            item.put("userId", u.get("id"));
            Map<String, Object> old = find(answerList(s, listPath), "id", r.p("id"));
            if (old != null) old.putAll(item);
            else {
                item.put("id", "n" + System.nanoTime());
                item.put("addtime", System.currentTimeMillis());
                answerList(s, listPath).add(0, item);
            }
            return ok("保存成功", null);
        };
    }

    static Map<String, Object> view(Map<String, Object> user) {
        Map<String, Object> v = Json.copy(user);
        v.remove("password");
        return v;
    }

    static Object sendSms(StubServer s, Request r) {
        String mobile = r.p("mobile");
        if (mobile.isEmpty()) throw new Fail("手机号不能为空");
        boolean known = s.userByMobile(mobile) != null;
        if (r.p("types").equals("1") && known) throw new Fail("该手机号已注册");
        if (r.p("types").equals("2") && !known) throw new Fail("用户不存在");
        s.sendSms(mobile);
        return ok("发送成功", null);
    }

    static Object login(StubServer s, Request r) {
        if (r.p("mobile").isEmpty()) throw new Fail("手机号不能为空");
        Map<String, Object> u = s.userByMobile(r.p("mobile"));
        if (u == null) throw new Fail("用户不存在");
        if (!r.p("password").isEmpty()) {
            if (!StubServer.password(r.p("password")).equals(u.get("password"))) throw new Fail("密码错误");
        } else if (!r.p("verification").isEmpty()) {
            s.checkSms(r.p("mobile"), r.p("verification"));
        } else {
            throw new Fail("请输入密码或验证码");
        }
        if ("1".equals(String.valueOf(u.get("isdisabled")))) throw new Fail("账号已被禁用");
        u.put("token", StubServer.newToken());
        u.put("updatetime", System.currentTimeMillis());
        return ok("登录成功", view(u));
    }

    static Object register(StubServer s, Request r) {
        String mobile = r.p("mobile");
        if (mobile.isEmpty()) throw new Fail("手机号不能为空");
        if (s.userByMobile(mobile) != null) throw new Fail("该手机号已注册");
        s.checkSms(mobile, r.p("verification"));
        Map<String, Object> u = Json.copy(s.obj("newUser"));
        long now = System.currentTimeMillis();
        u.putAll(map("id", "u" + now, "mobile", mobile, "password", StubServer.password(r.p("password").isEmpty() ? "123456" : r.p("password")),
                "nickname", "学员" + mobile.substring(Math.max(0, mobile.length() - 4)), "courseTypeSubclassName", r.p("courseTypeSubclassName"),
                "deviceType", r.num("deviceType"), "addtime", now, "updatetime", now));
        if (!r.p("companyId").isEmpty()) u.put("companyId", r.p("companyId"));
        s.list("users").add(u);
        u.put("token", StubServer.newToken());
        return ok("注册成功", view(u));
    }

    static Object resetPassword(StubServer s, Request r) {
        Map<String, Object> u = s.userByMobile(r.p("mobile"));
        if (u == null) throw new Fail("用户不存在");
        s.checkSms(r.p("mobile"), r.p("verification"));
        if (r.p("password").isEmpty()) throw new Fail("密码不能为空");
        u.put("password", StubServer.password(r.p("password")));
        u.put("token", "");
        return ok("修改成功", null);
    }

    static Object updateInfo(Request r) {
        Map<String, Object> u = r.user();
        for (String k : PROFILE) if (r.body.get(k) != null) u.put(k, r.body.get(k));
        u.put("updatetime", System.currentTimeMillis());
        return ok("修改成功", view(u));
    }

    static Object loginAgain(StubServer s, Request r) {
        Map<String, Object> u = r.user();
        String subId = r.p("courseTypeSubclassId");
        for (Map<String, Object> t : s.list("courseTypes")) {
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> subs = (List<Map<String, Object>>) t.get("sublist");
            // the phone names the subject only
            Map<String, Object> sub = subId.isEmpty() ? find(subs, "courseTypeSubclassName", r.p("courseTypeSubclassName")) : find(subs, "id", subId);
            if (sub != null) {
                u.putAll(map("courseTypeId", t.get("id"), "courseTypeName", t.get("courseTypeName")));
                subId = String.valueOf(sub.get("id"));
            }
        }
        u.put("courseTypeSubclassId", subId);
        u.put("courseTypeSubclassName", r.p("courseTypeSubclassName"));
        if (!r.p("companyId").isEmpty()) u.put("companyId", r.p("companyId"));
        return ok(view(u));
    }

    static List<String> bought(StubServer s, Map<String, Object> user, String kind) {
        List<String> ids = new ArrayList<>();
        for (Map<String, Object> p : s.list("purchases"))
            if (kind.equals(p.get("kind")) && String.valueOf(user.get("id")).equals(p.get("userId"))) ids.add(String.valueOf(p.get("id")));
        return ids;
    }

    @SuppressWarnings("unchecked")
    static List<Object> boughtCourses(StubServer s, Map<String, Object> user) {
        List<String> classes = bought(s, user, "class"), courses = bought(s, user, "course");
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> c : answerList(s, "api/courseclass/list")) {
            for (Map<String, Object> course : (List<Map<String, Object>>) c.getOrDefault("courselist", List.of())) {
                if (!classes.contains(String.valueOf(c.get("id"))) && !courses.contains(String.valueOf(course.get("id")))) continue;
                out.add(map("id", course.get("id"), "classId", c.get("id"), "courseId", course.get("id"), "courseName", course.get("courseName"),
                        "courseImgUrl", c.get("imgUrl"), "courseTypeName", c.get("courseTypeName"),
                        "courseTypeSubclassName", c.get("courseTypeSubclassName"), "schedule", 0, "sectionCount", course.get("courseChapterSize")));
            }
        }
        return out;
    }
}
