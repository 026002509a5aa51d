// Stand-in for the product's backend: the tablet's question bank (questionCategory, questionbank, QuestionBankUserFinish,
// questionsItemRank, bankDaily, questionBankAsk). Questions come from seed.json "questionBank"; what is answered, submitted,
// favourited, signed in and liked is kept, and every count, list and ranking is computed from it.
package com.prinevo.stub.server;

import com.prinevo.stub.server.StubServer.Fail;
import com.prinevo.stub.server.StubServer.Request;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.prinevo.stub.server.StubServer.find;
import static com.prinevo.stub.server.StubServer.map;
import static com.prinevo.stub.server.StubServer.ok;

final class TabletQuestionApi {
    private static final String[] LEVELS = {"firstId", "secondId", "threeId", "fourId", "fiveId"};
    private final StubServer s;
    private long seq;

    private TabletQuestionApi(StubServer s) {
        this.s = s;
    }

    static void register(StubServer s) {
        TabletQuestionApi a = new TabletQuestionApi(s);
        s.route("api/questionsItemRank/getIsnewTemplate", a::isNewTemplate);
        s.route("api/bankDaily/listBankBanner", r -> ok(map("list", Json.copy(a.list("banners")))));
        s.route("api/bankDaily/getHomePage", a::homePage);
        s.route("api/bankDaily/listSignIn", a::listSignIn);
        s.route("api/bankDaily/updateGiveLike", a::giveLike);
        s.route("api/bankDaily/listRank", a::listRank);
        s.route("api/bankDaily/getUser", a::getUser);
        s.route("api/bankDaily/getPoster", a::poster);
        s.route("api/bankDaily/listMiniappsQuestionAll", a::daily);
        s.route("api/QuestionBankUserFinish/singlerank", a::singleRank);
        s.route("api/questionCategory/select", a::categorySelect);
        s.route("api/questionsubcategory/select", a::subCategorySelect);
        s.route("api/questionCategory/new/getSubTypePermission", a::permission);
        s.route("api/QuestionBankUserFinish/newest", a::newest);
        s.route("api/questionbank/select", a::bankSelect);
        s.route("api/questionbank/list", a::bankList);
        s.route("api/QuestionBankUserFinish/list/userfinish", a::userFinish);
        s.route("api/QuestionBankUserFinish/listbank", a::listBank);
        s.route("api/QuestionBankUserFinish/saveupdate", a::saveUpdate);
        s.route("api/QuestionBankUserFinish/submit", a::submit);
        s.route("api/QuestionBankUserFinish/submit/banks", a::submitBanks);
        s.route("api/QuestionBankUserFinish/saveCancle/userlike", a::userLike);
        s.route("api/QuestionBankUserFinish/deleteBank", a::deleteBank);
        s.route("api/QuestionBankUserFinish/category/list", r -> a.recordGroups(r, true));
        s.route("api/QuestionBankUserFinish/subcategory/list", r -> a.recordGroups(r, false));
        s.route("api/QuestionBankUserFinish/userlike/category", r -> a.likeGroups(r, true));
        s.route("api/QuestionBankUserFinish/userlike/subcategory", r -> a.likeGroups(r, false));
        s.route("api/QuestionBankUserFinish/saveOrUpdateFeedback", a::feedback);
        s.route("api/questionBankAsk/list", a::examinerQa);
        s.route("api/questionsItemRank/list/first", r -> a.ranks(r, ""));
        for (int i = 1; i < 5; i++) {
            String parentKey = LEVELS[i - 1];
            s.route("api/questionsItemRank/list/" + new String[]{"", "second", "three", "four", "five"}[i], r -> a.ranks(r, r.p(parentKey)));
        }
        s.route("api/questionsItemRank/firstListByType", r -> a.ranksByType(r, ""));
        for (int i = 1; i < 5; i++) {
            String parentKey = LEVELS[i - 1];
            s.route("api/questionsItemRank/" + new String[]{"", "second", "three", "four", "five"}[i] + "ListByType", r -> a.ranksByType(r, r.p(parentKey)));
        }
        s.route("api/questionsItemRank/listBankByRankId", a::listBankByRankId);
        s.route("api/questionsItemRank/bankListByType", a::bankListByType);
        s.route("api/questionsItemRank/falsebank/AllListByType", a::allFalseBank);
    }

    // ---------------------------------------------------------------- data

