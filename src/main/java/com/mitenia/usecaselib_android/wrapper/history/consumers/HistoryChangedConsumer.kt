/*
 * Turns device history events into HistoryDatabaseUpdate objects and pushes them through the
 * shared PublishSubject. handle passes each event to a background processor. For device events it
 * picks a DeviceType from the OEM model and coerces each Ayla datapoint and connection-history
 * status by the event's baseType into Datapoint entries. The list is kept newest first and then
 * published. Any other event ends the subject with onError; under RxJava rules the subject then
 * delivers no further onNext.
 */
package com.mitenia.usecaselib_android.wrapper.history.consumers

import android.util.Log
import com.mitenia.aylasdk.util.DateUtils
import com.mitenia.usecaselib_android.features.device.domain.models.DeviceType
import com.mitenia.usecaselib_android.features.history.models.Datapoint
import com.mitenia.usecaselib_android.features.history.models.HistoryDatabaseUpdate
import com.mitenia.usecaselib_android.wrapper.actors.eventconsumer.EventConsumer
import com.mitenia.usecaselib_android.wrapper.actors.model.DeviceStateHistory
import com.mitenia.usecaselib_android.wrapper.actors.model.SourceEvent
import com.mitenia.usecaselib_android.wrapper.lights.LightEventConstant
import com.mitenia.usecaselib_android.wrapper.lightstrips.EventNameConstants
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightStripEventConstant
import com.mitenia.usecaselib_android.wrapper.lock.LockEventConstant
import com.mitenia.usecaselib_android.wrapper.sdk.SdkInteractor
import com.mitenia.usecaselib_android.wrapper.thermostat.ThermostatEventConstant
import com.google.gson.Gson
import io.reactivex.rxjava3.subjects.PublishSubject
import java.math.BigDecimal
import java.util.Date

private const val TAG = "HistoryChangedConsumer"

/**
 * Consumer to convert Datapoint(s) to HistoryDatabaseUpdate(s)
 */
