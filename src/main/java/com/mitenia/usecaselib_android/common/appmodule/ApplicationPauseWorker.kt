package com.mitenia.usecaselib_android.common.appmodule

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.mitenia.aylasdk.AylaLog
import com.mitenia.aylasdk.MiteNia
import com.mitenia.usecaselib_android.features.common.PreferenseUtils

/**
 * Runs when the app has stayed paused for the delay AppUsecaseImpl sets: pauses the SDK and marks
 * app_pause, so the next onResume resumes it.
 */
class ApplicationPauseWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result {
        AylaLog.e("ApplicationPauseWorker", "app paused, pausing the SDK")
        MiteNia.sharedInstance().onPause()
        PreferenseUtils(applicationContext)
        PreferenseUtils.putBoolean("app_pause", true)
        return Result.success()
    }
}
