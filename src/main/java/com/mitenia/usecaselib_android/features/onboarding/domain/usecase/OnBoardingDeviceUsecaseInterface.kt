/*
 * Declares the contract for onboarding a device: finding it over Bluetooth, handing it Wi-Fi
 * details and a setup token, registering it, and then setting its name, time zone and metadata and
 * checking for OTA updates. Most calls return RxJava streams, many wrapping the result in
 * NetworkResponse. Shared state lives in BehaviorSubjects, which replay their latest value to new
 * subscribers. The types link the steps: scanDeviceForMacAddress yields, and scanDevices lists,
 * the AylaBLEWiFiSetupDevice taken by connect, confirmConnnectionFromDevice and register, while
 * fetchAccessPoints yields the scan results whose Result connectToDevice takes.
 */
package com.mitenia.usecaselib_android.features.onboarding.domain.usecase

import androidx.datastore.preferences.protobuf.Empty

import com.mitenia.aylasdk.AylaAPIRequest
import com.mitenia.aylasdk.AylaDatum
import com.mitenia.aylasdk.AylaDevice
import com.mitenia.aylasdk.AylaTimeZone
import com.mitenia.aylasdk.error.AylaError
import com.mitenia.aylasdk.error.PreconditionError
import com.mitenia.aylasdk.setup.AylaBLEWiFiSetup
import com.mitenia.aylasdk.setup.AylaBLEWiFiSetupDevice
import com.mitenia.aylasdk.setup.AylaWifiScanResults
import com.mitenia.aylasdk.setup.ble.AylaConnectStatusCharacteristic
import com.mitenia.aylasdk.setup.ble.AylaSetupTokenGattCharacteristic
import com.mitenia.aylasdk.setup.ble.listeners.OnConnectStatusChangedListener
import com.mitenia.usecaselib_android.features.common.FormValidationResult
import com.mitenia.usecaselib_android.features.common.NetworkResponse
import com.mitenia.usecaselib_android.features.onboarding.data.entities.BluetoothInfo
import com.mitenia.usecaselib_android.features.onboarding.data.entities.NameUpdateResult
import com.mitenia.usecaselib_android.features.otaupdate.OnboardConstants
import com.mitenia.usecaselib_android.features.otaupdate.domain.models.OTADevice
import com.mitenia.usecaselib_android.wrapper.Optional

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

interface OnBoardingDeviceUsecaseInterface {


    /**
     * This is a var, so the whole subject can be replaced, and subscribers of the old subject then
     * see no more updates. The device is wrapped in Optional because RxJava 3 rejects null items,
     * so "no device" is sent as an empty Optional.
     */
    var registeredDevice: BehaviorSubject<Optional<AylaDevice>>

    var deviceToBeRegistered: AylaDevice?

    val selectedDeviceToOnboard: Observable<AylaDevice>?

    val selectedDeviceToOnboardSubject: BehaviorSubject<AylaDevice>

    /**
     * Because this is a subject, callers can push a status with onNext as well as subscribe, which
     * the read-only onboardingStatus Observable does not allow.
     */
    val onboardingStatusPublisher: BehaviorSubject<OnboardConstants.OnboardingStatus>

    val devName: Observable<String>

    val updateName: Observable<Boolean>

    val onboardingStatus: Observable<OnboardConstants.OnboardingStatus>

    val isOTAUpdateNeeded: Observable<Boolean>

    /**
     * This is writable via onNext, and a BehaviorSubject hands a late subscriber the last value
     * pushed, so a flag set before anyone subscribes is still seen.
     */
    val isOTAUpdateNeededSubject: BehaviorSubject<Boolean>

    fun registerSelectedDevice(device: AylaDevice)

    fun exitSetup(
        successListener: (Any) -> Unit,
        errorListener: (AylaError) -> Unit
    )

    fun resetPairingState()



    val connectedBLEName: Observable<String>

    fun setConnectedBLEName(deviceName: String)

    val setupToken : String?

    val isOTAUpdateRequired: Boolean


    @Throws(PreconditionError::class)
    fun initSetup() : AylaBLEWiFiSetup

    fun generateSetupToken(): String

    fun queryBleDevice()

    fun registerDeviceConnectionChangedListener(onDeviceConnectionChangedListener: OnConnectStatusChangedListener)

    fun unregisterDeviceConnectionChangedListener()

