/*
 * Wraps a history repository behind the use-case interface. Plain queries pass straight through,
 * while two methods subscribe to the repository stream and reshape datapoints into
 * HubsHistoryDataClass rows. In those two methods, each repository emission is handled on an
 * io-scheduler thread and becomes one list emitted to the caller. Power-like properties go into
 * the Power slot and status-like properties into the Online slot. The transformer variant keeps a
 * power reading only if powerPercent judges it above the overload threshold from Constants.
 */
package com.mitenia.usecaselib_android.features.history.usecase

import android.util.Log

import com.mitenia.usecaselib_android.features.common.Constants
import com.mitenia.usecaselib_android.features.common.TAG
import com.mitenia.usecaselib_android.features.device.domain.models.DeviceType
import com.mitenia.usecaselib_android.features.history.db.HubsHistoryDataClass
import com.mitenia.usecaselib_android.features.history.db.Online
import com.mitenia.usecaselib_android.features.history.db.Power
import com.mitenia.usecaselib_android.features.history.models.CustomDuration
import com.mitenia.usecaselib_android.features.history.models.Datapoint
import com.mitenia.usecaselib_android.features.history.models.DatapointCount
import com.mitenia.usecaselib_android.features.history.models.Property
import com.mitenia.usecaselib_android.features.history.repository.HistoryrepositoryInterface
import com.mitenia.usecaselib_android.features.homes.usecase.HomesUseCaseInterface

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Both collaborators come in through the constructor, and historyrepositoryInterface supplies
 * every query result returned here.
 */
class HistoryUseCaseImpl(private val historyrepositoryInterface: HistoryrepositoryInterface, private val homesUsecase: HomesUseCaseInterface): HistoryUseCaseInterface {



     /**
      * Short form: fills the duration with CustomDuration.All and the point limit with
      * DatapointCount.Undefined before delegating.
      */
     override fun queryHistoryForId(deviceIds: List<String>, properties: List<Property>): Observable<List<Datapoint>> {

        return historyrepositoryInterface.queryHistoryForDeviceId(deviceIds, properties, CustomDuration.All, DatapointCount.Undefined)
    }

    /**
     * Passes every argument unchanged to the repository and returns its Observable as is, with no
     * scheduler or mapping applied.
     */
    override fun queryHistoryForId(deviceIds: List<String>,properties: List<Property>,duration: CustomDuration,
                                   maxDataPoints: DatapointCount,): Observable<List<Datapoint>> {

        return historyrepositoryInterface.queryHistoryForDeviceId(deviceIds, properties, duration, maxDataPoints)
    }


    override fun queryHistoryForIdWithStatusAndPower(deviceIds: List<String>, properties: List<Property>,  duration: CustomDuration,
                                                     maxDataPoints: DatapointCount): Observable<List<HubsHistoryDataClass>> {
        // Nothing is queried until a caller subscribes, and each subscription makes a new
        // subscription to the repository stream. observeOn moves the handlers below onto an io
        // thread, so callers see emissions there.
        return Observable.create { emitter ->
            historyrepositoryInterface.queryHistoryForDeviceIdWithHub(deviceIds, properties, duration, maxDataPoints)
                    .observeOn(Schedulers.io())
                    .subscribe(object :  Observer<List<Datapoint>> {
                        override fun onSubscribe(d: Disposable) {
                            Log.d(TAG, "historyList onSubscribe: $d")
                        }

                        // Builds one row per datapoint whose propertyName is exactly "power" or
                        // "status" and drops datapoints with any other name. An empty response
                        // still leads to one emission, of an empty list.
                        override fun onNext(historyListResponse: List<Datapoint>) {
                            historyListResponse.distinct()

                            val historyRows: MutableList<HubsHistoryDataClass> = ArrayList()

                            for (data in historyListResponse){

                                // A power row has an empty device id and an empty online value,
                                // and the value and timestamp go into Power. For example, value
                                // 12.5 at time t gives Power("12.5", t) and Online("", t).
                                if(data.propertyName == "power"){
                                    historyRows.add(HubsHistoryDataClass( "",
                                        Online("", data.updatedAt.toString()),
                                        Power( data.value.toString(), data.updatedAt.toString())))
                                }else if(data.propertyName  == "status"){
                                    // A status row keeps the device id, stores the value in Online
                                    // and leaves the Power value empty; both parts carry the same
                                    // updatedAt text.
                                    historyRows.add(HubsHistoryDataClass( data.deviceId,
                                        Online( data.value.toString(), data.updatedAt.toString()),
                                        Power( "", data.updatedAt.toString())))
                                }
                            }

                            // Rows that compare equal are kept once, in first-seen order, so
                            // repeated datapoints do not produce duplicate rows in the emitted
                            // list.
                            emitter.onNext(historyRows.distinct())
                        }

                        override fun onComplete() {
                            Log.d(TAG, "historyList onComplete: ")
                        }

                        // Upstream errors are logged and forwarded, so the caller's onError
                        // receives the same Throwable.
                        override fun onError(e: Throwable) {
                            Log.d(TAG, "historyList onError: ${e.message}")
                            emitter.onError(e)

                        }

                    })
        }
    }



