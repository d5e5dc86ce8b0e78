/*
 * Contract for device data access, implemented by DeviceDataSourceImpl. It offers reactive getters
 * for device-manager state, readiness, signalling events and favourite controls, plus operations
 * for device naming, time zone, deletion and favourite metadata. The favourite mutators return
 * Completables, while the resulting lists arrive through getFavoriteDeviceControl.
 * getDeviceProperty returns its result directly rather than through a stream.
 */
package com.mitenia.usecaselib_android.features.device.data.datasource

import com.mitenia.aylasdk.AylaProperty
import com.mitenia.usecaselib_android.features.favorites.model.FavouriteControl
import com.mitenia.usecaselib_android.wrapper.sdk.SdkInteractor

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

interface DeviceDataSourceInterface {
    fun getDeviceManagerStateChange(): Observable<SdkInteractor.SDKDeviceManagerState>

    fun reOrderFavoriteDeviceControls(
        deviceId: String,
        key: String,
        newOrder: List<FavouriteControl>
    ): Completable

    fun deleteDevice(deviceId: String): Observable<Boolean>
    /**
     * The implementation consumes deviceIds, removing each id as that device is deleted, and
     * removes the groups after the last one.
     */
    fun removeAllDevicesFromCurrentHome(
        deviceIds: ArrayList<String>,
        homeId: ArrayList<String>
    ): Completable

    fun setFavoriteDeviceControl(favoriteDeviceControl: Observable<ArrayList<FavouriteControl>>)
    fun getFavoriteDeviceControl(): Observable<ArrayList<FavouriteControl>>
    fun updateFavoriteDeviceControl(deviceID: String, deviceControl: FavouriteControl): Completable

    fun addFavoriteDeviceControl(deviceID: String, value: FavouriteControl, key: String): Completable
    fun removeFavoriteDeviceControls(deviceId: String, deviceControl: FavouriteControl): Completable


    /**
     * In the implementation the Completable completes at once, and the fetched list arrives on
     * getFavoriteDeviceControl.
     */
    fun getFavoritesDeviceMetaData(deviceID: String, key: String): Completable
    fun isReady() : Observable<Boolean>
    fun setReady(ready: Observable<Boolean>)
    fun fetchDeviceTimeZone(deviceID: String): Observable<String>
    fun setDeviceTimeZone(name: String, deviceId: String)
    fun updateDeviceName(name: String, deviceID: String?): Observable<Boolean>
    fun setStateSignal(stateSignal: Observable<SdkInteractor.SignalingEvent>)
    fun getStateSignal(): Observable<SdkInteractor.SignalingEvent>
    fun getDeviceSSID(deviceId: String): Observable<String>
    fun getDeviceProperty(deviceId: String, propName: String): AylaProperty<Any>?
    fun forceFetchDevices()
}
