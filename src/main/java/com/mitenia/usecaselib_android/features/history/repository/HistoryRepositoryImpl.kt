/*
 * Connects a history data source to a local history store, and keeps tracker metadata in shared
 * preferences. On construction it subscribes, on the io scheduler, to the data source's update
 * stream. Each update that carries datapoints is inserted into the store. Every update is then
 * re-emitted through a PublishSubject that callers reach via getHistoryDataUpdate, whether it was
 * inserted, failed to insert or was empty. Query methods read from the store, and fetch methods
 * pass their arguments unchanged to the data source. Tracker metadata is saved as JSON under a
 * Base64-encoded preference key, and save and load both build that key with encryptKey.
 */
package com.mitenia.usecaselib_android.features.history.repository

import android.content.Context
import android.util.Base64
import android.util.Log

import com.mitenia.usecaselib_android.features.common.AssetReaderUtil
import com.mitenia.usecaselib_android.features.common.Constants
import com.mitenia.usecaselib_android.features.device.domain.models.DeviceType
import com.mitenia.usecaselib_android.features.history.data.store.HistoryStoreInterface
import com.mitenia.usecaselib_android.features.history.datasource.HistoryDataSourceInterface
import com.mitenia.usecaselib_android.features.history.models.CustomDuration
import com.mitenia.usecaselib_android.features.history.models.Datapoint
import com.mitenia.usecaselib_android.features.history.models.DatapointCount
import com.mitenia.usecaselib_android.features.history.models.DatapointKey
import com.mitenia.usecaselib_android.features.history.models.HistoryDatabaseUpdate
import com.mitenia.usecaselib_android.features.history.models.HistoryMetadata
import com.mitenia.usecaselib_android.features.history.models.Property
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject

import java.lang.reflect.Type
import java.util.Date

private const val TAG = "HistoryRepositoryImpl"

