/*
 * Lets the user pick a WeChat chat or Moments in a dialog, then shares a web page link there
 * through App's WeChat API object. share shows the chooser, shareWeb loads the thumbnail with
 * Glide, and sendWeb builds and sends the request. The request goes out only from a Glide
 * callback, after the image has loaded or failed, so the share always happens asynchronously.
 */
package com.bellanix.zs.utils;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;

import com.bellanix.zs.App;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

/**
 * 分享链接到微信好友或朋友圈
 */
public class UMShareUtils {

    private static final int THUMB_SIZE = 150;
    private static UMShareUtils instance;

    private UMShareUtils() {
    }

    /**
     * Lazily created on first call; the object has no fields of its own, so one instance serves
     * every caller.
     */
    public static UMShareUtils getInstance() {
        if (instance == null) {
            instance = new UMShareUtils();
        }
        return instance;
    }

    /**
     * 选择分享平台后分享网页
     *
     * @param url    网页地址
     * @param title  标题
     * @param imgUrl 缩略图地址
     */
    public void share(Activity activity, String url, String title, String imgUrl) {
        new AlertDialog.Builder(activity)
                .setItems(new String[]{"微信好友", "朋友圈"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Item 0 is the chat option; any other index picks the Moments timeline.
                        int scene = which == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
                        shareWeb(activity, url, title, imgUrl, scene);
                    }
                })
                .show();
    }

    private void shareWeb(Activity activity, String url, String title, String imgUrl, int scene) {
        // The image load is tied to the activity's lifecycle through Glide.with(activity).
        Glide.with(activity)
                .asBitmap()
                .load(imgUrl)
                .into(new SimpleTarget<Bitmap>(THUMB_SIZE, THUMB_SIZE) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // Glide is asked for a 150 by 150 bitmap, but the result may keep its
                        // aspect ratio, so it is scaled again to exactly that size.
                        sendWeb(url, title, Bitmap.createScaledBitmap(resource, THUMB_SIZE, THUMB_SIZE, true), scene);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // A failed or missing image still shares the link, only without a
                        // thumbnail.
                        sendWeb(url, title, null, scene);
                    }
                });
    }

    private void sendWeb(String url, String title, Bitmap thumb, int scene) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        // The title doubles as the description because no separate summary is passed in.
        msg.description = title;
        if (thumb != null) {
            msg.setThumbImage(thumb);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = WeChatUtil.buildTransaction("webpage");
        req.message = msg;
        req.scene = scene;
        App.iwxapi.sendReq(req);
    }
}
