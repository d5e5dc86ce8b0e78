package com.mitenia.usecaselib_android.wrapper.history

import com.mitenia.aylasdk.error.ErrorListener
import android.util.Log
import com.android.volley.Response
import com.mitenia.aylasdk.AylaDatapoint
import com.mitenia.aylasdk.AylaLog
import com.mitenia.aylasdk.AylaProperty
import com.mitenia.usecaselib_android.features.common.ApiHelper
import com.mitenia.usecaselib_android.features.common.TAG
import com.mitenia.usecaselib_android.features.history.models.DatapointKey
import com.mitenia.usecaselib_android.features.history.models.HistoryDatabaseUpdate
import com.mitenia.usecaselib_android.features.otaupdate.domain.models.ConnectionHistoryData
import com.mitenia.usecaselib_android.wrapper.actors.eventdispacher.EventDispatcherInterface
import com.mitenia.usecaselib_android.wrapper.actors.model.DeviceStateHistory
import com.mitenia.usecaselib_android.wrapper.actors.model.SourceEvent
import com.mitenia.usecaselib_android.wrapper.history.consumers.HistoryChangedConsumer
import com.mitenia.usecaselib_android.wrapper.sdk.SdkInteractor
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.Date

/**
 * A history source to get History of properties of devices.
 * Fetched history is posted to the event dispatcher and published back through [queryHistory].
 * */