class HistoryChangedConsumer(
    private val publisher: PublishSubject<HistoryDatabaseUpdate>
) :
    EventConsumer(
        eventMethod = "History.Event",
        eventName = EventNameConstants.historyChangeEventName
    ) {

    /**
     * One processor per consumer instance, reused for every call to handle.
     */
    private val eventChangeBackGroundProcessor = SdkInteractor.EventChangeBackGroundProcessor()

    override fun handle(sourceEvent: SourceEvent) {
        // handle only schedules this block and returns; all conversion and publishing happen when
        // the processor runs it, using the captured sourceEvent.
        eventChangeBackGroundProcessor.startScheduledTask {

            if (sourceEvent.sourceType == SourceEvent.SourceType.device) {
                //Device Event
                val deviceHistory = sourceEvent as? DeviceStateHistory
                // The cast can still fail for a device source type; that case goes to the onError
                // branch below.
                if (deviceHistory != null) {
                    val datapoints: ArrayList<Datapoint> = ArrayList()
                    val aylaDatapoints = deviceHistory.aylaDatapoints
                    val connectionHistoryList = deviceHistory.connectionHistoryList

                    // The first list containing the model wins, so a model in both the thermostat
                    // and light lists becomes thermostat. A null or unlisted model falls through
                    // to waterPurifier.
                    val deviceType: DeviceType = if (ThermostatEventConstant.supportedOEMModels.contains(deviceHistory.device?.oemModel)) {
                        DeviceType.thermostat
                    } else if (LightEventConstant.supportedOEMModels.contains(deviceHistory.device?.oemModel)) {
                        DeviceType.light
                    } else if (LightStripEventConstant.supportedOEMModels.contains(deviceHistory.device?.oemModel)) {
                        DeviceType.lightstrip
                    } else if (LockEventConstant.supportedOEMModels.contains(deviceHistory.device?.oemModel)) {
                        DeviceType.lock
                    } else {
                        DeviceType.waterPurifier
                    }

                    // Gson serializes the whole connection history for this log on every device
                    // event.
                    Log.d(
                        TAG,
                        "handle: " +
                                "History Data propertyName : " + deviceHistory.propertyName +
                                "  Base Type :: " + deviceHistory.baseType +
                                "   value :: " +
                                " connectionHistoryList ::: " + Gson().toJson(
                            connectionHistoryList
                        )
                                + " Thread Name :" + Thread.currentThread().name
                    )

                    aylaDatapoints?.forEach { aylaDataPoint ->
                        var value: Any? = aylaDataPoint.value

                        // Coercion follows the history's baseType, not each value's own type. A
                        // mismatch falls back to a default: under "integer" a String "5" becomes
                        // 0. Under "boolean" only an Int 1 gives true, so a Boolean true gives
                        // false. An unknown baseType keeps the raw value, which may be null.
                        value = when (deviceHistory.baseType) {
                            "string" -> {
                                value as? String ?: ""
                            }

                            "integer" -> {
                                value as? Int ?: 0
                            }

                            "boolean" -> {
                                value as? Int == 1
                            }

                            "decimal" -> {
                                value as? BigDecimal ?: BigDecimal.ZERO
                            }

                            else -> {
                                value
                            }
                        }

                        val updatedAt: Date? = aylaDataPoint.createdAt
                        // The four known baseTypes never yield null, so entries are dropped only
                        // for a null raw value under an unknown baseType or a missing createdAt.
                        if (value != null && updatedAt != null) {
                            datapoints.add(
                                Datapoint(
                                    deviceId = deviceHistory.device?.dsn ?: "",
                                    propertyName = deviceHistory.propertyName,
                                    value = value.toString(),
                                    baseType = deviceHistory.baseType,
                                    deviceType = deviceType,
                                    updatedAt = updatedAt // We are using SDK change data getting with Timestamp.
                                )
                            )
                        }

                        // Re-sorting after each add keeps the list newest first. For example,
                        // points created at 10:00 and 10:05 end as [10:05, 10:00].
                        if (datapoints.size > 1) {
                            datapoints.sortByDescending { it.updatedAt }
                        }
                    }


                    // The update is only published when a connection history list is present
                    if (connectionHistoryList != null) {
                        // Connection statuses are added to the same datapoints list as the
                        // property values. They are coerced by the property's baseType, so a
                        // String status under "integer" becomes 0.
                        connectionHistoryList.forEach { aylaConnectionHistory ->

                            var value: Any? = aylaConnectionHistory.connection_history.status

                            value = when (deviceHistory.baseType) {
                                "string" -> {
                                    value as? String ?: ""
                                }

                                "integer" -> {
                                    value as? Int ?: 0
                                }

                                "boolean" -> {
                                    value as? Int == 1
                                }

                                "decimal" -> {
                                    value as? BigDecimal ?: BigDecimal.ZERO
                                }

                                else -> {
                                    value
                                }
                            }

                            // The event time arrives as a JSON date string and is parsed by
                            // DateUtils.fromJsonString before it is stored.
                            val updatedAt: String? = aylaConnectionHistory.connection_history.event_time
                            if (value != null && updatedAt != null) {
                                datapoints.add(
                                    Datapoint(
                                        deviceId = deviceHistory.device?.dsn ?: "",
                                        propertyName = deviceHistory.propertyName,
                                        value = value.toString(),
                                        baseType = deviceHistory.baseType,
                                        deviceType = deviceType,
                                        updatedAt = DateUtils.fromJsonString(updatedAt) // We are using SDK change data getting with Timestamp.
                                    )
                                )
                            }
                            // The combined list of property values and connection statuses stays
                            // ordered newest first by updatedAt.
                            if (datapoints.size > 1) {
                                datapoints.sortByDescending { it.updatedAt }
                            }
                        }


                        // Built inside the forEach, so one update is published per
                        // connection-history entry, each with the datapoints gathered so far.
                        // Three entries mean three onNext calls, and a null or empty list
                        // publishes nothing. The update's own connectionHistoryList is always
                        // empty.
                        val sdkHistoryUpdate = HistoryDatabaseUpdate(
                            deviceId = deviceHistory.device?.dsn ?: "",
                            propertyName = deviceHistory.propertyName,
                            from = deviceHistory.from,
                            until = deviceHistory.until,
                            datapoints = datapoints,
                            connectionHistoryList = emptyList()
                        )

                        // Subscribers receive this on whatever thread runs the scheduled block
                        // unless they choose their own scheduler.
                        publisher.onNext(sdkHistoryUpdate)
                    }


                } else {
                    Log.d(TAG, "handle: $deviceHistory")
                    // The message is only the string form of the null cast result. After onError
                    // the subject is terminated, so later events from this consumer reach no
                    // subscriber.
                    publisher.onError(Throwable("$deviceHistory"))
                }
            } else {
                Log.d(TAG, "handle: error :: ~~ ${sourceEvent}")
                // Any source type other than device ends the stream the same way, with the event's
                // string form as the message.
                publisher.onError(Throwable("$sourceEvent"))
            }
        }
    }
}
