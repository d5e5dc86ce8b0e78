/*
 * Holds a water controller's id, status codes and names, with defaults that allow empty
 * construction.
 */
package com.dratabex.noma.ui.device.util

data class WaterControllerProperties(
    val id: String = "",
    var pairingStatus: Int = 0,
    var manualSwitchStatus: Int = 0,
    var deviceName: String = "",
    var WCRoomName: String = "pending"
)
