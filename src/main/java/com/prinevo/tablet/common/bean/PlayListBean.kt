package com.prinevo.tablet.common.bean

/**
 * 模块：com.prinevo.tablet.common.bean
 * 功能：<视频信息Bean>
 */
data class PlayListBean(
    var canDownLoad:Boolean = false,
    var classId: String = "", //班级ID
    var className: String = "", //班级名称
    var courseId: String = "", //课程记录ID
    var courseName: String = "", //课程记录名称
    var chapterId: String = "", //章节ID
    var chapterName: String = "", //章节名称
    var sectionId: String = "", //课时ID
    var sectionName: String = "", //课时名称
    var sourceInfoBeans: MutableList<SourceInfoBean> = mutableListOf(), //视频信息
    var downLoadPos:Int = 0
) {
    /**
     * One entry of sourceInfoBeans. Both fields default to empty, and entries with equal url and
     * description compare equal.
     */
    data class SourceInfoBean(
        var sourceUrl: String = "", //资源地址
        var sourceDes: String = "", //资源描述
    )
}
