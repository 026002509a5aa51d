// Stand-in for the product's backend as the agentlive program's question bank sees it: chapters and sections per course
// type and category (章节练习, 模拟考场, 历年真题, 组卷模考, 考前押题), their questions, the one-day test and its sign-ins, and
// what each student keeps: favourites, wrong questions, notes, answers given, handed-in papers, error reports.
// Its data comes from seed-agentlive-exam.json.
package com.prinevo.stub.server;

import com.prinevo.stub.server.StubServer.Fail;
import com.prinevo.stub.server.StubServer.Request;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import static com.prinevo.stub.server.AgentLiveApi.method;
import static com.prinevo.stub.server.AgentLiveApi.ok;
import static com.prinevo.stub.server.AgentLiveApi.student;
import static com.prinevo.stub.server.StubServer.find;
import static com.prinevo.stub.server.StubServer.map;

final class AgentLiveExamApi {
    /** The one-day test has this many questions. */
    private static final int ONE_DAY_COUNT = 10;
    private final StubServer s;

    private AgentLiveExamApi(StubServer s) {
        this.s = s;
    }

    static void register(StubServer s) {
        AgentLiveExamApi a = new AgentLiveExamApi(s);
        AgentLiveApi.load(s, "/seed-agentlive-exam.json");
        method(s, "GetOverBuyCourseType", a::overBuyCourseTypes);
        method(s, "GetTmChapterResult", a::chapters);
        method(s, "Exam", a::exam);
        method(s, "CollectSwitch", r -> a.toggle(r, "alExamCollects", "已收藏", "已取消收藏"));
        method(s, "DealError", r -> a.toggle(r, "alExamErrors", "已加入错题库", "已移出错题库"));
        method(s, "DealNote", a::note);
        method(s, "SubmitDoExamProgress", a::progress);
        method(s, "ExamRecord", a::record);
        method(s, "ErrorExamType", r -> ok(map("data", Json.copy(s.list("alExamErrorTypes")))));
        method(s, "SubmitExamCorrection", a::correction);
        method(s, "GetExamSignIn", a::signIns);
        method(s, "OneDayTestExam", a::oneDayTest);
        method(s, "OneDayTestSignIn", a::signIn);
        method(s, "NoteErrorCollect", a::noteErrorCollect);
    }

    /** The course types in which the student bought a class (the course list's classes name their course type, the
     *  learning centre's classes their subject, which belongs to a course type) or which the student bought outright. */
    @SuppressWarnings("unchecked")
    private Object overBuyCourseTypes(Request r) {
        String sid = String.valueOf(student(s, r).get("id"));
        Set<Long> types = new LinkedHashSet<>();
        synchronized (s) {
            for (Map<String, Object> p : s.list("purchases")) {
                if (!sid.equals(String.valueOf(p.get("userId")))) continue;
                String id = String.valueOf(p.get("id"));
                if ("courseType".equals(p.get("kind"))) types.add(Long.valueOf(id));
                Map<String, Object> c = find(s.list("alClasses"), "id", id);
                if (c != null && c.get("courseTypeId") != null) types.add(((Number) c.get("courseTypeId")).longValue());
                Map<String, Object> sc = find(s.list("alStudyClasses"), "classId", id);
                if (sc == null) continue;
                for (Map<String, Object> top : s.list("alCourseTypes"))
                    for (Map<String, Object> type : (List<Map<String, Object>>) top.getOrDefault("courseDatas", List.of()))
                        for (Map<String, Object> subject : (List<Map<String, Object>>) type.getOrDefault("courseDatas", List.of()))
                            if (String.valueOf(sc.get("courseId")).equals(String.valueOf(subject.get("id"))))
                                types.add(((Number) type.get("id")).longValue());
            }
        }
        return ok(map("data", new ArrayList<>(types)));
    }

