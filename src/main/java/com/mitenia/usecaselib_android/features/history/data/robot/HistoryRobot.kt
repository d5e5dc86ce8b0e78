/*
 * Drives a key-by-key sync of datapoint history for device and property pairs. On construction it
 * opens the Room database held in the companion object, starts listening for database-update
 * events and picks a property configuration. Setting a configuration subscribes to
 * initiateHistory, and a true value there requests device ids and queues one DatapointKey per
 * device and property in _historyConfig. updateHistory fetches for the key at index: backward from
 * tempStartDate while history is still being filled, forward from endDate once it is Completed.
 * Each matching database update moves that key's dates and state in historyTracker, saves the
 * tracker, advances index after a batch of fewer than 100 points and calls updateHistory again, so
 * the walk runs until index passes the end of the list.
 */
package com.mitenia.usecaselib_android.features.history.data.robot

import android.content.Context
import android.util.Log

import androidx.room.Room

import com.mitenia.usecaselib_android.features.common.DateUtil
import com.mitenia.usecaselib_android.features.device.domain.models.DeviceType
import com.mitenia.usecaselib_android.features.history.data.store.HistoryStoreInterface
import com.mitenia.usecaselib_android.features.history.db.DataPointsDataBase
import com.mitenia.usecaselib_android.features.history.models.DatapointKey
import com.mitenia.usecaselib_android.features.history.models.HistoryDatabaseUpdate
import com.mitenia.usecaselib_android.features.history.models.HistoryInitialisedState
import com.mitenia.usecaselib_android.features.history.models.HistoryMetadata
import com.mitenia.usecaselib_android.features.hubs.models.HubEditableProperty

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

private const val TAG = "HistoryRobot"

