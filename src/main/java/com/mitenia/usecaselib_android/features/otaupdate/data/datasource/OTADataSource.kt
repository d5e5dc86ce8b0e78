/*
 * Fetches over-the-air update state for devices over REST and the ICC job API, and republishes
 * each result through a BehaviorSubject that callers read from the matching get* observable. Every
 * action method starts an asynchronous request on the IO scheduler and returns at once, so callers
 * must subscribe to the getter to see its outcome. The subjects start with default values and
 * replay the latest one, so a late subscriber gets the current state at once. Triggering a
 * user-consent job patches the job list that the last fetch emitted, so the fetch has to run first
 * for there to be an entry to replace.
 */
package com.mitenia.usecaselib_android.features.otaupdate.data.datasource

import com.mitenia.aylasdk.AylaLog
import com.mitenia.aylasdk.MiteNia
import com.mitenia.aylasdk.error.RequestFuture
import com.mitenia.aylasdk.icc.AylaIccManager
import com.mitenia.aylasdk.icc.userconsent.AylaUserConsentJob
import com.mitenia.usecaselib_android.common.dependencies.UsecaseLibraryModule
import com.mitenia.usecaselib_android.features.common.ApiHelper
import com.mitenia.usecaselib_android.features.common.FeaturesUtils
import com.mitenia.usecaselib_android.features.common.OTAStatus
import com.mitenia.usecaselib_android.features.common.PreferenseUtils
import com.mitenia.usecaselib_android.features.common.getTAG
import com.mitenia.usecaselib_android.features.otaupdate.domain.models.CommandResponseData
import com.mitenia.usecaselib_android.features.otaupdate.domain.models.ConnectionHistoryData
import com.mitenia.usecaselib_android.features.otaupdate.domain.models.OTAConstants
import com.mitenia.usecaselib_android.features.otaupdate.domain.models.OTADeviceCommandStatus
import com.mitenia.usecaselib_android.features.otaupdate.domain.models.OTADeviceConnectionStatus
import com.mitenia.usecaselib_android.features.otaupdate.domain.models.OTAUpdateImageData
import com.mitenia.usecaselib_android.features.otaupdate.domain.models.OTAUpdateRequest
import com.mitenia.usecaselib_android.features.otaupdate.domain.models.UserConsentOTAJob
import com.mitenia.usecaselib_android.wrapper.sdk.SdkInteractor
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import okhttp3.ResponseBody
import java.util.Calendar
import java.util.Date

/**
 * sdkInteractor is nullable. When it is null, fetchUserconsentOtaJobs and triggerUserConsentJob do
 * nothing, and getOTAJobs returns null.
 */
