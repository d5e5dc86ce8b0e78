package com.dratabex.noma.ui.device.util

import com.mitenia.aylasdk.AylaDevice

/**
 * Data Class for Property Change on Grow Light
 */
data class PropertyChangeGrowLight(
    val newValue: Any,
    val device: AylaDevice,
    val property: String
)
