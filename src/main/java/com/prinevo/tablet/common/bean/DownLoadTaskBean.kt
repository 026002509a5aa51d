/*
 * Data holder for one download address; the data class supplies equality and copy.
 */
package com.prinevo.tablet.common.bean

data class DownLoadTaskBean(
    /**
     * m3u8 文件下载地址
     */
    var m3u8FileUrl: String)
