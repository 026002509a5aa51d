// Stand-in for the product's backend: the agentlive program's learning centre (my classes, courses and live classes, a
// class's resources, a resource's catalogue, a section's handout), written from its request and response beans. A class
// is the student's only after a purchase of kind "alClass" (a live class: "alLive"); its data comes from
// seed-agentlive-study.json (and the course list "alClasses" for classes that are not in it).
package com.prinevo.stub.server;

import com.prinevo.stub.server.StubServer.Fail;
import com.prinevo.stub.server.StubServer.Request;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static com.prinevo.stub.server.AgentLiveApi.method;
import static com.prinevo.stub.server.AgentLiveApi.ok;
import static com.prinevo.stub.server.StubServer.find;
import static com.prinevo.stub.server.StubServer.map;

final class AgentLiveStudyApi {
    /** The fields of a live class as the live lists read them (ResponseLiveCenterBean.LiveResultBean). */
    private static final String[] LIVE_FIELDS = {"classId", "type", "className", "classTeacherName", "classBeginTime",
            "classPic", "classStudentNum", "classCourse", "classCourseName", "classProgress", "classPrice",
            "classDiscountPrice", "classUnitCount", "overCount"};
    private final StubServer s;

    private AgentLiveStudyApi(StubServer s) {
        this.s = s;
    }

    static void register(StubServer s) {
        AgentLiveStudyApi a = new AgentLiveStudyApi(s);
        AgentLiveApi.load(s, "/seed-agentlive-study.json");
        method(s, "MyClass", a::myClass);
        method(s, "GetMyClassResource", a::classResources);
        method(s, "MyClassCatalog", a::catalog);
        method(s, "MyCourse", a::myCourse);
        method(s, "MyLive", a::myLive);
        method(s, "Handout", a::handout);
    }

    /** The ids of what the student bought of the given kind, in the order of buying. */
    private List<String> bought(Map<String, Object> student, String kind) {
        return TabletApi.bought(s, student, kind).stream().distinct().collect(Collectors.toList());
    }

    private Map<String, Object> classById(String id) {
        Map<String, Object> c = find(s.list("alStudyClasses"), "classId", id);
        return c != null ? c : find(s.list("alClasses"), "classId", id);
    }

    private Map<String, Object> resource(String id) {
        return find(s.list("alStudyResources"), "resourseId", id);
    }

    @SuppressWarnings("unchecked")
    private List<Object> resourceIds(Map<String, Object> c) {
        Object ids = c.get("resourseIds");
        return ids == null ? new ArrayList<>() : (List<Object>) ids;
    }

    /** The student's bought classes (网课). */
    private Object myClass(Request r) {
        Map<String, Object> st = AgentLiveApi.student(s, r);
        List<Map<String, Object>> list = new ArrayList<>();
        for (String id : bought(st, "alClass")) {
            Map<String, Object> c = classById(id);
            if (c == null) continue;
            list.add(map("classId", c.get("classId"), "className", c.get("className"), "classPic", c.get("classPic"),
                    "classTeacherName", c.get("classTeacherName"), "classStudyProcess", c.get("classStudyProcess"),
                    "classBelongYear", c.get("classBelongYear"), "classCourseName", c.get("classCourseName")));
        }
        return ok(map("classList", list));
    }

