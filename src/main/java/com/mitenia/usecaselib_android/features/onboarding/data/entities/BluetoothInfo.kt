/*
 * Groups a Bluetooth MAC address and device name with an optional peripheral identifier that
 * defaults to empty.
 */
package com.mitenia.usecaselib_android.features.onboarding.data.entities

data class BluetoothInfo(
    val mac_address: String,
    val peripheral_identifier: String = "",
    val device_name: String
)
