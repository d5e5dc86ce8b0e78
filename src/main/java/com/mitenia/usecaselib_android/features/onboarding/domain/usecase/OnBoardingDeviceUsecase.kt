/*
 * Runs the device onboarding flow over BLE Wi-Fi setup: scanning, connecting, sending the setup
 * token, confirming the connection and registering the device, then personalizing its name and
 * time zone and linking it to the current home. Most calls pass straight to the repository. This
 * class adds bounded retry loops for BLE connect and setup-token writes, and wraps stage failures
 * in AylaDeviceSetupError tagged with the stage. Onboarding state lives in Rx subjects that
 * callers observe, and the two retry counters are shared mutable fields reset only on a final
 * failure or by resetPairingState. Some calls depend on others running first: isNameUpdated fills
 * the name subjects that updateDeviceNameAndProceed reads, setBleMeshDevice supplies what
 * writeMacAddressMetaData stores, and addDeviceToHome, removeDevice and updateDeviceName read the
 * repository's registered device.
 */
package com.mitenia.usecaselib_android.features.onboarding.domain.usecase

import android.util.Log

import androidx.datastore.preferences.protobuf.Empty

import com.mitenia.aylasdk.AylaAPIRequest
import com.mitenia.aylasdk.AylaDatum
import com.mitenia.aylasdk.AylaDevice
import com.mitenia.aylasdk.AylaLog
import com.mitenia.aylasdk.AylaTimeZone
import com.mitenia.aylasdk.error.AylaError
import com.mitenia.aylasdk.error.BLEError
import com.mitenia.aylasdk.error.GattErrorCode
import com.mitenia.aylasdk.error.PreconditionError
import com.mitenia.aylasdk.setup.AylaBLEWiFiSetup
import com.mitenia.aylasdk.setup.AylaBLEWiFiSetupDevice
import com.mitenia.aylasdk.setup.AylaWifiScanResults
import com.mitenia.aylasdk.setup.ble.AylaConnectStatusCharacteristic
import com.mitenia.aylasdk.setup.ble.AylaSetupTokenGattCharacteristic
import com.mitenia.aylasdk.setup.ble.listeners.OnConnectStatusChangedListener
import com.mitenia.usecaselib_android.common.ValidationsUtility
import com.mitenia.usecaselib_android.features.blemeshdeviceonboardingmodule.models.BLEMeshProvisionableDevice
import com.mitenia.usecaselib_android.features.common.Constants
import com.mitenia.usecaselib_android.features.common.EventMetrics
import com.mitenia.usecaselib_android.features.common.EventUtils
import com.mitenia.usecaselib_android.features.common.FormValidationResult
import com.mitenia.usecaselib_android.features.common.NetworkResponse
import com.mitenia.usecaselib_android.features.common.OnboardingScreensButtonIds
import com.mitenia.usecaselib_android.features.common.TAG
import com.mitenia.usecaselib_android.features.device.domain.usecase.DeviceUseCaseImpl
import com.mitenia.usecaselib_android.features.homes.model.HomeDraftWithState
import com.mitenia.usecaselib_android.features.homes.model.HomeWithState
import com.mitenia.usecaselib_android.features.homes.usecase.HomesUpdateUsecaseInterface
import com.mitenia.usecaselib_android.features.homes.usecase.HomesUseCaseInterface
import com.mitenia.usecaselib_android.features.onboarding.data.entities.AylaDeviceSetupError
import com.mitenia.usecaselib_android.features.onboarding.data.entities.BluetoothInfo
import com.mitenia.usecaselib_android.features.onboarding.data.entities.NameUpdateResult
import com.mitenia.usecaselib_android.features.onboarding.domain.repository.OnBoardingDeviceRepositoryInterface
import com.mitenia.usecaselib_android.features.otaupdate.OnboardConstants
import com.mitenia.usecaselib_android.features.otaupdate.domain.models.OTADevice
import com.mitenia.usecaselib_android.features.otaupdate.domain.usecase.OTAUsecaseInterface
import com.mitenia.usecaselib_android.wrapper.Optional
import com.google.gson.Gson

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

import java.util.concurrent.TimeUnit

