// Stand-in for the product's backend: the tablet's knowledge and mine tabs (short videos, bought classes, catalogues,
// watch time, handouts, contracts, learning records). Its data comes from seed-mine.json (the catalogue is kept in the
// server's data, shared with the phone's part); likes, watch time and what a test records as bought are kept, and the
// lists and counts are computed from them. Sections other than trial ones give their video only to users who bought the
// class or the course.
package com.prinevo.stub.server;

import com.prinevo.stub.server.StubServer.Fail;
import com.prinevo.stub.server.StubServer.Request;

import java.io.IOException;
import java.io.InputStream;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.prinevo.stub.server.StubServer.find;
import static com.prinevo.stub.server.StubServer.map;
import static com.prinevo.stub.server.StubServer.ok;
import static java.nio.charset.StandardCharsets.UTF_8;

final class TabletMineApi {
    static final String[] CATALOGUE = {"knowledgeCategories", "chapters", "sections", "handouts"};
    private final StubServer s;

    private TabletMineApi(StubServer s) {
        this.s = s;
    }

    static void register(StubServer s) {
        TabletMineApi a = new TabletMineApi(s);
        a.load();
        s.route("api/knowledgeVideo/list", a::knowledgeList);
        s.route("api/knowledgeVideo/listKnowledgeCategory", a::knowledgeCategories);
        s.route("api/knowledgeVideo/knowledgeVideo/likeList", a::likeList);
        s.route("api/courseclass/single", a::courseClass);
        s.route("api/course/courseChapterList", a::chapters);
        s.route("api/course/courseSectionList", a::sections);
        s.route("api/course/saveWatchTimeHw", a::saveWatchTime);
        s.route("api/course/getWatchTime", a::lastWatch);
        s.route("api/userbuycourse/select", r -> ok(a.myCourses(r.user(), null)));
        s.route("api/league/list/courseRecord", a::courseRecord);
        s.route("api/league/my/studyRecord", a::studyRecord);
        s.route("api/userbuycourse/listClassByHandouts", a::handouts);
        s.route("api/userbuycourse/listClassByContract", a::contracts);
    }