    /** The chapters of a course type in one category, each with its sections. */
    private Object chapters(Request r) {
        List<Object> chapters = new ArrayList<>();
        for (Map<String, Object> c : s.list("alExamChapters")) {
            if (((Number) c.get("courseTypeId")).intValue() != r.num("courseId") || !r.p("categoryName").equals(c.get("categoryName")))
                continue;
            List<Object> sections = new ArrayList<>();
            for (Map<String, Object> sec : sectionsOf(c.get("chapterId"))) {
                int n = questionsOf(sec).size();
                sections.add(map("sectionId", sec.get("sectionId"), "chapterId", c.get("chapterId"), "sectionName", sec.get("sectionName"),
                        "sectionExamNum", n, "sectionExamScore", score(sec, n)));
            }
            chapters.add(map("chapterId", c.get("chapterId"), "chapterName", c.get("chapterName"), "sectionList", sections));
        }
        return ok(map("chapterList", chapters));
    }

    /** One section's paper as the student sees it: each question with its options, wrong rate and the student's own marks. */
    private Object exam(Request r) {
        String sid = String.valueOf(student(s, r).get("id"));
        Map<String, Object> sec = find(s.list("alExamSections"), "sectionId", String.valueOf(r.num("sectionId")));
        if (sec == null) throw new Fail("试卷不存在");
        List<Map<String, Object>> questions = questionsOf(sec);
        List<Object> exams = new ArrayList<>();
        for (Map<String, Object> q : questions) exams.add(view(q, sid));
        return ok(map("section", map("sectionId", sec.get("sectionId"), "sectionName", sec.get("sectionName"),
                "sectionExamNum", questions.size(), "sectionExamScore", score(sec, questions.size()), "examList", exams)));
    }

    /** Favourite or wrong-question book: the same call adds a question the first time and takes it out the next. */
    private Object toggle(Request r, String list, String added, String removed) {
        String sid = String.valueOf(student(s, r).get("id"));
        Map<String, Object> q = question(r.num("examId"));
        synchronized (s) {
            Map<String, Object> kept = mark(list, sid, q.get("examId"));
            if (kept != null) {
                s.list(list).remove(kept);
                return ok(map("message", removed));
            }
            s.list(list).add(map("studentId", sid, "examId", q.get("examId"), "addtime", System.currentTimeMillis()));
            return ok(map("message", added));
        }
    }

    /** Keeps the student's note on a question; an empty note takes it away. */
    private Object note(Request r) {
        String sid = String.valueOf(student(s, r).get("id"));
        Map<String, Object> q = question(r.num("examId"));
        String content = r.p("noteContent").trim();
        synchronized (s) {
            Map<String, Object> kept = mark("alExamNotes", sid, q.get("examId"));
            if (content.isEmpty()) {
                if (kept != null) s.list("alExamNotes").remove(kept);
                return ok(map("message", "笔记已删除"));
            }
            if (kept == null) s.list("alExamNotes").add(kept = map("studentId", sid, "examId", q.get("examId")));
            kept.put("noteContent", content);
            kept.put("addtime", System.currentTimeMillis());
            return ok(map("message", "笔记保存成功"));
        }
    }

    /** Keeps each answer given in practice: right (status 1) or wrong (0); the latest answer of a question counts. */
    private Object progress(Request r) {
        String sid = String.valueOf(student(s, r).get("id"));
        Map<String, Object> q = question(r.num("bigExamId"));
        synchronized (s) {
            Map<String, Object> kept = mark("alExamProgress", sid, q.get("examId"));
            if (kept == null) s.list("alExamProgress").add(kept = map("studentId", sid, "examId", q.get("examId")));
            kept.put("status", r.num("status") == 1 ? 1 : 0);
            kept.put("addtime", System.currentTimeMillis());
        }
        return ok(map());
    }

    /** Keeps a handed-in paper: its score out of the paper's full score and the minutes used. */
    private Object record(Request r) {
        String sid = String.valueOf(student(s, r).get("id"));
        Map<String, Object> sec = find(s.list("alExamSections"), "sectionId", String.valueOf(r.num("sectionId")));
        if (sec == null) throw new Fail("试卷不存在");
        int n = questionsOf(sec).size();
        int full = score(sec, n);
        int score = r.num("score");
        if (score < 0 || score > n) throw new Fail("成绩不正确");
        synchronized (s) {
            s.list("alExamRecords").add(map("studentId", sid, "chapterId", r.num("chapterId"), "sectionId", sec.get("sectionId"),
                    "score", score * full / Math.max(1, n), "fullScore", full, "useTime", r.num("useTime"), "addtime", System.currentTimeMillis()));
        }
        return ok(map("message", "交卷成功"));
    }

