/*
 * Uploads locally stored watch records on a timer: start() cancels any previous timer, then
 * schedules a task one second later and every minute after, each run under a lock.
 */
package com.prinevo.tablet.common.utils

import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.CountDownLatch

object UploadLocalWatchRecordUtil {

    private var timer: Timer? = null

    private val lock by lazy { SafeLock() }

    fun start() {
        initTimer()
    }

    private fun initTimer() {
        cancelTimer()
        timer = Timer().also { theTimer ->
            theTimer.schedule(object : TimerTask() {
                override fun run() {
                    lock.SafeLockHandle().runUnderLock {
                        // 等待本次上传结束后再释放锁
                        val latch = CountDownLatch(1)
                        AppUtil.globalVM.saveLocalWatchRecord {
                            latch.countDown()
                        }
                        // Blocks the timer thread until the upload's completion callback counts
                        // down, keeping the lock held throughout.
                        latch.await()
                    }
                }
            }, 1000, 60000) // 毫秒
        }
    }

    private fun cancelTimer() {
        timer?.cancel()
    }
}