class HistoryRepositoryImpl(
    private val dataSourceInterface: HistoryDataSourceInterface,
    private val historyStore: HistoryStoreInterface,
    private val supportedOEMModels: List<String>
) : HistoryrepositoryInterface{
    /**
     * Relays store-processed updates to callers; a PublishSubject gives each subscriber only the
     * updates emitted after it subscribes, so updates that arrive before anyone subscribes are not
     * replayed.
     */
    var historyDataUpdateSubject: PublishSubject<HistoryDatabaseUpdate> =
        PublishSubject.create<HistoryDatabaseUpdate>()

    init {
        Log.d(TAG, ": ~~~")
        // The subscription starts in the constructor, so updates can begin flowing as soon as the
        // instance exists; the Disposable is not kept, so the subscription lives until the source
        // completes or errors.
        dataSourceInterface.queryHistory()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(object : Observer<HistoryDatabaseUpdate> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(databaseUpdate: HistoryDatabaseUpdate) {
                    Log.d(TAG, "onNext: propertyName pass : " + Gson().toJson(databaseUpdate))
                    // Empty updates skip the store insert and go straight to subscribers.
                    if (databaseUpdate.datapoints.size > 0) {
                        // The second argument is true only when supportedOEMModels contains the
                        // exact string "hubs".
                        historyStore.insert(databaseUpdate,
                            supportedOEMModels.contains("Hubs".lowercase())
                        ).subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io())
                            .subscribe({
                                historyDataUpdateSubject.onNext(databaseUpdate)
                            }, {
                                // The update is forwarded even when the insert fails, so
                                // subscribers receive every update either way.
                                historyDataUpdateSubject.onNext(databaseUpdate)
                                Log.d(TAG, "onNext: propertyName error: ")
                            })
                    } else{
                        historyDataUpdateSubject.onNext(databaseUpdate)
                    }
                }

                // By the Rx contract, after onError the source emits nothing more, so no later
                // updates reach historyDataUpdateSubject.
                override fun onError(e: Throwable) {
                    Log.d(TAG, "onError: error fail ")
                }

                override fun onComplete() {
                }
            })
    }

    override fun getHistoryDataUpdate(): Observable<HistoryDatabaseUpdate> {
        return historyDataUpdateSubject
    }

    override fun saveTrackerUserDefaults(tracker: Map<String, HistoryMetadata>) {
        try {
            // If AssetReaderUtil.context is null, the safe calls make sharedPreferences and editor
            // null and nothing is written.
            val sharedPreferences =
                AssetReaderUtil.context?.getSharedPreferences(Constants.historyDBKey, Context.MODE_PRIVATE)
            val editor = sharedPreferences?.edit()
            val trackerData = GsonBuilder().setPrettyPrinting().create().toJson(tracker)
            val secretKet = encryptKey(Constants.historyTrackerKey)
            editor?.putString(secretKet, trackerData)
            // apply() queues the write asynchronously and does not report failure to the caller.
            editor?.apply()
        }catch (ex : Exception){
            ex.printStackTrace()
        }
    }

    /**
     * Returns an empty map in three cases: there is no context, no entry is stored under the
     * encoded key, or the stored JSON fails to parse.
     */
    override fun getTrackerUserDefaults(): Map<String, HistoryMetadata> {
        val sharedPreferences =
            AssetReaderUtil.context?.getSharedPreferences(Constants.historyDBKey, Context.MODE_PRIVATE)
        val trackerData = sharedPreferences?.getString(encryptKey(Constants.historyTrackerKey), null)

        return if (trackerData!= null) {
            try {
                // A TypeToken is needed because the generic Map type is erased at runtime; without
                // it Gson could not build HistoryMetadata values.
                val type: Type = object : TypeToken<Map<String, HistoryMetadata>>() {}.type
                Log.d(TAG, "getTrackerUserDefaults: :: pass : ")
                Gson().fromJson(trackerData, type)
            }catch (ex : Exception){
                Log.d(TAG, "getTrackerUserDefaults: :: error : ")
                 emptyMap()
            }
        }else {
            Log.d(TAG, "getTrackerUserDefaults: :: empty : ")
            emptyMap()
        }
    }

    // Base64-encodes the key; this is an encoding, not encryption.
    fun encryptKey(key: String): String {
        // The same input always gives the same string, so saveTrackerUserDefaults and
        // getTrackerUserDefaults address the same preference entry.
        return Base64.encodeToString(key.toByteArray(), Base64.DEFAULT)
    }


    /**
     * Fetches go to the data source, while queries go to historyStore.
     */
    override fun fetchForward(key: DatapointKey, endDate: Date) {
        dataSourceInterface.fetchForward(key, endDate)
    }

    override fun fetchBackward(key: DatapointKey, startDate: Date) {
        dataSourceInterface.fetchBackward(key, startDate)
    }
    override fun queryHistoryForDeviceId(
        deviceIds: List<String>,
        properties: List<Property>,
        duration: CustomDuration,
        maxDataPoints: DatapointCount
    ): Observable<List<Datapoint>> {
        return historyStore.queryHistoryForDeviceId(deviceIds, properties, duration, maxDataPoints)
    }
    override fun queryHistoryForDeviceIdWithHub(
        deviceIds: List<String>,
        properties: List<Property>,
        duration: CustomDuration,
        maxDataPoints: DatapointCount
    ): Observable<List<Datapoint>> {
        return historyStore.queryHistoryForDeviceIdWithHub(deviceIds, properties, duration, maxDataPoints)
    }

    override fun queryDeviceHistory(
        deviceIds: List<String>,
        properties: List<Property>,
        duration: CustomDuration,
        maxDataPoints: DatapointCount
    ): Observable<List<Datapoint>> {
        return historyStore.queryDeviceHistory(deviceIds, properties, duration, maxDataPoints)
    }
    /**
     * Unlike the other queries, this one returns a List directly rather than an Observable, so the
     * caller gets the result on its own thread.
     */
    override fun queryHistoryForDevicetype(
        deviceTypes: List<DeviceType>,
        properties: List<Property>,
        duration: CustomDuration,
        maxDataPoints: DatapointCount
    ): List<Datapoint> {
       return historyStore.queryHistoryForDevicetype(deviceTypes, properties, duration, maxDataPoints)
    }
    /**
     * Forwards to the store, not to the data source used by the other fetch methods.
     */
    override fun fetchCustomPropertyHistory(deviceId: String) {
        historyStore.fetchCustomPropertyHistory(deviceId)
    }
}