    @SuppressWarnings("unchecked")
    private Map<String, Object> qb() {
        return (Map<String, Object>) s.db.computeIfAbsent("questionBank", k -> new LinkedHashMap<>());
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> list(String key) {
        return (List<Map<String, Object>>) qb().computeIfAbsent(key, k -> new ArrayList<>());
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> obj(String key) {
        return (Map<String, Object>) qb().computeIfAbsent(key, k -> new LinkedHashMap<>());
    }

    private String nextId(String prefix) {
        return prefix + (++seq) + "-" + System.nanoTime() % 100000;
    }

    private static String today() {
        return LocalDate.now().toString();
    }

    private static String str(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    private static int num(Object o) {
        return o instanceof Number ? ((Number) o).intValue() : 0;
    }

    private static double dbl(Object o) {
        return o instanceof Number ? ((Number) o).doubleValue() : 0;
    }

    private Map<String, Object> question(String id) {
        return find(list("questions"), "id", id);
    }

    private Map<String, Object> category(String id) {
        return find(list("categories"), "id", id);
    }

    private Map<String, Object> subcategory(String id) {
        return find(list("subcategories"), "id", id);
    }

    private String subclassOf(Map<String, Object> q) {
        Map<String, Object> c = category(str(q.get("categoryId")));
        return c == null ? "" : str(c.get("courseTypeSubclassName"));
    }

    private List<Map<String, Object>> questionsOf(String key, String value) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> q : list("questions")) if (value.equals(str(q.get(key)))) out.add(q);
        return out;
    }

    private List<Map<String, Object>> questionsOfSubclass(String subclassName) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> q : list("questions")) if (subclassName.isEmpty() || subclassName.equals(subclassOf(q))) out.add(q);
        return out;
    }

    /** The chain of rank ids from the root to the rank that holds the question's section. */
    private List<String> rankPath(String rankId) {
        List<String> path = new ArrayList<>();
        for (Map<String, Object> r = find(list("ranks"), "id", rankId); r != null; r = find(list("ranks"), "id", str(r.get("parentId")))) {
            path.add(0, str(r.get("id")));
        }
        return path;
    }

    private String rankOfSub(String subId) {
        Map<String, Object> r = find(list("ranks"), "subId", subId);
        return r == null ? "" : str(r.get("id"));
    }

    private List<Map<String, Object>> childRanks(String parentId, String subclassName) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : list("ranks")) {
            if (!parentId.equals(str(r.get("parentId")))) continue;
            if (parentId.isEmpty() && !subclassName.isEmpty() && !subclassName.equals(str(r.get("courseTypeSubclassName")))) continue;
            out.add(r);
        }
        return out;
    }

    /** The questions under a rank and all its children. */
    private List<Map<String, Object>> questionsOfRank(String rankId) {
        List<Map<String, Object>> out = new ArrayList<>();
        Map<String, Object> r = find(list("ranks"), "id", rankId);
        if (r == null) return out;
        if (!str(r.get("subId")).isEmpty()) out.addAll(questionsOf("subId", str(r.get("subId"))));
        for (Map<String, Object> c : childRanks(rankId, "")) out.addAll(questionsOfRank(str(c.get("id"))));
        return out;
    }

    private boolean liked(String userId, String bankId) {
        for (Map<String, Object> l : list("likes")) if (userId.equals(l.get("userId")) && bankId.equals(l.get("bankId"))) return true;
        return false;
    }

    private Map<String, Object> wrongEntry(String userId, String bankId) {
        for (Map<String, Object> w : list("wrongs")) if (userId.equals(w.get("userId")) && bankId.equals(w.get("bankId"))) return w;
        return null;
    }

    private List<Map<String, Object>> records(String userId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> rec : list("records")) if (userId.equals(rec.get("userId"))) out.add(rec);
        return out;
    }

    /** A question as the app's DoExerciseBeanModel reads it, with the user's favourite mark. */
    private Map<String, Object> view(Map<String, Object> q, String userId) {
        Map<String, Object> v = Json.copy(q);
        v.put("bankId", q.get("id"));
        v.put("categorySubId", q.get("subId"));
        v.put("islike", liked(userId, str(q.get("id"))) ? 1 : 0);
        // a question without units (single or multiple choice, open answer) has an empty unit list
        v.putIfAbsent("unitList", List.of());
        List<String> path = rankPath(rankOfSub(str(q.get("subId"))));
        for (int i = 0; i < path.size() && i < LEVELS.length; i++) v.put(LEVELS[i], path.get(i));
        Map<String, Object> w = wrongEntry(userId, str(q.get("id")));
        if (w != null) v.put("uid", w.get("id"));
        return v;
    }

    private List<Object> views(List<Map<String, Object>> qs, String userId) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> q : qs) out.add(view(q, userId));
        return out;
    }

    // ---------------------------------------------------------------- scoring and keeping answers

    static boolean isRight(String myAnswer, String correct) {
        if (myAnswer == null || myAnswer.trim().isEmpty()) return false;
        char[] a = myAnswer.trim().toCharArray(), b = correct.trim().toCharArray();
        Arrays.sort(a);
        Arrays.sort(b);
        return Arrays.equals(a, b);
    }

    /** Keeps the user's latest answer to a question (or to one of its units); a wrong answer puts it in the wrong book. */
    @SuppressWarnings("unchecked")
    private boolean keep(Map<String, Object> user, String bankId, String unitId, String myAnswer, String myQaAnswer, int intelligent) {
        Map<String, Object> q = question(bankId);
        if (q == null) throw new Fail("试题不存在");
        String userId = str(user.get("id"));
        boolean qa = str(q.get("types")).contains("问答");
        // an answer to one unit (shared options, shared stem) is scored against that unit's own answer
        Map<String, Object> unit = str(unitId).isEmpty() || !(q.get("unitList") instanceof List) ? null : find((List<Map<String, Object>>) q.get("unitList"), "id", str(unitId));
        boolean right = qa ? !str(myQaAnswer).isEmpty() : isRight(myAnswer, str((unit != null ? unit : q).get("correct")));
        Map<String, Object> rec = null;
        for (Map<String, Object> r : records(userId)) if (bankId.equals(r.get("bankId")) && str(unitId).equals(str(r.get("bankUnitId")))) rec = r;
        if (rec == null) {
            rec = map("id", nextId("rec"), "userId", userId, "bankId", bankId, "bankUnitId", str(unitId),
                    "categoryId", q.get("categoryId"), "categorySubId", q.get("subId"), "times", 0L);
            list("records").add(rec);
        }
        rec.put("myAnswer", str(myAnswer));
        rec.put("myQaAnswer", str(myQaAnswer));
        rec.put("iscorrect", right ? 1 : 0);
        rec.put("iswrong", right ? 0 : 1);
        rec.put("isintelligentPaper", intelligent);
        rec.put("times", num(rec.get("times")) + 1);
        rec.put("addtime", System.currentTimeMillis());
        rec.put("day", today());
        if (!right && wrongEntry(userId, bankId) == null) {
            list("wrongs").add(map("id", nextId("w"), "userId", userId, "bankId", bankId, "addtime", System.currentTimeMillis()));
        }
        Set<String> days = daySet();
        days.add(userId + "|" + today() + "|" + bankId + "|" + str(unitId));
        return right;
    }

    @SuppressWarnings("unchecked")
    private Set<String> daySet() {
        Object o = qb().get("answerDaySet");
        if (!(o instanceof Set)) {
            o = new LinkedHashSet<String>();
            qb().put("answerDaySet", o);
        }
        return (Set<String>) o;
    }

    private Object saveUpdate(Request r) {
        Map<String, Object> user = r.user();
        int intelligent = r.num("isintelligentPaper");
        Object finishList = r.body.get("userFinishlist");
        if (finishList instanceof List && !((List<?>) finishList).isEmpty()) {
            for (Object o : (List<?>) finishList) {
                Map<?, ?> m = (Map<?, ?>) o;
                keep(user, str(m.get("bankId")), str(m.get("bankUnitId")), str(m.get("myAnswer")), str(m.get("myQaAnswer")), intelligent);
            }
        } else {
            keep(user, r.p("bankId"), r.p("bankUnitId"), r.p("myAnswer"), r.p("myQaAnswer"), intelligent);
        }
        return ok("保存成功", null);
    }

    /** The end of an exercise: counted as one practice (time, question count). */
    private Object submit(Request r) {
        Map<String, Object> user = r.user();
        // the phone sends subId, totalTime and totalbank
        list("sessions").add(map("id", nextId("ss"), "userId", user.get("id"), "types", r.p("types"),
                "categorySubId", r.p("categorySubId").isEmpty() ? r.p("subId") : r.p("categorySubId"),
                "useTime", r.p("useTime").isEmpty() ? r.num("totalTime") : r.num("useTime"),
                "total", r.p("total").isEmpty() ? r.num("totalbank") : r.num("total"), "isintelligentPaper", r.num("isintelligentPaper"),
                "addtime", System.currentTimeMillis(), "day", today()));
        // the phone's daily practice (isExercise 1) is the day's sign-in
        if (r.num("isExercise") == 1) signIn(str(user.get("id")));
        return ok("提交成功", null);
    }

    /** The answers of a finished exercise, scored here from the seed questions; a daily practice is the day's sign-in. */
    private Object submitBanks(Request r) {
        Map<String, Object> user = r.user();
        int right = 0, done = 0;
        Object answers = r.body.get("list");
        if (answers instanceof List) {
            for (Object o : (List<?>) answers) {
                Map<?, ?> m = (Map<?, ?>) o;
                String bankId = str(m.get("bankId"));
                Object units = m.get("list");
                boolean allRight = true;
                if (units instanceof List && !((List<?>) units).isEmpty()) {
                    for (Object u : (List<?>) units) {
                        Map<?, ?> um = (Map<?, ?>) u;
                        allRight &= keep(user, bankId, str(um.get("bankUnitId")), str(um.get("myAnswer")), str(um.get("myQaAnswer")), 0);
                    }
                } else {
                    allRight = keep(user, bankId, str(m.get("bankUnitId")), str(m.get("myAnswer")), str(m.get("myQaAnswer")), 0);
                }
                done++;
                if (allRight) right++;
            }
        }
        if (r.num("isdaily") == 1) signIn(str(user.get("id")));
        return ok("提交成功", map("doCount", done, "rightCount", right));
    }

    private void signIn(String userId) {
        for (Map<String, Object> si : signIns()) if (userId.equals(si.get("userId")) && today().equals(si.get("day"))) return;
        list("signIns").add(map("id", nextId("si"), "userId", userId, "day", today(), "addtime", System.currentTimeMillis()));
    }

    private Object userLike(Request r) {
        Map<String, Object> user = r.user();
        String userId = str(user.get("id")), bankId = r.p("bankId");
        if (question(bankId) == null) throw new Fail("试题不存在");
        for (Map<String, Object> l : list("likes")) {
            if (userId.equals(l.get("userId")) && bankId.equals(l.get("bankId"))) {
                list("likes").remove(l);
                return ok("取消收藏成功", "取消收藏成功");
            }
        }
        list("likes").add(map("userId", userId, "bankId", bankId, "addtime", System.currentTimeMillis()));
        return ok("收藏成功", "收藏成功");
    }

    private Object deleteBank(Request r) {
        Map<String, Object> w = find(list("wrongs"), "id", r.p("id"));
        if (w == null) throw new Fail("错题不存在");
        list("wrongs").remove(w);
        return ok("删除成功", null);
    }

    private Object feedback(Request r) {
        Map<String, Object> user = r.user();
        if (r.p("bankId").isEmpty() || question(r.p("bankId")) == null) throw new Fail("试题不存在");
        if (r.p("content").trim().isEmpty()) throw new Fail("请补充描述文本");
        Map<String, Object> item = r.params();
        item.keySet().removeAll(Set.of("token"));
        item.put("id", nextId("fb"));
        item.put("userId", user.get("id"));
        item.put("addtime", System.currentTimeMillis());
        list("feedbacks").add(item);
        return ok("提交成功", null);
    }

    // ---------------------------------------------------------------- the question home

    private Object isNewTemplate(Request r) {
        Object count = obj("newTemplate").get(r.p("courseTypeId"));
        Map<String, Object> m = ok("查询成功", null);
        m.put("count", count == null ? 0 : num(count));
        return m;
    }

    private Object permission(Request r) {
        Map<String, Object> user = r.user();
        String subId = r.p("courseTypeSubclassId");
        Map<?, ?> p = (Map<?, ?>) obj("permissions").get(subId);
        double price = p == null ? 0 : dbl(p.get("price"));
        boolean bought = TabletApi.bought(s, user, "questionBank").contains(subId);
        return ok(map("isBuy", bought || price == 0, "price", price, "groupProductId", p == null ? "" : str(p.get("groupProductId")),
                "buyType", p == null ? "" : str(p.get("buyType")), "courseTypeSubclassName", subclassName(subId)));
    }

    private String subclassName(String subId) {
        for (Map<String, Object> t : s.list("courseTypes")) {
            @SuppressWarnings("unchecked")
            Map<String, Object> sub = find((List<Map<String, Object>>) t.get("sublist"), "id", subId);
            if (sub != null) return str(sub.get("courseTypeSubclassName"));
        }
        return "";
    }

    /** Distinct questions of [qs] the user answered, and how many of those are right now. */
    private int[] progress(String userId, List<Map<String, Object>> qs) {
        Set<String> ids = new HashSet<>();
        for (Map<String, Object> q : qs) ids.add(str(q.get("id")));
        Set<String> done = new HashSet<>(), wrong = new HashSet<>();
        for (Map<String, Object> rec : records(userId)) {
            String id = str(rec.get("bankId"));
            if (!ids.contains(id)) continue;
            done.add(id);
            if (num(rec.get("iscorrect")) == 0) wrong.add(id);
        }
        return new int[]{done.size(), done.size() - wrong.size()};
    }

    /** The caller's id, or "" for a visitor (the phone shows the question bank before logging in). */
    private static String visitorId(Request r) {
        Map<String, Object> u = r.userOrNull();
        return u == null ? "" : str(u.get("id"));
    }

    private Object categorySelect(Request r) {
        String userId = visitorId(r);
        // the phone sends "全部" (past papers and mock exams "全部专业") until a subject is chosen
        String subclass = r.p("courseTypeSubclassName").matches("全部(专业)?") ? "" : r.p("courseTypeSubclassName"), types = r.p("types"), categorys = r.p("categorys");
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> c : list("categories")) {
            if (!subclass.isEmpty() && !subclass.equals(c.get("courseTypeSubclassName"))) continue;
            if (!types.isEmpty() && !types.equals(c.get("types"))) continue;
            if (!categorys.isEmpty() && c.get("categorys") != null && !categorys.equals(c.get("categorys"))) continue;
            List<Map<String, Object>> qs = questionsOf("categoryId", str(c.get("id")));
            int[] p = progress(userId, qs);
            out.add(map("id", c.get("id"), "name", c.get("name"), "courseTypeSubclassName", c.get("courseTypeSubclassName"),
                    "bankCount", p[0], "totalBank", qs.size(), "accuracy", p[0] == 0 ? 0 : p[1] * 100 / p[0], "isshow", "1", "count", qs.size()));
        }
        Map<String, Object> m = ok(out);
        m.put("count", out.isEmpty() ? 0 : 1);
        return m;
    }

    private Object subCategorySelect(Request r) {
        String userId = visitorId(r);
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> sub : list("subcategories")) {
            if (!r.p("categoryId").equals(sub.get("categoryId"))) continue;
            List<Map<String, Object>> qs = questionsOf("subId", str(sub.get("id")));
            int[] p = progress(userId, qs);
            boolean qa = false;
            for (Map<String, Object> q : qs) qa |= str(q.get("types")).contains("问答");
            out.add(map("id", sub.get("id"), "name", sub.get("name"), "bankCount", p[0], "totalBank", qs.size(), "userFinishCount", p[0],
                    "accuracy", p[0] == 0 ? 0.0 : p[1] * 100.0 / p[0], "isQA", qa ? 1 : 0, "isstudent", paid(str(sub.get("categoryId"))) ? 1 : 0, "isshow", "1"));
        }
        return ok(out);
    }

    /** Whether a category belongs to a subject whose question bank has a price (the phone marks its sections paid). */
    private boolean paid(String categoryId) {
        Map<String, Object> c = category(categoryId);
        Map<?, ?> p = c == null ? null : (Map<?, ?>) obj("permissions").get(str(c.get("courseTypeSubclassId")));
        return p != null && dbl(p.get("price")) > 0;
    }

    /** The section the user answered last, for "continue". */
    private Object newest(Request r) {
        String userId = str(r.user().get("id")), subclass = r.p("courseTypeSubclassName");
        Map<String, Object> last = null;
        for (Map<String, Object> rec : records(userId)) {
            Map<String, Object> q = question(str(rec.get("bankId")));
            if (q == null || (!subclass.isEmpty() && !subclass.equals(subclassOf(q)))) continue;
            if (last == null || num(rec.get("addtime")) >= num(last.get("addtime"))) last = rec;
        }
        if (last == null) return ok(map());
        Map<String, Object> sub = subcategory(str(last.get("categorySubId")));
        Map<String, Object> c = category(str(last.get("categoryId")));
        Map<String, Object> v = Json.copy(last);
        v.put("subCategoryName", sub == null ? "" : sub.get("name"));
        v.put("categoryName", c == null ? "" : c.get("name"));
        v.put("types", c == null ? "" : c.get("types"));
        return ok(v);
    }

    // ---------------------------------------------------------------- questions to do

    private Object bankSelect(Request r) {
        String userId = str(r.user().get("id"));
        // the phone names the section "subId"
        String subId = r.p("categorySubId").isEmpty() ? r.p("subId") : r.p("categorySubId");
        if (!subId.isEmpty()) return ok(views(questionsOf("subId", subId), userId));
        List<Map<String, Object>> qs = new ArrayList<>(questionsOf("categoryId", r.p("categoryId")));
        if (r.num("isRandom") == 1) {
            qs.sort(Comparator.comparing(q -> Integer.toHexString((str(q.get("id")) + today()).hashCode())));
            qs = qs.subList(0, Math.min(qs.size(), 5));
        }
        return ok(views(qs, userId));
    }

    /** A smart paper: the questions of the user's speciality not yet answered right, then the rest, at most ten. */
    private Object bankList(Request r) {
        // the phone's objective practice asks with the speciality only
        Map<String, Object> user = r.userOrNull();
        String userId = user == null ? "" : str(user.get("id"));
        List<Map<String, Object>> first = new ArrayList<>(), rest = new ArrayList<>();
        for (Map<String, Object> q : questionsOfSubclass(r.p("courseTypeSubclassName"))) {
            if (!"章节".equals(str(category(str(q.get("categoryId"))).get("types")))) continue;
            // single and multiple choice only
            if (q.get("unitList") != null) continue;
            (progress(userId, List.of(q))[1] == 1 ? rest : first).add(q);
        }
        first.addAll(rest);
        return ok(views(first.subList(0, Math.min(first.size(), 10)), userId));
    }

    private Object daily(Request r) {
        String userId = str(r.user().get("id"));
        List<Map<String, Object>> qs = new ArrayList<>();
        for (Map<String, Object> q : questionsOfSubclass(r.p("courseTypeSubclassName"))) if (!str(q.get("types")).contains("问答") && q.get("unitList") == null) qs.add(q);
        qs.sort(Comparator.comparing(q -> Integer.toHexString((str(q.get("id")) + today()).hashCode())));
        return ok(views(qs.subList(0, Math.min(qs.size(), num(qb().get("dailyCount")))), userId));
    }

    private Object userFinish(Request r) {
        String userId = str(r.user().get("id"));
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> rec : records(userId)) if (r.p("categorySubId").equals(rec.get("categorySubId"))) out.add(Json.copy(rec));
        return ok(out);
    }

    /** The wrong book (types 0) or the favourites (types 1), of one section or of the whole speciality. */
    @SuppressWarnings("unchecked")
    private Object listBank(Request r) {
        String userId = str(r.user().get("id"));
        List<Map<String, Object>> qs = r.num("types") == 0 ? wrongQuestions(userId) : likedQuestions(userId);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> q : qs) {
            if (!r.p("categorySubId").isEmpty() && !r.p("categorySubId").equals(q.get("subId"))) continue;
            if (!r.p("courseTypeSubclassName").isEmpty() && !r.p("courseTypeSubclassName").equals(subclassOf(q))) continue;
            out.add(q);
        }
        List<Object> vs = views(out, userId);
        for (Object o : vs) myAnswers(userId, (Map<String, Object>) o);
        return ok(vs);
    }

    private void myAnswers(String userId, Map<String, Object> v) {
        for (Map<String, Object> rec : records(userId)) {
            if (!str(v.get("id")).equals(rec.get("bankId"))) continue;
            v.put("myAnswer", rec.get("myAnswer"));
            v.put("myQaAnswer", rec.get("myQaAnswer"));
        }
    }

    private List<Map<String, Object>> wrongQuestions(String userId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> w : list("wrongs")) {
            Map<String, Object> q = userId.equals(w.get("userId")) ? question(str(w.get("bankId"))) : null;
            if (q != null) out.add(q);
        }
        return out;
    }

    private List<Map<String, Object>> likedQuestions(String userId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> l : list("likes")) {
            Map<String, Object> q = userId.equals(l.get("userId")) ? question(str(l.get("bankId"))) : null;
            if (q != null) out.add(q);
        }
        return out;
    }

    // ---------------------------------------------------------------- wrong book, answer records and favourites by section

    /** Categories (or sections of one category) of the wrong book (types 0) or of the answer records (types 1). */
    private Object recordGroups(Request r, boolean categories) {
        String userId = str(r.user().get("id"));
        boolean wrong = r.num("types") == 0;
        Set<String> wrongIds = new HashSet<>();
        for (Map<String, Object> q : wrongQuestions(userId)) wrongIds.add(str(q.get("id")));
        Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
        for (Map<String, Object> q : list("questions")) {
            String id = str(q.get("id"));
            boolean answered = progress(userId, List.of(q))[0] == 1;
            if (wrong ? !wrongIds.contains(id) : !answered) continue;
            Map<String, Object> c = category(str(q.get("categoryId")));
            if (categories) {
                if (!r.p("courseTypeSubclassName").isEmpty() && !r.p("courseTypeSubclassName").equals(c.get("courseTypeSubclassName"))) continue;
                if (!r.p("categoryName").isEmpty() && !r.p("categoryName").equals(c.get("types"))) continue;
            } else if (!r.p("categoryId").equals(q.get("categoryId"))) {
                continue;
            }
            String key = categories ? str(c.get("id")) : str(q.get("subId"));
            Map<String, Object> g = groups.computeIfAbsent(key, k -> {
                Map<String, Object> sub = subcategory(str(q.get("subId")));
                List<Map<String, Object>> all = categories ? questionsOf("categoryId", k) : questionsOf("subId", k);
                int[] p = progress(userId, all);
                return map(categories ? "categoryId" : "categorySubId", k, "categoryName", categories ? c.get("name") : sub.get("name"),
                        "totalbank", all.size(), "bankcount", p[0], "truebank", p[1], "fasleCount", 0,
                        "accuracy", p[0] == 0 ? 0.0 : p[1] * 100.0 / p[0], "times", 0, "totalTime", 0, "userFinishlist", List.of());
            });
            if (wrongIds.contains(id)) g.put("fasleCount", num(g.get("fasleCount")) + 1);
        }
        return ok(new ArrayList<>(groups.values()));
    }

    private Object likeGroups(Request r, boolean categories) {
        String userId = str(r.user().get("id"));
        Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
        for (Map<String, Object> q : likedQuestions(userId)) {
            Map<String, Object> c = category(str(q.get("categoryId")));
            if (categories) {
                if (!r.p("courseTypeSubclassName").isEmpty() && !r.p("courseTypeSubclassName").equals(c.get("courseTypeSubclassName"))) continue;
                if (!r.p("categoryName").isEmpty() && !r.p("categoryName").equals(c.get("types"))) continue;
            } else if (!r.p("categoryId").equals(q.get("categoryId"))) {
                continue;
            }
            String key = categories ? str(c.get("id")) : str(q.get("subId"));
            Map<String, Object> g = groups.computeIfAbsent(key, k -> categories
                    ? map("categoryId", k, "categoryName", c.get("name"), "likeCount", 0)
                    : map("categorySubId", k, "categoryName", subcategory(k).get("name"), "likeCount", 0));
            g.put("likeCount", num(g.get("likeCount")) + 1);
        }
        return ok(new ArrayList<>(groups.values()));
    }

    // ---------------------------------------------------------------- new question bank (rank tree)

    private Object ranks(Request r, String parentId) {
        String userId = str(r.user().get("id"));
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> rank : childRanks(parentId, r.p("courseTypeSubclassName"))) {
            String id = str(rank.get("id"));
            List<Map<String, Object>> qs = questionsOfRank(id);
            Map<String, Object> m = map("id", id, "rankName", rank.get("rankName"), "bankCount", qs.size(),
                    "doBankCount", progress(userId, qs)[0], "rankCount", childRanks(id, "").size(), "orders", out.size());
            List<String> path = rankPath(id);
            for (int i = 0; i < path.size() - 1 && i < 4; i++) m.put(LEVELS[i], path.get(i));
            out.add(m);
        }
        return ok(out);
    }

    /** The rank tree of the wrong book (types 0) or the favourites (types 1): only ranks that hold such questions. */
    private Object ranksByType(Request r, String parentId) {
        String userId = str(r.user().get("id"));
        boolean wrong = r.num("types") == 0;
        Set<String> ids = new HashSet<>();
        for (Map<String, Object> q : wrong ? wrongQuestions(userId) : likedQuestions(userId)) ids.add(str(q.get("id")));
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> rank : childRanks(parentId, r.p("courseTypeSubclassName"))) {
            String id = str(rank.get("id"));
            int count = 0;
            for (Map<String, Object> q : questionsOfRank(id)) if (ids.contains(str(q.get("id")))) count++;
            if (count == 0) continue;
            int children = 0;
            for (Map<String, Object> c : childRanks(id, "")) {
                for (Map<String, Object> q : questionsOfRank(str(c.get("id")))) {
                    if (ids.contains(str(q.get("id")))) {
                        children++;
                        break;
                    }
                }
            }
            Map<String, Object> m = map("rankName", rank.get("rankName"), "falseCount", wrong ? count : 0, "likeCount", wrong ? 0 : count,
                    "rankCount", children);
            List<String> path = rankPath(id);
            for (int i = 0; i < path.size() && i < 5; i++) m.put(LEVELS[i], path.get(i));
            out.add(m);
        }
        return ok(out);
    }

    private String deepestRank(Request r) {
        for (int i = LEVELS.length - 1; i >= 0; i--) if (!r.p(LEVELS[i]).isEmpty()) return r.p(LEVELS[i]);
        return r.p("rankId");
    }

    private Object listBankByRankId(Request r) {
        return ok(views(questionsOfRank(deepestRank(r)), str(r.user().get("id"))));
    }

    private Object bankListByType(Request r) {
        String userId = str(r.user().get("id"));
        Set<String> ids = new HashSet<>();
        for (Map<String, Object> q : r.num("types") == 0 ? wrongQuestions(userId) : likedQuestions(userId)) ids.add(str(q.get("id")));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> q : questionsOfRank(deepestRank(r))) if (ids.contains(str(q.get("id")))) out.add(q);
        return ok(views(out, userId));
    }

    @SuppressWarnings("unchecked")
    private Object allFalseBank(Request r) {
        String userId = str(r.user().get("id"));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> q : wrongQuestions(userId)) {
            if (!rankOfSub(str(q.get("subId"))).isEmpty() && (r.p("courseTypeSubclassName").isEmpty() || r.p("courseTypeSubclassName").equals(subclassOf(q)))) out.add(q);
        }
        List<Object> vs = views(out, userId);
        for (Object o : vs) myAnswers(userId, (Map<String, Object>) o);
        return ok(vs);
    }

    // ---------------------------------------------------------------- daily clock-in, report and ranking

    /** The sign-ins, the seeded ones dated from today. */
    private List<Map<String, Object>> signIns() {
        for (Map<String, Object> si : list("signIns")) {
            if (si.get("day") == null) {
                LocalDate day = LocalDate.now().minusDays(num(si.get("daysAgo")));
                si.put("day", day.toString());
                si.put("addtime", day.atTime(8, 30).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli());
            }
        }
        return list("signIns");
    }

    private Set<String> signDays(String userId) {
        Set<String> days = new HashSet<>();
        for (Map<String, Object> si : signIns()) if (userId.equals(si.get("userId"))) days.add(str(si.get("day")));
        return days;
    }

    /** Consecutive sign-in days up to today (or up to yesterday when today is not signed yet). */
    private int streak(String userId) {
        Set<String> days = signDays(userId);
        LocalDate d = LocalDate.now();
        if (!days.contains(d.toString())) d = d.minusDays(1);
        int n = 0;
        while (days.contains(d.toString())) {
            n++;
            d = d.minusDays(1);
        }
        return n;
    }

    private Object homePage(Request r) {
        String userId = visitorId(r);
        Set<String> days = signDays(userId);
        List<Object> dayList = new ArrayList<>();
        for (int i = 6; i >= 0; i--) {
            String day = LocalDate.now().minusDays(i).toString();
            dayList.add(map("stringDate", day, "issignIn", days.contains(day)));
        }
        Set<String> todayUsers = new LinkedHashSet<>();
        for (Map<String, Object> si : signIns()) if (today().equals(si.get("day"))) todayUsers.add(str(si.get("userId")));
        List<Object> heads = new ArrayList<>();
        for (String id : todayUsers) {
            Map<String, Object> u = find(s.list("users"), "id", id);
            if (u != null) heads.add(u.get("headimg"));
        }
        return ok(map("continuousCount", streak(userId), "dayList", dayList, "headImgList", heads, "signInCount", days.size(),
                "todaySignIn", days.contains(today()) ? 1 : 0, "userCount", todayUsers.size()));
    }

    private Object listSignIn(Request r) {
        String me = str(r.user().get("id"));
        if (r.num("page") > 1) return ok(List.of());
        List<Map<String, Object>> sorted = new ArrayList<>(signIns());
        sorted.sort((a, b) -> Long.compare(((Number) b.get("addtime")).longValue(), ((Number) a.get("addtime")).longValue()));
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> si : sorted) {
            Map<String, Object> u = find(s.list("users"), "id", str(si.get("userId")));
            if (u == null) continue;
            boolean liked = false;
            for (Map<String, Object> l : list("signInLikes")) if (me.equals(l.get("userId")) && si.get("id").equals(l.get("signInId"))) liked = true;
            out.add(map("id", si.get("id"), "nickname", u.get("nickname"), "headImg", u.get("headimg"), "addtime", si.get("addtime"),
                    "signInCount", signDays(str(u.get("id"))).size(), "islike", liked ? 1 : 0));
        }
        return ok(out);
    }

    private Object giveLike(Request r) {
        String me = str(r.user().get("id")), id = r.p("signinUserallId");
        if (find(signIns(), "id", id) == null) throw new Fail("打卡记录不存在");
        for (Map<String, Object> l : list("signInLikes")) {
            if (me.equals(l.get("userId")) && id.equals(l.get("signInId"))) {
                list("signInLikes").remove(l);
                return ok("已取消", null);
            }
        }
        list("signInLikes").add(map("userId", me, "signInId", id));
        return ok("点赞成功", null);
    }

    /** Distinct questions (or units) a user answered, in all. */
    private int exerciseCount(String userId) {
        return records(userId).size();
    }

    private List<Map<String, Object>> rankedUsers() {
        List<Map<String, Object>> users = new ArrayList<>(s.list("users"));
        users.sort((a, b) -> exerciseCount(str(b.get("id"))) - exerciseCount(str(a.get("id"))));
        return users;
    }

    private int rankOf(String userId) {
        List<Map<String, Object>> users = rankedUsers();
        for (int i = 0; i < users.size(); i++) if (userId.equals(users.get(i).get("id"))) return i + 1;
        return users.size();
    }

    private Object listRank(Request r) {
        if (r.num("page") > 1) return ok(List.of());
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> u : rankedUsers()) {
            out.add(map("nickname", u.get("nickname"), "headimg", u.get("headimg"), "mobile", u.get("mobile"),
                    "exerciseCount", exerciseCount(str(u.get("id"))), "deviceType", u.get("deviceType"), "userrole", u.get("userrole")));
        }
        return ok(out);
    }

    private Object getUser(Request r) {
        Map<String, Object> v = TabletApi.view(r.user());
        v.put("exerciseCount", exerciseCount(str(v.get("id"))));
        v.put("rankCount", rankOf(str(v.get("id"))));
        return ok(v);
    }

    private Object poster(Request r) {
        Map<String, Object> user = r.user();
        @SuppressWarnings("unchecked")
        Map<String, Object> v = Json.copy((Map<String, Object>) TabletApi.answers(s).get("api/bankDaily/getPoster"));
        v.put("signInCount", signDays(str(user.get("id"))).size());
        return ok(v);
    }

    private Object singleRank(Request r) {
        String userId = str(r.user().get("id"));
        Map<String, Integer> perDay = new LinkedHashMap<>();
        for (String k : daySet()) {
            String[] p = k.split("\\|");
            if (p[0].equals(userId)) perDay.merge(p[1], 1, Integer::sum);
        }
        int total = 0, right = 0;
        for (Map<String, Object> rec : records(userId)) {
            total++;
            right += num(rec.get("iscorrect"));
        }
        int useTime = 0, papers = 0;
        for (Map<String, Object> ss : list("sessions")) {
            if (!userId.equals(ss.get("userId"))) continue;
            useTime += num(ss.get("useTime"));
            papers++;
        }
        int max = 0;
        for (int n : perDay.values()) max = Math.max(max, n);
        return ok(map("userId", userId, "trainingDay", perDay.size(), "totalTime", useTime, "trainingTime", useTime,
                "createCount", papers, "highestBankCount", max, "totalBank", total, "doneBank", total, "trueBank", right,
                "todayBank", perDay.getOrDefault(today(), 0), "accuracy", total == 0 ? 0.0 : Math.round(right * 1000.0 / total) / 10.0,
                "avgTime", total == 0 ? 0.0 : Math.round(useTime * 10.0 / total) / 10.0, "myRank", rankOf(userId), "rankTotal", s.list("users").size()));
    }

    private Object examinerQa(Request r) {
        if (r.num("page") > 1) return ok(List.of());
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> e : list("examinerQa")) {
            if (r.p("courseTypeSubclassName").isEmpty() || r.p("courseTypeSubclassName").equals(e.get("courseTypeSubclassName"))) out.add(Json.copy(e));
        }
        return ok(out);
    }
}
