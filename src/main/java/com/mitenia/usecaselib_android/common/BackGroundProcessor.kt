/*
 * Runs each callback on one background thread, in submission order; once stopScheduleTask shuts
 * the executor down, later startScheduledTask calls are rejected.
 */
package com.mitenia.usecaselib_android.common

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

class BackGroundProcessor {

    private val scheduledExecutor: ScheduledExecutorService =
        Executors.newSingleThreadScheduledExecutor()

    fun startScheduledTask(callback: () -> Unit) {
        scheduledExecutor.execute(callback)
    }

    fun stopScheduleTask() {
        scheduledExecutor.shutdown()
    }
}
