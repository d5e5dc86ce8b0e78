/*
 * Carries out the onboarding data steps for BLE Wi-Fi setup. It forwards scanning, connecting,
 * access-point fetch, credential send, confirmation, registration, time zone and name updates to
 * the injected service interface, and forwards setup-token and metadata calls to the SDK
 * interactor. Several of these calls are wrapped in retry, using the count from the app
 * configuration or 3 when no configuration is present. The only state held here is a
 * BehaviorSubject. register pushes each successful registration into it, and getRegisteredDevice
 * exposes it to later readers.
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
import com.mitenia.aylasdk.setup.AylaSetup
import com.mitenia.aylasdk.setup.AylaWifiScanResults
import com.mitenia.aylasdk.setup.ble.AylaConnectStatusCharacteristic
import com.mitenia.aylasdk.setup.ble.AylaSetupTokenGattCharacteristic
import com.mitenia.aylasdk.setup.ble.listeners.OnConnectStatusChangedListener
import com.mitenia.usecaselib_android.common.ValidationsUtility
import com.mitenia.usecaselib_android.common.dependencies.UsecaseLibraryModule
import com.mitenia.usecaselib_android.features.common.NetworkResponse
import com.mitenia.usecaselib_android.features.onboarding.data.services.bleservices.BLEWiFiSetupServiceTypeInterface
import com.mitenia.usecaselib_android.wrapper.Optional
import com.mitenia.usecaselib_android.wrapper.sdk.SdkInteractor

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject

class OnboardingDataSource(
    private val serviceTypeInterface: BLEWiFiSetupServiceTypeInterface,
    private val sdkInteractor: SdkInteractor
) : OnboardingDataSourceInterface {

    val TAG = OnboardingDataSource::class.simpleName
    /**
     * Returns the same subject instance that register feeds. It emits nothing until the first
     * successful registration, and after that it replays the latest device to each new subscriber.
     */
    override fun getRegisteredDevice(): BehaviorSubject<Optional<AylaDevice>> {
        return registeredDeviceSubject
    }

    override fun setRegisteredDevice(value: BehaviorSubject<Optional<AylaDevice>>) {
        // The subject is fixed for the lifetime of this data source; the new value is ignored.
    }

    override fun scanDevices(timeOut: Int) =
        serviceTypeInterface.scanDevices(timeOut)

    /**
     * Reuses the full scan and keeps only devices whose bluetoothAddress equals the argument
     * exactly. Non-success responses pass through unchanged. For example, a scan that finds three
     * devices with one match yields Success with a one-element list, and a scan with no match
     * yields Success with an empty list rather than an error.
     */
    override fun scanSingleDevices(bluetoothAddress: String, timeOut: Int) =
        serviceTypeInterface.scanDevices(timeOut).map { response ->
            if (response !is NetworkResponse.Success) response
            else NetworkResponse.Success<List<AylaBLEWiFiSetupDevice>>(
                (response.data as List<AylaBLEWiFiSetupDevice>).filter { it.bluetoothAddress == bluetoothAddress })
        }

    override fun connect(device: AylaBLEWiFiSetupDevice) =
        serviceTypeInterface.connect(device)

    /**
     * retry resubscribes to the upstream only after onError. With the default of 3, that allows up
     * to four subscriptions in total. Non-success NetworkResponse values emitted through onNext
     * are not retried.
     */
    override fun fetchAccessPoints(timeOut: Int): Observable<NetworkResponse<AylaWifiScanResults>> {
        return serviceTypeInterface.fetchAccessPoints(timeOut)
            .retry(UsecaseLibraryModule.getAppConfiguration()?.retryCount ?: 3)
    }

    /**
     * No retry is applied here, so a failure while sending credentials reaches the caller on the
     * first attempt.
     */
    override fun connectToDevice(
        result: AylaWifiScanResults.Result,
        ssid: String,
        wifiPassword: String,
        timeOut: Int
    ): Observable<NetworkResponse<AylaConnectStatusCharacteristic>> {
        return serviceTypeInterface.connectToDevice(result, ssid, wifiPassword, timeOut)
    }

    override fun confirmConnnectionFromDevice(
        device: AylaBLEWiFiSetupDevice,
        setupToken: String,
        timeOut: Int
    ): Observable<NetworkResponse<AylaBLEWiFiSetupDevice>> {
        return serviceTypeInterface.confirmConnnectionFromDevice(device, setupToken, timeOut)
            .retry(UsecaseLibraryModule.getAppConfiguration()?.retryCount ?: 3)
    }

    /**
     * getSecurityType compares these labels exactly and case-sensitively, and two spellings each
     * map to WPA3 and to WPA2.
     */
    val WPA3_PERSONAL_SECURITY_TYPE = "WPA3-Personal"
    val WPA3_PERSONAL_SECURITY_TYPE_ALTERNATIVE = "WPA3 Personal Mixed"
    val WPA2_PERSONAL_SECURITY_TYPE = "WPA2_Personal"
    val WPA2_PERSONAL_SECURITY_TYPE_ALTERNATIVE = "WPA2-Personal"
    val WPA_SECURITY_TYPE = "WPA"
    val WEP_SECURITY_TYPE = "WEP"

    /**
     * Created empty at construction and written only by register's success path.
     */
    val registeredDeviceSubject = BehaviorSubject.create<Optional<AylaDevice>>()
    override fun register(
        device: AylaBLEWiFiSetupDevice,
        setupToken: String,
        latitude: String?,
        longitude: String?
    ): Observable<NetworkResponse<AylaDevice>> {
        // Observable.create wraps the inner chain so that each successful registration can be
        // stored in the subject before it is forwarded to the caller.
        return Observable.create { emitter ->
            serviceTypeInterface.register(device, setupToken, latitude, longitude)
                .retry(UsecaseLibraryModule.getAppConfiguration()?.retryCount ?: 3)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(object : Observer<NetworkResponse<AylaDevice>> {
                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onNext(t: NetworkResponse<AylaDevice>) {
                        // Only Success values update the subject. Any other response is forwarded
                        // without touching it, so a failed attempt leaves the previously stored
                        // device in place.
                        if (t is NetworkResponse.Success) {
                            registeredDeviceSubject.onNext(Optional(t.data as AylaDevice))
                        }

                        // Every response is forwarded after the subject update, so readers of
                        // getRegisteredDevice see the device no later than the caller of register
                        // does.
                        emitter.onNext(t)
                    }

                    // Reached only once the retries are used up.
                    override fun onError(e: Throwable) {
                        emitter.onError(e)
                    }

                    override fun onComplete() {
                        emitter.onComplete()
                    }
                })
        }
    }


    /**
     * Unlike updateTimeZone, the fetch has no retry.
     */
    override fun fetchTimeZone(registerDevice: AylaDevice): Observable<NetworkResponse<AylaTimeZone>> {
        return serviceTypeInterface.fetchTimeZone(registerDevice)
    }

    override fun updateTimeZone(
        device: AylaDevice,
        selectedTimezone: String
    ): Observable<NetworkResponse<AylaTimeZone>> {
        return serviceTypeInterface.updateTimeZone(device, selectedTimezone)
            .retry(UsecaseLibraryModule.getAppConfiguration()?.retryCount ?: 3)
    }

    override fun updateProductName(
        device: AylaDevice,
        newName: String
    ): Observable<NetworkResponse<AylaAPIRequest.EmptyResponse>> {
        return serviceTypeInterface.updateProductName(device, newName).retry(
            UsecaseLibraryModule.getAppConfiguration()?.retryCount ?: 3
        )
    }

    override fun sendSetupToken(setupToken: String): Observable<NetworkResponse<AylaSetupTokenGattCharacteristic>> {
        return serviceTypeInterface.sendSetupToken(setupToken)
    }

    @Throws(PreconditionError::class)
    override fun initSetup(): AylaBLEWiFiSetup {
        return serviceTypeInterface.initSetup()
    }

    override fun registerDeviceConnectionChangedListener(
        onDeviceConnectionChangedListener: OnConnectStatusChangedListener
    ) {
        serviceTypeInterface.registerDeviceConnectionChangedListener(
            onDeviceConnectionChangedListener
        )
    }

    override fun unregisterDeviceConnectionChangedListener() {
        serviceTypeInterface.unregisterDeviceConnectionChangedListener()
    }

    override fun exitSetup(successListener: (Any) -> Unit, errorListener: (AylaError) -> Unit) {
        serviceTypeInterface.exitSetup(successListener, errorListener)
    }

    override fun validateDeviceName(name: String): ValidationsUtility.ValidationConstants {
        return ValidationsUtility.validateName(name)
    }

    /**
     * Maps a scanned security label to the SDK enum. For example, "WPA2-Personal" gives WPA2,
     * while "wpa2-personal" gives NONE because the match is case-sensitive. Any label that matches
     * none of the constants falls back to NONE.
     */
    private fun getSecurityType(securityType: String): AylaSetup.WifiSecurityType {
        return if (securityType == WPA3_PERSONAL_SECURITY_TYPE
            || securityType == WPA3_PERSONAL_SECURITY_TYPE_ALTERNATIVE
        ) {
            AylaSetup.WifiSecurityType.WPA3
        } else if (securityType == WPA2_PERSONAL_SECURITY_TYPE
            || securityType == WPA2_PERSONAL_SECURITY_TYPE_ALTERNATIVE
        ) {
            AylaSetup.WifiSecurityType.WPA2
        } else if (securityType == WPA_SECURITY_TYPE) {
            AylaSetup.WifiSecurityType.WPA
        } else if (securityType == WEP_SECURITY_TYPE) {
            AylaSetup.WifiSecurityType.WEP
        } else {
            AylaSetup.WifiSecurityType.NONE
        }
    }

    /**
     * Makes the same interactor call as setDeviceMetaData but without retry.
     */
    override fun writeMetaData(deviceID: String, value: String, key: String): Completable {
        return sdkInteractor.writeDeviceMetaData(deviceID, value, key)
    }

    override fun generateSetupToken(): String {
        return sdkInteractor.generateSetupToken()
    }

    override fun getSetupToken(): String {
        // The non-null assertion throws NullPointerException whenever the interactor's setupToken
        // is null.
        return sdkInteractor.setupToken!!
    }

    /**
     * The parameters arrive with key first, but they are passed on as deviceID, value, key to
     * match the interactor's order.
     */
    override fun setDeviceMetaData(key: String, deviceID: String, value: String): Completable {
        return sdkInteractor.writeDeviceMetaData(deviceID, value, key)
            .retry(UsecaseLibraryModule.getAppConfiguration()?.retryCount ?: 3)
    }

    /**
     * retry resubscribes after onError, up to the configured count or 3.
     */
    override fun fetchMacAddressMetaData(key: String, deviceId: String): Observable<AylaDatum> {
        return sdkInteractor.fetchDeviceTypeMetaData(key, deviceId)
            .retry(UsecaseLibraryModule.getAppConfiguration()?.retryCount ?: 3)
    }
}
