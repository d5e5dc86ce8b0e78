/*
 * Implements the device repository as a pass-through over the injected data source. Each getter
 * and action hands back the data source's Observable, Completable or plain value unchanged, so
 * threading, errors and emissions are whatever the data source provides. The one change made on
 * the way through is to the device manager state stream, where consecutive equal states are
 * dropped. The class holds no state besides the data source reference.
 */
package com.mitenia.usecaselib_android.features.device.domain.repository

import com.mitenia.aylasdk.AylaProperty
import com.mitenia.usecaselib_android.features.device.data.datasource.DeviceDataSourceInterface
import com.mitenia.usecaselib_android.features.favorites.model.FavouriteControl
import com.mitenia.usecaselib_android.wrapper.sdk.SdkInteractor

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

import java.util.ArrayList

/**
 * All behaviour comes from the data source passed in here, so substituting another
 * DeviceDataSourceInterface changes every result below.
 */
class DeviceRepositoryImpl(
   private val deviceDataSourceInterface: DeviceDataSourceInterface

) : DeviceRepositoryInterface {
    override  fun isReady(): Observable<Boolean> {
        return deviceDataSourceInterface.isReady()
    }

    override  fun getDeviceManagerStateChange(): Observable<SdkInteractor.SDKDeviceManagerState> {
       // distinctUntilChanged compares each state with the one just before it using equals, so
       // emissions A, A, B reach subscribers as A, B; a repeated state is passed on again only
       // after a different one has come between.
       return  deviceDataSourceInterface.getDeviceManagerStateChange().distinctUntilChanged()
    }

    override  fun setReady(value: Observable<Boolean>) {
    }

    override  fun getFavoriteDeviceControl(): Observable<ArrayList<FavouriteControl>> {
        return deviceDataSourceInterface.getFavoriteDeviceControl()
    }

    override  fun setFavoriteDeviceControl(value: Observable<ArrayList<FavouriteControl>>) {

    }

    override  fun setStateSignal(value: Observable<SdkInteractor.SignalingEvent>) {

    }

    override fun getStateSignal(): Observable<SdkInteractor.SignalingEvent> {
        return deviceDataSourceInterface.getStateSignal()
    }

    override  fun updateDeviceName(name: String, deviceID:String?): Observable<Boolean> {
       return deviceDataSourceInterface.updateDeviceName(name, deviceID)
    }

    /**
     * Returns synchronously rather than as a stream, and a null from the data source passes
     * straight through, so callers must handle a missing property.
     */
    override  fun getDeviceProperty(deviceId: String, propName: String): AylaProperty<Any>? {
       return deviceDataSourceInterface.getDeviceProperty(deviceId, propName)
    }

    override  fun getDeviceSSID(deviceId: String): Observable<String> {
      return   deviceDataSourceInterface.getDeviceSSID(deviceId)
    }

    override  fun addFavoriteDeviceControl(deviceID: String, value: FavouriteControl, key:String):Completable{
        return deviceDataSourceInterface.addFavoriteDeviceControl(deviceID , value,key)

    }

    /**
     * Returns nothing, so callers get no completion or error signal from the time zone update.
     */
    override  fun setDeviceTimeZone(name: String, deviceId: String) {

        deviceDataSourceInterface .setDeviceTimeZone(name,  deviceId)

    }

    override  fun fetchDeviceTimeZone(deviceID: String): Observable<String> {
         // The non-null assertion throws NullPointerException here if the data source returns
         // null, instead of handing null to the caller.
         return deviceDataSourceInterface?.fetchDeviceTimeZone(deviceID)!!
    }

    override fun getFavoritesDeviceMetaData(deviceID: String, key: String): Completable {
        return deviceDataSourceInterface.getFavoritesDeviceMetaData(deviceID,key)
    }

    override fun updateFavoriteDeviceControl(deviceId: String, deviceControl: FavouriteControl): Completable {
        return  deviceDataSourceInterface.updateFavoriteDeviceControl(deviceId,deviceControl)
    }

    override fun removeFavoriteDeviceControls(deviceId: String,deviceControl: FavouriteControl): Completable {
       return deviceDataSourceInterface.removeFavoriteDeviceControls(deviceId,deviceControl)
    }

    override fun reOrderFavoriteDeviceControls(deviceId: String, key: String, newOrder: List<FavouriteControl>): Completable {
        return deviceDataSourceInterface.reOrderFavoriteDeviceControls(deviceId,key,newOrder)
    }

    override fun deleteDevice(deviceId: String): Observable<Boolean> {
        return deviceDataSourceInterface.deleteDevice(deviceId)
    }

    override fun removeAllDevicesFromCurrentHome(deviceIds:ArrayList<String>,homeId:ArrayList<String>):Completable{
       return deviceDataSourceInterface.removeAllDevicesFromCurrentHome(deviceIds,homeId)
    }
    /**
     * Returns nothing, so any result of the fetch has to be observed through other streams.
     */
    override fun forceFetchDevices(){
        deviceDataSourceInterface. forceFetchDevices()
    }

}
