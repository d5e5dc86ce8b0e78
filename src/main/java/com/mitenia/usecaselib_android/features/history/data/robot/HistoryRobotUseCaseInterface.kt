package com.mitenia.usecaselib_android.features.history.data.robot

import com.mitenia.usecaselib_android.features.history.models.DatapointKey
import com.mitenia.usecaselib_android.features.history.models.HistoryDatabaseUpdate
import com.mitenia.usecaselib_android.features.history.models.HistoryMetadata
import io.reactivex.rxjava3.core.Observable
import java.util.Date

// This will provide the dataset on which the history will run
interface HistoryRobotUseCaseInterface {
    // initiation event
    val initiateHistory: Observable<Boolean>

    // get device Id list here
    fun getDeviceIdList(configuration: RobotConfiguration)
    /**
     * Emits configured device ids after getDeviceIdList; an unchanged list is not repeated.
     */
    val deviceIdList: Observable<List<String>>

    // Observables to give history update
    val historyDatabaseUpdate: Observable<HistoryDatabaseUpdate>


    var historyTracker: MutableMap<String, HistoryMetadata>

    fun saveTrackerUserDefaults()

    /**
     * Keeps the current tracker when nothing is stored.
     */
    fun getTrackerUserDefaults()

    /**
     * Pushes true through initiateHistory.
     */
    fun updateHistory()
    fun fetchForward(key: DatapointKey, endDate: Date )
    fun fetchBackward(key: DatapointKey, startDate: Date)

}
