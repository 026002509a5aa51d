/*
 * Static helpers used across the app: device model and id lookups, dp-to-pixel conversion, screen
 * width, WeChat Pay request signing, watch-progress percentages, strike-through text and
 * order-keeping de-duplication. None of them keeps state apart from the signing key constant.
 */
package com.bellanix.zs.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.os.Build;
import android.provider.Settings;
import android.util.TypedValue;
import android.widget.TextView;

import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * 应用常用工具
 */
public class AppUtils {

    //微信支付商户API密钥
    private static final String WX_PAY_KEY = "YOUR_WECHAT_PAY_API_KEY";

    /**
     * 手机型号
     */
    public static String getPhoneModel() {
        return Build.MODEL;
    }

    /**
     * 设备唯一标识
     */
    @SuppressLint("HardwareIds")
    public static String getDevicedID(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * dp转px
     */
    public static int toPx(Context context, float dp) {
        // Uses the context's display metrics and truncates the result, e.g. 10.3 dp at density 1.5
        // gives 15.45 and then 15.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    /**
     * dp转px（系统屏幕密度）
     */
    public static float dp2px(float dp) {
        // Needs no context and returns the unrounded float, using the system resources' metrics.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                Resources.getSystem().getDisplayMetrics());
    }

    /**
     * 屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 微信支付签名：参数名排序后拼接，加上 key 做 MD5
     */
    public static String getSign(PayReq req) {
        Map<String, String> params = new HashMap<>();
        params.put("appid", req.appId);
        params.put("partnerid", req.partnerId);
        params.put("prepayid", req.prepayId);
        params.put("package", req.packageValue);
        params.put("noncestr", req.nonceStr);
        params.put("timestamp", req.timeStamp);
        List<String> names = new ArrayList<>(params.keySet());
        // Sorting the keys ascending gives appid, noncestr, package, partnerid, prepayid,
        // timestamp.
        Collections.sort(names);
        StringBuilder sign = new StringBuilder();
        for (int i = 0; i < names.size(); i++) {
            if (i > 0) {
                sign.append("&");
            }
            // Produces name=value pairs joined by &, e.g. "appid=A&noncestr=N&...", where a null
            // value is written as "null".
            sign.append(names.get(i)).append("=").append(params.get(names.get(i)));
        }
        sign.append("&key=").append(WX_PAY_KEY);
        // The key is appended last as &key=..., and the lowercase MD5 hex is turned to uppercase.
        return MD5.Md5(sign.toString()).toUpperCase();
    }

    /**
     * 观看进度（百分比）
     *
     * @param watchTime    已观看时长
     * @param watchTimeAll 总时长
     */
    public static String getSc(int watchTime, int watchTimeAll) {
        // A zero or negative total returns "0%" rather than dividing by zero.
        if (watchTimeAll <= 0) {
            return "0%";
        }
        // The long multiplication avoids int overflow; e.g. 45 of 120 gives 4500 / 120 = 37, so
        // "37%".
        int percent = (int) (watchTime * 100L / watchTimeAll);
        // Watch time past the total is capped at 100%.
        if (percent > 100) {
            percent = 100;
        }
        return percent + "%";
    }

    /**
     * 文字加删除线（原价）
     */
    public static void addLine(TextView textView) {
        // setFlags replaces all of the paint's existing flags with these two rather than adding to
        // them.
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    /**
     * 去重并保持原有顺序
     */
    public static <T> List<T> removeDuplicateWithOrder(List<T> list) {
        // Keeps the first occurrence of each element by equals, e.g. [a, b, a, c] gives [a, b, c].
        return new ArrayList<>(new LinkedHashSet<>(list));
    }
}