    /** The course resources of a class the student bought. */
    @SuppressWarnings("unchecked")
    private Object classResources(Request r) {
        Map<String, Object> st = AgentLiveApi.student(s, r);
        String classId = String.valueOf(r.num("classId"));
        Map<String, Object> c = classById(classId);
        if (c == null) throw new Fail("班级不存在");
        if (!bought(st, "alClass").contains(classId)) throw new Fail("您还没有购买该班级");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Object id : resourceIds(c)) {
            Map<String, Object> res = resource(String.valueOf(id));
            if (res != null) list.add(map("resourseId", res.get("resourseId"), "resourseName", res.get("resourseName")));
        }
        if (c.get("resourseList") != null) // a class of the course list names its resources itself
            for (Map<String, Object> res : (List<Map<String, Object>>) c.get("resourseList"))
                list.add(map("resourseId", res.get("resourseId"), "resourseName", res.get("resourseName")));
        return ok(map("resourseList", list));
    }

    /** A resource's catalogue: categories, their chapters and sections (the handouts are asked one by one). */
    @SuppressWarnings("unchecked")
    private Object catalog(Request r) {
        Map<String, Object> res = resource(String.valueOf(r.num("resourseId")));
        if (res == null) throw new Fail("课程不存在");
        List<Map<String, Object>> categories = Json.copy((List<Map<String, Object>>) res.get("courseCategoryList"));
        for (Map<String, Object> category : categories)
            for (Map<String, Object> chapter : (List<Map<String, Object>>) category.get("chapterList"))
                for (Map<String, Object> section : (List<Map<String, Object>>) chapter.get("sectionList"))
                    section.remove("handout");
        return ok(map("resourse", map("resourseId", res.get("resourseId"), "resourseName", res.get("resourseName")),
                "courseCategoryList", categories));
    }

    /** The courses (resources) of the student's bought classes, each once. */
    @SuppressWarnings("unchecked")
    private Object myCourse(Request r) {
        Map<String, Object> st = AgentLiveApi.student(s, r);
        List<Map<String, Object>> list = new ArrayList<>();
        List<String> seen = new ArrayList<>();
        for (String classId : bought(st, "alClass")) {
            Map<String, Object> c = classById(classId);
            if (c == null) continue;
            for (Object id : resourceIds(c)) {
                Map<String, Object> res = resource(String.valueOf(id));
                if (res == null || seen.contains(String.valueOf(id))) continue;
                seen.add(String.valueOf(id));
                list.add(map("resourseId", res.get("resourseId"), "resourseName", res.get("resourseName"),
                        "courseId", res.get("courseId"), "courseName", res.get("courseName"), "resourseYear", res.get("resourseYear")));
            }
            if (c.get("resourseList") != null) // a class of the course list: its resources belong to its course
                for (Map<String, Object> res : (List<Map<String, Object>>) c.get("resourseList")) {
                    if (seen.contains(String.valueOf(res.get("resourseId")))) continue;
                    seen.add(String.valueOf(res.get("resourseId")));
                    list.add(map("resourseId", res.get("resourseId"), "resourseName", res.get("resourseName"),
                            "courseId", c.get("classCourse"), "courseName", c.get("classCourseName"), "resourseYear", c.get("classBelongYear")));
                }
        }
        return ok(map("data", list));
    }

    /** The student's bought live classes, as the live centre lists them. */
    private Object myLive(Request r) {
        Map<String, Object> st = AgentLiveApi.student(s, r);
        List<Map<String, Object>> list = new ArrayList<>();
        for (String id : bought(st, "alLive")) {
            Map<String, Object> c = find(s.list("alClasses"), "classId", id);
            if (c == null) continue;
            Map<String, Object> live = map();
            for (String key : LIVE_FIELDS) if (c.get(key) != null) live.put(key, c.get(key));
            live.put("type", 1); // the app reads a live's type 1 as bought
            list.add(live);
        }
        return ok(map("liveResult", list));
    }

    /** The handout of a section. */
    @SuppressWarnings("unchecked")
    private Object handout(Request r) {
        String sectionId = String.valueOf(r.num("sectionId"));
        for (Map<String, Object> res : s.list("alStudyResources"))
            for (Map<String, Object> category : (List<Map<String, Object>>) res.get("courseCategoryList"))
                for (Map<String, Object> chapter : (List<Map<String, Object>>) category.get("chapterList"))
                    for (Map<String, Object> section : (List<Map<String, Object>>) chapter.get("sectionList"))
                        if (sectionId.equals(String.valueOf(section.get("sectionId"))))
                            return ok(map("section", map("handout", section.get("handout"))));
        throw new Fail("小节不存在");
    }
}
