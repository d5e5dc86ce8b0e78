/*
 * Immutable model of one share record, holding key share fields alongside the AylaShare it came
 * from.
 */
package com.mitenia.usecaselib_android.features.deviceshare.domain.models

import com.mitenia.aylasdk.AylaShare

data class ShareDevice(
    val id: String,
    val deviceId: String,
    val userId: String?,
    val startDate: String?,
    val endDate: String?,
    val userRole: String?,
    val isReceivedShare: Boolean,
    val aylaShare :AylaShare
)
