/*
 * Tracks firmware-update progress for the user's devices and publishes each device's OTA state
 * back through the device use case. addDevicesToCheckOTAStatus joins the device list with the
 * repository's consent jobs, maps job states onto device states, and hands the devices still
 * mid-update to updateOatdevices. That list drives a 240-second polling window: each tick fetches
 * command and connection history, and readOtaCommandStatus and readOtaConnectionStatus react to
 * the repository's streams by moving devices through the states from update-required to
 * in-progress. When a window ends without completion, a per-device counter in preferences is
 * raised, and a second failure marks the device for troubleshooting.
 */
package com.mitenia.usecaselib_android.features.otaupdate.domain.usecase

import android.os.CountDownTimer
import android.os.Handler
import android.os.HandlerThread

import com.mitenia.aylasdk.AylaLog
import com.mitenia.usecaselib_android.common.appmodule.AppUsecaseInterface
import com.mitenia.usecaselib_android.common.dependencies.UsecaseLibraryModule
import com.mitenia.usecaselib_android.features.common.AssetReaderUtil
import com.mitenia.usecaselib_android.features.common.EventMetrics
import com.mitenia.usecaselib_android.features.common.EventUtils
import com.mitenia.usecaselib_android.features.common.FeaturesUtils
import com.mitenia.usecaselib_android.features.common.OTAStatus
import com.mitenia.usecaselib_android.features.common.PreferenseUtils
import com.mitenia.usecaselib_android.features.common.TAG
import com.mitenia.usecaselib_android.features.device.domain.models.DeviceType
import com.mitenia.usecaselib_android.features.device.domain.models.DeviceWithState
import com.mitenia.usecaselib_android.features.device.domain.usecase.DeviceUseCaseInterface
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.LightStripWithState
import com.mitenia.usecaselib_android.features.lightstrips.domain.usecase.LightStripsUseCaseInterface
import com.mitenia.usecaselib_android.features.otaupdate.data.repositories.OTARepositoryInterface
import com.mitenia.usecaselib_android.features.otaupdate.domain.models.OTAConstants
import com.mitenia.usecaselib_android.features.otaupdate.domain.models.OTADevice
import com.mitenia.usecaselib_android.features.otaupdate.domain.models.OTADeviceCommandStatus
import com.mitenia.usecaselib_android.features.otaupdate.domain.models.OTADeviceConnectionStatus
import com.mitenia.usecaselib_android.features.otaupdate.domain.models.UserConsentOTAJob

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * Timers, disposables and the tracked device lists are plain mutable fields. They are touched from
 * the Rx io scheduler and from the HandlerThread timers without locking.
 */
