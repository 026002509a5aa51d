/*
 * A lazily created singleton that holds one upload manager for the storage SDK. The expected call
 * order is getInstance().initConfig() and then getUploadManager().
 */
package com.bellanix.agentliveapp.utils;

import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;

public class QiNiuUtils {

    private static QiNiuUtils instance;
    UploadManager uploadManager;

    private QiNiuUtils() {
    }

    /**
     * This is an unsynchronized lazy check, so the first call creates the instance.
     */
    public static QiNiuUtils getInstance() {
        if (instance == null) {
            instance = new QiNiuUtils();
        }
        return instance;
    }

    /**
     * Each call builds a new Configuration and replaces any previous UploadManager. It returns
     * this so the call can be chained.
     */
    public QiNiuUtils initConfig() {
        // Files at or below 1 MB are sent in one request. Larger files go up in 512 KB chunks.
        Configuration config = new Configuration.Builder()
                .chunkSize(512 * 1024)        // 分片上传时，每片的大小
                .putThreshhold(1024 * 1024)   // 启用分片上传阀值
                .connectTimeout(10)           // 链接超时，单位秒
                .useHttps(true)               // 是否使用https上传域名
                .responseTimeout(60)          // 服务器响应超时，单位秒
                .zone(FixedZone.zone1)        // 设置区域
                .build();
        uploadManager = new UploadManager(config);
        return this;
    }

    public UploadManager getUploadManager() {
        // Returns null until initConfig has run at least once.
        return uploadManager;
    }
}
