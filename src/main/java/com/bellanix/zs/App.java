/*
 * Application subclass that sets up app-wide services when the process starts and then handles
 * video-cache requests. onCreate publishes itself and a WeChat API object through static fields,
 * opens a greenDAO session on "zs.db", starts Umeng push registration, and last registers on the
 * default EventBus. Any screen can then post an AddNewDownloadTaskEvent, which addNewDownloadTask
 * turns into a system DownloadManager request.
 */
package com.bellanix.zs;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;

import com.bellanix.zs.download.entity.AddNewDownloadTaskEvent;
import com.bellanix.zs.utils.SpUtils;
import com.hjq.toast.ToastUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ym.greendao.gen.DaoMaster;
import ym.greendao.gen.DaoSession;

public class App extends Application {
    //微信
    public static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";
    //友盟
    public static final String UMENG_APP_KEY = "YOUR_UMENG_APP_KEY";
    public static final String UMENG_MESSAGE_SECRET = "YOUR_UMENG_MESSAGE_SECRET";
    //缓存视频的目录
    public static final String DOWNLOAD_DIR = "download";

    /**
     * Assigned in onCreate, so it is null until the Application object has been created.
     */
    public static App mainApplication;
    public static IWXAPI iwxapi;
    private DaoSession daoSession;

    @Override
    public void onCreate() {
        super.onCreate();
        mainApplication = this;
        ToastUtils.init(this);
        //微信
        iwxapi = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
        iwxapi.registerApp(WX_APP_ID);
        //数据库
        daoSession = new DaoMaster(new DaoMaster.DevOpenHelper(this, "zs.db").getWritableDb()).newSession();
        //友盟推送
        initPush();
        //视频缓存任务
        EventBus.getDefault().register(this);
    }

    private void initPush() {
        UMConfigure.init(this, UMENG_APP_KEY, "umeng", UMConfigure.DEVICE_TYPE_PHONE, UMENG_MESSAGE_SECRET);
        PushAgent.getInstance(this).register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                // Each successful registration stores the token under "device_token"; a failure
                // writes nothing.
                SpUtils.put(App.this, "device_token", deviceToken);
            }

            @Override
            public void onFailure(String s, String s1) {
            }
        });
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    /**
     * 添加到下载队列中去：交给系统下载管理器，文件保存在应用的缓存视频目录
     */
    @Subscribe
    public void addNewDownloadTask(AddNewDownloadTaskEvent event) {
        if (event.getUrl() == null || event.getUrl().equals("")) {
            ToastUtils.show("该视频暂不允许缓存");
            return;
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(event.getUrl()));
        request.setTitle(event.getName());
        // The event id travels as the download description; DownLoadCenterFragment reads that
        // column back as the id it passes to playback.
        request.setDescription(event.getId());
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        // Saved as name plus ".mp4" in the external files "download" directory, the same one
        // getDownloadDir returns and FileListActivity lists.
        request.setDestinationInExternalFilesDir(this, DOWNLOAD_DIR, event.getFileName());
        DownloadManager manager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        manager.enqueue(request);
        ToastUtils.show("已添加到缓存列表");
    }

    /**
     * 缓存视频的目录
     */
    public static java.io.File getDownloadDir(Context context) {
        return context.getExternalFilesDir(DOWNLOAD_DIR);
    }
}
