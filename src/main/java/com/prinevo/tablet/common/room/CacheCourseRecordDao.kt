package com.prinevo.tablet.common.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * 缓存课程记录表
 */
@Dao
interface CacheCourseRecordDao {

    /**
     * 插入缓存信息
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(cacheCourseRecordList: List<CacheCourseRecord>)

    /**
     * 更新观看时长
     */
    @Query("update CacheCourseRecord set watchTime = :watchTime,totalTime = :totalTime where phone = :phone and companyId = :companyId  and classId = :classId and courseId = :courseId and chapterId = :chapterId and sectionId = :sectionId and isDelete = 0")
    fun updateTime(phone: String, companyId: String, classId: String, courseId: String, chapterId: String, sectionId: String, watchTime: Long, totalTime: Long)

    /**
     * 根据下载状态获取数据
     * @param cacheStatus 下载状态 0:下载完成，1:下载中，2:下载失败
     */
    @Query("select * from CacheCourseRecord where phone = :phone and companyId = :companyId   and cacheSuccess = :cacheStatus and isDelete = 0")
    fun getAll(phone: String, companyId: String, cacheStatus: Int): List<CacheCourseRecord>

    /**
     * 根据手机号获取缓存信息
     */
    @Query("select * from CacheCourseRecord where phone = :phone and companyId = :companyId   and isDelete = 0")
    fun getAll(phone: String, companyId: String): List<CacheCourseRecord>

    /**
     * 根据ID删除缓存信息
     */
    @Query("delete from CacheCourseRecord where classId =:classId and courseId = :courseId and chapterId = :chapterId and sectionId = :sectionId")
    fun delete(classId: String, courseId: String, chapterId: String, sectionId: String)

    /**
     * 更新缓存状态
     * @param cacheSuccess 下载状态 0:下载完成，1:下载中，2:下载失败
     */
    @Query("update CacheCourseRecord set cacheSuccess = :cacheSuccess where classId =:classId and courseId = :courseId and chapterId = :chapterId and sectionId = :sectionId and isDelete = 0")
    fun updateCacheStatus(classId: String, courseId: String, chapterId: String, sectionId: String, cacheSuccess: Int)

    /**
     * 查询课程在数据库是否有记录
     */
    @Query("select * from CacheCourseRecord where classId =:classId and courseId = :courseId and chapterId = :chapterId and sectionId = :sectionId and isDelete = 0")
    fun getExists(classId: String, courseId: String, chapterId: String, sectionId: String): List<CacheCourseRecord>

    /**
     * 查询课程在数据库是否有记录
     */
    @Query("select * from CacheCourseRecord where phone = :phone and companyId = :companyId  and classId =:classId and courseId = :courseId and chapterId = :chapterId and sectionId = :sectionId and isDelete = 0")
    fun getExists(phone: String, companyId: String, classId: String, courseId: String, chapterId: String, sectionId: String): List<CacheCourseRecord>

}
