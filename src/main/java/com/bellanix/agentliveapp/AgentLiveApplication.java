/*
 * Sets up process-wide services when the app starts: the singleton instance, the database session
 * on "agentlive.db", push registration, and the Aliyun download directory and key-file paths. The
 * download config is applied in onCreate only if the key file is already on disk. copyFilesFromRaw
 * writes that file from a raw resource. If the file is written later in the process,
 * initAliYunDownConfig must be called again for the config to take effect. The global download
 * listener is registered whether or not the config was applied.
 */
package com.bellanix.agentliveapp;

import android.app.Application;

import cn.zalnoza.dao.DaoMaster;
import cn.zalnoza.dao.DaoSession;

import com.aliyun.vodplayer.downloader.AliyunDownloadConfig;
import com.aliyun.vodplayer.downloader.AliyunDownloadManager;
import com.bellanix.agentliveapp.config.GlobalAliDownLoadInfoListener;
import com.bellanix.agentliveapp.config.UMengUtil;
import com.bellanix.agentliveapp.utils.DevicesUtils;
import com.bellanix.agentliveapp.utils.Static;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class AgentLiveApplication extends Application {

    private static AgentLiveApplication instance;

    private DaoSession mDaoSession;

    /**
     * 阿里云视频下载目录
     */
    public String aliBaseDownloadPath;
    /**
     * 阿里云下载解密用的加密文件
     */
    private String aliEncryptedFilePath;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the other setup, so code run during the steps below can already reach
        // the application through getInstance; before onCreate, getInstance returns null.
        instance = this;
        //数据库
        mDaoSession = new DaoMaster(new DaoMaster.DevOpenHelper(this, "agentlive.db").getWritableDb()).newSession();
        //友盟推送
        UMengUtil.init(this);
        //阿里云下载
        aliBaseDownloadPath = Static.StaticString.BASEPATH + "download" + File.separator;
        aliEncryptedFilePath = aliBaseDownloadPath + "encryptedApp.dat";
        // With no key file on disk, the download manager is left without this config, and download
        // paths and the concurrency limit stay unset until initAliYunDownConfig runs.
        if (isAliEncryptedFileExist()) {
            initAliYunDownConfig();
        }
        // Registered on every start regardless of the branch above, so download state is written
        // to the database even when no download screen is open.
        AliyunDownloadManager.getInstance(this).addDownloadInfoListener(new GlobalAliDownLoadInfoListener(this));
    }

    public static AgentLiveApplication getInstance() {
        return instance;
    }

    public DaoSession getDaoSession() {
        return mDaoSession;
    }

    public static String getUniquePsuedoID() {
        return DevicesUtils.getUniquePsuedoID();
    }

    /**
     * 阿里云下载的加密文件是否已保存
     */
    public boolean isAliEncryptedFileExist() {
        return new File(aliEncryptedFilePath).exists();
    }

    /**
     * 把 raw 中的阿里云加密文件复制到下载目录
     */
    public boolean copyFilesFromRaw() {
        File dir = new File(aliBaseDownloadPath);
        // Returns false only when the directory is missing and cannot be created; an existing
        // directory goes straight to the copy.
        if (!dir.exists() && !dir.mkdirs()) {
            return false;
        }
        InputStream in = null;
        OutputStream out = null;
        try {
            in = getResources().openRawResource(R.raw.encryptedapp);
            out = new FileOutputStream(aliEncryptedFilePath);
            // Copies in 1024-byte chunks and writes only the len bytes from each read, so a final
            // short read of, say, 300 bytes writes 300, not 1024.
            byte[] buffer = new byte[1024];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            out.flush();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            // Removes a partly written file so isAliEncryptedFileExist does not later report a
            // truncated copy as present.
            new File(aliEncryptedFilePath).delete();
            return false;
        } finally {
            // Close failures are only logged; they do not change the true or false already chosen
            // in try or catch.
            try {
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 阿里云下载配置：加密文件、下载目录、同时下载数
     */
    public void initAliYunDownConfig() {
        AliyunDownloadConfig config = new AliyunDownloadConfig();
        config.setSecretImagePath(aliEncryptedFilePath);
        config.setDownloadDir(aliBaseDownloadPath);
        config.setMaxNums(2);
        AliyunDownloadManager.getInstance(this).setDownloadConfig(config);
    }
}
