/*
 * Turns a device-manager list event into a list of hubs and pushes it to a BehaviorSubject, so
 * late subscribers get the latest list. For each device, handle builds a HubState and a Hub with
 * blank fallbacks for null fields. It fills wattage, transformer version and sub-device maps from
 * the device properties through HubsUtility, then keeps only devices whose OEM model is in
 * supportedOEMModels. Events from other sources are ignored and nothing here calls onError.
 */
package com.mitenia.usecaselib_android.wrapper.hubs.consumers

import com.mitenia.usecaselib_android.features.hubs.common.HubsUtility
import com.mitenia.usecaselib_android.features.hubs.models.Hub
import com.mitenia.usecaselib_android.features.hubs.models.HubState
import com.mitenia.usecaselib_android.wrapper.actors.eventconsumer.EventConsumer
import com.mitenia.usecaselib_android.wrapper.actors.model.DeviceListSourceEvent
import com.mitenia.usecaselib_android.wrapper.actors.model.SourceEvent
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * The subject has no starting value, so subscribers see nothing until the first list event
 * arrives.
 */
class HubListChangedEventConsumer(val publisher: BehaviorSubject<List<Hub>>,
                                  private val supportedOEMModels: List<String>)
    :EventConsumer("Hubs.Event", "hubListChangedEvent") {
    override fun handle(sourceEvent: SourceEvent) {
        if (sourceEvent.sourceType == SourceEvent.SourceType.deviceManager) {
            // A non-list event or a null deviceList leaves this null, so nothing is published.
            // An unsupported device is left out of the list, and the supported ones are still
            // published.
            val deviceList = (sourceEvent as? DeviceListSourceEvent)?.deviceList?.mapNotNull{ dev->
                val hubState = HubState(
                    id = dev.dsn ?: "",
                    name = dev.productName ?: "",
                    model = dev.oemModel ?: "",
                    swVersion = dev.swVersion ?: "",
                    ssid = dev.ssid ?: "",
                    lanIp = dev.lanIp ?: "",
                    connectionStatus = dev.connectionStatus.getStringValue())
                // The Hub's model comes from dev.model, while the HubState's model above comes
                // from dev.oemModel, so the two can differ for the same device.
                val hub = Hub(
                    id = dev.dsn ?: "",
                    name = dev.productName ?: "",
                    model = dev.model ?: "",
                    oemModel = dev.oemModel ?: "",
                    swVersion = dev.swVersion ?: "",
                    ssid = dev.ssid ?: "",
                    lanIp = dev.lanIp ?: "",
                    connectionStatus = dev.connectionStatus.getStringValue(),
                    maxWattage = 0,
                    currentWattage = 0,
                    subDevices = mutableMapOf(),
                    subDeviceStates = mutableMapOf(),
                    hubState = hubState)
                hub.maxWattage = HubsUtility.getMaxWattage(dev.properties)
                hub.currentWattage = HubsUtility.getCurrentWattage(dev.properties)
                // The reported dev.swVersion set in the constructor is replaced by the transformer
                // version read from the properties.
                hub.swVersion = HubsUtility.getTransformerVersion(dev.properties)
                // Both helpers receive the hub's own HubState, and toMutableMap copies their
                // results into new mutable maps.
                hub.subDevices = HubsUtility.getSubDevices(hubState = hub.hubState, properties = dev.properties).toMutableMap()
                hub.subDeviceStates = HubsUtility.getSubDeviceStates(hubState = hub.hubState, properties = dev.properties).toMutableMap()
                // After these lines hubState holds the same wattage values and the very same map
                // instances as the Hub, so a change made through one is seen through the other.
                hub.hubState.maxWattage = hub.maxWattage
                hub.hubState.currentWattage = hub.currentWattage
                hub.hubState.subDeviceStates = hub.subDeviceStates
                hub.hubState.subDevices = hub.subDevices
                if (dev.oemModel in supportedOEMModels) {
                    val isGrantMapping = dev.grant
                    hub
                }else{
                    // An unsupported device is left out of the published list
                    return@mapNotNull null
                }
            }
            // An event whose devices are all unsupported publishes an empty list, which replaces
            // the previous value.
            deviceList?.let {
                publisher.onNext(it)
            }
        }
    }
}
