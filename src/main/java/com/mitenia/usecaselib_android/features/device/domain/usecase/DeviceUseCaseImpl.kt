/*
 * Keeps the current light strip, light and hub lists in BehaviorSubjects and builds every device
 * query from the latest combination of the three. Callers push whole lists through
 * updateLightStrips, updateLights and updateHubState, and allDevices re-emits the merged list on
 * each push. Because the light strip subject has no initial value, allDevices and every query
 * built on it stay silent until light strips are pushed once. Name, ICs count, OTA status and
 * light bar updates go into their own subjects, which replay the latest value to new subscribers.
 * Favourites, time zone, deletion and fetching are handed straight to DeviceRepositoryInterface.
 */
package com.mitenia.usecaselib_android.features.device.domain.usecase

import android.content.Context

import com.mitenia.aylasdk.AylaProperty
import com.mitenia.usecaselib_android.common.dependencies.UsecaseLibraryModule
import com.mitenia.usecaselib_android.features.common.PreferenseUtils
import com.mitenia.usecaselib_android.features.device.domain.models.DeviceSort
import com.mitenia.usecaselib_android.features.device.domain.models.DeviceType
import com.mitenia.usecaselib_android.features.device.domain.models.DeviceWithState
import com.mitenia.usecaselib_android.features.device.domain.models.ProductICsCountUpdateModel
import com.mitenia.usecaselib_android.features.device.domain.models.ProductNameUpdateModel
import com.mitenia.usecaselib_android.features.device.domain.models.UpdateLightBarModel
import com.mitenia.usecaselib_android.features.device.domain.repository.DeviceRepositoryInterface
import com.mitenia.usecaselib_android.features.favorites.model.FavouriteControl
import com.mitenia.usecaselib_android.features.hubs.common.FixtureType
import com.mitenia.usecaselib_android.features.hubs.models.HubWithState
import com.mitenia.usecaselib_android.features.lights.domain.models.LightWithState
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.DeviceTag
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.LightStripWithState
import com.mitenia.usecaselib_android.features.otaupdate.domain.models.OTAConstants
import com.mitenia.usecaselib_android.wrapper.sdk.SdkInteractor

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

import java.util.ArrayList