class OTAUsecase(
    val otaRepositoryInterface: OTARepositoryInterface,
    val lightStripsUseCaseInterface: LightStripsUseCaseInterface,
    val deviceUseCaseInterface: DeviceUseCaseInterface,
    val appUsecase: AppUsecaseInterface
) : OTAUsecaseInterface {
    /**
     * The single device used by isOTAUpdateRequired and the no-argument triggerOtaUpdate. It is
     * set only through setOTADeviceTobeUpdated.
     */
    var otaDevice: OTADevice? = null
    /**
     * Needed by every repository call that sends or fetches device data. Until setAccessToken
     * runs, triggerOtaUpdate does nothing, and fetchCommandsData or fetchConnectionHistory throw
     * on the !! dereference.
     */
    private var accessToken: String? = null
    /**
     * The current 240-second polling window. It is cancelled before a new one starts and again in
     * stopReadingAPIDetails.
     */
    private var pollingTimer: CountDownTimer? = null
    private var successTimer: CountDownTimer? = null
    /**
     * Devices currently being polled, keyed for comparison by deviceKey. It starts as null, so
     * updateOatdevices can tell the first call apart from later ones. pollingTimerFinished clears
     * it but leaves it non-null.
     */
    internal var otaDevices: MutableList<OTADevice>? = null
    private var connectStatusDisposable: Disposable? = null
    private var commandStatusDisposable: Disposable? = null
    /**
     * Starts at NONE, so a subscriber always receives a value at once, followed by every later
     * status pushed by updateOtaStatus.
     */
    var otaStatusSubject: BehaviorSubject<OTAStatus> =
        BehaviorSubject.createDefault(OTAStatus.NONE)
    /**
     * Mirrors the last value pushed to otaStatusSubject.
     */
    private var otaStatusLocal = OTAStatus.NONE
    override fun getOtaStatus(): BehaviorSubject<OTAStatus> {
        return otaStatusSubject
    }

    /**
     * The getter asks the repository for a fresh stream on each access. Assigned values are
     * discarded.
     */
    override var deviceOTAJobs: Observable<List<UserConsentOTAJob>>
        get() {
        return otaRepositoryInterface.getDeviceOTAJobs()
    }
        set(value) {

    }


    /**
     * The whole mapping runs inside the combineLatest combiner. It therefore repeats every time
     * either the device list or the consent-job list emits, using the latest value of the other.
     */
    override fun addDevicesToCheckOTAStatus() {

        // The combiner returns nothing useful. The subscribe call at the end exists only to start
        // the sources, so the side effects below run.
        val usecase = Observable.combineLatest(
            deviceUseCaseInterface.allDevices,
            otaRepositoryInterface.getDeviceOTAJobs(),
            { deviceListWithState: List<DeviceWithState>, consentOTAJobList: List<UserConsentOTAJob> ->
                userConsentOTAJobList = consentOTAJobList
                // Collects the devices that are in an active OTA state and under the retry limit.
                // They become the new polling set through updateOatdevices.
                val list = arrayListOf<OTADevice>()
                deviceListWithState.map {
                    AylaLog.e(TAG, "OTA_TEST allDevices")
                    val deviceDetails =
                        consentOTAJobList.firstOrNull { consentOta -> consentOta.deviceID == it.id }
                    // Only lightstrip devices supply a software version here. Other device types
                    // keep the initial value, which then goes to isForceUpdateVersion and to the
                    // version checks.
                    var swVersionState = ""
                    if (it.deviceType == DeviceType.lightstrip) {
                        val lightstrip = it as LightStripWithState
                        swVersionState = lightstrip.lightstrip.swVersion
                    }
                    val isForceUpdate = FeaturesUtils.isForceUpdateVersion(swVersionState)
                    // True when the device is already in the polling set. Such a device skips the
                    // consent-job branch and stays under timer-driven tracking.
                    val isValidUserToApproveJob = otaDevices?.any { device -> device.dsn == it.id } == true
                    // A consent job on a device whose version counts as a force update is only
                    // logged as an event. The device is then handled by the non-consent branch
                    // below.
                    if (deviceDetails != null && isForceUpdate) {
                        EventUtils.deviceEvent(it.id, EventMetrics.invalidUserConsentFound)
                    }
                    if (deviceDetails != null && !isForceUpdate && !isValidUserToApproveJob) {
                        var otastatus: OTAStatus = OTAStatus.NONE
                        val targetVersion = deviceDetails.targetVersion
                        // Decides the state for in-flight job states by checking the reported
                        // version. If the device version contains the job's target version as a
                        // substring, the update is treated as reached: a device at "2.1.7" with
                        // target "2.1" counts as done. Otherwise the device stays
                        // UC_OTA_PROCESSING.
                        fun checkVersion() {
                            if (swVersionState.contains(targetVersion)) {
                                UsecaseLibraryModule.appContext?.let { context ->
                                    PreferenseUtils(context)
                                    // A stored consent flag, keyed "<id>_" plus the consent
                                    // constant, separates a consented update that finished
                                    // (UC_OTA_SUCCEED) from a device that simply never needed one.
                                    // The completion event is sent only on the first transition
                                    // into UC_OTA_SUCCEED.
                                    if (PreferenseUtils.getBoolean(it.id + "_" + OTAConstants.USER_CONSENT_GIVEN, false)) {
                                        if (it.otaStatus != OTAStatus.UC_OTA_SUCCEED) {
                                            EventUtils.otaCompleteEvent(
                                                it.id,
                                                swVersionState

                                            )
                                        }
                                        otastatus = OTAStatus.UC_OTA_SUCCEED
                                    } else {
                                        otastatus = OTAStatus.OTA_UPDATE_NOT_REQUIRED
                                    }

                                }


                            } else {
                                otastatus = OTAStatus.UC_OTA_PROCESSING
                            }
                        }
                        // Unlisted job states leave otastatus at NONE, which is still written back
                        // below if it differs from the device's current state.
                        when (deviceDetails.device_ota_status) {
                            "SCHEDULED" -> {
                                otastatus = OTAStatus.UC_OTA_SCHEDULED

                            }

                            "PENDING" -> {
                                checkVersion()
                            }

                            "DOWNLOADED" -> {
                                checkVersion()

                            }

                            "PROCESSING" -> {
                                checkVersion()

                            }

                            "DOWNLOADING" -> {
                                checkVersion()
                            }

                            "SUCCEED" -> {
                                // SUCCEED goes straight to the consent check without comparing
                                // versions, and keys the preference by the job's deviceID rather
                                // than the device id.
                                UsecaseLibraryModule.appContext?.let { context ->
                                    PreferenseUtils(context)
                                    if (PreferenseUtils.getBoolean(deviceDetails.deviceID + "_" + OTAConstants.USER_CONSENT_GIVEN, false)) {
                                        if (it.otaStatus != OTAStatus.UC_OTA_SUCCEED) {
                                            EventUtils.otaCompleteEvent(
                                                it.id,
                                                swVersionState
                                            )
                                        }
                                        otastatus = OTAStatus.UC_OTA_SUCCEED
                                    } else {
                                        otastatus = OTAStatus.OTA_UPDATE_NOT_REQUIRED
                                    }
                                }

                            }

                            "WAITING" -> {
                                checkVersion()

                            }

                            "QUEUED" -> {
                                checkVersion()

                            }

                            "CANCELLED" -> {
                                otastatus = OTAStatus.UC_OTA_CACELLED
                            }

                            "RETRY" -> {
                                otastatus = OTAStatus.UC_OTA_RETRY

                            }

                            "CONSENT" -> {
                                otastatus = OTAStatus.UC_OTA_CONSENT

                            }

                            "FAILED" -> {
                                otastatus = OTAStatus.UC_OTA_FAILED

                            }

                            "PARTIAL_FAILED" -> {
                                otastatus = OTAStatus.UC_OTA_PARTIAL_FAILED
                            }
                        }
                        // The device list is updated only when the mapped state differs, so an
                        // unchanged job state leaves the device untouched.
                        if (otastatus != it.otaStatus) {
                            it.otaStatus = otastatus
                            deviceUseCaseInterface.updateDeviceListWithOtaStatus(
                                it
                            )
                        }
                    } else {
                        // On reaching OTA_UPDATE_SUCCESS the failed-window counter resets to 0.
                        // The device is queued so startOtaSuccessTimer can move it to
                        // OTA_UPDATE_NOT_REQUIRED about a second later.
                        if (it.otaStatus == OTAStatus.OTA_UPDATE_SUCCESS) {
                            AssetReaderUtil.context?.let { context ->
                                val preferenseUtils = PreferenseUtils(context)
                                preferenseUtils.putInt(it.id + ":ota_count", 0)

                            }
                            EventUtils.otaCompleteEvent(it.id, swVersionState)
                            otaSuccessList.add(it)
                        }

                        // Devices in an active OTA state are added to the polling list
                        if (!(it.otaStatus == OTAStatus.NONE || it.otaStatus == OTAStatus.OTA_UPDATE_SUCCESS || it.otaStatus == OTAStatus.OTA_UPDATE_NOT_REQUIRED || it.otaStatus == OTAStatus.OTA_TROUBLESHOOT || it.otaStatus == OTAStatus.OTA_RETRY || it.otaStatus == OTAStatus.OTA_TOBE_RETRIED_WITH_INPROGRESS || it.otaStatus == OTAStatus.OTA_TOBE_RETRIED_WITH_COMMAND_FOUND)) {
                            // The ":ota_count" preference counts polling windows that ended
                            // without completion. At 2 or more the device is marked
                            // OTA_TROUBLESHOOT and not polled again. For example, two expired
                            // windows raise the count from 0 to 2.
                            AssetReaderUtil.context?.let { context ->
                                val preferenseUtils = PreferenseUtils(context)
                                val pollingRetry = preferenseUtils.getInt(it.id + ":ota_count", 0)
                                if (pollingRetry >= 2) {
                                    it.otaStatus = OTAStatus.OTA_TROUBLESHOOT
                                    EventUtils.otaFailEvent(
                                        it.id,
                                        FeaturesUtils.deviceOTAVersionToCompare,
                                        swVersionState
                                    )
                                    deviceUseCaseInterface.updateDeviceListWithOtaStatus(it)
                                } else {
                                    // This variable holds the lightstrip software version, not a
                                    // type name. It is passed both to isSoftRebootRequired and as
                                    // the first OTADevice argument.
                                    var deviceType = ""
                                    if (it.deviceType == DeviceType.lightstrip) {
                                        val lightstrip = it as LightStripWithState
                                        deviceType = lightstrip.lightstrip.swVersion
                                    }
                                    val softReboot = FeaturesUtils.isSoftRebootRequired(deviceType)
                                    list.add(
                                        OTADevice(
                                            deviceType,
                                            it.id,
                                            it.deviceKey,
                                            softReboot
                                        )
                                    )
                                }

                            }
                        } else {
                            // Once a device leaves the active states, its dsn is dropped from
                            // softRebootedList, so a later update cycle can send the reboot
                            // command again.
                            softRebootedList.remove(it.id)

                        }

                    }

                }
                // Checked after the whole device pass, so one success timer covers every device
                // that reached success in this emission.
                if (otaSuccessList.isNotEmpty()) {
                    startOtaSuccessTimer()
                }
                // Runs on every combiner call, even when the list is empty. An empty list stops
                // the polling of devices that are no longer active.
                updateOatdevices(list)
            })
        usecase.distinctUntilChanged()?.subscribe()
    }


    /**
     * Sets the device that isOTAUpdateRequired and checkOtaUpdate examine.
     */
    override fun setOTADeviceTobeUpdated(otaDevice: OTADevice) {
        this.otaDevice = otaDevice
    }

    override fun setAccessToken(accessToken: String) {
        this.accessToken = accessToken
    }

    /**
     * Returns true only when otaDevice has a version that FeaturesUtils.compareVersions ranks
     * below deviceOTAVersionToCompare (a negative result). A missing device or version gives
     * false.
     */
    override fun isOTAUpdateRequired(): Boolean {
        val swVersionState = otaDevice?.swVersion
        if (swVersionState != null) {
            val compareVersions =
                FeaturesUtils.compareVersions(swVersionState, FeaturesUtils.deviceOTAVersionToCompare)
            if (compareVersions < 0) {
                return true
            }
        }
        return false
    }

    /**
     * Evaluates the version check but neither publishes a status nor starts polling.
     * checkOtaUpdate is the variant that does.
     */
    override fun checkAndTriggerOtaUpdate() {
        isOTAUpdateRequired()
    }

    /**
     * Publishes OTA_UPDATE_REQUIRED on the status subject and opens a polling window. It does not
     * call readOtaCommandStatus or readOtaConnectionStatus, which only startTimerAndReadResults
     * starts.
     */
    override fun checkOtaUpdate() {
        if (isOTAUpdateRequired()) {
            updateOtaStatus(OTAStatus.OTA_UPDATE_REQUIRED)
            startPollingForCommandAndConnectionStatus()
        }
    }

    /**
     * Merges a freshly computed polling list into otaDevices, matching devices by deviceKey, and
     * restarts polling only when a device was added. Example: tracked [A,B] and new [B,C] give
     * added [C] and removed [A], so the result is [B,C] and a new window starts. New [B] gives [B]
     * with the current window kept, and new [] stops polling.
     */
    fun updateOatdevices(newlist: MutableList<OTADevice>) {
        otaDevices?.let {
            var mutableOtaDeviceList = mutableListOf<OTADevice>()
            // newDeviceslist holds keys in the new list but not the tracked one. removedList holds
            // tracked keys missing from the new list.
            val newDeviceslist = newlist.filter { o -> !it.any { n -> o.deviceKey == n.deviceKey } }
            val removedList = it.filter { o -> !newlist.any { n -> o.deviceKey == n.deviceKey } }
            // With no change, this returns from the whole function, so the first-call branch below
            // is also skipped.
            if (newDeviceslist.isEmpty() && removedList.isEmpty()) {
                return
            }
            mutableOtaDeviceList.addAll(it)
            removedList.forEach {
                mutableOtaDeviceList.removeAll { device -> it.deviceKey == device.deviceKey }
            }
            // Adding a device stops the old window and streams before startTimerAndReadResults
            // opens fresh ones. Without that, two timers and duplicate subscriptions would run
            // side by side.
            if (newDeviceslist.isNotEmpty()) {
                mutableOtaDeviceList.addAll(newDeviceslist)
                otaDevices = mutableOtaDeviceList
                stopReadingAPIDetails()
                startTimerAndReadResults()
            } else {
                // When only removals happened, the current window keeps running unless nothing is
                // left to poll.
                otaDevices = mutableOtaDeviceList
                if (otaDevices?.isEmpty() == true) {
                    AylaLog.e(TAG, "OTA_TEST otaDevices?.isEmpty() ")
                    stopReadingAPIDetails()
                }
            }
        }
        // Reached only on the first call, because after the let block otaDevices is never null. A
        // non-empty first list starts polling.
        if (otaDevices == null) {
            otaDevices = newlist
            if (otaDevices?.isEmpty() == false) {
                AylaLog.e(TAG, "OTA_TEST otaDevices?.isEmpty() ---")
                stopReadingAPIDetails()
                startTimerAndReadResults()
            }
        }
    }

    /**
     * Opens the polling window and subscribes to the command and connection status streams. The
     * readers then react to results as the ticks request history.
     */
    private fun startTimerAndReadResults() {
        startPollingForCommandAndConnectionStatus()
        readOtaCommandStatus()
        readOtaConnectionStatus()

    }

    /**
     * Requests an update for otaDevice. It does nothing unless both its dsn and the access token
     * are set.
     */
    private fun triggerOtaUpdate() {
        if (otaDevice?.dsn != null && accessToken != null) {
            otaRepositoryInterface.updateOTA(otaDevice?.dsn!!, accessToken!!)
        }
    }

    /**
     * Sends the update request and the otaRequested event only when an access token is present.
     */
    internal fun triggerOtaUpdate(deviceDsn: String) {
        AylaLog.e(TAG, "triggerOtaUpdate ${deviceDsn}")
        accessToken?.let {
            EventUtils.deviceEvent(deviceDsn, EventMetrics.otaRequested)
            otaRepositoryInterface.updateOTA(deviceDsn, accessToken!!)
        }
    }

    /**
     * Keeps otaStatusLocal and the subject's latest value in step.
     */
    private fun updateOtaStatus(status: OTAStatus) {
        otaStatusLocal = status
        otaStatusSubject.onNext(status)
    }

    /**
     * Each command status from the repository is matched against a one-shot snapshot of the device
     * list by deviceKey. On a match, the device advances one step. OTA_UPDATE_REQUIRED with no
     * command present becomes OTA_UPDATE_INITIATED and triggers the update. A command present
     * moves OTA_UPDATE_REQUIRED or OTA_UPDATE_INITIATED to OTA_COMMAND_FOUND.
     */
    private fun readOtaCommandStatus() {
        otaRepositoryInterface.queryCommandStatus().subscribeOn(Schedulers.io())
            ?.observeOn(Schedulers.io())
            ?.subscribe(object : Observer<OTADeviceCommandStatus> {
                override fun onSubscribe(d: Disposable) {
                    // Kept so stopReadingAPIDetails can end this stream when a window stops or
                    // restarts.
                    commandStatusDisposable = d
                }

                override fun onNext(otaCommandStatus: OTADeviceCommandStatus) {
                    AylaLog.e(
                        TAG,
                        "readOtaCommandStatus otaCommandStatus ${otaCommandStatus.commandStatus}"
                    )
                    // take(1) reads only the current device list, so each status event gets a
                    // fresh snapshot without a lasting subscription.
                    deviceUseCaseInterface.allDevices?.take(1)
                        ?.subscribeOn(Schedulers.io())
                        ?.observeOn(Schedulers.io())
                        ?.subscribe(object : Observer<List<DeviceWithState>> {
                            override fun onSubscribe(d: Disposable) {
                            }

                            override fun onNext(devicesList: List<DeviceWithState>) {
                                val device =
                                    devicesList.firstOrNull { device -> device.deviceKey == otaCommandStatus!!.deviceKey }
                                AylaLog.e(TAG, "readOtaCommandStatus otaCommandStatus ${device?.otaStatus}")
                                // Devices in any other state, or not found in the list, ignore the
                                // command status.
                                if (device?.otaStatus == OTAStatus.OTA_UPDATE_REQUIRED) {
                                    if (otaCommandStatus!!.commandStatus == OTAConstants.OTACommandStatus.NOT_PRESENT) {
                                        device?.otaStatus = OTAStatus.OTA_UPDATE_INITIATED
                                        deviceUseCaseInterface.updateDeviceListWithOtaStatus(
                                            device
                                        )
                                        // The state is written as OTA_UPDATE_INITIATED before the
                                        // request goes out, so a repeated NOT_PRESENT status for
                                        // the same device no longer matches and does not send a
                                        // second request.
                                        triggerOtaUpdate(device?.id!!)
                                        AylaLog.e(TAG, "readOtaCommandStatus triggered OTA")
                                    } else if (otaCommandStatus!!.commandStatus == OTAConstants.OTACommandStatus.PRESENT) {
                                        device?.otaStatus = OTAStatus.OTA_COMMAND_FOUND
                                        deviceUseCaseInterface.updateDeviceListWithOtaStatus(
                                            device
                                        )
                                    }
                                } else if (device?.otaStatus == OTAStatus.OTA_UPDATE_INITIATED) {
                                    if (otaCommandStatus!!.commandStatus == OTAConstants.OTACommandStatus.PRESENT) {
                                        device?.otaStatus = OTAStatus.OTA_COMMAND_FOUND
                                        deviceUseCaseInterface.updateDeviceListWithOtaStatus(
                                            device
                                        )
                                    }
                                }

                            }

                            override fun onError(e: Throwable) {
                            }

                            override fun onComplete() {
                            }

                        })
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }

            })

    }

    /**
     * Finishes the state chain: a device in OTA_COMMAND_FOUND whose connection status reads
     * "SelfOffline" becomes OTA_UPDATE_INPROGRESS. Other states and connection values are ignored.
     */
    private fun readOtaConnectionStatus() {
        otaRepositoryInterface.queryConnectionStatus().subscribeOn(Schedulers.io())
            ?.observeOn(Schedulers.io())
            ?.subscribe(object : Observer<OTADeviceConnectionStatus> {
                override fun onSubscribe(d: Disposable) {
                    // Disposed by stopReadingAPIDetails together with the command-status stream.
                    connectStatusDisposable = d
                }

                override fun onNext(otaConnectStatus: OTADeviceConnectionStatus) {
                    AylaLog.e(
                        TAG,
                        "readOtaConnectionStatus otaConnectStatus ${otaConnectStatus.connectStatus}"
                    )
                    deviceUseCaseInterface.allDevices?.take(1)
                        ?.subscribeOn(Schedulers.io())
                        ?.observeOn(Schedulers.io())
                        ?.subscribe(object : Observer<List<DeviceWithState>> {
                            override fun onSubscribe(d: Disposable) {
                            }

                            override fun onNext(devicesList: List<DeviceWithState>) {
                                val device =
                                    devicesList.firstOrNull { device -> device.deviceKey == otaConnectStatus?.deviceKey }
                                if (device?.otaStatus == OTAStatus.OTA_COMMAND_FOUND) {
                                    if (otaConnectStatus.connectStatus == "SelfOffline") {
                                        device?.otaStatus = OTAStatus.OTA_UPDATE_INPROGRESS
                                        deviceUseCaseInterface.updateDeviceListWithOtaStatus(
                                            device!!
                                        )
                                    }
                                }

                            }

                            override fun onError(e: Throwable) {
                            }

                            override fun onComplete() {
                            }

                        })

                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }

            })

    }

    /**
     * Polling window timing: ticks every 10000 ms over 240000 ms, so one window holds about 24
     * ticks. The success timer runs once for 1000 ms.
     */
    private val pollIngInterval = 10000L
    private val pollingTime = 240000L
    private val successTimerInterval = 1000L
    private val successPollingTime = 1000L
    /**
     * Each call builds a new HandlerThread so the CountDownTimer has a Looper to run on. Its tick
     * and finish callbacks therefore run on that background thread, not on the main thread.
     */
    private fun startPollingForCommandAndConnectionStatus() {
        AylaLog.e(TAG, "OTA_TEST timer started ")
        // Cancels the previous window, if any. The new timer is assigned only inside the posted
        // block, so this call never sees it.
        pollingTimer?.cancel()
        val handlerThread = HandlerThread("CountdownThread")
        handlerThread.start()
        val  handler = Handler(handlerThread.getLooper())
        handler.post {
            pollingTimer = object : CountDownTimer(pollingTime, pollIngInterval) {
                override fun onTick(millisUntilFinished: Long) {
                    AylaLog.e(TAG, "OTA_TEST timer onTick ${millisUntilFinished} ")
                    updateOtaPercenatge(millisUntilFinished)
                    // The elapsed time. For example, with 210000 ms left it is 240000 - 210000 =
                    // 30000 ms.
                    val elapsedMillis = pollingTime - millisUntilFinished
                    // Each tick asks the repository for command and connection history of every
                    // tracked device. The results come back through the streams read in
                    // readOtaCommandStatus and readOtaConnectionStatus.
                    otaDevices?.forEach {
                        // Reboot-required devices get a soft reboot before their history is fetched
                        if (it.isRebootRequired) {
                            // A reboot is sent once the window is at least 10000 ms old. With
                            // AFTER_REBOOT_WAIT_TIME at 0, history fetching starts on that same
                            // tick: for example, at 10000 ms elapsed both the reboot and the first
                            // fetch happen.
                            if (BEFORE_REBOOT_WAIT_TIME <= elapsedMillis) {
                                // softRebootedList limits the reboot command to one per dsn until
                                // the device leaves the active states.
                                if (!softRebootedList.contains(it.dsn)) {
                                    AylaLog.e(TAG, "OTA_TEST sending reboot command ")

                                    otaRepositoryInterface.sendSoftRebootCommad(it.deviceKey, accessToken?:"")
                                    softRebootedList.add(it.dsn)
                                }
                                if (softRebootedList.contains(it.dsn) && AFTER_REBOOT_WAIT_TIME + BEFORE_REBOOT_WAIT_TIME <= elapsedMillis) {
                                    fetchCommandsData(it.deviceKey)
                                    fetchConnectionHistory(it.deviceKey)
                                }
                            }
                        } else {
                            // Devices that need no reboot are queried from the first tick on.
                            fetchCommandsData(it.deviceKey)
                            fetchConnectionHistory(it.deviceKey)
                        }
                    }
                }

                // Reached only when the full 240 seconds pass without the window being cancelled
                // by a restart or stop.
                override fun onFinish() {
                    AylaLog.e(TAG, "OTA_TEST timer onFinish ")
                    pollingTimerFinished()
                }
            }
            pollingTimer?.start()
        }
    }

    /**
     * Derives progress from elapsed window time alone, not from the device, and writes it to every
     * tracked device in the current device list.
     */
    internal fun updateOtaPercenatge(millisecondsToFinish: Long) {

        deviceUseCaseInterface.allDevices?.take(1)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(Schedulers.io())
            ?.subscribe(object : Observer<List<DeviceWithState>> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(devicesList: List<DeviceWithState>) {
                    val listofOtadevices =
                        devicesList.filter { device -> otaDevices?.any { it.deviceKey == device.deviceKey } == true }
                    listofOtadevices.forEach {
                        // Integer percentage of the window elapsed. With 120000 ms left it is 100
                        // * 120000 / 240000 = 50.
                        val otaPercentage = (100 * (pollingTime - millisecondsToFinish) / pollingTime).toInt()
                        // Values above 90 are not written. With 20000 ms left the value is 91, so
                        // the previous value stays until pollingTimerFinished resets it to 0.
                        if (otaPercentage <= 90) {
                            it.ota_per = otaPercentage
                            AylaLog.e(TAG, "OTA_TEST timer updateOtaPercenatge ")
                            deviceUseCaseInterface.updateDeviceListWithOtaStatus(it)
                        }
                    }
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }

            })
    }

    /**
     * Ends a window that expired. It stops the streams, then for each device still tracked raises
     * its ":ota_count" counter and sets either a retry state or, at 2 or more, OTA_TROUBLESHOOT.
     */
    fun pollingTimerFinished() {
        AylaLog.e(TAG, "OTA_TEST pollingTimerFinished ")
        stopReadingAPIDetails()
        deviceUseCaseInterface.allDevices?.take(1)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(Schedulers.io())
            ?.subscribe(object : Observer<List<DeviceWithState>> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(devicesList: List<DeviceWithState>) {
                    // The tracked devices are picked out before otaDevices is cleared below,
                    // because the filter reads otaDevices.
                    val listofOtadevices =
                        devicesList.filter { device -> otaDevices?.any { it.deviceKey == device.deviceKey } == true }
                    otaDevices?.clear()
                    listofOtadevices.forEach {
                        var pollingRetry = 0
                        AssetReaderUtil.context?.let { context ->
                            val preferenseUtils = PreferenseUtils(context)
                            // The counter can only grow while a context is available. Without one,
                            // pollingRetry stays 0 and the device is set to a retry state.
                            pollingRetry = preferenseUtils.getInt(it.id + ":ota_count", 0)
                            pollingRetry = pollingRetry + 1
                            preferenseUtils.putInt(it.id + ":ota_count", pollingRetry)
                        }
                        // First expiry (count 1) gives a retry state; second expiry (count 2)
                        // gives OTA_TROUBLESHOOT. These states are excluded from polling when
                        // addDevicesToCheckOTAStatus runs again.
                        if (pollingRetry >= 2) {
                            it.otaStatus = OTAStatus.OTA_TROUBLESHOOT
                        } else {
                            // The retry state remembers how far the device had got: in progress,
                            // command found, or neither.
                            it.isOTATobeRetried = true
                            if (it.otaStatus == OTAStatus.OTA_UPDATE_INPROGRESS) {
                                it.otaStatus = OTAStatus.OTA_TOBE_RETRIED_WITH_INPROGRESS
                            } else if (it.otaStatus == OTAStatus.OTA_COMMAND_FOUND) {
                                it.otaStatus = OTAStatus.OTA_TOBE_RETRIED_WITH_COMMAND_FOUND
                            } else {
                                it.otaStatus = OTAStatus.OTA_RETRY
                            }
                        }
                        // Progress resets to 0 whatever the outcome.
                        it.ota_per = 0
                        deviceUseCaseInterface.updateDeviceListWithOtaStatus(it)
                    }
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }

            })
    }

    /**
     * Stops the window and both status streams. New ones start only through
     * startTimerAndReadResults or checkOtaUpdate.
     */
    private fun stopReadingAPIDetails() {
        AylaLog.e(TAG, "OTA_TEST stopReadingAPIDetails ")
        pollingTimer?.cancel()
        connectStatusDisposable?.dispose()
        commandStatusDisposable?.dispose()
    }

    /**
     * Requires a token from setAccessToken; otherwise the !! dereference throws on the timer
     * thread.
     */
    internal fun fetchConnectionHistory(deviceKey: String) {
        AylaLog.e(TAG, "fetchConnectionHistory ")
        otaRepositoryInterface.getConnectionHistory(deviceKey, accessToken!!)
    }

    internal fun fetchCommandsData(deviceKey: String) {
        otaRepositoryInterface.getCommandHistory(deviceKey, accessToken!!)

    }

    /**
     * Minimum window age before a reboot command, and the extra wait after it before history is
     * fetched for reboot-required devices.
     */
    internal val BEFORE_REBOOT_WAIT_TIME = 10000L
    internal var AFTER_REBOOT_WAIT_TIME = 0L

    /**
     * Uses the same HandlerThread pattern as the polling timer. About one second after a success,
     * every device gathered in otaSuccessList is set to OTA_UPDATE_NOT_REQUIRED with progress 0,
     * and the list is emptied.
     */
    private fun startOtaSuccessTimer() {
        successTimer?.cancel()
        val handlerThread = HandlerThread("CountdownThread")
        handlerThread.start()
        val  handler = Handler(handlerThread.getLooper())
        handler.post {
            successTimer = object : CountDownTimer(successPollingTime, successTimerInterval) {
                override fun onTick(millisUntilFinished: Long) { }

                override fun onFinish() {
                    AylaLog.e(TAG, "OTA_TEST startOtaSuccessTimer onFinish ")
                    // Iterates whatever the list holds when the timer ends, including devices
                    // added by later combiner runs within that second.
                    otaSuccessList.forEach {

                        it.otaStatus = OTAStatus.OTA_UPDATE_NOT_REQUIRED
                        it.ota_per = 0
                        deviceUseCaseInterface.updateDeviceListWithOtaStatus(it)
                    }
                    successTimer!!.cancel()
                    otaSuccessList.clear()
                }
            }
            successTimer!!.start()
        }
    }

    /**
     * Filled in addDevicesToCheckOTAStatus on reaching OTA_UPDATE_SUCCESS, and emptied by the
     * success timer.
     */
    internal var otaSuccessList = mutableListOf<DeviceWithState>()
    /**
     * Device dsns that already received the soft-reboot command in the current cycle.
     */
    internal var softRebootedList = mutableListOf<String>()
    /**
     * Restarts tracking for the device chosen for troubleshooting. Its failure counter goes back
     * to 0, and it is set to OTA_UPDATE_REQUIRED with progress 0, so the command-status logic can
     * start a new update. Nothing happens when no troubleshoot device id is set.
     */
    override fun finishedTroubleShoot() {
        val otaTroubleShootDeviceId = deviceUseCaseInterface.otaTroubleShootDeviceId
        otaTroubleShootDeviceId?.let {

            AssetReaderUtil.context?.let {
                val preferenseUtils = PreferenseUtils(it)
                preferenseUtils.putInt(otaTroubleShootDeviceId + ":ota_count", 0)
            }

            deviceUseCaseInterface.allDevices?.take(1)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(Schedulers.io())
                ?.subscribe(object : Observer<List<DeviceWithState>> {
                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onNext(devicesList: List<DeviceWithState>) {
                        val device =
                            devicesList.firstOrNull { device -> device.id == otaTroubleShootDeviceId }
                        device?.let {
                            it.otaStatus = OTAStatus.OTA_UPDATE_REQUIRED
                            it.ota_per = 0
                            deviceUseCaseInterface.updateDeviceListWithOtaStatus(it)
                        }
                    }

                    override fun onError(e: Throwable) {
                    }

                    override fun onComplete() {
                    }

                })
        }
    }

    /**
     * Uses the job list cached by the last combiner run in addDevicesToCheckOTAStatus. Before that
     * run, or for an unknown id, no job is triggered.
     */
    override fun triggerUserConsentJob(id: String) {
        var job = userConsentOTAJobList.firstOrNull { it.deviceID == id }
        job?.let {
            otaRepositoryInterface.triggerUserConsentJob(job.job, id)
        }
    }

    override fun fetchUserconsentOtaJobs() {
        otaRepositoryInterface.fetchUserconsentOtaJobs()
    }

    /**
     * Replaced as a whole on each combiner run, never changed in place.
     */
    private var userConsentOTAJobList = listOf<UserConsentOTAJob>()
    private var consentOTADevices: List<DeviceWithState>? = null


    /**
     * Whenever the app use case emits true, the consent jobs are fetched again. That refresh
     * reaches addDevicesToCheckOTAStatus through the repository's job stream.
     */
    init {
        appUsecase.fetchUserConsentJobs.subscribe { if (it) fetchUserconsentOtaJobs() }
    }
}
