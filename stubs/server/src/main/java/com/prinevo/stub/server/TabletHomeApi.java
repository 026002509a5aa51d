// Stand-in for the product's backend: the tablet's home tab (trial videos, exam countdowns, lives, feedback, the health
// product's login). Its data comes from seed-home.json (dates given as {today} or {today+N}); views, likes, feedback and
// replies are kept, and counts are computed from them.
package com.prinevo.stub.server;

import com.prinevo.stub.server.StubServer.Fail;
import com.prinevo.stub.server.StubServer.Request;

import java.io.IOException;
import java.io.InputStream;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.prinevo.stub.server.StubServer.find;
import static com.prinevo.stub.server.StubServer.map;
import static com.prinevo.stub.server.StubServer.ok;
import static java.nio.charset.StandardCharsets.UTF_8;

final class TabletHomeApi {
    private static final Pattern DAY = Pattern.compile("\\{today(?:\\+(\\d+))?}");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm").withZone(ZoneId.systemDefault());
    private final StubServer s;

    private TabletHomeApi(StubServer s) {
        this.s = s;
    }

    static void register(StubServer s) {
        TabletHomeApi a = new TabletHomeApi(s);
        a.load();
        s.route("api/course_type_test_time/getCountdown", a::countdown);
        s.route("api/course_type_test_time/getCountdownList", a::countdownList);
        s.route("api/polyvLiveStreaming/calendar", a::calendar);
        s.route("api/polyvLiveStreaming/liveStreamingList", a::lives);
        s.route("api/polyvLiveStreaming/recentlyLiveStreaming", a::recentLives);
        s.route("api/knowledgeVideo/updateBrowseNumber", a::browse);
        s.route("api/knowledgeVideo/easyLike", a::like);
        s.route("api/product/loginYT", a::loginYt);
        s.route("api/user/preHandleOpinion", a::preHandleOpinion);
        s.route("api/opinion/unReadCount", a::unReadCount);
        s.route("api/opinion/listUserOpinion", a::listUserOpinion);
        s.route("api/opinion/saveOrUpdateOpinion", a::saveOpinion);
        s.route("api/opinion/replylist", a::replyList);
        s.route("api/opinion/saveOrUpdateUserOpinionReply", a::saveReply);
    }

    @SuppressWarnings("unchecked")
    private void load() {
        String text;
        try (InputStream in = TabletHomeApi.class.getResourceAsStream("/seed-home.json")) {
            text = new String(in.readAllBytes(), UTF_8).replace("{base}", s.baseUrl());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        Matcher m = DAY.matcher(text);
        StringBuilder b = new StringBuilder();
        while (m.find()) m.appendReplacement(b, LocalDate.now().plusDays(m.group(1) == null ? 0 : Long.parseLong(m.group(1))).toString());
        m.appendTail(b);
        Map<String, Object> seed = (Map<String, Object>) Json.parse(b.toString());
        TabletApi.answers(s).putAll((Map<String, Object>) seed.get("answers"));
    }

    private List<Map<String, Object>> list(String path) {
        return TabletApi.answerList(s, path);
    }

    private static String time(Object millis) {
        return millis instanceof Number n ? TIME.format(Instant.ofEpochMilli(n.longValue())) : "";
    }

    private static Map<String, Object> withCountdown(Map<String, Object> exam) {
        Map<String, Object> c = Json.copy(exam);
        c.put("countdown", String.valueOf(Math.max(0, ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(String.valueOf(exam.get("testTime")))))));
        return c;
    }

    private Object countdown(Request r) {
        r.user();
        List<Map<String, Object>> exams = list("api/course_type_test_time/getCountdownList");
        Map<String, Object> mine = r.p("courseTypeSubId").isEmpty() ? null : find(exams, "courseTypeSubId", r.p("courseTypeSubId"));
        Map<String, Object> out = ok(mine == null ? null : withCountdown(mine));
        if (mine == null) out.put("count", exams.size());
        return out;
    }

