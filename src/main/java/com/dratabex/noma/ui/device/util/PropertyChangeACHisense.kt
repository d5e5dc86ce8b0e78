package com.dratabex.noma.ui.device.util

import com.mitenia.aylasdk.AylaDevice

/**
 * Data Class for Property Change on AC Hisense
 */
data class PropertyChangeACHisense(
    val newValue: Any,
    val device: AylaDevice,
    val property: String,
    val isLocalChangesDone: Boolean = false
)
