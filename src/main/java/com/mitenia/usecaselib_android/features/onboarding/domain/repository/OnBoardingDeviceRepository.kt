/*
 * Implements the onboarding repository by forwarding each call to the injected
 * OnboardingDataSourceInterface and returning its result unchanged, keeping no state of its own.
 * writeMetaData is the one method that does extra work: it also stores the value in local
 * preferences before delegating. registeredDevice is read through from the data source on every
 * access.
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
import com.mitenia.usecaselib_android.features.common.AssetReaderUtil
import com.mitenia.usecaselib_android.features.common.NetworkResponse
import com.mitenia.usecaselib_android.features.common.PreferenseUtils
import com.mitenia.usecaselib_android.features.onboarding.data.datasource.onboardingdatasource.OnboardingDataSourceInterface
import com.mitenia.usecaselib_android.wrapper.Optional
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

class OnBoardingDeviceRepository(private val remoteDataSource: OnboardingDataSourceInterface) :
    OnBoardingDeviceRepositoryInterface {
    /**
     * The getter calls getRegisteredDevice() on each read. The setter ignores its value, so
     * assigning this property has no effect and readers still get the data source's subject.
     */
    override var registeredDevice: BehaviorSubject<Optional<AylaDevice>>
        get() = remoteDataSource.getRegisteredDevice()
        set(value) {}

    override fun scanDevices(timeOut: Int): Observable<NetworkResponse<List<AylaBLEWiFiSetupDevice>>> {
        return remoteDataSource.scanDevices(timeOut)
    }

    override fun scanSingleBLEDevice(
        bluetoothAddress: String,
        timeOut: Int
    ): Observable<NetworkResponse<List<AylaBLEWiFiSetupDevice>>> {
        // Delegates to scanSingleDevices, which emits a list even though only one address is
        // targeted.
        return remoteDataSource.scanSingleDevices(bluetoothAddress, timeOut)
    }

    override fun connect(device: AylaBLEWiFiSetupDevice): Observable<NetworkResponse<AylaAPIRequest.EmptyResponse>> {
        return remoteDataSource.connect(device)
    }

    override fun fetchAccessPoints(timeOut: Int): Observable<NetworkResponse<AylaWifiScanResults>> {
        return remoteDataSource.fetchAccessPoints(timeOut)
    }

    override fun connectToDevice(
        result: AylaWifiScanResults.Result,
        ssid: String,
        wifiPassword: String,
        timeOut: Int
    ): Observable<NetworkResponse<AylaConnectStatusCharacteristic>> {
        return remoteDataSource.connectToDevice(result, ssid, wifiPassword, timeOut)
    }

    override fun sendSetUpToken(setupToken: String): Observable<NetworkResponse<AylaSetupTokenGattCharacteristic>> {
        return remoteDataSource.sendSetupToken(setupToken)
    }

    override fun confirmConnectionFromDevice(
        device: AylaBLEWiFiSetupDevice,
        setupToken: String,
        timeOut: Int
    ): Observable<NetworkResponse<AylaBLEWiFiSetupDevice>> {
        // The repository's confirmConnectionFromDevice maps onto the data source's
        // confirmConnnectionFromDevice.
        return remoteDataSource.confirmConnnectionFromDevice(device, setupToken, timeOut)
    }

    override fun register(
        device: AylaBLEWiFiSetupDevice,
        setupToken: String,
        latitude: String?,
        longitude: String?
    ): Observable<NetworkResponse<AylaDevice>> {
        // latitude and longitude pass through as given and may be null; their defaults come from
        // the interface declaration.
        return remoteDataSource.register(device, setupToken, latitude, longitude)
    }

    override fun fetchTimeZone(device: AylaDevice): Observable<NetworkResponse<AylaTimeZone>> {
        return remoteDataSource.fetchTimeZone(device)
    }

    override fun updateTimeZone(
        device: AylaDevice,
        selectedTimezone: String
    ): Observable<NetworkResponse<AylaTimeZone>> {
        return remoteDataSource.updateTimeZone(device, selectedTimezone)
    }

    override fun updateProductName(
        device: AylaDevice,
        newName: String
    ): Observable<NetworkResponse<AylaAPIRequest.EmptyResponse>> {
        return remoteDataSource.updateProductName(device, newName)
    }

    /**
     * Parameter order here is (deviceID, value, key), while setDeviceMetaData takes (key,
     * deviceID, value), so check argument positions when switching between the two.
     */
    override fun writeMetaData(deviceID: String, value: String, key: String): Completable {
        // If AssetReaderUtil.context is null, the local write is skipped and only the remote write
        // is returned.
        val context = AssetReaderUtil.context
        context?.let {
            // The preference key ignores the key parameter and always ends in ":light_strip_type";
            // for deviceID "A1" it is "A1:light_strip_type". This write runs at call time, before
            // the Completable is subscribed and whatever the remote outcome.
            PreferenseUtils(it).putString("$deviceID:light_strip_type", value)
        }
        return remoteDataSource.writeMetaData(deviceID, value, key)
    }

    /**
     * No catch here, so a PreconditionError from the data source propagates to the caller.
     */
    @Throws(PreconditionError::class)
    override fun initSetup(): AylaBLEWiFiSetup {
        return remoteDataSource.initSetup()
    }

    override fun registerDeviceConnectionChangedListener(onDeviceConnectionChangedListener: OnConnectStatusChangedListener) {
        remoteDataSource.registerDeviceConnectionChangedListener(onDeviceConnectionChangedListener)
    }

    override fun unregisterDeviceConnectionChangedListener() {
        remoteDataSource.unregisterDeviceConnectionChangedListener()
    }

    /**
     * Both callbacks are handed to the data source unchanged; this class adds no error mapping.
     */
    override fun exitSetup(
        successListener: ((e: Any) -> Unit),
        errorListener: ((e: AylaError) -> Unit)
    ) {
        remoteDataSource.exitSetup(successListener, errorListener)
    }

    /**
     * Validation is synchronous and returns a ValidationConstants value instead of throwing.
     */
    override fun validateDeviceName(name: String): ValidationsUtility.ValidationConstants {
        return remoteDataSource.validateDeviceName(name)
    }

    /**
     * Token generation and retrieval are separate data-source calls; this class keeps no copy of
     * the token.
     */
    override fun generateSetupToken(): String {
        return remoteDataSource.generateSetupToken()
    }

    override fun getSetupToken(): String {
        return remoteDataSource.getSetupToken()
    }

    /**
     * Unlike writeMetaData, this path performs no local preference write.
     */
    override fun setDeviceMetaData(
        key: String,
        deviceID: String,
        value: String
    ): Completable {
        return remoteDataSource.setDeviceMetaData(key,deviceID,value)
    }

    /**
     * Emits AylaDatum directly, not wrapped in NetworkResponse as most methods here are.
     */
    override fun fetchMacAddressMetaData(key: String, deviceId: String): Observable<AylaDatum> {
        return remoteDataSource.fetchMacAddressMetaData(key,deviceId)
    }


}
