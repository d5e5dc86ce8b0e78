/*
 * Declares the device data contract that the domain layer depends on: readiness and device manager
 * state streams, device naming, properties, SSID and time zone, favorite control management, and
 * device removal. Calls that emit values return Observables, and actions that only succeed or fail
 * return Completables. Setting the time zone and forcing a fetch return nothing.
 */
package com.mitenia.usecaselib_android.features.device.domain.repository

import com.mitenia.aylasdk.AylaProperty
import com.mitenia.usecaselib_android.features.favorites.model.FavouriteControl
import com.mitenia.usecaselib_android.wrapper.sdk.SdkInteractor

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

import java.util.ArrayList

interface DeviceRepositoryInterface {
    fun isReady(): Observable<Boolean>
    fun getDeviceManagerStateChange(): Observable<SdkInteractor.SDKDeviceManagerState>
    fun setReady(value: Observable<Boolean>)
    fun getFavoriteDeviceControl(): Observable<ArrayList<FavouriteControl>>
    fun setFavoriteDeviceControl(value: Observable<ArrayList<FavouriteControl>>)
    fun setStateSignal(value: Observable<SdkInteractor.SignalingEvent>)

    fun getStateSignal(): Observable<SdkInteractor.SignalingEvent>
    fun updateDeviceName(name: String, deviceID: String?): Observable<Boolean>
    /**
     * Unlike its neighbours this returns a value directly, not a stream, and the nullable type
     * means callers must handle an absent property.
     */
    fun getDeviceProperty(deviceId: String, propName: String): AylaProperty<Any>?
    fun getDeviceSSID(deviceId: String): Observable<String>
    fun addFavoriteDeviceControl(deviceID: String, value: FavouriteControl, key: String): Completable
    fun setDeviceTimeZone(name: String, deviceId: String)
    fun fetchDeviceTimeZone(deviceID: String): Observable<String>
    fun getFavoritesDeviceMetaData(deviceID: String,key: String): Completable
    fun updateFavoriteDeviceControl(deviceId: String,deviceControl: FavouriteControl): Completable
    fun removeFavoriteDeviceControls(deviceId: String,deviceControl: FavouriteControl): Completable
    fun reOrderFavoriteDeviceControls(deviceId:String,key:String,newOrder:List<FavouriteControl>): Completable
    fun deleteDevice(deviceId: String): Observable<Boolean>
    /**
     * Both parameters require ArrayList rather than List, so a read-only List must be copied into
     * one before the call.
     */
    fun removeAllDevicesFromCurrentHome(deviceIds:java.util.ArrayList<String>, homeId:java.util.ArrayList<String>):Completable
    fun forceFetchDevices()
}