    /**
     * Same shape as queryHistoryForIdWithStatusAndPower, but it reads queryDeviceHistory, matches
     * "power_consume" and "device_status", and filters power readings by load against
     * transformerLoadCapacity.
     */
    override fun queryTransformerHistoryForId(deviceIds: List<String>, properties: List<Property>,  duration: CustomDuration,
                                                     maxDataPoints: DatapointCount, transformerLoadCapacity: Int): Observable<List<HubsHistoryDataClass>> {
        return Observable.create { emitter ->
            historyrepositoryInterface.queryDeviceHistory(deviceIds, properties, duration, maxDataPoints)
                .observeOn(Schedulers.io())
                .subscribe(object :  Observer<List<Datapoint>> {
                    override fun onSubscribe(d: Disposable){
                        Log.d(TAG, "historyList onSubscribe: $d")
                    }

                    override fun onNext(historyListResponse: List<Datapoint>){
                        historyListResponse.distinct()

                        val historyRows: MutableList<HubsHistoryDataClass> = ArrayList()
                        for (data in historyListResponse){
                            // The value is turned to text and parsed as a Double. The power row is
                            // added only when powerPercent returns true, so readings at or below
                            // the overload threshold never appear.
                            if(data.propertyName == "power_consume"){
                                val powerCapacity = data.value.toString().toDouble()
                                val maxValue = Constants.TRANSFORMER_PERCENT_OVERLOAD
                                val state = powerPercent(powerCapacity,maxValue,transformerLoadCapacity)
                                if(state)
                                    historyRows.add(HubsHistoryDataClass( "",
                                        Online("", data.updatedAt.toString()),
                                        Power( data.value.toString(), data.updatedAt.toString())))
                            }else if(data.propertyName  == "device_status"){
                                // Status rows pass without any load check and keep the device id,
                                // with the status value in Online.
                                historyRows.add(HubsHistoryDataClass( data.deviceId,
                                    Online( data.value.toString(), data.updatedAt.toString()),
                                    Power( "", data.updatedAt.toString())))
                            }
                        }

                        emitter.onNext(historyRows.distinct())
                    }

                    override fun onComplete() {
                        Log.d(TAG, "historyList onComplete: ")
                    }

                    override fun onError(e: Throwable) {
                        Log.d(TAG, "historyList onError: ${e.message}")
                        emitter.onError(e)

                    }

                })
        }
    }


    /**
     * powerCapacity is truncated to Int before scaling, so 149.9 counts as 149. A percentage
     * exactly equal to maxValue does not count, because the test is strictly greater.
     */
    fun powerPercent(powerCapacity: Double,maxValue: Int,transformerLoadCapacity: Int): Boolean{
        // True when the power, as a percentage of transformerLoadCapacity, exceeds maxValue

        Log.d(TAG,"powerPercent: transformerLoadCapacity : $transformerLoadCapacity" +
                    " ~~~ toDouble.toInt() ~~ ${powerCapacity.toInt()}")
        val percent = (powerCapacity.toInt() *  Constants.PERCENT_CALCULATE) / transformerLoadCapacity
        return  percent > maxValue
    }


    /**
     * Synchronous, unlike the id-based queries: returns the repository's list directly, using
     * CustomDuration.All and DatapointCount.Undefined.
     */
    override fun queryHistoryForDeviceType(
        deviceTypes: List<DeviceType>,
        properties: List<Property>
    ): List<Datapoint> {
       return historyrepositoryInterface.queryHistoryForDevicetype(deviceTypes,properties, CustomDuration.All, DatapointCount.Undefined)
    }

    /**
     * Forwards the caller's duration and point limit unchanged and returns the list to the caller
     * without any Rx wrapping.
     */
    override fun queryHistoryForDeviceType(
        deviceTypes: List<DeviceType>,
        properties: List<Property>,
        duration: CustomDuration,
        maxDataPoints: DatapointCount,
    ):List<Datapoint>{
         return historyrepositoryInterface.queryHistoryForDevicetype(deviceTypes,properties, duration, maxDataPoints)
    }

    /**
     * Declared without a return type, so this returns Unit and only triggers the repository fetch
     * for one device id.
     */
    override fun fetchCustomPropertyHistory(
        deviceId: String
    ){
        return historyrepositoryInterface.fetchCustomPropertyHistory(deviceId)
    }


}
