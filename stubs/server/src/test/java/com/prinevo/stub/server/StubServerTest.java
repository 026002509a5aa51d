package com.prinevo.stub.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.Map;
import org.junit.After;
import org.junit.Test;

public class StubServerTest {
    private final StubServer server = StubServer.start(0);
    private final HttpClient http = HttpClient.newHttpClient();

    @After
    public void stop() {
        server.stop();
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> call(String path, String json) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(server.baseUrl() + path));
        if (json != null) b.header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString(json));
        return (Map<String, Object>) Json.parse(http.send(b.build(), HttpResponse.BodyHandlers.ofString()).body());
    }

    private Map<String, Object> login(String mobile, String key, String value) throws Exception {
        return call("api/user/login", "{\"mobile\":\"" + mobile + "\",\"" + key + "\":\"" + value + "\",\"companyId\":\"prinevo\"}");
    }

    @SuppressWarnings("unchecked")
    private static String token(Map<String, Object> r) {
        assertEquals(r.toString(), "0", r.get("status"));
        return (String) ((Map<String, Object>) r.get("data")).get("token");
    }

    @Test
    public void passwordLogin() throws Exception {
        String token = token(login("13800000001", "password", StubServer.md5("123456")));
        assertTrue(call("api/user/single?userId=" + token, null).toString().contains("张晓明"));
        assertEquals("密码错误", login("13800000001", "password", StubServer.md5("000000")).get("message"));
        assertEquals("用户不存在", login("13900000000", "password", StubServer.md5("123456")).get("message"));
        assertTrue(call("api/user/single?userId=nope", null).get("message").toString().contains("登录过期"));
    }

    @Test
    public void smsLogin() throws Exception {
        assertEquals("0", call("api/sms/sendmobile?mobile=13800000002&types=3", null).get("status"));
        assertEquals("验证码错误", login("13800000002", "verification", "x").get("message"));
        token(login("13800000002", "verification", server.lastSmsCode("13800000002")));
    }

    @Test
    public void registerThenLogin() throws Exception {
        call("api/sms/sendmobile?mobile=13700000009&types=1", null);
        String bean = "{\"mobile\":\"13700000009\",\"password\":\"abc123\",\"verification\":\"%s\",\"deviceType\":1}";
        assertEquals("0", call("api/user/save", String.format(bean, server.lastSmsCode("13700000009"))).get("status"));
        assertEquals("该手机号已注册", call("api/user/save", String.format(bean, "1")).get("message"));
        token(login("13700000009", "password", StubServer.md5("abc123")));
    }

    @Test
    public void resetPasswordThenLogin() throws Exception {
        call("api/sms/sendmobile?mobile=13800000001&types=2", null);
        String bean = "{\"mobile\":\"13800000001\",\"password\":\"newpass\",\"verification\":\"" + server.lastSmsCode("13800000001") + "\"}";
        assertEquals("0", call("api/user/update", bean).get("status"));
        assertEquals("密码错误", login("13800000001", "password", StubServer.md5("123456")).get("message"));
        token(login("13800000001", "password", StubServer.md5("newpass")));
    }
}
