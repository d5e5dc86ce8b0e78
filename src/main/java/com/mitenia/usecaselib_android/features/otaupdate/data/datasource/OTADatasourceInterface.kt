/*
 * Declares the data-source contract for OTA work: requesting a firmware update, reading command
 * and connection history, sending a soft reboot, and fetching or triggering user-consent OTA jobs.
 * Each result stream has a setter and a getter that take or return an RxJava Observable. The
 * action methods return Unit, so callers must read any outcome from those getters. Which stream
 * each action feeds is left to the implementation, so a caller has to subscribe to the right
 * getter before or after the action as that implementation requires.
 */
package com.mitenia.usecaselib_android.features.otaupdate.data.datasource

import com.mitenia.aylasdk.icc.userconsent.AylaUserConsentJob
import com.mitenia.usecaselib_android.features.common.OTAStatus
import com.mitenia.usecaselib_android.features.otaupdate.domain.models.OTADeviceCommandStatus
import com.mitenia.usecaselib_android.features.otaupdate.domain.models.OTADeviceConnectionStatus
import com.mitenia.usecaselib_android.features.otaupdate.domain.models.UserConsentOTAJob

import io.reactivex.rxjava3.core.Observable

interface OTADatasourceInterface {

    fun setOtaRequestResponse(value: Observable<OTAStatus>)

    fun getOtaRequestResponse(): Observable<OTAStatus>

    fun updateOTA(forDSN: String, accessToken: String)


    fun setDeviceOTAJobs(value: Observable<List<UserConsentOTAJob>>)

    fun getDeviceOTAJobs(): Observable<List<UserConsentOTAJob>>

    fun getCommandHistory(forDSN: String, accessToken: String)

    fun getConnectionHistory(forDSN: String, accessToken: String)

    fun setDeviceCommandStatus(value: Observable<OTADeviceCommandStatus>)

    fun getDeviceCommandStatus(): Observable<OTADeviceCommandStatus>

    fun setDeviceConnectionStatus(value: Observable<OTADeviceConnectionStatus>)

    fun getDeviceConnectionStatus(): Observable<OTADeviceConnectionStatus>

    fun sendSoftRebootCommad(deviceKey: String, accessToken: String)

    fun triggerUserConsentJob(job: AylaUserConsentJob.DeviceJob, id: String)

    fun fetchUserconsentOtaJobs()

}
