// Stand-in for the product's backend: the tablet's recruitment paths (job openings and job seekers).
package com.prinevo.stub.server;

import com.prinevo.stub.server.StubServer.Fail;
import com.prinevo.stub.server.StubServer.Handler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.prinevo.stub.server.StubServer.find;
import static com.prinevo.stub.server.StubServer.ok;

final class TabletRecruitApi {
    private static final String FAIRS = "api/job/listJobFair", SEEKERS = "api/job/listJobSeeker";

    private TabletRecruitApi() {
    }

    static void register(StubServer s) {
        s.route("api/job/listTypeJobFair", r -> {
            @SuppressWarnings("unchecked")
            Map<String, Object> types = (Map<String, Object>) TabletApi.answers(s).get("api/job/listTypeJobFair");
            Object list = types.get(r.p("types"));
            if (list == null) throw new Fail("类型不存在");
            return ok(Json.copy(list));
        });
        s.route(FAIRS, list(s, FAIRS, "jobName", "companyName", "workAddress", "jobDescribe"));
        s.route(SEEKERS, list(s, SEEKERS, "jobName", "seekerName", "seekWorkAddress", "jobAdvantage"));
        s.route("api/job/saveOrUpdateJobFair", save(s, FAIRS));
        s.route("api/job/saveOrUpdateJobSeeker", save(s, SEEKERS));
    }

    /** Published posts of everyone, or (ismy=1) all of the caller's own; deleted ones never; condition searches the texts. */
    static Handler list(StubServer s, String path, String... searchIn) {
        return r -> {
            String mine = r.p("ismy").equals("1") ? String.valueOf(r.user().get("id")) : null;
            if (r.num("page") > 1) return ok(List.of());
            Map<String, Object> by = r.params();
            by.keySet().removeAll(Set.of("token", "userId", "page", "ismy", "condition"));
            String condition = r.p("condition").trim();
            List<Object> out = new ArrayList<>();
            for (Object o : TabletApi.filter(TabletApi.answerList(s, path), by)) {
                @SuppressWarnings("unchecked")
                Map<String, Object> m = (Map<String, Object>) o;
                if ("1".equals(String.valueOf(m.get("isdelete")))) continue;
                if (mine != null && !mine.equals(String.valueOf(m.get("userId")))) continue;
                if (!condition.isEmpty() && !matches(m, condition, searchIn)) continue;
                out.add(m);
            }
            return ok(out);
        };
    }

    /** Creates or edits the caller's post (edits of another's are refused); a saved post waits for review again. */
    static Handler save(StubServer s, String path) {
        Handler save = TabletApi.save(s, path);
        return r -> {
            Map<String, Object> u = r.user(), old = find(TabletApi.answerList(s, path), "id", r.p("id"));
            if (old != null && !String.valueOf(u.get("id")).equals(String.valueOf(old.get("userId")))) throw new Fail("只能修改自己发布的信息");
            Object out = save.handle(r);
            Map<String, Object> item = old != null ? old : TabletApi.answerList(s, path).get(0);
            item.put("status", 0);
            item.put("rejectContent", "");
            item.put("companyId", u.get("companyId"));
            item.put("courseTypeSubclassName", subclassName(s, r.p("courseTypeSubclassId")));
            return out;
        };
    }

    private static boolean matches(Map<String, Object> m, String condition, String... keys) {
        for (String k : keys) if (String.valueOf(m.getOrDefault(k, "")).contains(condition)) return true;
        return false;
    }

    @SuppressWarnings("unchecked")
    private static String subclassName(StubServer s, String id) {
        for (Map<String, Object> t : s.list("courseTypes")) {
            Map<String, Object> sub = find((List<Map<String, Object>>) t.get("sublist"), "id", id);
            if (sub != null) return String.valueOf(sub.get("courseTypeSubclassName"));
        }
        return "";
    }
}