class DeviceUseCaseImpl(var deviceRepositoryInterface: DeviceRepositoryInterface) :
    DeviceUseCaseInterface {

    override fun isReady(): Observable<Boolean> = deviceRepositoryInterface.isReady()
    override fun setReady(value: Observable<Boolean>) {}

    override val deviceManagerStateChange: Observable<SdkInteractor.SDKDeviceManagerState>
        get() = deviceRepositoryInterface.getDeviceManagerStateChange()

    //List Of Devices to pass from API response, based on which all device related actions will perform
    var lightStripListSubject: BehaviorSubject<List<LightStripWithState>> =
        BehaviorSubject.create()
    /**
     * Lights and hubs start with an empty list, so combineLatest never waits on them; only
     * lightStripListSubject can hold allDevices back.
     */
    var lightsListSubject: BehaviorSubject<List<LightWithState>> =
        BehaviorSubject.createDefault(emptyList())
    var hubsListSubject: BehaviorSubject<List<HubWithState>> =
        BehaviorSubject.createDefault(emptyList())

    /**
     * Fed by updateDeviceName and updateDeviceIcsCount, so a late subscriber still receives the
     * last result.
     */
    var updateDeviceNameSubject: BehaviorSubject<ProductNameUpdateModel> =
        BehaviorSubject.create()
    var updateDeviceIcsCountSubject: BehaviorSubject<ProductICsCountUpdateModel> =
        BehaviorSubject.create()
    /**
     * Written only by updateDeviceListWithOtaStatus and exposed read-only as
     * deviceWithStateOTAStatus.
     */
    val deviceWithStateOTAStatusSubject: BehaviorSubject<DeviceWithState> =
        BehaviorSubject.create()

    override val updateDeviceNameStatus: Observable<ProductNameUpdateModel>
        get() = updateDeviceNameSubject
    override val updateDeviceIcsObservable: Observable<ProductICsCountUpdateModel>
        get() = updateDeviceIcsCountSubject
    override val deviceWithStateOTAStatus: Observable<DeviceWithState>
        get() = deviceWithStateOTAStatusSubject
    /**
     * Written only by updateLightBarDataPoint(deviceId, value, property, echo) and exposed
     * read-only through the property of the same name.
     */
    val updateLightBarDataPointSubject: BehaviorSubject<UpdateLightBarModel> =
        BehaviorSubject.create()
    override val updateLightBarDataPoint: Observable<UpdateLightBarModel>
        get() = updateLightBarDataPointSubject
    override fun selectDevice(deviceId: String) {
    }


    //List of all devices, combined from the light strip, light and hub lists
    override var allDevices: Observable<List<DeviceWithState>>
        get() = Observable.combineLatest(
            lightStripListSubject,
            lightsListSubject,
            hubsListSubject
        ) { lightStrips, lights, hubs ->
            val deviceList: MutableList<DeviceWithState> = ArrayList()
            // The merged order is always lights, then light strips, then hubs, whatever the
            // combineLatest argument order. With 2 lights, 1 strip and 1 hub, indices 0-1 are
            // lights, 2 is the strip and 3 the hub. distinctUntilChanged compares lists by
            // equality, so pushing an equal list emits nothing.
            deviceList.addAll(lights)
            deviceList.addAll(lightStrips)
            deviceList.addAll(hubs)
            deviceList as List<DeviceWithState>
        }.distinctUntilChanged()
        set(value) {
        }

    // Filtered devices; no filter is applied, so this matches allDevices
    override var filteredDevices: Observable<List<DeviceWithState>>
        get() = allDevices.map { it }
        set(value) {
        }

    // List(Set) of Favourite controls Groups
    override var favoriteDeviceControl: Observable<ArrayList<FavouriteControl>>
        get() = deviceRepositoryInterface.getFavoriteDeviceControl()
        set(value) {
        }
    override var stateSignal: Observable<SdkInteractor.SignalingEvent>
        get() = deviceRepositoryInterface.getStateSignal()
        set(value) {
        }
    override var otaTroubleShootDeviceId: String? = null


    /**
     * Only strips and lights are emptied; the hubs subject keeps its last list, so allDevices then
     * emits just the hubs.
     */
    override fun clearDeviceList() {
        lightStripListSubject.onNext(emptyList())
        lightsListSubject.onNext(emptyList())
    }


    // Device Count

    override var allDevicesCount: Observable<Int>
        get() = allDevices.map { it.size }
        set(value) {
        }


    /**
     * Counts the whole combined list, the same as allDevicesCount.
     */
    override var filteredDevicesCount: Observable<Int>
        get() = allDevices.map { it.size }
        set(value) {
        }

    //Query Devices; sortedBy is currently ignored
    override fun queryDevices(sortedBy: DeviceSort): Observable<List<DeviceWithState>> {
        return allDevices.map { it }
    }

    //Query Devices; filters are currently ignored
    override fun filterDevices(filters: List<DeviceType>): Observable<List<DeviceWithState>> {
        return allDevices.map { it }

    }

    // Query Device for Device id
    override fun queryDeviceForDeviceId(deviceId: String): Observable<DeviceWithState> {
        // Picks the first match in merged order, so a light wins over a strip or hub with the same
        // id. If nothing matches, first() throws inside map and the stream ends with an error.
        return allDevices.map {
            val devices = it.filter {
                it.id == deviceId
            }
            devices.first()
        }
    }

    //Query Device in <List Filter> as A light strip, device etc
    override fun queryFilterDevice(deviceType: List<DeviceType>): Observable<List<DeviceWithState>> {
        // An empty type list means no filtering and returns allDevices itself; otherwise a device
        // is kept when its deviceType appears in the list.
        return if (deviceType.size == 0)
            allDevices
        else
            allDevices.map {
                it.filter {
                    deviceType.contains(it.deviceType)
                }
            }
    }

    override fun updateDeviceName(
        name: String,
        deviceID: String?
    ): Observable<Boolean> {
        // Each repository result goes first to the caller, then to updateDeviceNameSubject as a
        // ProductNameUpdateModel with the same name and id. Errors reach only the caller, and the
        // subject gets nothing for them.
        return Observable.create { emitter ->
            deviceRepositoryInterface.updateDeviceName(name, deviceID)
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(object : Observer<Boolean> {
                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onNext(isSuccess: Boolean) {

                        emitter.onNext(isSuccess)
                        var updateModel = ProductNameUpdateModel(
                            isSuccess = isSuccess,
                            name = name,
                            deviceID = deviceID
                        )
                        updateDeviceNameSubject.onNext(updateModel)
                    }

                    override fun onError(e: Throwable) {
                        emitter.onError(e)
                    }

                    override fun onComplete() {
                    }


                })
        }
    }

    override fun setDeviceTimeZone(
        name: String,
        deviceId: String
    ) {
        deviceRepositoryInterface.setDeviceTimeZone(name, deviceId)
    }

    override fun fetchDeviceTimeZone(deviceID: String): Observable<String> {
        // The !! turns a null result from the repository into a NullPointerException at this call.
        return deviceRepositoryInterface?.fetchDeviceTimeZone(deviceID)!!
    }

    override fun getDeviceProperty(deviceId: String, propName: String): AylaProperty<Any>? {
        return deviceRepositoryInterface.getDeviceProperty(deviceId, propName)
    }

    override fun getDeviceSSID(deviceId: String) = deviceRepositoryInterface.getDeviceSSID(deviceId)


    override fun deleteDevice(deviceId: String): Observable<Boolean> {
        return deviceRepositoryInterface.deleteDevice(deviceId)
    }

    /**
     * Matches on id the same way as queryDeviceForDeviceId, with the same error when no device has
     * that id.
     */
    override fun deviceWithDSN(deviceId: String): Observable<DeviceWithState> {
        return allDevices
            .map { devices ->
                devices.filter { device ->
                    device.id == deviceId
                }.first()
            }
    }

    override fun updateDeviceListWithOtaStatus(deviceWithState: DeviceWithState) {
        deviceWithStateOTAStatusSubject.onNext(deviceWithState)
    }

    override fun updateLightBarDataPoint(
        deviceId: String,
        value: Any,
        property: String,
        echo: Boolean
    ) {

        // The echo flag is stored as given; the subject keeps only the latest model, so earlier
        // updates are lost to later subscribers.
        var updateModel = UpdateLightBarModel(deviceId, value, property, echo)
        updateLightBarDataPointSubject.onNext(updateModel)

    }

    /**
     * Nothing is removed when appContext is null.
     */
    override fun removeUserConsentDataFromLocal(deviceWithState: DeviceWithState) {
        var context: Context? = UsecaseLibraryModule.appContext
        if (context != null) {
            PreferenseUtils(context)
            // The key is the device id, an underscore and the consent constant, so device "D1"
            // gives "D1_" followed by OTAConstants.USER_CONSENT_GIVEN.
            PreferenseUtils.remove(deviceWithState.id + "_" + OTAConstants.USER_CONSENT_GIVEN)
        }
    }

    /**
     * This is built once, when the object is constructed. Each list emitted by allDevices gives
     * its own tags, with duplicates removed within that list.
     */
    val deviceTags: Observable<List<DeviceTag>> = allDevices
        .map { devices ->
            devices.map { it.tag }.distinct()
        }

    /**
     * Each update replaces the whole list for that kind, and allDevices re-emits the merged
     * result.
     */
    override fun updateLightStrips(lightStrips: List<LightStripWithState>) {
        lightStripListSubject.onNext(lightStrips)
    }

    override fun updateLights(lights: List<LightWithState>) {
        lightsListSubject.onNext(lights)
    }

    override fun updateHubState(hubState: List<HubWithState>) {
        hubsListSubject.onNext(hubState)
    }

    /**
     * Calls the same repository method as getFavoritesDeviceMetaData with the same arguments.
     */
    override fun getFavoriteDeviceControls(deviceId: String, key: String): Completable {
        return deviceRepositoryInterface.getFavoritesDeviceMetaData(deviceId, key)
    }

    override fun updateFavoriteDeviceControl(
        deviceId: String,
        deviceControl: FavouriteControl
    ): Completable {
        return deviceRepositoryInterface.updateFavoriteDeviceControl(deviceId, deviceControl)
    }

    override fun addFavoriteDeviceControl(
        deviceId: String,
        value: FavouriteControl,
        key: String
    ): Completable {
        return deviceRepositoryInterface.addFavoriteDeviceControl(deviceId, value, key)
    }

    /**
     * newOrder is passed on as given; any ordering rules sit in the repository.
     */
    override fun reOrderFavoriteDeviceControls(
        deviceId: String,
        key: String,
        newOrder: List<FavouriteControl>
    ): Completable {
        return deviceRepositoryInterface.reOrderFavoriteDeviceControls(deviceId, key, newOrder)
    }

    override fun getFavoritesDeviceMetaData(deviceID: String, key: String): Completable {
        return deviceRepositoryInterface.getFavoritesDeviceMetaData(deviceID, key)
    }

    override fun removeFavoriteDeviceControls(
        deviceId: String,
        deviceControl: FavouriteControl
    ): Completable {
        return deviceRepositoryInterface.removeFavoriteDeviceControls(deviceId, deviceControl)
    }

    /**
     * These members belong to the class, so every instance shares them. Reading observable3
     * returns observable1 itself, and each read of observable4 builds a new Observable.just(50).
     * Both setters ignore the value.
     */
    companion object {
        var observable1: PublishSubject<Long> = PublishSubject.create()
        var observable2: PublishSubject<Long> = PublishSubject.create()
        var observable3: Observable<Long>
            get() = observable1
            set(value) {
            }
        var observable4: Observable<Long>
            get() = Observable.just(50)
            set(value) {
            }


    }

    //********************************************* FILTER *******************************************************
    override fun queryDeviceWithTag(): Observable<Map<FixtureType, List<DeviceWithState>>> {
        // Keeps only devices whose parentId is not null, then groups them by tag.deviceType in the
        // order they appear. For A(parent p, type X), B(no parent) and C(parent p, type X) the
        // result is {X: [A, C]}. mapValues returns each group unchanged.
        return allDevices.map {
            it.filter {
                (it.parentId != null)
            }.groupBy {
                it.tag.deviceType
            }.mapValues { it.value }
        }
    }

    /**
     * Unlike queryDeviceWithTag, devices without a parentId are not removed here.
     */
    override fun queryDevicesByTag(tag: FixtureType): Observable<List<DeviceWithState>> {
        return allDevices.map {
            it.filter {
                it.tag.deviceType == tag
            }

        }
    }

    /**
     * Both id lists go to the repository unchanged; the returned Completable reports its result.
     */
    override fun removeAllDevicesFromCurrentHome(
        deviceIds: ArrayList<String>,
        homeId: ArrayList<String>
    ): Completable {
        return deviceRepositoryInterface.removeAllDevicesFromCurrentHome(
            deviceIds,
            homeId
        )
    }

    override fun forceFetchDevices() {
        deviceRepositoryInterface.forceFetchDevices()
    }

    /**
     * The count and the id, which may be null, are wrapped as given and replayed to later
     * subscribers of updateDeviceIcsObservable.
     */
    override fun updateDeviceIcsCount(ics_count: Int, deviceID: String?) {
        var updateModel = ProductICsCountUpdateModel(
            noOfICs = ics_count,
            deviceID = deviceID
        )
        updateDeviceIcsCountSubject.onNext(updateModel)
    }


}