    private Object correction(Request r) {
        String sid = String.valueOf(student(s, r).get("id"));
        Map<String, Object> q = question(r.num("examId"));
        if (r.p("categoryIds").isEmpty()) throw new Fail("请选择纠错类型");
        if (r.p("content").trim().isEmpty()) throw new Fail("请填写纠错详情");
        List<Object> types = new ArrayList<>();
        for (String id : r.p("categoryIds").split(",")) {
            Map<String, Object> t = find(s.list("alExamErrorTypes"), "categoryId", id.trim());
            if (t == null) throw new Fail("纠错类型不存在");
            types.add(t.get("categoryId"));
        }
        synchronized (s) {
            s.list("alExamCorrections").add(map("studentId", sid, "examId", q.get("examId"), "categoryIds", types,
                    "content", r.p("content").trim(), "addtime", System.currentTimeMillis()));
        }
        return ok(map("message", "提交成功"));
    }

    /** The days (yyyy-MM-dd) on which the student signed in with the one-day test of the course type. */
    private Object signIns(Request r) {
        String sid = String.valueOf(student(s, r).get("id"));
        List<String> days = new ArrayList<>();
        synchronized (s) {
            for (Map<String, Object> in : s.list("alExamSignIns"))
                if (sid.equals(in.get("studentId")) && r.num("courseId") == ((Number) in.get("courseId")).intValue())
                    days.add(String.valueOf(in.get("date")));
        }
        return ok(map("data", days));
    }

    private Object signIn(Request r) {
        String sid = String.valueOf(student(s, r).get("id"));
        String today = LocalDate.now().toString();
        synchronized (s) {
            for (Map<String, Object> in : s.list("alExamSignIns"))
                if (sid.equals(in.get("studentId")) && r.num("courseId") == ((Number) in.get("courseId")).intValue() && today.equals(in.get("date")))
                    return ok(map("message", "今日已签到"));
            s.list("alExamSignIns").add(map("studentId", sid, "courseId", r.num("courseId"), "date", today));
        }
        return ok(map("message", "签到成功"));
    }

    /** Today's test: questions drawn from the course type's chapter practice, the same for everyone all day. */
    private Object oneDayTest(Request r) {
        List<Map<String, Object>> pool = pool(r.num("courseId"));
        Collections.shuffle(pool, new Random(LocalDate.now().toEpochDay() * 31 + r.num("courseId")));
        List<Object> exams = new ArrayList<>();
        for (Map<String, Object> q : pool.subList(0, Math.min(ONE_DAY_COUNT, pool.size()))) exams.add(view(q, ""));
        return ok(map("data", exams));
    }

    /** The student's favourites (type 1), wrong questions (3), notes (4) or the easy-to-miss questions (5) of a course type. */
    private Object noteErrorCollect(Request r) {
        String sid = String.valueOf(student(s, r).get("id"));
        int type = r.num("type");
        List<Object> exams = new ArrayList<>();
        synchronized (s) {
            if (type == 5) {
                for (Map<String, Object> q : pool(r.num("courseTypeId"))) {
                    Map<String, Object> v = view(q, sid);
                    if (((Number) v.get("examWrongRate")).intValue() >= 50) exams.add(v);
                }
            } else {
                String list = type == 1 ? "alExamCollects" : type == 3 ? "alExamErrors" : type == 4 ? "alExamNotes" : null;
                if (list == null) throw new Fail("类型不正确");
                for (Map<String, Object> m : s.list(list)) {
                    if (!sid.equals(m.get("studentId"))) continue;
                    Map<String, Object> q = find(s.list("alExamQuestions"), "examId", String.valueOf(m.get("examId")));
                    if (q != null && courseTypeOf(q) == r.num("courseTypeId")) exams.add(view(q, sid));
                }
            }
        }
        return ok(map("section", map("sectionId", 0, "sectionName", "", "sectionExamNum", exams.size(),
                "sectionExamScore", exams.size(), "examList", exams)));
    }