class HistoryRobot(
    private val historyRobotUseCaseInterface: HistoryRobotUseCaseInterface,
    context: Context,
    private val historyStore: HistoryStoreInterface,
    private val supportedOEMModels: List<String>
) {

    /**
     * Position in _historyConfig of the key being synced. It is reset to 0 for each new device-id
     * list and raised by one when a key's batch has fewer than 100 points; at or past the list
     * size the walk stops.
     */
    var index = 0

    private var deviceIdListDisposable: Disposable? = null
    private var initiateHistoryDisposable: Disposable? = null

    /**
     * Queue of keys walked in order by updateHistory. It only grows inside this class, and
     * replacing it through historyConfig changes which keys the walk reads.
     */
    private var _historyConfig = mutableListOf<DatapointKey>()
    var historyConfig: MutableList<DatapointKey>
        get() = _historyConfig
        set(value) {
            _historyConfig = value
        }

    /**
     * Properties are initialised in declaration order, so index is already 0 when this block runs
     * and the hubs branch calls getHubsData.
     */
    init {
        database = Room.databaseBuilder(
            context, DataPointsDataBase::class.java, "datapoint_db"
        ).fallbackToDestructiveMigration().build()
        // Subscribed once: a subscription per device-id list would advance the walk once per list for each update.
        checkHistoryDatabaseUpdate()

        // "Hubs".lowercase() is "hubs", so the hubs configuration is chosen only when the list
        // holds that exact lowercase string.
        if (supportedOEMModels.contains("Hubs".lowercase())) {
            if(index <= 0) {
                getHubsData()
            }
        } else
            getData()
    }

    /**
     * Read by getDeviceIdList and its callback, so one of getData, getHubsData or
     * fetchCustomPropertyHistory must assign it first; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var configuration: RobotConfiguration


    fun getData() {
        historyRobotUseCaseInterface.getTrackerUserDefaults()
        configuration = RobotConfiguration(
            deviceType = listOf(DeviceType.lightstrip),
            deviceList = listOf(),
            propertyNames = listOf("power")
        )

        checkInitiateHistory()
    }

    fun getHubsData() {
        historyRobotUseCaseInterface.getTrackerUserDefaults()
        val enumValues = HubEditableProperty.values()
        // Keep enum values whose names contain any of these substrings and convert to a list of strings
        val attributes = enumValues.filter {property ->  property.name.contains("_conf") || property.name.contains("_table") || property.name.contains("power_consume") || property.name.contains("device_status")}.map { it.name }
        configuration = RobotConfiguration(
            deviceType = listOf(DeviceType.lightstrip),
            deviceList = listOf(),
            propertyNames = attributes
        )

        checkInitiateHistory()
    }

    /**
     * For "abc:temp" this tracks "temp_conf" and "temp_table". Inputs such as "" , "abc" or "abc:"
     * change nothing, and for "a:b:c" only "b" is used.
     */
    fun fetchCustomPropertyHistory(deviceId: String) {
        if (deviceId.isNotEmpty()) {
            deviceId.split(":").let {
                if  (it.size > 1) {
                    it[1].takeIf { it.isNotEmpty() }?.let {
                        configuration = RobotConfiguration(
                            deviceType = listOf(DeviceType.lightstrip),
                            deviceList = listOf(),
                            propertyNames = listOf("${it}_conf", "${it}_table")
                        )

                        checkInitiateHistory()
                    }
                }
            }

        }
    }

    /**
     * Asks the use case for device ids matching the configuration, then listens for the resulting
     * lists.
     */
    private fun getDeviceIdList() {
        historyRobotUseCaseInterface.getDeviceIdList(configuration)
        // distinctUntilChanged drops a list equal to the previous one, so an unchanged list does
        // not restart the walk from index 0.
        historyRobotUseCaseInterface.deviceIdList.distinctUntilChanged()
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
            .subscribe(object : Observer<List<String>> {
                override fun onSubscribe(d: Disposable) {
                    // Disposing the previous subscription keeps only one listener, so repeated
                    // starts do not queue keys twice.
                    deviceIdListDisposable?.dispose()
                    deviceIdListDisposable = d
                }
                override fun onNext(deviceIdList: List<String>) {
                    for (deviceId in deviceIdList) {
                        for (propertyName in configuration.propertyNames) {
                            // Only the part before the first ":" is stored, so "abc:temp" gives
                            // the device id "abc".
                            val key = DatapointKey(
                                deviceId = deviceId.split(":")[0],
                                propertyName = propertyName
                            )

                            // A key already present in the tracker keeps its saved dates and state
                            // and is not queued again here.
                            if (historyRobotUseCaseInterface.historyTracker
                                    .get(key.uniqueKey) == null
                            ) {

                                val date = Date()
                                val metadata = HistoryMetadata(
                                    state = HistoryInitialisedState.NotInitialised,
                                    tempStartDate = date,
                                    endDate = date
                                )
                                historyRobotUseCaseInterface.historyTracker[key.uniqueKey] =
                                    metadata
                                _historyConfig.add(key)
                            }
                        }
                    }

                    // When no key is queued at all, every key already in historyTracker is queued,
                    // so saved history still gets forward updates.
                    if (_historyConfig.size == 0) {
                        for (key in historyRobotUseCaseInterface.historyTracker.keys) {
                            _historyConfig.add(DatapointKey(uniqueKey = key))
                        }
                    }

                   // Restarting at the first queued key means keys already Completed are fetched
                   // forward again from their endDate.
                   index = 0
                   updateHistory()


                }

                override fun onError(e: Throwable) {
                    Log.e("HistoryRobot HistoryRobot", "OnErroe ${e.message}")
                }

                override fun onComplete() {}
            })
    }

    /**
     * onNext runs getDeviceIdList on every true value, so each emission rescans devices and
     * restarts the walk.
     */
    private fun checkInitiateHistory() {
        historyRobotUseCaseInterface.initiateHistory
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(object : Observer<Boolean> {
                override fun onSubscribe(d: Disposable) {
                    // Only the newest subscription is kept, since each configuration setter calls
                    // this method again.
                    initiateHistoryDisposable?.dispose()
                    initiateHistoryDisposable = d
                }
                override fun onNext(shdStart: Boolean) {
                    if (shdStart) {
                        getDeviceIdList()
                    }
                }

                override fun onError(e: Throwable) {
                    Log.e(TAG, "onError: :${e.message}")
                }

                override fun onComplete() {}
            })
    }

    private fun checkHistoryDatabaseUpdate() {
        historyRobotUseCaseInterface.historyDatabaseUpdate
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(object : Observer<HistoryDatabaseUpdate> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(updateModel: HistoryDatabaseUpdate) {
                    val key = DatapointKey(updateModel.deviceId, updateModel.propertyName)
                    val metadata =
                        historyRobotUseCaseInterface.historyTracker[key.uniqueKey]
                    var date: Date? = null
                    // Updates for keys in NotInitialised state or with no tracker entry are
                    // ignored and do not advance the walk.
                    when (metadata?.state) {
                        HistoryInitialisedState.Initialised -> {
                            // A batch of exactly 100 points counts as full, so index stays put and
                            // the same key is fetched backward again from the last point's time.
                            if (updateModel.datapoints.size == 100) {
                                date = updateModel.datapoints.lastOrNull()?.updatedAt
                                val sdf = SimpleDateFormat(
                                    "yyyy-MM-dd'T'HH:mm:ss",
                                    Locale.getDefault()
                                )
                                // Formatting and parsing again drops milliseconds: 10:15:30.789
                                // becomes 10:15:30. The same default time zone is used both ways.
                                date = sdf.parse(sdf.format(date))

                                historyRobotUseCaseInterface.historyTracker[key.uniqueKey]?.tempStartDate =
                                    (date ?: Date())

                            } else {

                                // A short batch ends the backward fill; with no points, the last
                                // requested tempStartDate becomes startDate.
                                date = updateModel.datapoints.lastOrNull()?.updatedAt
                                if (date == null) {
                                    date = metadata?.tempStartDate
                                }

                                val sdf = SimpleDateFormat(
                                    "yyyy-MM-dd'T'HH:mm:ss",
                                    Locale.getDefault()
                                )
                                date = sdf.parse(sdf.format(date))

                                historyRobotUseCaseInterface.historyTracker[key.uniqueKey]?.startDate =
                                    date ?: Date()
                                // Once Completed, updateHistory fetches this key forward from
                                // endDate on later passes.
                                metadata?.state = HistoryInitialisedState.Completed
                                index += 1
                            }

                            // The tracker is saved before the next fetch, so a restart resumes
                            // from the dates just stored.
                            historyRobotUseCaseInterface.saveTrackerUserDefaults()
                            updateHistory()
                        }

                        HistoryInitialisedState.Completed -> {
                            // In forward mode the first point's time becomes the new endDate, and
                            // a full batch keeps the walk on this key.
                            if (updateModel.datapoints.size == 100) {
                                date = updateModel.datapoints.firstOrNull()?.updatedAt

                                val sdf = SimpleDateFormat(
                                    "yyyy-MM-dd'T'HH:mm:ss",
                                    Locale.getDefault()
                                )
                                date = sdf.parse(sdf.format(date))

                                historyRobotUseCaseInterface.historyTracker[key.uniqueKey]?.endDate =
                                    (date ?: Date())

                            } else {
                                // With an empty batch endDate becomes the current time, truncated
                                // to whole seconds below.
                                date = updateModel.datapoints.firstOrNull()?.updatedAt ?: Date()

                                val sdf = SimpleDateFormat(
                                    "yyyy-MM-dd'T'HH:mm:ss",
                                    Locale.getDefault()
                                )
                                date = sdf.parse(sdf.format(date))

                                historyRobotUseCaseInterface.historyTracker[key.uniqueKey]?.endDate =
                                    (date ?: Date())
                                index += 1
                            }

                            historyRobotUseCaseInterface.saveTrackerUserDefaults()
                            updateHistory()

                        }
                        else -> {}
                    }
                }

                override fun onError(e: Throwable) {
                    Log.e(TAG, "checkHistoryDatabaseUpdate onError: ")
                }

                override fun onComplete() {}
            })
    }


    private fun updateHistory() {
        // Does nothing when the queue is empty or index is past its end, which is how the walk
        // stops.
        if (_historyConfig.size > 0 && index < _historyConfig.size) {
            val key = _historyConfig[index]
            val metadata =
                historyRobotUseCaseInterface.historyTracker[key.uniqueKey]

            metadata?.let {
                when (it.state) {
                    HistoryInitialisedState.NotInitialised -> {
                        // The state changes before the fetch, so the resulting update is handled
                        // by the Initialised branch of checkHistoryDatabaseUpdate.
                        it.state = HistoryInitialisedState.Initialised
                        val date = it.tempStartDate
                        historyRobotUseCaseInterface.fetchBackward(key, it.tempStartDate)
                    }

                    HistoryInitialisedState.Initialised -> {
                        if (it.tempStartDate != null) {
                            historyRobotUseCaseInterface.fetchBackward(key, it.tempStartDate)
                        }
                    }

                    HistoryInitialisedState.Completed -> {
                        if (it.endDate != null) {
                            // DateUtil.addTimes(endDate, 1) gives the start of the forward fetch,
                            // so it does not begin at the stored endDate itself.
                            historyRobotUseCaseInterface.fetchForward(
                                key, DateUtil.addTimes(it.endDate, 1)
                            )
                        }
                    }
                    else -> {}
                }
            }
        }
    }


    companion object {
        /**
         * Shared by all instances; each new HistoryRobot builds a new database and replaces the
         * reference. fallbackToDestructiveMigration makes Room drop and rebuild tables when no
         * migration matches the schema version.
         */
        var database: DataPointsDataBase? = null
    }


}
