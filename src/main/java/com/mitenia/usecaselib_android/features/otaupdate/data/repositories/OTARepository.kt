/*
 * Implements the OTA repository by passing the update, history, reboot and consent-job calls
 * straight to the injected data source, so the data source decides what those calls do. Four of
 * the six readers also return the data source's streams. Command status and connection status are
 * held here as BehaviorSubjects, each seeded with a default value so a new subscriber gets a value
 * at once. getOtaCommandStatus and getConnectionStatus return these local subjects, while
 * queryCommandStatus and queryConnectionStatus return the data source's streams, so the two pairs
 * are not interchangeable.
 */
package com.mitenia.usecaselib_android.features.otaupdate.data.repositories

import com.mitenia.aylasdk.icc.userconsent.AylaUserConsentJob
import com.mitenia.usecaselib_android.features.common.OTAStatus
import com.mitenia.usecaselib_android.features.otaupdate.data.datasource.OTADatasourceInterface
import com.mitenia.usecaselib_android.features.otaupdate.domain.models.OTAConstants
import com.mitenia.usecaselib_android.features.otaupdate.domain.models.OTADeviceCommandStatus
import com.mitenia.usecaselib_android.features.otaupdate.domain.models.OTADeviceConnectionStatus
import com.mitenia.usecaselib_android.features.otaupdate.domain.models.UserConsentOTAJob

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

class OTARepository(val otaDatasourceInterface: OTADatasourceInterface) : OTARepositoryInterface {


    override fun setDeviceOTAJobs(value: Observable<List<UserConsentOTAJob>>) {

    }

    /**
     * Seeded with status NONE, which subscribers receive on subscribing. Because the property is a
     * var, assigning a new subject leaves existing subscribers attached to the old one.
     */
    var otaCommandStatusSubject: BehaviorSubject<OTADeviceCommandStatus> = BehaviorSubject.createDefault(OTADeviceCommandStatus("", OTAConstants.OTACommandStatus.NONE))
    override fun getOtaCommandStatus(): Observable<OTADeviceCommandStatus> {
        return otaCommandStatusSubject
    }

    /**
     * Follows the same seeding rule as the command subject and replays only the latest connection
     * status to late subscribers.
     */
    var connectionStatusSubject: BehaviorSubject<OTADeviceConnectionStatus> = BehaviorSubject.createDefault(OTADeviceConnectionStatus("",""))

    override fun getConnectionStatus(): Observable<OTADeviceConnectionStatus> {
        return connectionStatusSubject
    }

    override fun getOtaRequestResponse(): Observable<OTAStatus> {
        return otaDatasourceInterface.getOtaRequestResponse()
    }
    override fun getDeviceOTAJobs(): Observable<List<UserConsentOTAJob>> {
        return otaDatasourceInterface.getDeviceOTAJobs()
    }
    override fun updateOTA(forDSN: String, accessToken: String) {
        otaDatasourceInterface.updateOTA(forDSN,accessToken)
    }

    override fun getCommandHistory(forDSN: String, accessToken: String) {
        otaDatasourceInterface.getCommandHistory(forDSN,accessToken)
    }
    override fun getConnectionHistory(forDSN: String, accessToken: String) {
        otaDatasourceInterface.getConnectionHistory(forDSN,accessToken)
    }

    /**
     * Reads the data source's command-status stream, not otaCommandStatusSubject.
     */
    override fun queryCommandStatus(): Observable<OTADeviceCommandStatus>{
        return otaDatasourceInterface.getDeviceCommandStatus()
    }

    override fun queryConnectionStatus(): Observable<OTADeviceConnectionStatus>{
        return otaDatasourceInterface.getDeviceConnectionStatus()
    }

    /**
     * Passes deviceKey, not a DSN, through unchanged.
     */
    override fun sendSoftRebootCommad(deviceKey: String, accessToken: String) {
        otaDatasourceInterface.sendSoftRebootCommad(deviceKey,accessToken)
    }

    override fun triggerUserConsentJob(job: AylaUserConsentJob.DeviceJob, id: String) {
        otaDatasourceInterface.triggerUserConsentJob(job,id)
    }

    override fun fetchUserconsentOtaJobs() {
        otaDatasourceInterface.fetchUserconsentOtaJobs()
    }
}
