package com.bellanix.agentliveapp;

/**
 * 构建配置
 */
public final class BuildConfig {
    public static final boolean DEBUG = true;
    public static final String APPLICATION_ID = "com.bellanix.agentliveapp";
    public static final String BUILD_TYPE = "debug";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0.0";
    // 经销商 id，获取阿里云播放凭证时使用
    public static final String dealerId = "1";
}
