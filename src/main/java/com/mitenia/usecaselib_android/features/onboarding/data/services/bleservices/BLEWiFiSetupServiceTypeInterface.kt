/*
 * Declares the service contract for Bluetooth-based Wi-Fi setup of a device. The setup object is
 * created by initSetup and held as an Observable that can be read and replaced. Most other
 * operations return an Observable that wraps its result in NetworkResponse. The types link the
 * steps: scanned devices feed connect, access-point results feed connectToDevice, and the
 * registered device feeds the time-zone and product-name calls.
 */
package com.mitenia.usecaselib_android.features.onboarding.data.services.bleservices

import com.mitenia.aylasdk.AylaAPIRequest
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
import com.mitenia.usecaselib_android.features.common.NetworkResponse
import io.reactivex.rxjava3.core.Observable

interface BLEWiFiSetupServiceTypeInterface {
    fun getBleWiFiSetup(): Observable<AylaBLEWiFiSetup>
    @Throws(PreconditionError::class)
    fun initSetup(): AylaBLEWiFiSetup
    fun setBleWiFiSetup(bleWiFiSetup: Observable<AylaBLEWiFiSetup>)
    fun connect(bleDevice: AylaBLEWiFiSetupDevice): Observable<NetworkResponse<AylaAPIRequest.EmptyResponse>>
    /**
     * Each device in the emitted list is the type that connect, confirmConnnectionFromDevice and
     * register take.
     */
    fun scanDevices(time: Int): Observable<NetworkResponse<List<AylaBLEWiFiSetupDevice>>>
    fun fetchAccessPoints(timeout: Int): Observable<NetworkResponse<AylaWifiScanResults>>
    /**
     * result is one entry of the AylaWifiScanResults emitted by fetchAccessPoints; the SSID and
     * password are passed separately alongside it.
     */
    fun connectToDevice(
        result: AylaWifiScanResults.Result,
        ssid: String,
        wifiPassword: String,
        timeout: Int
    ): Observable<NetworkResponse<AylaConnectStatusCharacteristic>>

    fun sendSetupToken(setupToken: String): Observable<NetworkResponse<AylaSetupTokenGattCharacteristic>>
    fun confirmConnnectionFromDevice(
        device: AylaBLEWiFiSetupDevice,
        setupToken: String,
        timeOut: Int
    ): Observable<NetworkResponse<AylaBLEWiFiSetupDevice>>

    /**
     * latitude and longitude default to null here, so callers may omit location; overriding
     * implementations inherit these defaults and cannot redeclare them.
     */
    fun register(
        device: AylaBLEWiFiSetupDevice,
        setupToken: String,
        latitude: String? = null,
        longitude: String? = null
    ): Observable<NetworkResponse<AylaDevice>>

    fun registerDeviceConnectionChangedListener(onDeviceConnectionChangedListener: OnConnectStatusChangedListener)
    fun fetchTimeZone(device: AylaDevice): Observable<NetworkResponse<AylaTimeZone>>
    fun updateTimeZone(device: AylaDevice, selectedTimezone: String): Observable<NetworkResponse<AylaTimeZone>>
    fun updateProductName(device: AylaDevice, newName: String): Observable<NetworkResponse<AylaAPIRequest.EmptyResponse>>
    fun unregisterDeviceConnectionChangedListener()
    /**
     * Unlike the other operations, this one reports through callbacks instead of an Observable,
     * and the success callback receives an untyped value.
     */
    fun exitSetup(successListener: ((e:Any) -> Unit), errorListener:((e:AylaError) -> Unit))
}