    private Object countdownList(Request r) {
        r.user();
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> e : list("api/course_type_test_time/getCountdownList")) {
            if (!r.p("courseTypeId").isEmpty() && !r.p("courseTypeId").equals(e.get("courseTypeId"))) continue;
            if (!r.p("courseTypeSubId").isEmpty() && !r.p("courseTypeSubId").equals(e.get("courseTypeSubId"))) continue;
            out.add(withCountdown(e));
        }
        return ok(out);
    }

    private List<Map<String, Object>> livesOf(Request r, String datePrefix) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> l : list("api/polyvLiveStreaming/liveStreamingList")) {
            if (!r.p("courseTypeSubclassId").isEmpty() && !r.p("courseTypeSubclassId").equals(l.get("courseTypeSubclassId"))) continue;
            if (String.valueOf(l.get("liveStreamingStartTimeStr")).startsWith(datePrefix)) out.add(Json.copy(l));
        }
        return out;
    }

    private Object calendar(Request r) {
        r.user();
        List<String> days = new ArrayList<>();
        for (Map<String, Object> l : livesOf(r, r.p("yearMonth"))) {
            String day = String.valueOf(l.get("liveStreamingStartTimeStr")).substring(0, 10);
            if (!days.contains(day)) days.add(day);
        }
        return ok(days);
    }

    private Object lives(Request r) {
        r.user();
        if (r.p("starttime").isEmpty()) throw new Fail("请选择日期");
        return ok(livesOf(r, r.p("starttime")));
    }

    /** The lives of the speciality that start from the given time on, the soonest first. */
    private Object recentLives(Request r) {
        r.user();
        List<Map<String, Object>> out = livesOf(r, "");
        out.removeIf(l -> String.valueOf(l.get("liveStreamingStartTimeStr")).compareTo(r.p("time")) < 0);
        out.sort(Comparator.comparing(l -> String.valueOf(l.get("liveStreamingStartTimeStr"))));
        return ok(out);
    }

    private Map<String, Object> video(String id) {
        Map<String, Object> v = find(list("api/courseclass/nofreelist"), "id", id);
        if (v == null) v = find(list("api/knowledgeVideo/list"), "id", id);
        if (v == null) throw new Fail("视频不存在");
        return v;
    }

    private static long num(Object o) {
        return o instanceof Number n ? n.longValue() : 0;
    }

    private Object browse(Request r) {
        r.user();
        Map<String, Object> v = video(r.p("id"));
        v.put("watchNumber", num(v.get("watchNumber")) + 1);
        return ok(null);
    }

    private Object like(Request r) {
        Map<String, Object> u = r.user(), v = video(r.p("id"));
        List<Map<String, Object>> likes = s.list("videoLikes");
        for (Map<String, Object> l : likes) {
            if (u.get("id").equals(l.get("userId")) && r.p("id").equals(l.get("id"))) {
                likes.remove(l);
                v.put("likeNumber", num(v.get("likeNumber")) - 1);
                return ok("取消点赞", null);
            }
        }
        likes.add(map("userId", u.get("id"), "id", r.p("id"), "addtime", System.currentTimeMillis()));
        v.put("likeNumber", num(v.get("likeNumber")) + 1);
        return ok("点赞成功", null);
    }

    @SuppressWarnings("unchecked")
    private Object loginYt(Request r) {
        Map<String, Object> u = r.user();
        Map<String, Object> yt = Json.copy((Map<String, Object>) TabletApi.answers(s).get("api/product/loginYT"));
        String id = String.valueOf(u.get("id"));
        yt.put("guid", String.valueOf(yt.get("guid")).replace("{user}", id));
        yt.put("userID", s.list("users").indexOf(u) + 1); // the health product's own number of the account
        return ok(yt);
    }

    @SuppressWarnings("unchecked")
    private Object preHandleOpinion(Request r) {
        Map<String, Object> u = r.user();
        List<String> classIds = TabletApi.bought(s, u, "class"), courseIds = TabletApi.bought(s, u, "course");
        List<Object> classes = new ArrayList<>(), courses = new ArrayList<>();
        for (Map<String, Object> c : list("api/courseclass/list")) {
            if (classIds.contains(String.valueOf(c.get("id"))))
                classes.add(map("id", c.get("id"), "className", c.get("className"), "buyCount", c.get("buyCount"), "teacherList", Json.copy(c.get("teacherList"))));
            for (Map<String, Object> k : (List<Map<String, Object>>) c.getOrDefault("courselist", List.of()))
                if (courseIds.contains(String.valueOf(k.get("id"))))
                    courses.add(map("id", k.get("id"), "courseName", k.get("courseName"), "courseChapterSize", k.get("courseChapterSize")));
        }
        return ok(map("classList", classes, "courseList", courses));
    }

    private List<Map<String, Object>> repliesOf(String opinionId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> x : list("api/opinion/replylist")) if (opinionId.equals(String.valueOf(x.get("userOpinionId")))) out.add(x);
        out.sort(Comparator.comparingLong(x -> num(x.get("addtime"))));
        return out;
    }

    private static boolean unread(Map<String, Object> reply) {
        return String.valueOf(reply.getOrDefault("userId", "")).isEmpty() && num(reply.get("isread")) == 0;
    }

    private List<Map<String, Object>> opinionsOf(Map<String, Object> u) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> o : list("api/opinion/listUserOpinion")) if (u.get("id").equals(o.get("userId"))) out.add(o);
        return out;
    }

    private Object unReadCount(Request r) {
        int count = 0;
        for (Map<String, Object> o : opinionsOf(r.user()))
            for (Map<String, Object> x : repliesOf(String.valueOf(o.get("id")))) if (unread(x)) count++;
        Map<String, Object> out = ok(null);
        out.put("count", count);
        return out;
    }

    private Object listUserOpinion(Request r) {
        List<Map<String, Object>> mine = opinionsOf(r.user());
        if (r.num("page") > 1) return ok(List.of());
        List<Object> out = new ArrayList<>();
        mine.sort(Comparator.comparingLong((Map<String, Object> o) -> num(o.get("addtime"))).reversed());
        for (Map<String, Object> o : mine) {
            Map<String, Object> c = Json.copy(o);
            List<Map<String, Object>> replies = repliesOf(String.valueOf(o.get("id")));
            c.put("strAddtime", time(o.get("addtime")));
            c.put("replyCount", replies.size());
            c.put("replyUnreadCount", replies.stream().filter(TabletHomeApi::unread).count());
            out.add(c);
        }
        return ok(out);
    }

    private Object saveOpinion(Request r) {
        Map<String, Object> u = r.user();
        if (r.p("opinion").isBlank()) throw new Fail("请输入您的问题或建议");
        Map<String, Object> cls = find(list("api/courseclass/list"), "id", r.p("tableId"));
        list("api/opinion/listUserOpinion").add(0, map("id", String.valueOf(101 + list("api/opinion/listUserOpinion").size()), "userId", u.get("id"), "opinion", r.p("opinion"),
                "imgUrl", r.p("imgUrl"), "types", r.num("types"), "tableId", r.p("tableId"),
                "className", cls == null ? "" : cls.get("className"), "isAdoption", 0, "addtime", System.currentTimeMillis()));
        return ok("提交成功", null);
    }

    private Object replyList(Request r) {
        Map<String, Object> o = find(list("api/opinion/listUserOpinion"), "id", r.p("userOpinionId"));
        if (o == null) throw new Fail("反馈不存在");
        List<Object> out = new ArrayList<>();
        out.add(map("id", o.get("id"), "userOpinionId", o.get("id"), "content", o.get("opinion"), "imgUrl", o.get("imgUrl"),
                "userId", o.get("userId"), "isread", 1, "addtime", o.get("addtime"), "strAddtime", time(o.get("addtime"))));
        for (Map<String, Object> x : repliesOf(String.valueOf(o.get("id")))) {
            Map<String, Object> c = Json.copy(x);
            c.put("strAddtime", time(x.get("addtime")));
            out.add(c);
            x.put("isread", 1);
        }
        return ok(out);
    }

    private Object saveReply(Request r) {
        Map<String, Object> u = r.user();
        if (r.p("content").isBlank()) throw new Fail("描述文本不能为空");
        Map<String, Object> o = find(list("api/opinion/listUserOpinion"), "id", r.p("userOpinionId"));
        if (o == null || !u.get("id").equals(o.get("userId"))) throw new Fail("反馈不存在");
        if (r.p("id").equals(String.valueOf(o.get("id")))) {
            o.put("opinion", r.p("content"));
            o.put("imgUrl", r.p("imgUrl"));
            return ok("保存成功", null);
        }
        Map<String, Object> old = r.p("id").isEmpty() ? null : find(list("api/opinion/replylist"), "id", r.p("id"));
        if (old != null) {
            old.put("content", r.p("content"));
            old.put("imgUrl", r.p("imgUrl"));
        } else {
            list("api/opinion/replylist").add(map("id", "r" + System.nanoTime(), "userOpinionId", o.get("id"), "content", r.p("content"),
                    "imgUrl", r.p("imgUrl"), "userId", u.get("id"), "isread", 1, "addtime", System.currentTimeMillis()));
        }
        return ok("保存成功", null);
    }
}
