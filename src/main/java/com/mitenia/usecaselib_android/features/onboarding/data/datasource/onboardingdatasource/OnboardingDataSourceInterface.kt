/*
 * Declares the contract for the onboarding data source: BLE Wi-Fi device setup, cloud
 * registration, time zone and name updates, connection listeners, name validation, and setup-token
 * and metadata access. Most asynchronous steps return Observable<NetworkResponse<T>>, so their
 * outcomes arrive as NetworkResponse values. The Completable and AylaDatum calls report failure
 * through onError. initSetup, token access and validateDeviceName are synchronous.
 */
package com.mitenia.usecaselib_android.features.onboarding.data.datasource.onboardingdatasource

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

interface OnboardingDataSourceInterface {
    /**
     * Exposes the subject that holds the most recently registered device, which an implementation
     * may fill during register.
     */
    fun getRegisteredDevice(): BehaviorSubject<Optional<AylaDevice>>
    fun setRegisteredDevice(value: BehaviorSubject<Optional<AylaDevice>>)
    fun scanDevices(timeOut: Int): Observable<NetworkResponse<List<AylaBLEWiFiSetupDevice>>>
    /**
     * Returns a list even though a single address is requested, so callers must handle both zero
     * matches and several matches.
     */
    fun scanSingleDevices(bluetoothAddress: String, timeOut: Int): Observable<NetworkResponse<List<AylaBLEWiFiSetupDevice>>>
    fun connect(device: AylaBLEWiFiSetupDevice): Observable<NetworkResponse<AylaAPIRequest.EmptyResponse>>
    fun fetchAccessPoints(timeOut: Int): Observable<NetworkResponse<AylaWifiScanResults>>
    fun connectToDevice(
        result: AylaWifiScanResults.Result,
        ssid: String,
        wifiPassword: String,
        timeOut: Int
    ): Observable<NetworkResponse<AylaConnectStatusCharacteristic>>

    fun confirmConnnectionFromDevice(
        device: AylaBLEWiFiSetupDevice,
        setupToken: String,
        timeOut: Int
    ): Observable<NetworkResponse<AylaBLEWiFiSetupDevice>>

    /**
     * latitude and longitude default to null, so callers may register without a location.
     */
    fun register(
        device: AylaBLEWiFiSetupDevice,
        setupToken: String,
        latitude: String? = null,
        longitude: String? = null
    ): Observable<NetworkResponse<AylaDevice>>

    fun fetchTimeZone(registerDevice: AylaDevice): Observable<NetworkResponse<AylaTimeZone>>
    fun updateTimeZone(
        device: AylaDevice,
        selectedTimezone: String
    ): Observable<NetworkResponse<AylaTimeZone>>

    fun updateProductName(
        device: AylaDevice,
        newName: String
    ): Observable<NetworkResponse<AylaAPIRequest.EmptyResponse>>

    /**
     * Reports its outcome through the two callbacks instead of a return value.
     */
    fun exitSetup(successListener: (Any) -> Unit, errorListener: (AylaError) -> Unit)
    fun sendSetupToken(setupToken: String): Observable<NetworkResponse<AylaSetupTokenGattCharacteristic>>

    /**
     * This is the only member that declares a checked exception for Java callers.
     */
    @Throws(PreconditionError::class)
    fun initSetup(): AylaBLEWiFiSetup

    fun registerDeviceConnectionChangedListener(
        onDeviceConnectionChangedListener: OnConnectStatusChangedListener
    )

    fun unregisterDeviceConnectionChangedListener()
    fun validateDeviceName(name: String): ValidationsUtility.ValidationConstants
    /**
     * Takes deviceID, value, key in that order, while setDeviceMetaData below takes key first, so
     * arguments must not be swapped between the two.
     */
    fun writeMetaData(deviceID: String, value: String, key: String): Completable
    fun generateSetupToken(): String
    fun getSetupToken(): String
    fun setDeviceMetaData(key: String, deviceID: String, value: String): Completable
    /**
     * Emits the raw AylaDatum rather than a NetworkResponse, so failures arrive only as onError.
     */
    fun fetchMacAddressMetaData(key: String, deviceId: String): Observable<AylaDatum>
}
