// Stand-in for the product's backend: the agentlive program's home tab (banners, headline news, exam countdown, public
// lives and free videos of the chosen course type), its news tab (news of a top course type, newest first, paged) and the
// share categories. Its data comes from seed-agentlive-home.json; each news item's page is served under static/.
package com.prinevo.stub.server;

import com.prinevo.stub.server.StubServer.Fail;
import com.prinevo.stub.server.StubServer.Request;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.prinevo.stub.server.AgentLiveApi.ok;
import static com.prinevo.stub.server.StubServer.find;
import static com.prinevo.stub.server.StubServer.map;

final class AgentLiveHomeApi {
    /** How many headlines, public lives and free videos the home tab shows; the rest are behind its "more" links. */
    private static final int HEADLINES = 5;
    private static final int LIVES = 3;
    private static final int VIDEOS = 4;
    private final StubServer s;

    private AgentLiveHomeApi(StubServer s) {
        this.s = s;
    }

    static void register(StubServer s) {
        AgentLiveHomeApi a = new AgentLiveHomeApi(s);
        AgentLiveApi.load(s, "/seed-agentlive-home.json");
        for (Map<String, Object> n : s.list("alNews")) {
            n.put("newsUrl", s.baseUrl() + "static/al-news-" + n.get("id") + ".html");
            s.obj("pages").put("al-news-" + n.get("id") + ".html", "<html><head><meta charset=\"utf-8\"><title>" + n.get("newsTitle")
                    + "</title></head><body><h1>" + n.get("newsTitle") + "</h1><p>" + n.get("newsCreateTime") + "</p><p>"
                    + n.get("newsContent") + "</p></body></html>");
        }
        AgentLiveApi.method(s, "HomeData", a::homeData);
        AgentLiveApi.method(s, "NewsList", a::newsList);
        AgentLiveApi.method(s, "NormalShareData", a::shareData);
    }

    private Object homeData(Request r) {
        long courseId = r.num("courseId");
        Map<String, Object> data = new LinkedHashMap<>();
        Map<String, Object> calendar = find(s.list("alExamCalendars"), "courseId", String.valueOf(courseId));
        if (calendar != null) {
            long days = ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(String.valueOf(calendar.get("examDate"))));
            data.put("calendarInfo", map("dayNum", Math.max(0, days), "calendarUrl", calendar.get("calendarUrl")));
        }
        List<Map<String, Object>> scroll = new ArrayList<>();
        for (Map<String, Object> b : ofCourse(s.list("alBanners"), courseId))
            scroll.add(map("advPic", b.get("advPic"), "advOuturl", b.get("advOuturl")));
        data.put("scrollList", scroll);
        // the headlines are the newest news of the top course type that the chosen type belongs to
        List<Map<String, Object>> heads = new ArrayList<>();
        for (Map<String, Object> n : news(parentOf(courseId))) {
            if (heads.size() == HEADLINES) break;
            heads.add(map("newsTitle", n.get("newsTitle"), "newsUrl", n.get("newsUrl")));
        }
        data.put("headList", heads);
        List<Map<String, Object>> lives = ofCourse(s.list("alPublicLives"), courseId);
        lives.sort(Comparator.comparing((Map<String, Object> l) -> String.valueOf(l.get("unitTime"))).reversed());
        data.put("liveUnitList", view(lives.subList(0, Math.min(LIVES, lives.size()))));
        List<Map<String, Object>> videos = ofCourse(s.list("alFreeVideos"), courseId);
        videos.sort(Comparator.comparing((Map<String, Object> v) -> ((Number) v.get("audClick")).longValue()).reversed());
        data.put("audList", view(videos.subList(0, Math.min(VIDEOS, videos.size()))));
        return ok(map("mainData", data));
    }

    /** One page of the news of a top course type (0: all), newest first. */
    private Object newsList(Request r) {
        int pageSize = r.num("pageSize") > 0 ? r.num("pageSize") : 10;
        int page = Math.max(1, r.num("page"));
        List<Map<String, Object>> all = news(r.num("courseId"));
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = (page - 1) * pageSize; i < Math.min(all.size(), page * pageSize); i++) {
            Map<String, Object> n = Json.copy(all.get(i));
            n.remove("newsContent");
            out.add(n);
        }
        return ok(map("newsResult", out));
    }

    private Object shareData(Request r) {
        Map<String, Object> c = find(s.list("alShareCategories"), "id", String.valueOf(r.num("categoryId")));
        if (c == null) throw new Fail("分享内容不存在");
        Map<String, Object> view = Json.copy(c);
        view.remove("id");
        return ok(map("category", view));
    }

    private List<Map<String, Object>> news(long topCourseId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> n : s.list("alNews"))
            if (topCourseId == 0 || String.valueOf(topCourseId).equals(String.valueOf(n.get("courseId")))) out.add(n);
        out.sort(Comparator.comparing((Map<String, Object> n) -> String.valueOf(n.get("newsCreateTime"))).reversed());
        return out;
    }

    /** The top course type that holds the given course type (-1 if none does). */
    @SuppressWarnings("unchecked")
    private long parentOf(long courseId) {
        for (Map<String, Object> top : s.list("alCourseTypes")) {
            for (Map<String, Object> c : (List<Map<String, Object>>) top.get("courseDatas"))
                if (((Number) c.get("id")).longValue() == courseId) return ((Number) top.get("id")).longValue();
        }
        return -1;
    }

    private static List<Map<String, Object>> ofCourse(List<Map<String, Object>> items, long courseId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : items) if (String.valueOf(courseId).equals(String.valueOf(m.get("courseId")))) out.add(m);
        return out;
    }

    private static List<Map<String, Object>> view(List<Map<String, Object>> items) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : items) {
            Map<String, Object> v = Json.copy(m);
            v.remove("courseId");
            out.add(v);
        }
        return out;
    }
}
