/*
 * tryLock makes runUnderLock skip the block at once when another thread holds the lock. All
 * handles of one SafeLock share that lock.
 */
package com.prinevo.tablet.common.utils

import java.util.concurrent.locks.ReentrantLock

/**
 * 锁：同一时间只有一个任务在执行，上一个未结束时跳过本次
 */
class SafeLock {
    private val lock = ReentrantLock()

    inner class SafeLockHandle {
        fun runUnderLock(block: () -> Unit) {
            if (!lock.tryLock()) return
            try {
                block()
            } finally {
                lock.unlock()
            }
        }
    }
}
