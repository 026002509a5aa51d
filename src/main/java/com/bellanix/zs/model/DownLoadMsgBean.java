package com.bellanix.zs.model;

// EventBus消息：缓存当前播放的小节
public class DownLoadMsgBean {
}