class ISourceHistoryImpl(
    private val sdkInteractor: SdkInteractor,
    eventDispatcher: EventDispatcherInterface,
    private val apiHelper: ApiHelper
) : ISourceHistoryInterface {

    /**
     * PublishSubject replays nothing, so a subscriber only receives updates emitted after it
     * subscribes.
     */
    private val historyChangedPublisher = PublishSubject.create<HistoryDatabaseUpdate>()
    /**
     * Read on every fetchHistory call, so changing it affects only later fetches.
     */
    var FETCH_COUNT = 100;

    /**
     * The consumer feeds historyChangedPublisher, which links dispatcher events to queryHistory
     * subscribers.
     */
    private val historyChangedConsumer: HistoryChangedConsumer = HistoryChangedConsumer(historyChangedPublisher)

    private val eventDispatcherInterface: EventDispatcherInterface

    /**
     * Registering in init means history events posted after construction reach queryHistory.
     */
    init {
        eventDispatcherInterface = eventDispatcher
        // Register to listen when event dispatcher posts history change
        eventDispatcher.register(historyChangedConsumer)
    }

    /**
     * Queries history
     *
     * @return
     */
    override fun queryHistory(): Observable<HistoryDatabaseUpdate> {
        // Consecutive updates that compare equal are dropped, so repeating the same fetch may emit
        // nothing new.
        return historyChangedPublisher.distinctUntilChanged()
    }


    /**
     * fetch records after(or forward) date specified
     *
     * @param key
     * @param endDate
     */
    override fun fetchForward(key: DatapointKey, endDate: Date) {
        Log.d(TAG, "fetchForward: key.propertyName : ${key.propertyName}")
        /**
         * check if property name is device_status
         * If property name is device_status then need to get Connection logs for
         * Off time and ON time
         */
        if (key.propertyName == "device_status") {
            // endDate is passed as the lower bound: records after it are requested.
            sdkInteractor.getConnectionHistory(
                forDSN =
                key.deviceId, from = endDate
            )
        } else {
            sdkInteractor.fetchHistory(
                deviceDSN = key.deviceId,
                property = key.propertyName, from = endDate
            )
        }
    }


    /**
     * fetch records before(or backwards) date specified
     *
     * @param key
     * @param startDate
     */
    override fun fetchBackward(key: DatapointKey, startDate: Date) {
        /**
         * check if property name is device_status
         * If property name is device_status then need to get Connection logs for
         * Off time and ON time
         */
        if (key.propertyName == "device_status") {
            // Device state
            sdkInteractor.getConnectionHistory(
                forDSN =
                key.deviceId, till = startDate
            )
        } else {
            // startDate is passed as the upper bound: records before it are requested.
            sdkInteractor.fetchHistory(
                deviceDSN = key.deviceId,
                property = key.propertyName, till = startDate
            )
        }
    }

    /**
     * Fetch history for given deviceDSN and property
     *
     * @receiver sdkInteractor
     * @param deviceDSN device serial number to get data for
     * @param property property to get history for
     * @param from fetch after given date
     * @param till fetch before given date
     */
    fun SdkInteractor.fetchHistory(
        deviceDSN: String, property: String,
        from: Date? = null, till: Date? = null
    ) {
        Log.d(TAG, "fetchHistory: deviceDSN : $deviceDSN property :: $property")
        // A null session manager, device manager, device or property ends the call silently, and
        // no event is posted.
        sessionManager?.let { aylaSessionManager ->
            aylaSessionManager.deviceManager?.let {
                val device = it.deviceWithDSN(deviceDSN)
                if (device != null) {
                    // The safe cast yields null for a property that is not an AylaProperty, which
                    // skips the fetch.
                    val prop: AylaProperty<Any>? = device.getProperty(property) as? AylaProperty<Any>
                    prop?.let {

                        prop.fetchDatapoints(
                            FETCH_COUNT, from, till,// max, startDate, endDate,
                            Response.Listener<Array<AylaDatapoint<Any>>> { datapoints ->
                                if ("power_consume" == property) {
                                    val updatedDatapoints = datapoints.map { datapoint ->
                                        datapoint.value = datapoint.value.toString()
                                    }
                                }
                                // A null device dsn becomes an empty string, while the deviceDSN
                                // argument is still used as the property key.
                                val deviceStateHistory = DeviceStateHistory(
                                    null,
                                    SourceEvent.Event.historyChange,
                                    device,
                                    deviceId = device.dsn?:"",
                                    property, datapoints.toList(),
                                    connectionHistoryList = emptyList(),
                                    "string", from, till
                                )
                                // this@fetchHistory selects the receiver, so the event goes to the
                                // SdkInteractor's dispatcher rather than eventDispatcherInterface.
                                this@fetchHistory.eventDispatcher.handleSourceEvent(deviceStateHistory)
                            },
                            ErrorListener { error ->
                                Log.d(TAG, "fetchHistory: error ::  ${error.message}")
                                println("fetchDatapoints error $error")
                            })
                    }
                }
            }
        }
    }

    /**
     * Get connection history of device
     *
     * @receiver sdkInteractor
     * @param forDSN
     * @param from fetch records after(or forward) specified date
     * @param till fetch records before date specified
     */
    fun SdkInteractor.getConnectionHistory(
        forDSN: String,
        from: Date? = null, till: Date? = null
    ) {
        sessionManager?.let { aylaSessionManager ->
            aylaSessionManager.deviceManager?.let { deviceManager ->
                val device = deviceManager.deviceWithDSN(forDSN)
                if (device != null) {
                    // The from and till dates are not sent with this request. They are only copied
                    // into the posted event.
                    apiHelper.getDeviceConnectionHistoryRobot(
                        device.key.toString(),
                        "1", "99", aylaSessionManager.accessToken
                    )
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe(object : Observer<List<ConnectionHistoryData>> {
                            // The Disposable is not kept, so this request cannot be cancelled from
                            // here.
                            override fun onSubscribe(d: Disposable) {

                            }

                            override fun onNext(connectionHistoryList: List<ConnectionHistoryData>) {
                                // Datapoints are left empty because connection entries travel in
                                // connectionHistoryList instead.
                                val deviceStateHistory = DeviceStateHistory(
                                    null,
                                    SourceEvent.Event.historyChange,
                                    device,
                                    deviceId = forDSN ?:"",
                                    "device_status",
                                    aylaDatapoints = emptyList(),
                                    connectionHistoryList,
                                    "string", from, till
                                )
                                this@getConnectionHistory.eventDispatcher.handleSourceEvent(deviceStateHistory)
                            }

                            override fun onError(e: Throwable) {
                                // Failures are only logged, and no event is dispatched, so
                                // queryHistory subscribers receive nothing.
                                AylaLog.e(TAG, "Error in getConnectionHistory command ${e.message}")
                            }

                            override fun onComplete() {
                            }

                        })
                }
            }
        }
    }
}
