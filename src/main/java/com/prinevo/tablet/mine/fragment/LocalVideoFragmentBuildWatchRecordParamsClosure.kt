/*
 * Builds the request map for saving an offline watch record of one cached section. It rebuilds the
 * section's cache directory from the record's ids and an MD5 of its URL. The directory size comes
 * from the fragment's dirLengthSp store, and the directory is measured and the result stored only
 * when no size is stored yet. The map carries the user, the ids, the three watch times and that
 * size.
 */
package com.prinevo.tablet.mine.fragment

import com.prinevo.tablet.common.room.CacheCourseRecord
import com.prinevo.tablet.common.utils.PathUtil
import com.zjy.xbase.utils.FileUtils
import com.zjy.xbase.utils.StringUtils
import java.io.File
import jaygoo.library.m3u8downloader.utils.MD5Utils

/**
 * Des: 离线学习 ，获取保存列表参数封装
 */
class LocalVideoFragmentBuildWatchRecordParamsClosure(
    private val data: CacheCourseRecord,
    private val fragment: LocalVideoFragment,
    private val watchTime: Long,
    private val totalTime: Long,
    private val reallyWatchTime: Long
) : suspend () -> Map<String, Any>{
    override suspend fun invoke(): Map<String, Any> {
        val path = StringBuilder().run {
            append(PathUtil.getAbsolutePath(0, true))
            // An empty classId adds no directory level, so classId empty with course 5, chapter 7
            // and section 9 gives base/5/7/9/<url hash>/.
            append(
                if (StringUtils.isEmpty(data.classId)) ""
                else "${data.classId}${File.separator}"
            )
            append("${data.courseId}${File.separator}")
            append("${data.chapterId}${File.separator}")
            append("${data.sectionId}${File.separator}")
            append("${MD5Utils.encode(data.url)}${File.separator}")
            toString()
        }
        //缓存目录大小的存储键
        val folderKey = "${data.classId}${data.courseId}${data.chapterId}${data.sectionId}"
        var hwSize = fragment.dirLengthSp.getLong(folderKey, 0L)
        // A stored 0 counts as missing, so an empty or absent directory is measured again on every
        // call.
        if (hwSize == 0L) {
            hwSize = FileUtils.getLength(path)
            fragment.dirLengthSp.put(folderKey, hwSize, true)
        }
        val map = mutableMapOf<String, Any>()
        map["userId"] = fragment.userId
        // classId is left out of the map when it is empty, while courseId, chapter and section are
        // always sent.
        if (data.classId.isNotEmpty()) map["classId"] = data.classId
        map["courseId"] = data.courseId
        map["courseChapterId"] = data.chapterId
        map["sectionId"] = data.sectionId
        map["watchTime"] = watchTime
        map["watchTimeAll"] = totalTime
        map["realityWatchTime"] = reallyWatchTime
        map["hwSize"] = hwSize
        //0 表示在线学习记录，1，表示离线学习记录
        map["isOffline"] = 1
        return map
    }
}
