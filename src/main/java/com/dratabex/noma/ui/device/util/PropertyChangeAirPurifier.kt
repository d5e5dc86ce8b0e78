package com.dratabex.noma.ui.device.util

import com.mitenia.aylasdk.AylaDevice

/**
 * Data Class for Property Change on AirPurifier
 */
data class PropertyChangeAirPurifier(
    val newValue: Int,
    val device: AylaDevice,
    val property: String
)
