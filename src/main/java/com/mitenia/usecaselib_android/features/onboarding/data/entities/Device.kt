/*
 * Pairs an Ayla BLE Wi-Fi setup device with its display name and Bluetooth address.
 */
package com.mitenia.usecaselib_android.features.onboarding.data.entities

import com.mitenia.aylasdk.setup.AylaBLEWiFiSetupDevice

data class Device(val aylaDevice: AylaBLEWiFiSetupDevice, val name:String,val bluetoothAddress:String)
