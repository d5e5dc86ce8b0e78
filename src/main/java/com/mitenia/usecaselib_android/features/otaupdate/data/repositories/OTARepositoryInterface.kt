/*
 * Defines the repository operations offered to callers: starting an update, fetching command and
 * connection history, sending a soft reboot, and fetching or triggering user-consent OTA jobs,
 * each with an Observable stream for its results. It mirrors the data-source contract but adds two
 * status readers. An implementation can therefore serve getOtaCommandStatus and
 * getConnectionStatus from its own state while the query methods read from elsewhere, and callers
 * must pick the pair that matches the source they need.
 */
package com.mitenia.usecaselib_android.features.otaupdate.data.repositories

import com.mitenia.aylasdk.icc.userconsent.AylaUserConsentJob
import com.mitenia.usecaselib_android.features.common.OTAStatus
import com.mitenia.usecaselib_android.features.otaupdate.domain.models.OTADeviceCommandStatus
import com.mitenia.usecaselib_android.features.otaupdate.domain.models.OTADeviceConnectionStatus
import com.mitenia.usecaselib_android.features.otaupdate.domain.models.UserConsentOTAJob

import io.reactivex.rxjava3.core.Observable

interface OTARepositoryInterface {

    fun setDeviceOTAJobs(value: Observable<List<UserConsentOTAJob>>)

    fun getOtaCommandStatus(): Observable<OTADeviceCommandStatus>

    fun getConnectionStatus(): Observable<OTADeviceConnectionStatus>

    fun getOtaRequestResponse(): Observable<OTAStatus>

    fun getDeviceOTAJobs(): Observable<List<UserConsentOTAJob>>

    fun updateOTA(forDSN: String, accessToken: String)

    fun getCommandHistory(forDSN: String, accessToken: String)

    fun getConnectionHistory(forDSN: String, accessToken: String)

    fun queryCommandStatus(): Observable<OTADeviceCommandStatus>

    fun queryConnectionStatus(): Observable<OTADeviceConnectionStatus>

    fun sendSoftRebootCommad(deviceKey: String, accessToken: String)

    fun triggerUserConsentJob(job: AylaUserConsentJob.DeviceJob, id: String)

    fun  fetchUserconsentOtaJobs()
}
