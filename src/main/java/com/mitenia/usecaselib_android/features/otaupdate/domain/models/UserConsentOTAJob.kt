/*
 * Groups a device ID, job ID, target version and device OTA status string with the
 * AylaUserConsentJob.DeviceJob they came with.
 */
package com.mitenia.usecaselib_android.features.otaupdate.domain.models

import com.mitenia.aylasdk.icc.userconsent.AylaUserConsentJob

data class UserConsentOTAJob(
    val deviceID: String,
    val jobID: String,
    val targetVersion: String,
    val device_ota_status: String,
    val job: AylaUserConsentJob.DeviceJob
)