    @SuppressWarnings("unchecked")
    private void load() {
        Map<String, Object> seed;
        try (InputStream in = TabletMineApi.class.getResourceAsStream("/seed-mine.json")) {
            seed = (Map<String, Object>) Json.parse(new String(in.readAllBytes(), UTF_8).replace("{base}", s.baseUrl()));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        s.obj("pages").putAll((Map<String, Object>) seed.get("pages"));
        TabletApi.answers(s).put("api/knowledgeVideo/list", Json.copy((List<Map<String, Object>>) seed.get("knowledgeVideos")));
        // the catalogue is kept in the server's data, where the phone's part adds the chapters of its own classes
        for (String key : CATALOGUE) s.list(key).addAll((List<Map<String, Object>>) seed.get(key));
    }

    private List<Map<String, Object>> seedList(String key) {
        return s.list(key);
    }

    private static List<Map<String, Object>> where(List<Map<String, Object>> items, String key, Object value) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : items) if (String.valueOf(value).equals(String.valueOf(m.get(key)))) out.add(m);
        return out;
    }

    private static long num(Object o) {
        return o instanceof Number n ? n.longValue() : 0;
    }

    // ---------------- knowledge videos

    /** The knowledge videos, kept in the answers so that likes and views (the home part's handlers) reach them too. */
    private List<Map<String, Object>> videos() {
        return TabletApi.answerList(s, "api/knowledgeVideo/list");
    }

    private Set<String> likedBy(Map<String, Object> user) {
        Set<String> ids = new HashSet<>();
        if (user == null) return ids;
        for (Map<String, Object> l : s.list("videoLikes")) if (String.valueOf(user.get("id")).equals(String.valueOf(l.get("userId")))) ids.add(String.valueOf(l.get("id")));
        return ids;
    }

    private Map<String, Object> videoView(Map<String, Object> v, Set<String> liked) {
        Map<String, Object> c = Json.copy(v);
        c.put("islike", liked.contains(String.valueOf(v.get("id"))) ? 1 : 0);
        return c;
    }

    private Object knowledgeList(Request r) {
        Set<String> liked = likedBy(r.user());
        List<Object> out = new ArrayList<>();
        if (r.num("page") > 1) return ok(out);
        for (Map<String, Object> v : videos())
            if (r.p("courseTypeSubclassName").isEmpty() || r.p("courseTypeSubclassName").equals(v.get("courseTypeSubclassName"))) out.add(videoView(v, liked));
        return ok(out);
    }

    private Object knowledgeCategories(Request r) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> c : where(seedList("knowledgeCategories"), "courseTypeSubclassId", r.p("courseTypeSubclassId"))) {
            Map<String, Object> cat = Json.copy(c);
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> v : where(videos(), "categoryId", c.get("id"))) list.add(videoView(v, Set.of()));
            cat.put("videoList", list);
            out.add(cat);
        }
        return ok(out);
    }

    @SuppressWarnings("unchecked")
    private Object likeList(Request r) {
        Map<String, Object> u = r.user();
        List<Object> out = new ArrayList<>();
        if (r.num("page") > 1) return ok(out);
        List<Map<String, Object>> likes = new ArrayList<>(s.list("videoLikes"));
        likes.sort(Comparator.comparingLong(l -> -num(l.get("addtime"))));
        Object listening = TabletApi.answers(s).get("api/courseclass/nofreelist");
        for (Map<String, Object> l : likes) {
            if (!String.valueOf(u.get("id")).equals(String.valueOf(l.get("userId")))) continue;
            Map<String, Object> v = find(videos(), "id", String.valueOf(l.get("id")));
            if (v == null && listening instanceof List<?>) {
                Map<String, Object> t = find((List<Map<String, Object>>) listening, "id", String.valueOf(l.get("id")));
                if (t != null) v = map("id", t.get("id"), "title", t.get("courseName"), "firstImage", t.get("imgUrl"), "hwDuration", t.get("hwDuration"),
                        "hwSize", t.get("hwSize"), "hwUrl", t.get("hwUrl"), "hwassetId", t.get("hwassetId"), "likeNumber", t.get("likeNumber"),
                        "className", t.get("className"), "buyClassId", t.get("buyClassId"), "courseTypeName", t.get("courseTypeName"),
                        "courseTypeSubclassName", t.get("courseTypeSubclassName"));
            }
            if (v != null) {
                Map<String, Object> c = Json.copy(v);
                c.put("islike", 1);
                out.add(c);
            }
        }
        return ok(out);
    }

    // ---------------- classes, courses, catalogues

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> classes() {
        return TabletApi.answerList(s, "api/courseclass/list");
    }

    /** The class that holds the course, or null. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> classOf(StubServer s, String courseId) {
        for (Map<String, Object> c : TabletApi.answerList(s, "api/courseclass/list"))
            if (find((List<Map<String, Object>>) c.getOrDefault("courselist", List.of()), "id", courseId) != null) return c;
        return null;
    }

    private boolean owns(Map<String, Object> user, String courseId) {
        if (user == null) return false;
        Map<String, Object> c = classOf(s, courseId);
        return TabletApi.bought(s, user, "course").contains(courseId) || (c != null && TabletApi.bought(s, user, "class").contains(String.valueOf(c.get("id"))));
    }

    @SuppressWarnings("unchecked")
    private Object courseClass(Request r) {
        Map<String, Object> u = r.userOrNull();
        Map<String, Object> c = find(classes(), "id", r.p("classId"));
        if (c == null) throw new Fail("班级不存在");
        c = Json.copy(c);
        boolean bought = u != null && TabletApi.bought(s, u, "class").contains(r.p("classId"));
        if (bought) {
            c.put("userBuyCourseId", "b" + r.p("classId"));
            c.put("classStatus", 1);
        }
        List<Object> handouts = new ArrayList<>();
        for (Map<String, Object> course : (List<Map<String, Object>>) c.getOrDefault("courselist", List.of())) {
            boolean owned = owns(u, String.valueOf(course.get("id")));
            course.put("courseStatus", owned ? 1 : 0);
            course.put("courseChapterListDatas", List.of());
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> h : where(seedList("handouts"), "courseId", course.get("id")))
                list.add(map("handoutsUrl", h.get("handoutsUrl"), "handoutsName", h.get("handoutsName"), "courseStatus", owned ? 1 : 0, "courseName", course.get("courseName")));
            course.put("hasHandout", list.isEmpty() ? 0 : 1);
            if (!list.isEmpty()) handouts.add(map("courseName", course.get("courseName"), "count", list.size(), "listhandouts", list, "handoutsList", list));
        }
        c.put("handoutsCourselist", handouts);
        return ok(c);
    }

    private Object chapters(Request r) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> ch : where(seedList("chapters"), "courseId", r.p("courseId"))) {
            Map<String, Object> c = Json.copy(ch);
            c.put("courseSectionSize", where(seedList("sections"), "courseChapterId", ch.get("id")).size());
            c.put("ispay", owns(userOrNull(r), r.p("courseId")) ? 1 : 0);
            out.add(c);
        }
        return ok(out);
    }

    private Map<String, Object> userOrNull(Request r) {
        String t = r.p("token").isEmpty() ? r.p("userId") : r.p("token");
        return s.userByToken(t);
    }

    private Object sections(Request r) {
        Map<String, Object> u = r.userOrNull();
        Map<String, Object> chapter = find(seedList("chapters"), "id", r.p("courseChapterId"));
        if (chapter == null) throw new Fail("章节不存在");
        boolean owned = owns(u, String.valueOf(chapter.get("courseId")));
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> sec : where(seedList("sections"), "courseChapterId", chapter.get("id"))) {
            Map<String, Object> c = Json.copy(sec);
            boolean open = owned || num(sec.get("isaudition")) == 1;
            if (!open) c.put("hwUrl", "");
            c.put("qualityList", open ? List.of(map("quality", "SD", "qurl", sec.get("hwUrl"), "qduration", sec.get("hwDuration"), "qsize", sec.get("hwSize"))) : List.of());
            Map<String, Object> rec = u == null ? null : record(u, String.valueOf(sec.get("id")));
            c.put("watchTime", rec == null ? 0 : rec.get("watchTime"));
            c.put("watchTimeAll", sec.get("hwDuration"));
            out.add(c);
        }
        return ok(out);
    }

    // ---------------- watch time

    private Map<String, Object> record(Map<String, Object> user, String sectionId) {
        for (Map<String, Object> w : s.list("watchRecords"))
            if (String.valueOf(user.get("id")).equals(w.get("userId")) && sectionId.equals(w.get("sectionId"))) return w;
        return null;
    }

    private Object saveWatchTime(Request r) {
        Map<String, Object> u = r.user();
        Map<String, Object> sec = find(seedList("sections"), "id", r.p("sectionId"));
        if (sec == null) throw new Fail("课节不存在");
        Map<String, Object> chapter = find(seedList("chapters"), "id", String.valueOf(sec.get("courseChapterId")));
        String courseId = String.valueOf(chapter.get("courseId"));
        Map<String, Object> c = classOf(s, courseId); // filled in where the app sends no class, if the user bought it
        if (c != null && !TabletApi.bought(s, u, "class").contains(String.valueOf(c.get("id")))) c = null;
        Map<String, Object> w = record(u, r.p("sectionId"));
        if (w == null) {
            w = map("userId", u.get("id"), "sectionId", r.p("sectionId"), "realityWatchTime", 0L);
            s.list("watchRecords").add(w);
        }
        w.putAll(map("chapterId", chapter.get("id"), "courseChapterName", chapter.get("courseChapterName"), "courseId", courseId,
                "classId", r.p("classId").isEmpty() && c != null ? c.get("id") : r.p("classId"),
                "watchTime", (long) r.num("watchTime"), "watchTimeAll", num(sec.get("hwDuration")),
                "realityWatchTime", num(w.get("realityWatchTime")) + r.num("realityWatchTime"),
                "isOffline", r.num("isOffline"), "updatetime", System.currentTimeMillis()));
        return ok("保存成功", null);
    }

    private List<Map<String, Object>> records(Map<String, Object> user) {
        List<Map<String, Object>> out = new ArrayList<>(where(s.list("watchRecords"), "userId", user.get("id")));
        out.sort(Comparator.comparingLong(w -> -num(w.get("updatetime"))));
        return out;
    }

    private Object lastWatch(Request r) {
        List<Map<String, Object>> recs = records(r.user());
        if (recs.isEmpty()) return ok(map());
        Map<String, Object> w = Json.copy(recs.get(0));
        w.put("courseClassifyId", "");
        return ok(w);
    }

    // ---------------- my courses, records, study statistics

    /** The bought courses (of bought classes, or bought alone), each with its class, with their watch progress; [special] keeps class courses (1) or single ones (0). */
    @SuppressWarnings("unchecked")
    private List<Object> myCourses(Map<String, Object> user, Integer special) {
        List<String> classIds = TabletApi.bought(s, user, "class"), courseIds = TabletApi.bought(s, user, "course");
        List<Map<String, Object>> recs = records(user);
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> c : classes()) {
            boolean classBought = classIds.contains(String.valueOf(c.get("id")));
            for (Map<String, Object> course : (List<Map<String, Object>>) c.getOrDefault("courselist", List.of())) {
                String id = String.valueOf(course.get("id"));
                if (!classBought && !courseIds.contains(id)) continue;
                if (special != null && special != (classBought ? 1 : 0)) continue;
                int count = 0;
                long total = 0, watched = 0; // seconds: the sections' lengths, and how far into each the user watched
                for (Map<String, Object> ch : where(seedList("chapters"), "courseId", id))
                    for (Map<String, Object> sec : where(seedList("sections"), "courseChapterId", ch.get("id"))) {
                        count++;
                        total += num(sec.get("hwDuration"));
                        Map<String, Object> w = record(user, String.valueOf(sec.get("id")));
                        if (w != null) watched += Math.min(num(w.get("watchTime")), num(sec.get("hwDuration")));
                    }
                Map<String, Object> last = null;
                for (Map<String, Object> w : recs) if (id.equals(w.get("courseId"))) { last = w; break; }
                out.add(map("id", "b" + (classBought ? c.get("id") : id), "classId", classBought ? c.get("id") : "", "courseId", id,
                        "courseName", course.get("courseName"), "courseImgUrl", c.get("imgUrl"), "courseTypeName", c.get("courseTypeName"),
                        "courseTypeSubclassName", c.get("courseTypeSubclassName"), "schedule", total == 0 ? 0 : Math.round(watched * 10000.0 / total) / 100.0,
                        "sectionCount", count, "isRead", 0,
                        "watchRecord", last == null ? map() : map("classId", last.get("classId"), "courseId", id, "chapterId", last.get("chapterId"),
                                "sectionId", last.get("sectionId"), "courseClassifyId", "")));
            }
        }
        return out;
    }

    private Object courseRecord(Request r) {
        Map<String, Object> u = r.user();
        if (r.num("page") > 1) return ok(List.of());
        List<Object> out = new ArrayList<>();
        for (Object o : myCourses(u, r.has("isspecial") ? r.num("isspecial") : null)) {
            @SuppressWarnings("unchecked") Map<String, Object> m = (Map<String, Object>) o;
            if (!((Map<?, ?>) m.get("watchRecord")).isEmpty()) out.add(m);
        }
        return ok(out);
    }

    private Object studyRecord(Request r) {
        List<Map<String, Object>> recs = records(r.user());
        long total = 0, today = 0, finished = 0;
        Set<LocalDate> days = new HashSet<>();
        LocalDate now = LocalDate.now();
        for (Map<String, Object> w : recs) {
            long seconds = num(w.get("realityWatchTime"));
            total += seconds;
            LocalDate day = java.time.Instant.ofEpochMilli(num(w.get("updatetime"))).atZone(ZoneId.systemDefault()).toLocalDate();
            if (day.equals(now)) today += seconds;
            days.add(day);
            if (num(w.get("watchTimeAll")) > 0 && num(w.get("watchTime")) >= num(w.get("watchTimeAll"))) finished++;
        }
        int streak = 0;
        for (LocalDate d = now; days.contains(d); d = d.minusDays(1)) streak++;
        return ok(map("continuousLearning", streak, "finishCourseSerction", finished,
                "studyTime", Math.round(total / 36.0) / 100.0, "todayStudyTime", Math.round(today / 36.0) / 100.0));
    }

    // ---------------- handouts and contracts

    @SuppressWarnings("unchecked")
    private Object handouts(Request r) {
        Map<String, Object> u = r.user();
        if (r.has("courseId")) {
            String courseId = r.p("courseId");
            int status = owns(u, courseId) ? 1 : 0;
            Map<String, Object> c = classOf(s, courseId);
            Map<String, Object> course = c == null ? null : find((List<Map<String, Object>>) c.get("courselist"), "id", courseId);
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> h : where(seedList("handouts"), "courseId", courseId))
                list.add(map("handoutsUrl", h.get("handoutsUrl"), "handoutsName", h.get("handoutsName"), "courseStatus", status));
            if (list.isEmpty()) return ok(List.of());
            return ok(List.of(map("courseName", course == null ? "" : course.get("courseName"), "count", list.size(), "handoutsList", list, "listhandouts", List.of())));
        }
        List<Object> out = new ArrayList<>();
        for (String classId : TabletApi.bought(s, u, "class")) {
            Map<String, Object> c = find(classes(), "id", classId);
            if (c == null) continue;
            List<Object> courses = new ArrayList<>();
            for (Map<String, Object> course : (List<Map<String, Object>>) c.getOrDefault("courselist", List.of())) {
                List<Object> list = new ArrayList<>();
                for (Map<String, Object> h : where(seedList("handouts"), "courseId", course.get("id")))
                    list.add(map("handoutsUrl", h.get("handoutsUrl"), "handoutsName", h.get("handoutsName"), "courseStatus", 1));
                if (!list.isEmpty()) courses.add(map("courseName", course.get("courseName"), "listhandouts", list));
            }
            out.add(map("id", "b" + classId, "classId", classId, "userId", u.get("id"), "courseName", c.get("className"),
                    "courseImgUrl", c.get("imgUrl"), "handoutsCourselist", courses, "handoutsList", List.of()));
        }
        return ok(out);
    }

    private Object contracts(Request r) {
        Map<String, Object> u = r.user();
        List<Object> out = new ArrayList<>();
        for (String classId : TabletApi.bought(s, u, "class")) {
            Map<String, Object> c = find(classes(), "id", classId);
            if (c != null) out.add(map("id", "b" + classId, "courseName", c.get("className"), "courseImgUrl", c.get("imgUrl"), "isRead", 0, "signImgUrl", ""));
        }
        return ok(out);
    }
}
