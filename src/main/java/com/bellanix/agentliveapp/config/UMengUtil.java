/*
 * Initialises the push SDK and registers the device, then stores the returned device token in the
 * "SP_NAME_APP" preferences. addSingleTag chains three asynchronous calls: fetch the current tags,
 * delete all of them, then add the new one. This leaves the device with the given tag as its only
 * tag.
 */
package com.bellanix.agentliveapp.config;

import android.app.Application;
import android.content.Context;

import com.bellanix.agentliveapp.utils.SPUtils;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.common.inter.ITagManager;
import com.umeng.message.tag.TagManager;

import java.util.List;

/**
 * 友盟推送
 */
public class UMengUtil {

    public static final String UMENG_APP_KEY = "YOUR_UMENG_APP_KEY";
    public static final String UMENG_MESSAGE_SECRET = "YOUR_UMENG_MESSAGE_SECRET";

    /**
     * 初始化友盟并注册推送，注册成功后保存 deviceToken
     */
    public static void init(Application application) {
        // Registers the app with channel "umeng" as a phone device; must run before the push
        // registration below.
        UMConfigure.init(application, UMENG_APP_KEY, "umeng", UMConfigure.DEVICE_TYPE_PHONE, UMENG_MESSAGE_SECRET);
        PushAgent.getInstance(application).register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                SPUtils.getInstance("SP_NAME_APP").put("SP_UM_DEVICE_TOKEN", deviceToken);
            }

            @Override
            public void onFailure(String s, String s1) {
            }
        });
    }

    /**
     * 设备只保留一个标签：先删除已有的标签，再添加新标签
     */
    public static void addSingleTag(final String tag, Context context) {
        final TagManager tagManager = PushAgent.getInstance(context).getTagManager();
        tagManager.getTags(new TagManager.TagListCallBack() {
            @Override
            public void onMessage(boolean isSuccess, List<String> tags) {
                // When fetching fails or the device has no tags, the delete step is skipped and
                // the new tag is added directly.
                if (isSuccess && tags != null && tags.size() > 0) {
                    tagManager.deleteTags(new TagManager.TCallBack() {
                        @Override
                        public void onMessage(boolean isSuccess, ITagManager.Result result) {
                            // Adding inside the delete callback keeps the delete-then-add order;
                            // it runs whether or not the delete succeeded.
                            addTag(tagManager, tag);
                        }
                    }, tags.toArray(new String[tags.size()]));
                } else {
                    addTag(tagManager, tag);
                }
            }
        });
    }

    private static void addTag(TagManager tagManager, String tag) {
        // The outcome of adding the tag is not checked.
        tagManager.addTags(new TagManager.TCallBack() {
            @Override
            public void onMessage(boolean isSuccess, ITagManager.Result result) {
            }
        }, tag);
    }
}
