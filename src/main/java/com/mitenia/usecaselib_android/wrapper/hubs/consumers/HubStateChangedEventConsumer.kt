/*
 * Turns a single-device event into a HubState for a supported hub and pushes it to a
 * BehaviorSubject. The subject is seeded with an empty HubState when the consumer is built, so
 * subscribers always get a value at once. handle fills in sub-devices, sub-device states, wattage
 * and transformer version from the device properties through HubsUtility, then publishes. A device
 * of an unsupported OEM model is ignored, while a non-device event or a missing device ends the
 * subject with an error.
 */
package com.mitenia.usecaselib_android.wrapper.hubs.consumers

import com.mitenia.usecaselib_android.features.device.domain.models.DeviceType
import com.mitenia.usecaselib_android.features.hubs.common.HubsUtility
import com.mitenia.usecaselib_android.features.hubs.models.HubState
import com.mitenia.usecaselib_android.features.hubs.models.SubDeviceConfiguration
import com.mitenia.usecaselib_android.wrapper.actors.eventconsumer.EventConsumer
import com.mitenia.usecaselib_android.wrapper.actors.model.DeviceSourceEvent
import com.mitenia.usecaselib_android.wrapper.actors.model.SourceEvent
import io.reactivex.rxjava3.subjects.BehaviorSubject

class HubStateChangedEventConsumer(val publisher: BehaviorSubject<HubState>,
                                   private val supportedOEMModels: List<String>)
    : EventConsumer("Hubs.Event", "hubStateChangedEvent") {
    init {
        this.publisher.onNext(HubState())
    }
    override fun handle(sourceEvent: SourceEvent) {
        if (sourceEvent.sourceType == SourceEvent.SourceType.device){
            val dev = (sourceEvent as? DeviceSourceEvent)?.device
            if (dev != null) {
                if (dev.oemModel in supportedOEMModels) {
                    val isGrantMapping = dev.grant
                    // Both configurations use the lightstrip type. The patterns accept names such
                    // as fix_7_table or fix_007_conf, numbered 0 to 100 with optional leading
                    // zeros.
                    val hubState = HubState(
                        id = dev.dsn ?: "",
                        name = dev.productName ?: "",
                        model = dev.oemModel ?: "",
                        swVersion = dev.swVersion ?: "",
                        ssid = dev.ssid ?: "",
                        lanIp = dev.lanIp ?: "",
                        connectionStatus = dev.connectionStatus.getStringValue(),
                        maxWattage = 0,
                        currentWattage = 0,
                        subDevices = mutableMapOf(),
                        subDeviceStates = mutableMapOf(),
                        subDeviceConfiguration = SubDeviceConfiguration(
                            regexPatternString = "^fix_0*(?:[0-9][0-9]?|100)_table$",
                            deviceType = DeviceType.lightstrip),
                        subDeviceStateConfiguration = SubDeviceConfiguration(
                            regexPatternString = "^fix_0*(?:[0-9][0-9]?|100)_conf$",
                            deviceType = DeviceType.lightstrip))
                    dev.let {
                        // The helpers receive this hubState, which already carries the two
                        // configurations set above.
                        hubState.subDevices =
                            HubsUtility.getSubDevices(
                                hubState = hubState,
                                properties = dev.properties).toMutableMap()
                        hubState.subDeviceStates = HubsUtility.getSubDeviceStates(
                            hubState = hubState,
                            properties = dev.properties).toMutableMap()
                        hubState.maxWattage = HubsUtility.getMaxWattage(dev.properties)
                        hubState.currentWattage = HubsUtility.getCurrentWattage(dev.properties)
                        // The reported dev.swVersion set in the constructor is replaced by the
                        // transformer version read from the properties.
                        hubState.swVersion = HubsUtility.getTransformerVersion(dev.properties)
                    }
                    publisher.onNext(hubState)
                }else{
                    // The subject keeps its current value.
                    return
                }
            } else {
                // Under RxJava, onError terminates the subject: later onNext calls reach no
                // subscriber, and new subscribers get only the error.
                publisher.onError(Throwable("invalidResponse"))
            }
        }else{
            publisher.onError(Throwable("invalidResponse"))
        }
    }
}