class OTADataSource(
        private val apiHelper: ApiHelper,
        private val sdkInteractor: SdkInteractor?
) : OTADatasourceInterface {

    /**
     * Compared case-sensitively with each command's cmd_type, so only the lowercase value matches.
     * The ICC job filters below use "OTA" in upper case instead.
     */
    private val OTA: String = "ota"
    /**
     * The NONE default lets subscribers tell "not checked yet" apart from NOT_PRESENT, which
     * getCommandHistory emits after a lookup.
     */
    private val deviceCommandsSubject:
            BehaviorSubject<OTADeviceCommandStatus> =
        BehaviorSubject.createDefault(
            OTADeviceCommandStatus("", OTAConstants.OTACommandStatus.NONE)
        )
    /**
     * getDeviceOTAJobs emits this empty list until fetchUserconsentOtaJobs replaces the whole
     * list. triggerUserConsentJob later patches single entries in it.
     */
    private val deviceOTAJobsSubject:
            BehaviorSubject<List<UserConsentOTAJob>> =
        BehaviorSubject.createDefault(listOf())
    private val deviceConnectStatusSubject:
            BehaviorSubject<OTADeviceConnectionStatus> =
        BehaviorSubject.createDefault(
            OTADeviceConnectionStatus("", "")
        )
    private val otaRequestResponseSubject: BehaviorSubject<OTAStatus> =
        BehaviorSubject.createDefault(OTAStatus.NONE)

    /**
     * The subject replays its current value on subscription. distinctUntilChanged compares values
     * with equals, so running getCommandHistory again with the same result does not notify
     * subscribers a second time.
     */
    override fun getDeviceCommandStatus(): Observable<OTADeviceCommandStatus> {
        return deviceCommandsSubject.distinctUntilChanged()
    }

    override fun setDeviceCommandStatus(value: Observable<OTADeviceCommandStatus>) {
    }

    override fun getDeviceOTAJobs(): Observable<List<UserConsentOTAJob>> {
        return deviceOTAJobsSubject.distinctUntilChanged()
    }

    override fun setDeviceOTAJobs(value: Observable<List<UserConsentOTAJob>>) {

    }

    override fun getDeviceConnectionStatus(): Observable<OTADeviceConnectionStatus> {
        return deviceConnectStatusSubject.distinctUntilChanged()
    }

    override fun setDeviceConnectionStatus(value: Observable<OTADeviceConnectionStatus>) {
    }

    override fun getOtaRequestResponse(): Observable<OTAStatus> {
        // Unlike the other getters, this one is returned without distinctUntilChanged, so repeated
        // equal values reach subscribers.
        return otaRequestResponseSubject
    }

    override fun setOtaRequestResponse(value: Observable<OTAStatus>) {
    }

    /**
     * api call to trigger OTA on devices
     */
    override fun updateOTA(forDSN:String, accessToken: String) {
        // Only the DSN comes from the caller. The image data is fixed, so every device is sent the
        // same image description.
        val otaUpdateRequest = OTAUpdateRequest(
            forDSN,
            OTAUpdateImageData(
                "host_mcu", 1437696,
                "https://ota-images.example/device/images/18711.json",
                "2.0.17", "local",
                "6ec4288072ff0b09f3283929abc4da70", null
            )
        )

        AylaLog.e(getTAG(),"updateOTA")
       // Every REST call here sends the header as "auth_token " followed by the token.
       val header = "auth_token "+accessToken
        // The response body is only logged. No subject is updated, so callers get no success or
        // failure signal from this call.
        apiHelper.updateDevice(forDSN, otaUpdateRequest,header)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(object : Observer<ResponseBody> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: ResponseBody) {
                    AylaLog.d(getTAG(),"updateOTA triggered")
                }

                override fun onError(e: Throwable) {
                    AylaLog.d(getTAG(),"updateOTA triggered error "+e.localizedMessage)
                }

                override fun onComplete() {
                }

            })
    }

    /**
     * api call to check whether the device's command history contains an OTA command
     */
    override fun getCommandHistory(deviceKey: String, accessToken: String) {
        val header = "auth_token " + accessToken
        apiHelper.getDeviceCommands(deviceKey, header)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(object : Observer<List<CommandResponseData>> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(deviceCommands: List<CommandResponseData>) {
                    // Takes the first command whose type matches. For commands [reboot, ota], for
                    // example, the status for deviceKey becomes PRESENT; for [reboot] it becomes
                    // NOT_PRESENT.
                    val otaCommand =
                        deviceCommands.firstOrNull { it.cmd.cmd_type == OTA }
                    if (otaCommand!=null) {
                        deviceCommandsSubject?.onNext(
                            OTADeviceCommandStatus(
                                deviceKey, OTAConstants.OTACommandStatus.PRESENT
                            )
                        )
                    } else {
                        deviceCommandsSubject?.onNext(
                            OTADeviceCommandStatus(
                                deviceKey,
                                OTAConstants.OTACommandStatus.NOT_PRESENT
                            )
                        )
                    }
                }

                // On failure nothing is emitted, so the subject keeps its previous status, which
                // may belong to a different device key.
                override fun onError(e: Throwable) {
                    AylaLog.e(getTAG(), "Error in getCommandHistory command "+e.message)
                }

                override fun onComplete() {
                }

            })
    }

    override fun getConnectionHistory(forDSN: String, accessToken:String) {

        val header = "auth_token " + accessToken

        apiHelper.getDeviceConnectionHistory(forDSN, header
        )
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(object : Observer<List<ConnectionHistoryData>> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(connectionHistoryList: List<ConnectionHistoryData>) {
                    // An empty history emits nothing, and subscribers keep the last status they
                    // saw.
                    if (connectionHistoryList.isNotEmpty()) {
                        // Element 0 is taken as the latest entry, which relies on the order in
                        // which the server returns the list.
                        val latestConnectHistoryData = connectionHistoryList[0]
                        deviceConnectStatusSubject?.onNext(
                            OTADeviceConnectionStatus(
                                forDSN,
                                latestConnectHistoryData.connection_history.status
                            )
                        )
                    }
                }

                override fun onError(e: Throwable) {
                    AylaLog.e(getTAG(), "Error in getConnectionHistory command "+e.message)
                }

                override fun onComplete() {
                }

            })

    }

    override fun sendSoftRebootCommad(deviceKey: String, accessToken: String) {
        val header = "auth_token " + accessToken

        apiHelper.sendSoftRebootCommand(deviceKey, header
        )
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(object : Observer<ResponseBody> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: ResponseBody) {
                    AylaLog.d(getTAG(), "Sent Soft reboot command")

                }

                override fun onError(e: Throwable) {
                    AylaLog.d(getTAG(), "error in sending soft reboot command "+e.localizedMessage)
                }

                override fun onComplete() {
                }

            })

    }

    /**
     * get user consent OTA jobs
     */
    override fun fetchUserconsentOtaJobs() {
        // subscribeOn/observeOn put the callback on an IO thread, so subjects emit on that thread
        // and UI subscribers must switch threads themselves.
        getOTAJobs()?.subscribeOn(Schedulers.io())
            ?.observeOn(Schedulers.io())
            ?.subscribe(object : Observer<List<AylaUserConsentJob.Device>> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(jobDevices: List<AylaUserConsentJob.Device>) {
                    // latest started user consent OTA job per device
                    var deviceJobs =
                        jobDevices.map {
                            // For each device, keeps only OTA jobs delivered with USER_CONSENT and
                            // picks the one with the greatest started_at. For example, jobs
                            // started at t1 < t2 yield the t2 job; a device with no such job maps
                            // to null.
                            val job = it.device_jobs.filter { it.job_type.equals("OTA") && it.delivery_option.equals("USER_CONSENT") }.sortedByDescending { it.started_at }.firstOrNull()
                            if(job!=null) {
                                FeaturesUtils.getTargetVerion(job.name)
                                UserConsentOTAJob(it.dsn,job.id,job.fw_version,job.device_status,job)
                            } else {
                                null
                            }
                        }
                    // filterNotNull drops devices without a matching job, and the emitted list
                    // replaces the previous one entirely.
                    deviceOTAJobsSubject?.onNext(deviceJobs.filterNotNull())
                }

                // Errors are ignored here. getUserConsentOTAJobs never signals onError, so the
                // list simply stays unchanged on failure.
                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }

            })
    }

    /**
     * To trigger userconsent job for any device
     */
    override fun triggerUserConsentJob(job: AylaUserConsentJob.DeviceJob, id: String) {
        // The schedule time is the current moment, so the job is requested to run immediately.
        val calender = Calendar.getInstance()
        val timeToRun = calender.time
        sdkInteractor?.scheduleOTAJob(job, id, timeToRun)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(Schedulers.io())
            ?.subscribe(object : Observer<AylaUserConsentJob.DeviceJob> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(deviceJob: AylaUserConsentJob.DeviceJob) {
                    // The job ID and device_status come from the scheduled job the SDK returns.
                    // fw_version comes from the job passed in. The device ID is the id argument.
                    var userConsentJob = UserConsentOTAJob(
                        id, deviceJob.id, job.fw_version, deviceJob.device_status,
                        deviceJob
                    )

                    // Replaces every entry whose deviceID equals id. If no entry matches, the list
                    // is re-emitted unchanged and the new job is not added.
                    var newList = deviceOTAJobsSubject?.value?.map {
                        if(it.deviceID.equals(id))
                        userConsentJob else it
                    }
                    UsecaseLibraryModule.appContext?.let {
                        PreferenseUtils(it)
                        // Records consent per device under the key id + "_" + USER_CONSENT_GIVEN.
                        // It is skipped when appContext is null, while the list update below still
                        // happens.
                        PreferenseUtils.putBoolean(id+"_"+OTAConstants.USER_CONSENT_GIVEN,true)
                    }
                    // The subject was created with a default and is never terminated here, so
                    // value is present for the !! when the list is built.
                    deviceOTAJobsSubject?.onNext(newList!!)
                }

                override fun onError(e: Throwable) {

                }

                override fun onComplete() {
                }

            })

    }

    //get OTA jobs from device
    fun getOTAJobs(): Observable<List<AylaUserConsentJob.Device>>? {
        RequestFuture.newFuture<Any>()

        // The status filter covers pending, active and finished states, including FAILED and
        // SUCCEED. Combined with the OTA job type, the result includes past jobs as well as
        // running ones; fetchUserconsentOtaJobs then narrows it further.
        var filtersBuilder = AylaUserConsentJob.FiltersBuilder().apply {
            withStatus(
                arrayOf(
                    "PENDING", "CONSENT", "PROCESSING", "WAITING", "QUEUED",
                    "DOWNLOADING", "DOWNLOADED", "FAILED", "SUCCEED"
                )
            )
            withJobType("OTA")
        }
        return sdkInteractor?.getUserConsentOTAJobs(filtersBuilder)
    }

    /**
     * A member extension, callable only inside this class; it builds its own AylaIccManager from
     * the session named in UsecaseLibraryModule and does not use its receiver. It emits once on
     * success and never completes. On failure it only logs, so no value or error reaches the
     * subscriber.
     */
    fun SdkInteractor.getUserConsentOTAJobs(filtersBuilder: AylaUserConsentJob.FiltersBuilder): Observable<List<AylaUserConsentJob.Device>> {
        return Observable.create { emitter ->
            AylaIccManager(
                MiteNia.sharedInstance()
                    .getSessionManager(UsecaseLibraryModule.sessionName)
            ).fetchDeviceJobsWithQueryParams(filtersBuilder, {
                AylaLog.d(SdkInteractor::class.java.simpleName, "Success in fetching userconsent-OTA jobs. " + it.size + " ")
                emitter.onNext(it.toList())
            }, {
               AylaLog.e(SdkInteractor::class.java.simpleName, "Error in fetching userconsent-OTA jobs. "+ it)
            })
        }
    }

    //schedule userconsent OTA job
    fun SdkInteractor.scheduleOTAJob(
        job: AylaUserConsentJob.DeviceJob,
        id: String,
        scheduleTime: Date
    ): Observable<AylaUserConsentJob.DeviceJob> {
        // Wraps the scheduling callback the same way: on success it emits the scheduled job and
        // never completes. On failure it only logs, so triggerUserConsentJob's onNext is not
        // called and the job list stays as it was.
        return Observable.create { emitter ->
            AylaIccManager(
                MiteNia.sharedInstance()
                    .getSessionManager(UsecaseLibraryModule.sessionName)
            ).scheduleUserConsentJob(job, id, scheduleTime, { deviceJob ->
                emitter?.onNext(deviceJob)
            }, {
                AylaLog.e(SdkInteractor::class.java.simpleName, "Error in scheduleOTAJob " + it)
            })
        }
    }

    //cancel OTA jobs
    fun SdkInteractor.cancelUserConsentOTAJobs(
        job: AylaUserConsentJob.DeviceJob,
        id: String,
        scheduleTime: Date
    ) {
        // Both callbacks are empty, so the cancellation result is not observed, and no subject is
        // updated when the job is cancelled.
        AylaIccManager(
            MiteNia.sharedInstance()
                .getSessionManager(UsecaseLibraryModule.sessionName)
        ).cancelUserConsentJob(job, id, {}, {})
    }

}
