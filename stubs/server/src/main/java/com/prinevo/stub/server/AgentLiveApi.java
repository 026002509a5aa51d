// Stand-in for the product's backend as the agentlive program sees it: one address ("agentlive") where each request bean
// arrives as JSON and its "method" field names what it asks; the answer is the response bean itself, with statusCode 200
// on success and the message of what failed otherwise. Its data comes from seed-agentlive*.json; the other agentlive
// files add their methods with method(s, name, handler).
package com.prinevo.stub.server;

import com.prinevo.stub.server.StubServer.Fail;
import com.prinevo.stub.server.StubServer.Handler;
import com.prinevo.stub.server.StubServer.Request;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.prinevo.stub.server.StubServer.find;
import static com.prinevo.stub.server.StubServer.map;
import static java.nio.charset.StandardCharsets.UTF_8;

final class AgentLiveApi {
    private static final String PREFIX = "agentlive:";
    private final StubServer s;

    private AgentLiveApi(StubServer s) {
        this.s = s;
    }

    static void register(StubServer s) {
        AgentLiveApi a = new AgentLiveApi(s);
        load(s, "/seed-agentlive.json");
        s.route("agentlive", a::dispatch);
        s.route("getAuth", AgentLiveApi::playAuth);
        method(s, "CourseType", r -> ok(map("courseList", Json.copy(s.list("alCourseTypes")))));
        method(s, "Login", a::login);
    }

    /** Adds the server method that a request bean names. */
    static void method(StubServer s, String name, Handler h) {
        s.route(PREFIX + name, h);
    }

    /** Adds the lists of a seed file (a first comment line, then an object of lists) to the data. */
    @SuppressWarnings("unchecked")
    static void load(StubServer s, String resource) {
        try (InputStream in = AgentLiveApi.class.getResourceAsStream(resource)) {
            String text = new String(in.readAllBytes(), UTF_8);
            Map<String, Object> seed = (Map<String, Object>) Json.parse(text.substring(text.indexOf('\n') + 1).replace("{base}", s.baseUrl()));
            for (Map.Entry<String, Object> e : seed.entrySet()) s.list(e.getKey()).addAll((List<Map<String, Object>>) e.getValue());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static Map<String, Object> ok(Map<String, Object> bean) {
        Map<String, Object> m = map("statusCode", 200, "message", "操作成功");
        m.putAll(bean);
        return m;
    }

    private Object dispatch(Request r) {
        Handler h = s.handler(PREFIX + r.p("method"));
        if (h == null) return map("statusCode", 404, "message", "接口不存在: " + r.p("method"));
        try {
            return h.handle(r);
        } catch (Fail f) {
            return map("statusCode", 400, "message", f.getMessage());
        }
    }

    /** Aliyun's play tokens for the videos asked (the agentlive players and downloader fetch them by a plain GET). */
    private static Object playAuth(Request r) {
        List<Object> videos = new ArrayList<>();
        for (String id : r.p("videoIds").split(","))
            if (!id.isEmpty()) videos.add(map("ID", id, "PlayAuth", StubServer.newToken(), "CoverURL", ""));
        return map("statusCode", "200", "videos", videos);
    }

    /** The student that a request names by its studentId. */
    static Map<String, Object> student(StubServer s, Request r) {
        Map<String, Object> st = find(s.list("alStudents"), "id", String.valueOf(r.num("studentId")));
        if (st == null) throw new Fail("请先登录");
        return st;
    }

    private Object login(Request r) {
        // the login screen takes the user name or the phone
        Map<String, Object> st = find(s.list("alStudents"), "studentPhone", r.p("userName"));
        if (st == null) st = find(s.list("alStudents"), "studentName", r.p("userName"));
        if (st == null || !StubServer.password(r.p("pwd")).equals(StubServer.password(String.valueOf(st.get("pwd")))))
            throw new Fail("账号或密码错误");
        st.put("token", StubServer.newToken());
        Map<String, Object> view = Json.copy(st);
        view.remove("pwd");
        return ok(map("student", view));
    }
}
