/*
 * Holds an unpairing outcome: a success flag, the possibly null device and a message.
 */
package com.mitenia.usecaselib_android.features.onboarding.data.entities

import com.mitenia.aylasdk.setup.AylaBLEWiFiSetupDevice

data class UnpairingResult(
    val isSuccess: Boolean,
    val unpairedDevice: AylaBLEWiFiSetupDevice?,
    val validationMessage: String
)
