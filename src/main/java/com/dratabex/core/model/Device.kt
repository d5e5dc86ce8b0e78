/*
 * Pairs an AylaBLEWiFiSetupDevice with its name and Bluetooth address in read-only fields.
 */
package com.dratabex.core.model

import com.mitenia.aylasdk.setup.AylaBLEWiFiSetupDevice

data class Device(
    val aylaDevice: AylaBLEWiFiSetupDevice,
    val name: String,
    val bluetoothAddress: String
) {}