    // ---- the data

    private List<Map<String, Object>> sectionsOf(Object chapterId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> sec : s.list("alExamSections"))
            if (String.valueOf(chapterId).equals(String.valueOf(sec.get("chapterId")))) out.add(sec);
        return out;
    }

    /** A section's questions; a random paper (组卷模考) draws its count afresh from the course type's chapter practice. */
    private List<Map<String, Object>> questionsOf(Map<String, Object> sec) {
        if (sec.get("randomCount") != null) {
            Map<String, Object> chapter = find(s.list("alExamChapters"), "chapterId", String.valueOf(sec.get("chapterId")));
            List<Map<String, Object>> pool = pool(((Number) chapter.get("courseTypeId")).intValue());
            Collections.shuffle(pool);
            return pool.subList(0, Math.min(((Number) sec.get("randomCount")).intValue(), pool.size()));
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> q : s.list("alExamQuestions"))
            if (String.valueOf(sec.get("sectionId")).equals(String.valueOf(q.get("sectionId")))) out.add(q);
        return out;
    }

    /** The chapter-practice questions of a course type. */
    private List<Map<String, Object>> pool(int courseTypeId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : s.list("alExamChapters"))
            if (((Number) c.get("courseTypeId")).intValue() == courseTypeId && "章节练习".equals(c.get("categoryName")))
                for (Map<String, Object> sec : sectionsOf(c.get("chapterId"))) out.addAll(questionsOf(sec));
        return out;
    }

    /** A paper's full score: as the seed says, else one point a question. */
    private static int score(Map<String, Object> sec, int questions) {
        return sec.get("score") != null ? ((Number) sec.get("score")).intValue() : questions;
    }

    private int courseTypeOf(Map<String, Object> q) {
        Map<String, Object> sec = find(s.list("alExamSections"), "sectionId", String.valueOf(q.get("sectionId")));
        Map<String, Object> c = sec == null ? null : find(s.list("alExamChapters"), "chapterId", String.valueOf(sec.get("chapterId")));
        return c == null ? 0 : ((Number) c.get("courseTypeId")).intValue();
    }

    private Map<String, Object> question(int examId) {
        Map<String, Object> q = find(s.list("alExamQuestions"), "examId", String.valueOf(examId));
        if (q == null) throw new Fail("试题不存在");
        return q;
    }

    private Map<String, Object> mark(String list, String sid, Object examId) {
        for (Map<String, Object> m : s.list(list))
            if (sid.equals(m.get("studentId")) && String.valueOf(examId).equals(String.valueOf(m.get("examId")))) return m;
        return null;
    }

    /** A question as the response beans have it; answer letters ("AC") of the seed become optionIsRight; the wrong rate
     *  (in percent) comes from the answers all students gave. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> view(Map<String, Object> q, String sid) {
        String answer = String.valueOf(q.get("answer"));
        List<Object> options = new ArrayList<>();
        List<String> names = (List<String>) q.get("options");
        for (int i = 0; i < names.size(); i++)
            options.add(map("optionName", names.get(i), "optionIsRight", answer.indexOf('A' + i) >= 0));
        int done = 0, wrong = 0;
        for (Map<String, Object> p : s.list("alExamProgress")) {
            if (!String.valueOf(q.get("examId")).equals(String.valueOf(p.get("examId")))) continue;
            done++;
            if (((Number) p.get("status")).intValue() != 1) wrong++;
        }
        Map<String, Object> note = mark("alExamNotes", sid, q.get("examId"));
        return map("examId", q.get("examId"), "examTitle", q.get("examTitle"), "examType", answer.length() > 1 ? 2 : 1,
                "examResolution", q.get("examResolution"), "examWrongRate", done == 0 ? 0 : Math.round(100f * wrong / done),
                "examIsColl", mark("alExamCollects", sid, q.get("examId")) != null,
                "examIsCorr", mark("alExamErrors", sid, q.get("examId")) != null,
                "examNote", note == null ? "" : note.get("noteContent"), "optionList", options);
    }
}