    fun checkIfSelectedNetworkIsReachable(
        ssid: String?,
        timeout: Int,
        rssiThreshold: Int): Observable<NetworkResponse<AylaWifiScanResults.Result>>

    fun scanDevices(timeOut: Int): Observable<NetworkResponse<List<AylaBLEWiFiSetupDevice>>>

    fun connectToDevice(
        result: AylaWifiScanResults.Result,
        ssid: String,
        wifiPassword: String,
        timeOut: Int
    ): Observable<NetworkResponse<AylaConnectStatusCharacteristic>>

    /**
     * Void has no instances and RxJava 3 forbids null items, so this stream can never emit an
     * item; callers can only observe completion or error.
     */
    fun connectDevice(
        network: AylaWifiScanResults,
        credentials: String,
        timeout: Int
    ): Observable<Void>

    fun sendSetUpToken(setupToken: String): Observable<NetworkResponse<AylaSetupTokenGattCharacteristic>>

    fun confirmConnnectionFromDevice(device : AylaBLEWiFiSetupDevice, setUpToken : String,timeOut : Int ) : Observable<NetworkResponse<AylaBLEWiFiSetupDevice>>

    fun register( device : AylaBLEWiFiSetupDevice, setUpToken : String,latitude : String , longitude : String) : Observable<NetworkResponse<AylaDevice>>


    fun fetchAccessPoints(timeout: Int): Observable<NetworkResponse<AylaWifiScanResults>>

    fun connect(bleDevice: AylaBLEWiFiSetupDevice): Observable<NetworkResponse<AylaAPIRequest.EmptyResponse>>

    fun scanDeviceForMacAddress(
        macAddress: BluetoothInfo?,
        timoutTime: Int): Observable<NetworkResponse<AylaBLEWiFiSetupDevice>>

    fun setBleMeshDevice(aylaBLEWiFiSetupDevice: AylaBLEWiFiSetupDevice)

    fun setDeviceForOTAUpdate(otaDevice: OTADevice)

    fun updateDeviceNameAndProceed(
        deviceName: String,
        timezone: String,
        tzId: String,
        _setup: AylaDevice?,
        itemName: String?): Observable<NameUpdateResult>

    fun updateDeviceName(name: String, deviceID: String?): Observable<Boolean>

    /**
     * Completable carries no value: success is completion and failure is onError.
     */
    fun addDeviceToHome() : Completable

    fun validateDeviceName(name : String) : Observable<FormValidationResult<Empty>>

    fun removeDevice(): Observable<Boolean>


    fun setAccessTokenInOTAUsecase(accessToken: String)

    /**
     * The Observable itself is nullable, so callers must null-check it before subscribing, unlike
     * fetchDeviceTimeZone below.
     */
    fun fetchCurrentHomeTimeZone(): Observable<String>?

    fun fetchDeviceTimeZone(deviceID: String): Observable<String>

    fun setDeviceTimeZone(name: String, deviceId: String)

    /**
     * setDeviceMetaData and writeMetaData take the same three Strings in different orders, with
     * key first here and last there, so positional calls are easy to swap silently; named
     * arguments avoid this.
     */
    fun setDeviceMetaData(key : String,deviceID : String , value : String) : Completable

    fun writeMetaData(deviceID : String,value: String, key:String): Completable

    fun updateProductName(
        device: AylaDevice,
        newName: String): Observable<NetworkResponse<AylaAPIRequest.EmptyResponse>>

    /**
     * The Completable is nullable, so a null return must be handled before subscribing.
     */
    fun writeMacAddressMetaData(deviceId: String): Completable?

    fun fetchMacAddressMetaData(deviceId: String): Observable<AylaDatum>

    fun checkAndDoOTAUpdate()

    /**
     * deviceName has a default but prefix does not, so isNameUpdated(x) binds x to deviceName and
     * fails to compile; to omit deviceName, write isNameUpdated(prefix = x).
     */
    fun isNameUpdated(deviceName:String = "",prefix:String) : Observable<Boolean>

    fun updateTimeZone(device: AylaDevice,selectedTimeZone : String): Observable<NetworkResponse<AylaTimeZone>>

    fun fetchTimeZone(device: AylaDevice): Observable<NetworkResponse<AylaTimeZone>>

    fun fetchUserconsentOtaJobs()
}
