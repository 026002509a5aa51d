/*
 * Builds a WeChat text message from a title and an HTML body and sends it to the Moments timeline
 * through the app-wide WeChat API object held in App. shareWeChatFriendCircle flattens the HTML to
 * plain text and, when a drawable is given, attaches a 150 by 150 thumbnail made by toBitmap. The
 * request is tagged with a transaction id from WeChatUtil.
 */
package com.bellanix.zs.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;

import com.bellanix.zs.App;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;

/**
 * 分享文章到微信朋友圈
 */
public class PolyvShareUtils {

    private static final int THUMB_SIZE = 150;

    /**
     * @param title    标题
     * @param content  正文（html）
     * @param drawable 缩略图
     */
    public static void shareWeChatFriendCircle(Context context, String title, String content, Drawable drawable) {
        // A null body is treated as empty, so the text is the title plus a newline. HTML tags are
        // stripped and surrounding whitespace is trimmed.
        String text = title + "\n" + Html.fromHtml(content == null ? "" : content).toString().trim();
        WXMediaMessage msg = new WXMediaMessage(new WXTextObject(text));
        msg.title = title;
        msg.description = text;
        if (drawable != null) {
            // The thumbnail is always scaled to exactly 150 by 150, so a non-square source is
            // stretched.
            msg.setThumbImage(Bitmap.createScaledBitmap(toBitmap(drawable), THUMB_SIZE, THUMB_SIZE, true));
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = WeChatUtil.buildTransaction("text");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        App.iwxapi.sendReq(req);
    }

    private static Bitmap toBitmap(Drawable drawable) {
        // Reuses the drawable's own bitmap when it has one; otherwise the drawable is rendered
        // onto a new bitmap below.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // A drawable without an intrinsic size reports -1, and createBitmap rejects sizes of zero
        // or less, so each side is clamped to at least 1 pixel.
        int w = Math.max(drawable.getIntrinsicWidth(), 1);
        int h = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }
}
