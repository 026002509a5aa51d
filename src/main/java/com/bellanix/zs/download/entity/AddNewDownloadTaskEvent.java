/*
 * Immutable carrier posted on EventBus to request a video cache; App.addNewDownloadTask uses the
 * URL to download, the name as title and file name, and the id as the download description.
 */
package com.bellanix.zs.download.entity;

/**
 * 新增缓存任务：课程小节的id、视频地址、名称、大小
 */
public class AddNewDownloadTaskEvent {
    private String id;
    private String url;
    private String name;
    private String size;

    public AddNewDownloadTaskEvent(String id, String url, String name, String size) {
        this.id = id;
        this.url = url;
        this.name = name;
        this.size = size;
    }

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public String getSize() {
        return size;
    }

    //保存到本地的文件名
    public String getFileName() {
        return name + ".mp4";
    }
}
