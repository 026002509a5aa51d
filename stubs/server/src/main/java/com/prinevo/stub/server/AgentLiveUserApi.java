// The agentlive program's account methods on the backend stand-in: the phone code (the app compares it itself with the code
// the answer carries), register, forgot password, and the profile (real name, password, phone, Qiniu upload token, head image).
package com.prinevo.stub.server;

import com.prinevo.stub.server.StubServer.Fail;
import com.prinevo.stub.server.StubServer.Request;

import java.util.List;
import java.util.Map;

import static com.prinevo.stub.server.AgentLiveApi.method;
import static com.prinevo.stub.server.AgentLiveApi.ok;
import static com.prinevo.stub.server.AgentLiveApi.student;
import static com.prinevo.stub.server.StubServer.find;
import static com.prinevo.stub.server.StubServer.map;

final class AgentLiveUserApi {
    private AgentLiveUserApi() {
    }

    static void register(StubServer s) {
        method(s, "VerficationCode", r -> verficationCode(s, r));
        method(s, "Regist", r -> regist(s, r));
        method(s, "ForgetPwd", r -> forgetPwd(s, r));
        method(s, "ModifyRealName", r -> {
            student(s, r).put("realName", r.p("realName"));
            return ok(map());
        });
        method(s, "ModifyPwd", r -> {
            Map<String, Object> st = student(s, r);
            if (!StubServer.password(r.p("oldPwd")).equals(StubServer.password(String.valueOf(st.get("pwd")))))
                throw new Fail("原密码错误");
            st.put("pwd", r.p("newPwd"));
            return ok(map());
        });
        method(s, "ModifyPhone", r -> {
            Map<String, Object> st = student(s, r);
            Map<String, Object> other = byPhone(s, r.p("phone"));
            if (other != null && other != st) throw new Fail("该手机号已被注册");
            st.put("studentPhone", r.p("phone"));
            return ok(map());
        });
        // a Qiniu upload token for the student's head image; the upload itself goes to Qiniu's own hosts
        method(s, "GetUpTokenResult", r -> ok(map("upToken", StubServer.newToken())));
        method(s, "UploadHeadImg", r -> {
            if (r.p("imageName").isEmpty()) throw new Fail("图片名不能为空");
            Map<String, Object> st = student(s, r);
            st.put("studentPortrait", s.baseUrl() + "static/" + r.p("imageName"));
            return ok(map("student", map("studentPortrait", st.get("studentPortrait"))));
        });
    }

    private static Map<String, Object> byPhone(StubServer s, String phone) {
        return phone.isEmpty() ? null : find(s.list("alStudents"), "studentPhone", phone);
    }

    /** type 1: a phone to register (or to change to), which must be new; type 2: the phone of a forgotten password. */
    private static Object verficationCode(StubServer s, Request r) {
        String phone = r.p("phone");
        if (!phone.matches("1\\d{10}")) throw new Fail("手机号格式不正确");
        Map<String, Object> st = byPhone(s, phone);
        if (r.num("type") == 1 && st != null) throw new Fail("该手机号已被注册");
        if (r.num("type") == 2 && st == null) throw new Fail("该手机号尚未注册");
        return ok(map("valiDate", s.sendSms(phone)));
    }

    private static Object regist(StubServer s, Request r) {
        String phone = r.p("phone"), userCode = r.p("userCode");
        if (byPhone(s, phone) != null) throw new Fail("该手机号已被注册");
        if (userCode.isEmpty() || r.p("pwd").isEmpty()) throw new Fail("用户名和密码不能为空");
        List<Map<String, Object>> students = s.list("alStudents");
        if (find(students, "studentName", userCode) != null) throw new Fail("用户名已存在");
        long id = 0;
        for (Map<String, Object> st : students) id = Math.max(id, ((Number) st.get("id")).longValue());
        students.add(map("id", id + 1, "studentName", userCode, "studentPhone", phone, "pwd", r.p("pwd"),
                "studentType", 1, "realName", "", "studentPortrait", ""));
        return ok(map());
    }

    private static Object forgetPwd(StubServer s, Request r) {
        Map<String, Object> st = byPhone(s, r.p("phone"));
        if (st == null) throw new Fail("该手机号尚未注册");
        if (r.p("pwd").isEmpty()) throw new Fail("密码不能为空");
        st.put("pwd", r.p("pwd"));
        return ok(map());
    }
}
