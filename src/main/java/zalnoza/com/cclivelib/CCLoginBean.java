/*
 * Holds four strings for a login, user id, room id, nickname and password, set once in the
 * constructor and readable only through getters. Nothing checks them, so any of them may be null
 * or empty.
 */
package zalnoza.com.cclivelib;

/**
 * 登录CC直播间所需的参数
 */
public class CCLoginBean {
    private String userId;
    private String roomId;
    private String nickName;
    private String pwd;

    public CCLoginBean(String userId, String roomId, String nickName, String pwd) {
        this.userId = userId;
        this.roomId = roomId;
        this.nickName = nickName;
        this.pwd = pwd;
    }

    public String getUserId() {
        return userId;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPwd() {
        return pwd;
    }
}
