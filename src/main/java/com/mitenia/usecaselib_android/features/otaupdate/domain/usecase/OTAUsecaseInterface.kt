/*
 * Declares the use case that the OTA module drives. It takes an access token, checks for and
 * triggers device updates, handles user-consent update jobs, and exposes the jobs and the status
 * as RxJava streams.
 */
package com.mitenia.usecaselib_android.features.otaupdate.domain.usecase

import com.mitenia.usecaselib_android.features.common.OTAStatus
import com.mitenia.usecaselib_android.features.otaupdate.domain.models.OTADevice
import com.mitenia.usecaselib_android.features.otaupdate.domain.models.UserConsentOTAJob
import io.reactivex.rxjava3.core.Observable

interface OTAUsecaseInterface {

    fun setAccessToken(accessToken : String)

    fun checkOtaUpdate()

    fun isOTAUpdateRequired(): Boolean

    fun fetchUserconsentOtaJobs()

    /**
     * Because this is a var, an implementation can replace the whole stream, and subscribers keep
     * whichever instance they already got.
     */
    var deviceOTAJobs: Observable<List<UserConsentOTAJob>>

    fun getOtaStatus(): Observable<OTAStatus>

    fun setOTADeviceTobeUpdated(otaDevice: OTADevice)

    fun checkAndTriggerOtaUpdate()

    fun triggerUserConsentJob(id: String)

    fun addDevicesToCheckOTAStatus()

    fun finishedTroubleShoot()
}
