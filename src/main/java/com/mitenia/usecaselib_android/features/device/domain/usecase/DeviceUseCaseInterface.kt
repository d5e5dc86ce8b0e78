/*
 * Declares the device use case API that screens use to read and change devices. Many of its
 * methods share their signatures with DeviceRepositoryInterface, covering readiness, naming, time
 * zone, favorites and deletion. It also adds a device list view: streams of all and filtered
 * devices with their counts, sorting, filtering by device type or fixture tag, and lookup by
 * device id. Update methods push new light, light strip, hub, ICS count, light bar and OTA state
 * in. Matching streams such as updateDeviceIcsObservable, updateLightBarDataPoint and
 * deviceWithStateOTAStatus carry those changes back out.
 */
package com.mitenia.usecaselib_android.features.device.domain.usecase

import com.mitenia.aylasdk.AylaProperty
import com.mitenia.usecaselib_android.features.device.domain.models.DeviceSort
import com.mitenia.usecaselib_android.features.device.domain.models.DeviceType
import com.mitenia.usecaselib_android.features.device.domain.models.DeviceWithState
import com.mitenia.usecaselib_android.features.device.domain.models.ProductICsCountUpdateModel
import com.mitenia.usecaselib_android.features.device.domain.models.ProductNameUpdateModel
import com.mitenia.usecaselib_android.features.device.domain.models.UpdateLightBarModel
import com.mitenia.usecaselib_android.features.favorites.model.FavouriteControl
import com.mitenia.usecaselib_android.features.hubs.common.FixtureType
import com.mitenia.usecaselib_android.features.hubs.models.HubWithState
import com.mitenia.usecaselib_android.features.lights.domain.models.LightWithState
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.LightStripWithState
import com.mitenia.usecaselib_android.wrapper.sdk.SdkInteractor

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

import java.util.ArrayList

interface DeviceUseCaseInterface {
    fun isReady():Observable<Boolean>
    /**
     * These are var properties, so the whole Observable can be replaced; a subscriber still
     * holding the old stream will not see emissions from the new one.
     */
    var allDevices: Observable<List<DeviceWithState>>
    var filteredDevices: Observable<List<DeviceWithState>>
    var allDevicesCount: Observable<Int>
    fun setReady(value: Observable<Boolean>)
    var filteredDevicesCount: Observable<Int>
    fun queryDevices(sortedBy: DeviceSort): Observable<List<DeviceWithState>>
    fun queryFilterDevice(deviceType: List<DeviceType>): Observable<List<DeviceWithState>>
    fun filterDevices(filters: List<DeviceType>): Observable<List<DeviceWithState>>
    fun updateLightStrips(lightStrips: List<LightStripWithState>)
    fun setDeviceTimeZone(name: String, deviceId: String)
    fun fetchDeviceTimeZone(deviceID: String): Observable<String>
    fun updateHubState(hubState:List<HubWithState>)
    fun selectDevice(deviceId: String)
    fun queryDevicesByTag(tag: FixtureType): Observable<List<DeviceWithState>>
    /**
     * queryDevicesByTag returns the list for one FixtureType, while this returns every group at
     * once, keyed by FixtureType.
     */
    fun queryDeviceWithTag():Observable<Map<FixtureType, List<DeviceWithState>>>
    fun updateLights(lights: List<LightWithState>)
    fun deviceWithDSN(deviceId: String): Observable<DeviceWithState>
    fun updateDeviceName(
        name: String,
        deviceID: String?): Observable<Boolean>
    fun getDeviceProperty(deviceId: String, propName: String): AylaProperty<Any>?
    fun updateFavoriteDeviceControl(
        deviceId: String,
        deviceControl: FavouriteControl): Completable
    fun removeFavoriteDeviceControls(deviceId:String,deviceControl:FavouriteControl): Completable
    fun reOrderFavoriteDeviceControls(deviceId:String,key:String,newOrder:List<FavouriteControl>): Completable
    fun deleteDevice(deviceId: String): Observable<Boolean>
    fun queryDeviceForDeviceId(deviceId: String):Observable<DeviceWithState>
    /**
     * deviceID is nullable here and in updateDeviceName, unlike the other device id parameters in
     * this interface.
     */
    fun updateDeviceIcsCount(ics_count: Int, deviceID: String?)
    val updateDeviceIcsObservable: Observable<ProductICsCountUpdateModel>
    val updateDeviceNameStatus: Observable<ProductNameUpdateModel>
    fun removeAllDevicesFromCurrentHome(deviceIds:ArrayList<String>,homeId:ArrayList<String>):Completable
    var stateSignal: Observable<SdkInteractor.SignalingEvent>
    fun getDeviceSSID(deviceId: String): Observable<String>
    fun clearDeviceList()
    /**
     * The parameters match UpdateLightBarModel's fields in the same order.
     */
    fun updateLightBarDataPoint(deviceId:String,value:Any,property:String, echo:Boolean)
    /**
     * Shares its name with the function above. Kotlin allows this because one is a function and
     * the other a property, so callers tell them apart by whether they use call parentheses.
     */
    val updateLightBarDataPoint: Observable<UpdateLightBarModel>
    fun updateDeviceListWithOtaStatus(deviceWithState: DeviceWithState)
    val deviceManagerStateChange: Observable<SdkInteractor.SDKDeviceManagerState>
    /**
     * Nullable and mutable, so readers must handle the case where no device id has been set.
     */
    var otaTroubleShootDeviceId: String?
    fun removeUserConsentDataFromLocal(deviceWithState: DeviceWithState)
    val deviceWithStateOTAStatus: Observable<DeviceWithState>
    fun forceFetchDevices()
    var favoriteDeviceControl: Observable<ArrayList<FavouriteControl>>
    fun getFavoriteDeviceControls(deviceId: String, key: String): Completable
    fun addFavoriteDeviceControl(deviceID: String, value: FavouriteControl, key: String): Completable
    fun getFavoritesDeviceMetaData(deviceID: String,key: String): Completable
}
