/*
 * Models a hub as a data class in which every field has a default, so Hub() builds an empty hub;
 * the var fields can change after construction.
 */
package com.mitenia.usecaselib_android.features.hubs.models

/**
 * Hub class for use with Hub related functionalities
 */

data class Hub(
    val id: String = "",
    val name: String = "",
    val model: String = "",
    val oemModel: String = "",
    var swVersion: String = "",
    val ssid: String = "",
    val lanIp: String = "",
    val connectionStatus: String = "",
    val otaPer: Int = 0,
    val isOTATobeRetried: Boolean = false,
    var parentId: String? = null,
    var isHidden: Boolean? = false,
    var maxWattage: Int = 0,
    var currentWattage: Int = 0,
    var subDevices: MutableMap<String, String> = mutableMapOf(),
    var subDeviceStates: MutableMap<String, String> = mutableMapOf(),
    var hubState: HubState = HubState()
) {
    /**
     * Passes this hub together with its hubState field, as read at the moment of the call, into a
     * new HubWithState.
     */
    fun toHubWithState(): HubWithState {
        return HubWithState(
            hub = this,
            hubState = this.hubState
        )
    }
}
