package com.mitenia.usecaselib_android.features.hubs.models

import com.mitenia.usecaselib_android.features.device.domain.models.DeviceType
import com.mitenia.usecaselib_android.features.device.domain.models.DeviceWithState

/**
 * Class that contains the information of a Hub Device
 */
class HubState(

    /**
     * Device ID
     */
    var id: String = "",

    /**
     * Name of the Device
     */
    var name: String = "",

    /**
     * Model of the device
     */
    val model: String = "",

    /**
     * Software version of the device
     */
    var swVersion: String = "",

    /**
     * SSID to which hub is connected
     */
    val ssid: String = "",

    /**
     * Lan IP Address of the hub
     */
    val lanIp: String = "",

    /**
     * Connection Status of the Hub
     */
    val connectionStatus: String = "",

    /**
     * OTA Progress of the hub
     */
    val otaPer: Int = 0,

    /**
     * True if OTA to be retried for a failed hub
     */
    val isOTATobeRetried: Boolean = false,

    /**
     * ID of the parent of the current device
     */
    var parentId: String? = null,

    /**
     * If the current device is hidden
     */
    var isHidden: Boolean? = false,

    /**
     * Maximum Wattage which the device can consume
     */
    var maxWattage: Int = 0,

    /**
     * Current Wattage which the device is consuming
     */
    var currentWattage: Int = 0,

    /**
     * Sub devices of the current device
     */
    var subDevices: MutableMap<String, String> = mutableMapOf(),

    /**
     * Sub State of the sub devices
     */
    var subDeviceStates: MutableMap<String, String> = mutableMapOf(),

    /**
     * Sub Device Configuration which represents the information of the
     * sub device of the hub device
     * The string here is the regex for the property name and "DeviceType" represents the model which represents a sub device
     */
    val subDeviceConfiguration : SubDeviceConfiguration<DeviceWithState> = SubDeviceConfiguration(
        "^fix_0*(?:[0-9][0-9]?|100)_table$",
        DeviceType.lightstrip
    ),

    /**
     * Sub Device Configuration which represents the sub state of the
     * sub device
     * The string here is the regex for the property name and "DeviceType" represents the model which represents a sub device
     */
    val subDeviceStateConfiguration : SubDeviceConfiguration<DeviceWithState> = SubDeviceConfiguration(
        "^fix_0*(?:[0-9][0-9]?|100)_conf$",
        DeviceType.lightstrip
    ),

    var deviceState: HubDeviceStateType? = null
) {

    /**
     * The hash uses id alone. This stays consistent with equals, because equal objects always
     * share an id. id is a var, so changing it while the object is in a hash-based set or used as
     * a map key leaves it filed under the old hash.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }

    /**
     * Equality covers only id, name, maxWattage and currentWattage. Two states that differ only in
     * sub-devices, deviceState, swVersion or connection fields compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null argument or an object of any other class gives false.
        if (javaClass != other?.javaClass) return false

        other as HubState

        if (id != other.id) return false
        if (name != other.name) return false
        if (maxWattage != other.maxWattage) return false
        if (currentWattage != other.currentWattage) return false

        return true
    }
}
