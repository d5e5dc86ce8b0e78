/*
 * Runs one polling step: it asks the data source for all schedules of deviceId, hands each list to
 * FetchSchedulesConsumer and logs failures, then re-posts itself on the data source's background
 * handler every 5000 ms while recursionSchFetch is true.
 */
package com.mitenia.usecaselib_android.features.schedule.data.datasource

import com.mitenia.aylasdk.AylaLog
import com.mitenia.usecaselib_android.features.common.TAG
import com.mitenia.usecaselib_android.features.schedule.domain.model.DeviceScheduleWithState
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.functions.Consumer

internal class FetchSchedulesRunnable(
    val dataSource: DeviceScheduleDataSource,
    val deviceId: String,
    private val emitter: ObservableEmitter<List<DeviceScheduleWithState>>,
) : Runnable {
    override fun run() {
        dataSource.fetchAllSchedules(deviceId)
            .subscribe(
                FetchSchedulesConsumer(this, dataSource, emitter),
                Consumer {
                    AylaLog.e(
                        this.TAG,
                        "Error in Fetch Schedule :${it.message}"
                    )
                }
            )
        // Keep polling every 5 seconds while recursive fetching is enabled
        if (dataSource.recursionSchFetch)
            // The flag is read after the fetch starts, so turning it off lets this run finish and
            // only skips the next one.
            dataSource.backgroundHandler.postDelayed(this, 5000)
        else
            dataSource.backgroundHandler.removeCallbacks(this)
    }
}