class OnBoardingDeviceUsecase(
        private val deviceOnboardRepository: OnBoardingDeviceRepositoryInterface,
        val otaUsecaseInterface: OTAUsecaseInterface,
        val homesUsecase: HomesUseCaseInterface,
        val homesUpdateUsecase: HomesUpdateUsecaseInterface,
        val deviceUsecase: DeviceUseCaseImpl
) :
        OnBoardingDeviceUsecaseInterface {
    /**
     * Counts failed setup-token writes in sendSetUpToken; it survives across recursive retries and
     * is zeroed on the final failure or by resetPairingState.
     */
    var retryCount: Int = 0
    /**
     * Counts failed BLE connect attempts in connect, shared across its recursive retries; it
     * returns to zero only on a final failure or through resetPairingState.
     */
    var connectRetryCount: Int = 0
    override var deviceToBeRegistered: AylaDevice? = null
    /**
     * Subscription of the scan started by scanDeviceForMacAddress, set in
     * scanDevicesObserver.onSubscribe so that a later scan can dispose the earlier one.
     */
    var scanDeviceDisposable: Disposable? = null
    val BLE_DEVICE_NAME_REGEX ="volt"
    /**
     * Wait in milliseconds before retrying a failed setup-token write.
     */
    val BLE_WRITE_DELAY = 2000L
    /**
     * Wait in milliseconds between unpairing and reconnecting after a retryable connect failure.
     */
    val BLE_RECONNECT_DELAY = 1000L

    /**
     * BehaviorSubject, so a late subscriber still gets the device last passed to
     * registerSelectedDevice.
     */
    private val _selectedDeviceToOnboardPublisher = BehaviorSubject.create<AylaDevice>()
    override val selectedDeviceToOnboardSubject: BehaviorSubject<AylaDevice>
        get() = _selectedDeviceToOnboardPublisher

    override val selectedDeviceToOnboard: Observable<AylaDevice>
        get() = selectedDeviceToOnboardSubject

    /**
     * Starts at false, so subscribers get a value before any OTA check has run.
     */
    private val _isOTAUpdateNeededPublisher = BehaviorSubject.createDefault(false)
    override val isOTAUpdateNeededSubject: BehaviorSubject<Boolean>
        get() = _isOTAUpdateNeededPublisher
    override val isOTAUpdateNeeded: Observable<Boolean>
        get() = isOTAUpdateNeededSubject

    /**
     * Starts at NONE, so observers of onboardingStatus get a value at once.
     */
    private val _onboardingStatusPublisher = BehaviorSubject.createDefault<OnboardConstants.OnboardingStatus>(OnboardConstants.OnboardingStatus.NONE)
    override val onboardingStatusPublisher: BehaviorSubject<OnboardConstants.OnboardingStatus>
        get() = _onboardingStatusPublisher

    override val onboardingStatus: Observable<OnboardConstants.OnboardingStatus>
        get() = onboardingStatusPublisher



    /**
     * Becomes true when isNameUpdated derives a name that differs from the cloud name;
     * updateDeviceNameAndProceed then forces a name update even if the user kept that name.
     */
    internal val updateNameSubject = BehaviorSubject.createDefault(false)
    /**
     * Name proposed by isNameUpdated, compared case-insensitively by updateDeviceNameAndProceed
     * with the name the user submits.
     */
    internal val devNameSubject = BehaviorSubject.createDefault("")
    /**
     * BLE name of the connected peripheral, set through setConnectedBLEName; isNameUpdated reads
     * its text before the first "-" as a model key.
     */
    private val connectedBLENameSubject = BehaviorSubject.createDefault("")

    override val updateName: Observable<Boolean> = updateNameSubject
    override val devName: Observable<String> = devNameSubject



    override val connectedBLEName: Observable<String>
        get() {
        return connectedBLENameSubject
    }
    override fun setConnectedBLEName(deviceName: String) {
        connectedBLENameSubject.onNext(deviceName)
    }

    /**
     * Hot stream with no replay: it emits the registered device each time updateDeviceName
     * succeeds, so only current subscribers see it.
     */
    val deviceNameUpdatedSubject: PublishSubject<AylaDevice> = PublishSubject.create()


    /**
     * Starts with an Optional holding a default-built device, so the value is present before
     * setBleMeshDevice runs; writeMacAddressMetaData reads it.
     */
    val selectedBLEMeshDeviceSubject: BehaviorSubject<Optional<BLEMeshProvisionableDevice>> =
            BehaviorSubject.createDefault(Optional(BLEMeshProvisionableDevice()))

    /**
     * Reads through to the repository's subject each time; the setter discards assignments, so the
     * repository stays the single holder of the registered device.
     */
    override var registeredDevice: BehaviorSubject<Optional<AylaDevice>>
        get() {
        return deviceOnboardRepository.registeredDevice
    }
        set(value) {}


    /**
     * Reset to 0 by resetPairingState.
     */
    private val unPairExecutedSubject: BehaviorSubject<Int> =
        BehaviorSubject.createDefault(0)

    /* Retry count value*/
    private val PAIRING_RETRY_COUNT = 2

    @Throws(PreconditionError::class)
    override fun initSetup(): AylaBLEWiFiSetup {
        return deviceOnboardRepository.initSetup()
    }

    override fun registerDeviceConnectionChangedListener(onDeviceConnectionChangedListener: OnConnectStatusChangedListener) {
        deviceOnboardRepository.registerDeviceConnectionChangedListener(onDeviceConnectionChangedListener)
    }

    override fun unregisterDeviceConnectionChangedListener() {
        deviceOnboardRepository.unregisterDeviceConnectionChangedListener()
    }

    override fun scanDevices(timeOut: Int): Observable<NetworkResponse<List<AylaBLEWiFiSetupDevice>>> {
        return deviceOnboardRepository.scanDevices(timeOut)
    }

    override fun connect(bleDevice: AylaBLEWiFiSetupDevice): Observable<NetworkResponse<AylaAPIRequest.EmptyResponse>> {
        // Retries a failed connect recursively. Each failure raises connectRetryCount, so retries
        // happen only while the count stays below 3: failures 1 and 2 retry and failure 3 gives
        // up, three attempts in all. Whether to retry depends on the error: a BLEError retries
        // only for the listed GATT codes, and any other error retries only if its text contains
        // "failed to connect". A final failure is wrapped as a connectingToDevice setup error.
        return deviceOnboardRepository.connect(bleDevice).onErrorResumeNext { error ->
            AylaLog.e("OnBoardingUsecase", "Connect device failed ${error.message}")

            connectRetryCount += 1
            val setupError = AylaDeviceSetupError(
                AylaDeviceSetupError.SetupError.connectingToDevice,
                error
            )

            // Example: connectRetryCount was 1, this failure makes it 2, and 2 < 3 allows one more
            // attempt.
            if (connectRetryCount < 3) {
                val shouldRetry = if (error is BLEError) {
                    when {
                        error.bleErrorCode == GattErrorCode.GATT_SUCCESS.errorCode() -> true
                        error.bleErrorCode == GattErrorCode.GATT_CONN_TIMEOUT.errorCode() -> true
                        error.bleErrorCode == GattErrorCode.GATT_CONN_TERMINATED_BY_HOST.errorCode() -> true
                        error.bleErrorCode == GattErrorCode.GATT_ERROR.errorCode() -> true
                        error.bleErrorCode == GattErrorCode.GATT_ILLEGAL_PARAMETER.errorCode() -> true
                        else -> false
                    }
                } else {
                    error.toString().contains("failed to connect")
                }

                // Unpairs before the delayed retry so the next connect starts from an unbonded
                // peripheral. The timer then re-enters connect, whose own error handler keeps
                // counting against the same field.
                if (shouldRetry) {
                    bleDevice.unPair()
                    return@onErrorResumeNext Observable.timer(
                        BLE_RECONNECT_DELAY,
                        TimeUnit.MILLISECONDS
                    )
                        .flatMap {
                            AylaLog.d("OnBoardingUsecase", "retry connect ")
                            EventUtils.deviceBleEvent(bleDevice.deviceName, EventMetrics.devicePairingRequestRetry)
                            connect(bleDevice)
                        }
                } else {
                    // Errors that can't be retried end the chain at once, and the counter is reset
                    // so the next pairing starts fresh.
                    connectRetryCount = 0
                    Observable.error(setupError)
                }
            } else {
                connectRetryCount = 0;
                Observable.error(setupError)
            }
        }
    }

    override fun fetchAccessPoints(timeout: Int): Observable<NetworkResponse<AylaWifiScanResults>> {
        return deviceOnboardRepository.fetchAccessPoints(timeout)
    }

    override fun checkIfSelectedNetworkIsReachable(
        ssid: String?,
        timeout: Int,
        rssiThreshold: Int
    ): Observable<NetworkResponse<AylaWifiScanResults.Result>> {
        // Scans access points and reduces the result to one outcome for the chosen SSID. It emits
        // Success with the matching scan entry, or an Error named "WIFI LOW RSSI" or "WIFI SSID
        // NOT FOUND", or the scan's own Error. The returned stream is not completed here: upstream
        // completion is only logged, so it ends on an upstream error or when the caller disposes
        // it.
        return Observable.create { emitter ->
            AylaLog.e(TAG, "OnboardingDeviceUsecase: checkIfSelectedNetworkIsReachable: calling fetchAccessPoints()")
            fetchAccessPoints(timeout)
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(object :
                    Observer<NetworkResponse<AylaWifiScanResults>> {
                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onNext(t: NetworkResponse<AylaWifiScanResults>) {
                        when(t){
                            is NetworkResponse.Success->{
                                Log.d("CONNECTING", "CONNECTING fetchAccessPoints--- success Fetch : ${t.data}")
                                // A null ssid skips the search, leaving wifiResult null, which is
                                // reported below as SSID not found. Matching uses exact string
                                // equality.
                                val wifiResult = ssid?.let { s -> (t.data as AylaWifiScanResults).getResults().find { it.ssid.equals(s) } }
                                wifiResult?.let { result ->
                                    val rssi = rssiThreshold
                                    Log.d("CONNECTING", "CONNECTING fetchAccessPoints--- wifiResult ${result.signal}, name = ${result.ssid}")

                                    // Signal and threshold are both compared as signed values:
                                    // with a threshold of -70, a signal of -80 is reported as low
                                    // and a signal of -60 passes.
                                    if (result.signal < rssi) {
                                        emitter.onNext(NetworkResponse.Error(null, "WIFI LOW RSSI"))
                                    } else {
                                        Log.d("CONNECTING", "CONNECTING fetchAccessPoints POSTING success because rssi is fine")
                                        emitter.onNext(NetworkResponse.Success(result))
                                    }
                                }

                                if (wifiResult == null) {
                                    Log.d("CONNECTING", "CONNECTING fetchAccessPoints: Wifi result error: SSID not found")
                                    emitter.onNext(NetworkResponse.Error(null, "WIFI SSID NOT FOUND"))
                                }
                            }
                            is NetworkResponse.Error->{
                                AylaLog.e("CONNECTING","OnboardingDeviceUsecase: checkIfSelectedNetworkIsReachable: fetchAccessPoints: error Fetch error: ${t.message}")
                                emitter.onNext(NetworkResponse.Error(t.data,"${t.message}"))
                            }
                            is NetworkResponse.Loading-> {

                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        AylaLog.e("CONNECTING","OnboardingDeviceUsecase: checkIfSelectedNetworkIsReachable: fetchAccessPoints: error Fetch error: ${e.message}")
                        emitter.onError(e)
                    }

                    override fun onComplete() {
                        Log.d("OnbaordingFetch--", "Fetch Complete : ")
                    }
                })
        }
    }

    override fun connectToDevice(
        result: AylaWifiScanResults.Result,
        ssid: String,
        wifiPassword: String,
        timeOut: Int
    ): Observable<NetworkResponse<AylaConnectStatusCharacteristic>> {
        return deviceOnboardRepository.connectToDevice(result, ssid, wifiPassword, timeOut)
    }

    override fun connectDevice(
        network: AylaWifiScanResults,
        credentials: String,
        timeout: Int
    ): Observable<Void> {
        TODO("Not yet implemented")
    }


    /**
     * Retries any failed setup-token write after BLE_WRITE_DELAY by calling itself again.
     * retryCount rises on each failure, so the third failure gives up with a sendSetupTokenFailed
     * setup error. Unlike connect, every error type is retried and no unpair happens between
     * attempts.
     */
    override fun sendSetUpToken(setupToken: String): Observable<NetworkResponse<AylaSetupTokenGattCharacteristic>> {
        Log.d("OnBoardingUsecase", "sending SetUpToken to device")
        return deviceOnboardRepository.sendSetUpToken(setupToken).onErrorResumeNext { throwable ->
            Log.d("OnBoardingUsecase", "sendSetUpToken failed ${throwable.message}")
            retryCount += 1
            if (retryCount < 3) {
                Log.d("OnBoardingUsecase", "sendSetUpToken failed: start again ")

                Observable.timer(BLE_WRITE_DELAY, TimeUnit.MILLISECONDS).flatMap {
                    Log.d("OnBoardingUsecase", "retry after timer finish ")
                    EventUtils.eventByUsingOnlyTimeStamp(EventMetrics.setupTokenRequestRetry)
                    sendSetUpToken(setupToken)
                }

            } else {
                retryCount = 0
                Observable.error(
                        AylaDeviceSetupError(
                                AylaDeviceSetupError.SetupError.sendSetupTokenFailed,
                                throwable
                        )
                )
            }
        }

    }

    override fun confirmConnnectionFromDevice(
        device: AylaBLEWiFiSetupDevice,
        setUpToken: String,
        timeOut: Int
    ): Observable<NetworkResponse<AylaBLEWiFiSetupDevice>> {
        // Only remaps errors: a failure at this stage becomes a confirmDeviceConnected setup error
        // that keeps the original throwable as its cause, so callers can tell which step failed.
        return deviceOnboardRepository.confirmConnectionFromDevice(device, setUpToken, timeOut).onErrorResumeNext{ throwable ->
                Observable.error(
                        AylaDeviceSetupError(
                                AylaDeviceSetupError.SetupError.confirmDeviceConnected,
                                throwable
                        )
                )
        }
    }

    override fun register(
        device: AylaBLEWiFiSetupDevice,
        setUpToken: String,
        latitude: String,
        longitude: String
    ): Observable<NetworkResponse<AylaDevice>> {
        // Registration failures are wrapped as registeringDevice setup errors with the cause kept;
        // successful responses pass through unchanged.
        return deviceOnboardRepository.register(device, setUpToken, latitude, longitude).onErrorResumeNext { throwable ->
            Observable.error(
                AylaDeviceSetupError(
                    AylaDeviceSetupError.SetupError.registeringDevice,
                    throwable
                )
            )
        }
    }
    override fun updateProductName(
        device: AylaDevice,
        newName: String
    ): Observable<NetworkResponse<AylaAPIRequest.EmptyResponse>> {
        return deviceOnboardRepository.updateProductName(device, newName)
    }

    override fun fetchTimeZone(device: AylaDevice): Observable<NetworkResponse<AylaTimeZone>> {
        return deviceOnboardRepository.fetchTimeZone(device)
    }

    override fun updateTimeZone(
        device: AylaDevice,
        selectedTimeZone: String
    ): Observable<NetworkResponse<AylaTimeZone>> {
        return deviceOnboardRepository.updateTimeZone(device, selectedTimeZone)
    }

    override fun registerSelectedDevice(device: AylaDevice) {
        selectedDeviceToOnboardSubject.onNext(device)
    }

    override fun setDeviceForOTAUpdate(otaDevice: OTADevice) {
        otaUsecaseInterface.setOTADeviceTobeUpdated(otaDevice)
    }

    override fun setAccessTokenInOTAUsecase(accessToken: String) {
        otaUsecaseInterface.setAccessToken(accessToken)
    }

    override fun checkAndDoOTAUpdate() {
        otaUsecaseInterface.checkAndTriggerOtaUpdate()
    }

    override val isOTAUpdateRequired: Boolean
        get() {
        return otaUsecaseInterface.isOTAUpdateRequired()
    }

    override fun queryBleDevice() {}


    override fun isNameUpdated(deviceName: String, prefix: String): Observable<Boolean> {

        // Clears the flag before deriving, so a stale true from an earlier device can't leak into
        // updateDeviceNameAndProceed.
        updateNameSubject.onNext(false)
        // Derives a suggested name from the connected BLE name and the cloud name, stores it in
        // devNameSubject, and sets updateNameSubject when it differs from the cloud name. The
        // returned stream emits true and completes only inside the derived-name callback. For
        // example, with cloud name "X" and a BLE name whose model key maps to "Y", devName becomes
        // "Y" and the update flag becomes true.
        return Observable.create { emitter ->
            connectedBLENameSubject.value?.generateNewName(deviceName, "$prefix(\\d+)")
                ?.subscribe { newName ->
                    devNameSubject.onNext(newName)
                    val isNameUpdated = devNameSubject.value != deviceName
                    if (isNameUpdated) updateNameSubject.onNext(true)
                    emitter.onNext(true)
                    emitter.onComplete()
                }
        }
    }

    override fun updateDeviceNameAndProceed(
        deviceName: String,
        timezone: String,
        tzId: String,
        _setup: AylaDevice?,
        itemName: String?
    ): Observable<NameUpdateResult> {
        // Decides what must change after personalization. A differing name, or a pending name
        // update, emits a PairResult of name and DSN. A differing non-empty time zone calls
        // updateTimeZone with itemName. When neither holds, it emits BooleanResult(true). It then
        // always completes. For example, devName "Lamp" and input "lamp" match case-insensitively,
        // so with the flag false no name result is emitted.
        return Observable.create { emitter ->
            var needUpdate = false
            val isNameMatch = devNameSubject.value.equals(deviceName, ignoreCase = true)
            val isTimeMatch = timezone.equals(tzId, ignoreCase = true)

            Log.d("TAG", "PERSONALIZE updateDeviceNameAndProceed: devNameSubject.value = ${devNameSubject.value}, deviceName = $deviceName, isNameMatch = $isNameMatch")
            Log.d("TAG", "PERSONALIZE updateDeviceNameAndProceed: timezone = $timezone, tzId = $tzId, isTimeMatch = $isTimeMatch")

            // An empty submitted name never triggers a name update, even when the update flag is
            // set.
            if ((!isNameMatch || updateNameSubject.value == true) && deviceName.isNotEmpty()) {
                // PairResult needs a DSN; with no setup device or a null DSN, nothing is emitted
                // here, but needUpdate still suppresses the BooleanResult below.
                _setup?.dsn?.let {
                    emitter.onNext(NameUpdateResult.PairResult(Pair(first = deviceName, second = it)))
                }

                needUpdate = true
                Log.d("TAG", "PERSONALIZE updateDeviceNameAndProceed: inside first if dsn = ${_setup?.dsn}, isNameMatch = $isNameMatch, updateNameSubject.value = ${updateNameSubject.value}, deviceName= $deviceName, needUpdate = $needUpdate")
            }

            if (!isTimeMatch && tzId.isNotEmpty()) {
                if (_setup != null && itemName != null) {
                    Log.d("TAG", "PERSONALIZE updateDeviceNameAndProceed: inside second if calling updateTimeZone...")
                    updateTimeZone(_setup, itemName)
                }
                needUpdate = true
                Log.d("TAG", "PERSONALIZE updateDeviceNameAndProceed: inside second if dsn = ${_setup?.dsn}, isTimeMatch = $isTimeMatch, tzId = $tzId, deviceName= $deviceName, needUpdate = $needUpdate")
            }

            // The analytics event records only whether name and time zone stayed at their
            // defaults, judged by the match checks computed before any update.
            val eventMap = mutableMapOf<String, String>()
            eventMap["dsn"] = _setup?.dsn ?: ""
            eventMap["device_name"] = if (isNameMatch) "Default" else "Custom"
            eventMap["device_timezone"] = if (isTimeMatch) "Default" else "Custom"
            EventUtils.buttonClickRequestEventWithParams(OnboardingScreensButtonIds.DEVICE_PERSONALIZE_NEXT_BUTTON.id, eventMap)

            if (!needUpdate) {
                Log.d("TAG", "PERSONALIZE updateDeviceNameAndProceed: inside last if needUpdate = $needUpdate")
                emitter.onNext(NameUpdateResult.BooleanResult(true))
            }
            emitter.onComplete()
        }
    }

    override fun exitSetup(
        successListener: (Any) -> Unit,
        errorListener: (AylaError) -> Unit
    ) {
        deviceOnboardRepository.exitSetup(successListener, errorListener)
    }

    override fun fetchUserconsentOtaJobs() {
        otaUsecaseInterface.fetchUserconsentOtaJobs()
    }

    override fun validateDeviceName(name: String): Observable<FormValidationResult<Empty>> {
        // Maps the repository's validation code to a form result, and each failure carries its
        // constant's name as the message text.
        val deviceNameValidResult : FormValidationResult<Empty>?= when(deviceOnboardRepository.validateDeviceName(name)){
            ValidationsUtility.ValidationConstants.SUCCESS-> FormValidationResult.Success(true)
            ValidationsUtility.ValidationConstants.FAIL_EMPTY_TEXT -> FormValidationResult.Error(false,"FAIL_EMPTY_TEXT")
            ValidationsUtility.ValidationConstants.FAIL_FIELD_LENGTH_MAX -> FormValidationResult.Error(false,"FAIL_FIELD_LENGTH_MAX")
            ValidationsUtility.ValidationConstants.FAIL_FIELD_LENGTH_MIN -> FormValidationResult.Error(false,"FAIL_FIELD_LENGTH_MIN")
            else -> null
        }
        // The emitter never completes, so subscribers get one result and the stream stays open.
        return Observable.create { emitter ->
                emitter.onNext(deviceNameValidResult!!)
        }
    }

    override fun addDeviceToHome(): Completable {
        // Adds the registered device's DSN to the first current home emitted and completes when
        // the home update succeeds. It fails when there is no current home or when the DSN is null
        // or empty. The cached home's device list is appended and deduplicated through a set,
        // while the draft sent to the update call lists only the new DSN.
        return Completable.create{ emitter ->
            homesUsecase.currentHome
                .take(1)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(object : Observer<Optional<HomeWithState>> {
                    override fun onSubscribe(d: Disposable) {}

                    override fun onNext(currentHome: Optional<HomeWithState>) {
                        // blockingFirst waits on this io thread until the repository's
                        // registered-device subject has a value.
                        val registeredDevice = registeredDevice.blockingFirst().value
                        val deviceDsn = registeredDevice!!.dsn
                        val value = currentHome.value
                        if(value != null){
                            Log.d(TAG, "ADD_DEVICE_TO_HOME_CHECK : USECASE: onNext: currentHome = ${value.name}, current home associatedDevices size = ${value.associatedDevices.size}")

                            if(!deviceDsn.isNullOrEmpty()){
                                // Adds the DSN to a copy of the home's device list
                                val associatedDevices = value.associatedDevices.toMutableList()
                                associatedDevices.add(deviceDsn)
                                Log.d(TAG, "ADD_DEVICE_TO_HOME_CHECK : USECASE: onNext: after adding dsn = ${associatedDevices.size}")
                                // toSet().toList() drops a duplicate DSN, so adding a device
                                // already in the home leaves the count unchanged, for example 3
                                // before and 3 after.
                                value.associatedDevices = associatedDevices.toSet().toList()

                                Log.d(TAG, "ADD_DEVICE_TO_HOME_CHECK : USECASE: onNext: after manipulation = ${value.associatedDevices.size}")
                                val draftWithState = HomeDraftWithState(
                                    id = value.id,
                                    name = value.name,
                                    icon = value.icon,
                                    associatedGroups = value.associatedGroups,
                                    associatedDevices = mutableListOf(deviceDsn),
                                    isActive = value.isActive,
                                    isBeingEdited = value.isBeingEdited,
                                    index = value.index,
                                    address = value.address)
                                homesUpdateUsecase.addDevicesToHome(draftWithState)
                                    .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                                    .subscribe({
                                        Log.d(TAG, "ADD_DEVICE_TO_HOME_CHECK : USECASE: Add device to home success")
                                        emitter.onComplete()
                                    }, { error ->
                                        Log.d(TAG, "ADD_DEVICE_TO_HOME_CHECK : USECASE: Add device to home error : ${error.message}")
                                        emitter.onError(error)
                                    })
                            }else{
                                Log.d(TAG, "ADD_DEVICE_TO_HOME_CHECK : USECASE: Add device to home error -> Home already have this device")
                                emitter.onError(Throwable("Home already have this device"))
                            }
                        }else{
                            emitter.onError(
                                Throwable("Current home not available")
                            )
                        }
                    }

                    // Errors from currentHome are only logged and not forwarded, so in that case
                    // the Completable never ends.
                    override fun onError(e: Throwable) {
                        Log.d(TAG, "ADD_DEVICE_TO_HOME_CHECK : USECASE: onError")
                    }

                    override fun onComplete() {}
                })
        }
    }

    override fun removeDevice(): Observable<Boolean> {
        // Blocks the calling thread until the repository's registered-device subject has a value.
        // A null DSN gives false without a delete call.
        val registeredDevice = registeredDevice.blockingFirst().value
        val deviceDsn = registeredDevice!!.dsn
        return if(deviceDsn != null){
            deviceUsecase.deleteDevice(deviceDsn)
        }else{
            Observable.just(false)
        }
    }

    fun String.generateNewName(cloudName: String, filter: String):
            Observable<String> {
        // Returns the cloud name unless this BLE name has a "-" and the text before the first "-"
        // is a key in Constants.lightStripDefaultNameMap, in which case the mapped default name is
        // used. For example, "AB-12" looks up "AB"; a name without "-" always keeps the cloud
        // name. The filter argument plays no part in the result.
        return Observable.create { emitter ->

            var name = cloudName
            if (this.indexOf("-") != -1) {
                val model: String = this.substring(0, this.indexOf("-"))


                if (!(Constants.lightStripDefaultNameMap[model] == null)) name =
                    Constants.lightStripDefaultNameMap[model]!!
            }
            emitter.onNext(name)
            emitter.onComplete()
        }
    }

    override fun writeMetaData(deviceID: String, value: String, key: String): Completable {
        return deviceOnboardRepository.writeMetaData(deviceID, value, key)
    }

    /**
     * Call before a new pairing attempt: both retry counters survive a successful run, so without
     * this a later attempt could start with fewer retries left.
     */
    override fun resetPairingState() {
        retryCount = 0
        connectRetryCount = 0
        unPairExecutedSubject.onNext(0)
    }
    override fun generateSetupToken(): String {
        return deviceOnboardRepository.generateSetupToken()
    }

    override val setupToken: String
        get() {
        return deviceOnboardRepository.getSetupToken()
    }

    override fun setBleMeshDevice(aylaBLEWiFiSetupDevice: AylaBLEWiFiSetupDevice) {
        // Wraps the BLE setup device for the mesh flow, using the Bluetooth MAC address as the id;
        // writeMacAddressMetaData later reads the address and name from this subject.
        val deviceBle = BLEMeshProvisionableDevice(
                id = aylaBLEWiFiSetupDevice.bluetoothDevice.address,
                device = aylaBLEWiFiSetupDevice.bluetoothDevice,
                name = aylaBLEWiFiSetupDevice.deviceName,
                bleAdvertisementData = aylaBLEWiFiSetupDevice.advertisementData
        )
        val optionalDevice = Optional(deviceBle)
        selectedBLEMeshDeviceSubject.onNext(optionalDevice)
    }

    override fun updateDeviceName(name: String, deviceID: String?): Observable<Boolean> {
        // Forwards only true results: a false from the device use case emits nothing, and the
        // stream completes or fails with the upstream. On success, the registered device is first
        // published to deviceNameUpdatedSubject, read with a blocking call on the io thread.
        return Observable.create { emitter ->
            deviceUsecase.updateDeviceName(name, deviceID)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(object : Observer<Boolean> {
                    override fun onSubscribe(d: Disposable) {}

                    override fun onNext(isDeviceNameUpdated: Boolean) {
                        if(isDeviceNameUpdated){
                            deviceNameUpdatedSubject.onNext(registeredDevice.blockingFirst().value)
                            emitter.onNext(isDeviceNameUpdated)
                        }
                    }

                    override fun onError(e: Throwable) {
                        Log.e("RETRY_ERROR_CHECKING", "Onboarding DeviceUsecase: onError: updateDeviceName; error = ${e.message}")
                        emitter.onError(e)
                    }

                    override fun onComplete() {
                        emitter.onComplete()
                    }

                })
        }
    }

    override fun fetchDeviceTimeZone(deviceID: String): Observable<String> {
        return deviceUsecase.fetchDeviceTimeZone(deviceID)
    }

    override fun fetchCurrentHomeTimeZone(): Observable<String> {
        // Emits the current home's time-zone identifier, or an empty string when there is no home,
        // address or identifier. Only the first home value is used. Upstream errors and completion
        // are ignored, so the returned stream never completes or fails on its own.
        return Observable.create {emitter ->
            homesUsecase.currentHome
                .take(1)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(object : Observer<Optional<HomeWithState>>{
                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onNext(t: Optional<HomeWithState>) {
                        emitter.onNext(t.value?.address?.timeZoneIdentifier ?: "")
                    }

                    override fun onError(e: Throwable) {

                    }

                    override fun onComplete() {

                    }

                })
        }
    }

    override fun setDeviceTimeZone(name: String, deviceId: String) {
        deviceUsecase.setDeviceTimeZone(name, deviceId)
    }

    override fun setDeviceMetaData(
        key: String,
        deviceID: String,
        value: String
    ): Completable {
        return deviceOnboardRepository.setDeviceMetaData(key,deviceID,value)
    }

    override fun fetchMacAddressMetaData(deviceId: String): Observable<AylaDatum> {
        // Reads the same "BLEMacAddress" key that writeMacAddressMetaData writes, so the stored
        // JSON holds the values scanDeviceForMacAddress later matches on.
        return deviceOnboardRepository.fetchMacAddressMetaData("BLEMacAddress",deviceId)
    }

    override fun writeMacAddressMetaData(deviceId: String): Completable {
        // Serializes the selected mesh device's MAC address and name, with an empty middle field,
        // to JSON through Gson and stores it under "BLEMacAddress". Missing fields become empty
        // strings, and with no subject value it completes without writing.
        return selectedBLEMeshDeviceSubject.value?.let { bleDevice ->
            val deviceAddress = bleDevice.value?.device?.address ?: ""
            val deviceName = bleDevice.value?.name ?: ""
            val bluetoothInfo = BluetoothInfo(deviceAddress, "", deviceName)
            val gson = Gson()
            val jsonInString = gson.toJson(bluetoothInfo)
            setDeviceMetaData("BLEMacAddress",deviceId,jsonInString)
        } ?: Completable.complete()
    }

    override fun scanDeviceForMacAddress(
        macAddress: BluetoothInfo?,
        timoutTime: Int
    ): Observable<NetworkResponse<AylaBLEWiFiSetupDevice>> {
        // Only one scan subscription is kept: a still-active earlier scan is disposed before a new
        // one starts, and the new subscription replaces it in scanDeviceDisposable.
        return Observable.create<NetworkResponse<AylaBLEWiFiSetupDevice>> { observableEmitter ->
            if (scanDeviceDisposable != null && !scanDeviceDisposable!!.isDisposed) {
                scanDeviceDisposable!!.dispose()
            }

            scanDevices(timoutTime).subscribeOn(Schedulers.io()).observeOn(
                Schedulers.io()
            ).subscribe(scanDevicesObserver(
                macAddress,
                observableEmitter
            ))
        }

    }

    private fun scanDevicesObserver(
        macAddress: BluetoothInfo?,
        observableEmitter: ObservableEmitter<NetworkResponse<AylaBLEWiFiSetupDevice>>
    ): Observer<NetworkResponse<List<AylaBLEWiFiSetupDevice>>> {
        // Turns each scan batch into one response. An empty or null list gives an Error. Otherwise
        // it returns the first device whose Bluetooth address equals mac_address or whose name
        // equals device_name, or an Error when none matches. Scan errors become Error responses,
        // but upstream onError and onComplete are not forwarded, so the outer stream stays open
        // until disposed.
        return object : Observer<NetworkResponse<List<AylaBLEWiFiSetupDevice>>>{
            /**
             * Storing the subscription here lets the next scanDeviceForMacAddress call stop this
             * scan.
             */
            override fun onSubscribe(d: Disposable) {
                scanDeviceDisposable = d
            }

            override fun onNext(result: NetworkResponse<List<AylaBLEWiFiSetupDevice>>) {
                when (result) {
                    is NetworkResponse.Loading -> {}
                    is NetworkResponse.Success -> {
                        // The cast treats the payload as a mutable list; isNullOrEmpty then covers
                        // both a missing and an empty scan result.
                        if ((result.data as MutableList<AylaBLEWiFiSetupDevice>?).isNullOrEmpty()) {
                            observableEmitter.onNext(NetworkResponse.Error(result,"No match device found. Please make the device to pairing mode"))
                        } else {
                            (result.data as MutableList<AylaBLEWiFiSetupDevice>).find { device ->
                                (device.getBluetoothDevice()?.address == macAddress?.mac_address || device.deviceName == macAddress?.device_name)
                            }?.let { device ->
                                observableEmitter.onNext(NetworkResponse.Success(device))
                            }
                                ?: kotlin.run {
                                    observableEmitter.onNext(NetworkResponse.Error(result,"No match device found. Please make the device to pairing mode"))
                                }
                        }
                    }
                    is NetworkResponse.Error -> {
                        observableEmitter.onNext(NetworkResponse.Error(result,result.message ?: ""))
                    }
                }
            }

            override fun onError(e: Throwable) {}

            override fun onComplete() {}
        }
    }
}
