/*
 * Reads the stored user id from SharedPreferences and treats -1 as "not logged in". One overload
 * also opens the login screen.
 */
package com.bellanix.agentliveapp.utils;

import android.content.Context;

import com.bellanix.agentliveapp.project.person.activity.LoginActivity;

public class UserUtils {

    /**
     * 获取 用户id
     */
    public static int getUserId() {
        // Reads from the SP_NAME_USER file. It returns -1 when no id has been saved.
        return SPUtils.getInstance(Static.StaticString.SP_NAME_USER)
                .getInt(Static.StaticString.SP_USERID, -1);
    }

    /**
     * 用户没有登录的时候跳转到登录界面
     */
    public static boolean isLogin(Context mContext) {
        // Opens LoginActivity as a side effect and then returns false. The caller should stop its
        // action.
        if (getUserId() == -1) {
            LoginActivity.toThis(mContext);
            return false;
        } else {
            return true;
        }
    }

    /**
     * 直接判断 用户是否登陆
     */
    public static boolean isLogin() {
        // The same check without side effects, for places that must not navigate.
        if (getUserId() == -1) {
            return false;
        } else {
            return true;
        }
    }
}
