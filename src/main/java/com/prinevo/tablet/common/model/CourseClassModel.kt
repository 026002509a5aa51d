/*
 * Describes the JSON shape of one class, a bundle of courses, for Gson to fill by reflection. The
 * outer CourseClassModel holds only the payload under the "data" key. Data nests course, teacher,
 * handout and chapter-group types beneath it. Every constructor parameter has a default, so Kotlin
 * also emits a no-argument constructor, and any key absent from the JSON keeps its default: an
 * empty string, zero or an empty list. Some fields have no @SerializedName; they start as false or
 * as empty lists and hold client-side state, such as whether a row is expanded.
 */
package com.prinevo.tablet.common.model

import com.google.gson.annotations.SerializedName

/**
 * Extends BaseModel, so any members declared there sit beside data. Only the payload is declared
 * here, and it defaults to an empty Data when the key is missing.
 */
data class CourseClassModel(
        @SerializedName("data")
        var data: Data = Data()
) : BaseModel() {
    data class Data(
            @SerializedName("buyCount")
            var buyCount: Int = 0,
            //班级优惠价
            @SerializedName("classDiscountPrice")
            var classDiscountPrice: Double = 0.toDouble(),
            @SerializedName("className")
            var className: String = "",
            //班级原价
            @SerializedName("classPrice")
            var classPrice: Double = 0.toDouble(),
            @SerializedName("isRead")
            var isRead: Int = 0,
            //购买班级主键id
            @SerializedName("userBuyCourseId")
            var userBuyCourseId: String = "",
            //班级状态,0:上架，1：下架，2：学习期到期
            @SerializedName("classStatus")
            var classStatus: Int = 0,
            @SerializedName("companyId")
            var companyId: String = "",
            //授课老师(班级)
            @SerializedName("courseLecturer")
            var courseLecturer: String = "",
            //分类
            @SerializedName("courseTypeName")
            var courseTypeName: String = "",
            @SerializedName("courseTypeSubclassName")
            var courseTypeSubclassName: String = "",
            @SerializedName("detail")
            var detail: String = "",
            @SerializedName("courselist")
            var courselist: MutableList<Courselist> = mutableListOf(),
            @SerializedName("features")
            var features: String = "",
            //主键Id
            @SerializedName("id")
            var id: String = "",
            //首页推荐图
            @SerializedName("imgRecommend")
            var imgRecommend: String = "",
            //班级封面图
            @SerializedName("imgUrl")
            var imgUrl: String = "",
            //班级介绍
            @SerializedName("introduce")
            var introduce: String = "",
            //ios价格
            @SerializedName("iosPrice")
            var iosPrice: Double = 0.toDouble(),
            //是否是优卖班级(0:-正常班级, 1-优卖)
            @SerializedName("isyoumei")
            var isyoumei: Int = 0,
            @SerializedName("logos")
            var logos: String = "",
            //最多抵扣金额
            @SerializedName("maxdoudou")
            var maxdoudou: Int = 0,
            @SerializedName("mobile")
            var mobile: String = "",
            //服务承诺
            @SerializedName("promises")
            var promises: String = "",
            //推荐人群
            @SerializedName("properPeople")
            var properPeople: String = "",
            //章数
            @SerializedName("sectionCount")
            var sectionCount: Int = 0,
            //老师数量
            @SerializedName("teacherCount")
            var teacherCount: Int = 0,
            //老师信息list
            @SerializedName("teacherList")
            var teacherList: List<Teacher> = emptyList(),
            //老师信息list
            @SerializedName("teacherlist")
            var teacherlist: List<Teacherlist> = emptyList(),

            @SerializedName("handoutsCourselist")
            var handoutsCourselist: MutableList<HandoutsCourselist> = mutableListOf(), //讲义列表

            //讲义列表
            @SerializedName("handoutsList")
            var handoutsList: MutableList<HandoutsList> = mutableListOf(),

            //总学习时间
            @SerializedName("totalTime")
            var totalTime: Double = 0.0,

            //班级章节数据
            @SerializedName("courseClassifyList")
            var courseClassifyList: MutableList<CourseClassifyList> = mutableListOf()

    ) {
        // One course inside a class; this type fills both Data.courselist and
        // CourseClassifyList.courseList. courseExcellent, isyoumei and hasHandout are Ints where 1
        // means yes and 0 means no, per their comments. courseChapterSize carries study time in
        // minutes, and courseStatus 2 means in session and unlocked when the time comes. isOpen
        // and courseChapterListDatas have no @SerializedName and default to false and an empty
        // mutable list, so chapter data can be added to this same object after parsing.
        data class Courselist(
                //班级id
                @SerializedName("classId")
                var classId: String = "",
                //课程学习时间(分钟)
                @SerializedName("courseChapterSize")
                var courseChapterSize: Int = 0,
                @SerializedName("courseDiscountPrice")
                var courseDiscountPrice: Double = 0.toDouble(),
                //是否是精品课程（0：-正常课程, 1-精品）
                @SerializedName("courseExcellent")
                var courseExcellent: Int = 0,
                //课程名称
                @SerializedName("courseName")
                var courseName: String = "",
                @SerializedName("coursePrice")
                var coursePrice: Double = 0.toDouble(),
                @SerializedName("courseShow")
                var courseShow: Int = 0,
                //课程状态(0:上架，1：下架 2:上课中，等时间到了解锁)
                @SerializedName("courseStatus")
                var courseStatus: Int = 0,
                //分类
                @SerializedName("courseTypeName")
                var courseTypeName: String = "",
                @SerializedName("courseTypeSubclassName")
                var courseTypeSubclassName: String = "",
                //课程id
                @SerializedName("id")
                var id: String = "",
                @SerializedName("isFavorite")
                var isFavorite: Int = 0,
                //是否是友美课程（0：-正常课程, 1-友美）
                @SerializedName("isyoumei")
                var isyoumei: Int = 0,
                //最大抵扣金币
                @SerializedName("maxdoudou")
                var maxdoudou: Int = 0,
                //保利威直播
                @SerializedName("polyvLiveStreaming")
                var polyvLiveStreaming: Int = 0,
                //直播id
                @SerializedName("liveStreamingId")
                var liveStreamingId: String = "",
                //直播频道id
                @SerializedName("channelId")
                var channelId: String = "",
                //观看状态
                @SerializedName("watchStatus")
                var watchStatus: String = "",
                //直播videoId
                @SerializedName("videoId")
                var videoId: String = "",

                //是否有课件,0没有 1有
                @SerializedName("hasHandout")
                var hasHandout: Int = 0,

                //是否展开，自定义
                var isOpen: Boolean = false,

                var courseChapterListDatas: MutableList<CourseChapterListModel.Data> = mutableListOf()

        )

        // Short teacher entry bound to the teacherList key, holding a course count, id, photo URL
        // and name, but no details text.
        data class Teacher(
                //授课数
                @SerializedName("courseNumber")
                var courseNumber: Int = 0,
                //老师id
                @SerializedName("id")
                var id: String = "",
                //老师图片
                @SerializedName("imgUrl")
                var imgUrl: String = "",
                //老师姓名
                @SerializedName("name")
                var name: String = ""
        )

        // Teacher entry bound to the lowercase teacherlist key. It has the same fields as Teacher
        // plus details, so a Teacher built from the same JSON would drop details.
        data class Teacherlist(
                //授课数
                @SerializedName("courseNumber")
                var courseNumber: Int = 0,
                //老师详情
                @SerializedName("details")
                var details: String = "",
                //老师id
                @SerializedName("id")
                var id: String = "",
                //老师图片
                @SerializedName("imgUrl")
                var imgUrl: String = "",
                //老师姓名
                @SerializedName("name")
                var name: String = ""
        )

        // Handouts for one course. count is the number the server reports, not something derived
        // from either list, so it can differ from their sizes. listhandouts and handoutsList are
        // two distinct keys, filled independently with the same HandoutsList type. isOpen starts
        // false and holds expansion state.
        data class HandoutsCourselist(

                //课程下讲义数量
                @SerializedName("count")
                var count: Int = 0,

                //课程名称
                @SerializedName("courseName")
                var courseName: String = "",

                @SerializedName("listhandouts")
                var listhandouts : MutableList<HandoutsList> = mutableListOf(),

                @SerializedName("handoutsList")
                var handoutsList : MutableList<HandoutsList> = mutableListOf(),

                //是否展开，自定义
                var isOpen: Boolean = false
        )

        // One handout file, with its URL and display name. courseStatus here is 0 for not started
        // or finished and 1 for in progress. That scale differs from Courselist.courseStatus,
        // where 0 is listed, 1 delisted and 2 in session.
        data class HandoutsList(
                //讲义地址
                @SerializedName("handoutsUrl")
                var handoutsUrl: String = "",

                //讲义名称
                @SerializedName("handoutsName")
                var handoutsName: String = "",

                /**
                 * 课程状态：0未开课或已完结，1进行中
                 * */
                @SerializedName("courseStatus")
                var courseStatus: Int = 0,

                @SerializedName("courseName")
                var courseName: String = ""
        )

        // Chapter group of a class from courseClassifyList, identified by courseClassifyId and
        // named by courseClassifyName. courseList and isOpen carry no @SerializedName and start
        // empty and false. They hold the group's Courselist items and its expansion state, so the
        // chapters can be shown as a collapsible grouped list.
        data class CourseClassifyList(
                //章节列表名称
                @SerializedName("courseClassifyName")
                var courseClassifyName: String = "",
                //章节id
                @SerializedName("courseClassifyId")
                var courseClassifyId: String = "",

                var courseList: MutableList<Courselist> = mutableListOf(),
                //是否展开，自定义
                var isOpen: Boolean = false
        )
    }
}
