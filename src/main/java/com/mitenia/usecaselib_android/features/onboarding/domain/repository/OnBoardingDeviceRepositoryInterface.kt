/*
 * Declares the domain-side onboarding repository contract: it covers the Bluetooth Wi-Fi setup
 * steps plus single-address scanning, metadata writes, device-name validation and setup-token
 * handling. Network-style operations return an Observable of NetworkResponse, while metadata
 * writes return Completable. fetchMacAddressMetaData emits AylaDatum unwrapped, and initSetup,
 * validateDeviceName and the token methods return synchronously.
 */
package com.mitenia.usecaselib_android.features.onboarding.domain.repository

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
import com.mitenia.usecaselib_android.common.ValidationsUtility
import com.mitenia.usecaselib_android.features.common.NetworkResponse
import com.mitenia.usecaselib_android.wrapper.Optional
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

interface OnBoardingDeviceRepositoryInterface {
    /**
     * Declared as var, so every implementation must supply a setter. The BehaviorSubject of
     * Optional gives new subscribers the latest value, which can be an empty Optional.
     */
    var registeredDevice: BehaviorSubject<Optional<AylaDevice>>
    fun scanDevices(timeOut: Int): Observable<NetworkResponse<List<AylaBLEWiFiSetupDevice>>>
    /**
     * Takes one Bluetooth address but still emits a list of devices.
     */
    fun scanSingleBLEDevice(
        bluetoothAddress: String,
        timeOut: Int
    ): Observable<NetworkResponse<List<AylaBLEWiFiSetupDevice>>>

    fun connect(device: AylaBLEWiFiSetupDevice): Observable<NetworkResponse<AylaAPIRequest.EmptyResponse>>
    fun fetchAccessPoints(timeOut: Int): Observable<NetworkResponse<AylaWifiScanResults>>
    fun sendSetUpToken(setupToken: String): Observable<NetworkResponse<AylaSetupTokenGattCharacteristic>>
    fun connectToDevice(
        result: AylaWifiScanResults.Result,
        ssid: String,
        wifiPassword: String,
        timeOut: Int
    ): Observable<NetworkResponse<AylaConnectStatusCharacteristic>>

    fun confirmConnectionFromDevice(
        device: AylaBLEWiFiSetupDevice,
        setupToken: String,
        timeOut: Int
    ): Observable<NetworkResponse<AylaBLEWiFiSetupDevice>>

    /**
     * Defaults of null for latitude and longitude live here and apply to calls made through this
     * interface type.
     */
    fun register(
        device: AylaBLEWiFiSetupDevice,
        setupToken: String,
        latitude: String? = null,
        longitude: String? = null
    ): Observable<NetworkResponse<AylaDevice>>

    fun fetchTimeZone(device: AylaDevice): Observable<NetworkResponse<AylaTimeZone>>
    fun updateTimeZone(
        device: AylaDevice,
        selectedTimezone: String
    ): Observable<NetworkResponse<AylaTimeZone>>

    fun updateProductName(
        device: AylaDevice,
        newName: String
    ): Observable<NetworkResponse<AylaAPIRequest.EmptyResponse>>

    /**
     * Arguments are (deviceID, value, key), unlike setDeviceMetaData's (key, deviceID, value).
     */
    fun writeMetaData(
        deviceID: String,
        value: String,
        key: String,
    ): Completable

    @Throws(PreconditionError::class)
    fun initSetup(): AylaBLEWiFiSetup

    fun registerDeviceConnectionChangedListener(
        onDeviceConnectionChangedListener: OnConnectStatusChangedListener,
    )

    fun unregisterDeviceConnectionChangedListener()

    /**
     * Completion is reported through the two callbacks rather than a returned stream.
     */
    fun exitSetup(
        successListener: ((e: Any) -> Unit),
        errorListener: ((e: AylaError) -> Unit)
    )

    /**
     * Returns a ValidationConstants result synchronously, with no stream involved.
     */
    fun validateDeviceName(
        name: String,
    ): ValidationsUtility.ValidationConstants

    /**
     * Both token methods take no arguments and return plain strings synchronously.
     */
    fun generateSetupToken():String
    fun getSetupToken():String

    fun setDeviceMetaData(
        key: String,
        deviceID: String,
        value: String
    ): Completable

    /**
     * key and deviceId select the datum, which is emitted without a NetworkResponse wrapper.
     */
    fun fetchMacAddressMetaData(
        key: String,
        deviceId: String
    ): Observable<AylaDatum>
}
