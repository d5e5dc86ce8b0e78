/*
 * Declares the use case behind the home screens. It offers RxJava streams of connection state, the
 * selected, current and connected home, device status text and the launch screen, plus queries for
 * homes, devices, groups and lights. The form fields of a home are captured one at a time, and
 * each returns a FormValidationResult whose payload type is protobuf Empty, so it carries no
 * value. loadCurrentHome, queryAllGroups, queryHomesWithState and updateIsHomeReady return
 * nothing, so their effects can only be seen through the stream properties or other calls.
 */
package com.mitenia.usecaselib_android.features.homes.usecase

import androidx.datastore.preferences.protobuf.Empty

import com.mitenia.usecaselib_android.features.common.FormValidationResult
import com.mitenia.usecaselib_android.features.device.domain.models.DeviceSort
import com.mitenia.usecaselib_android.features.device.domain.models.DeviceType
import com.mitenia.usecaselib_android.features.device.domain.models.DeviceWithState
import com.mitenia.usecaselib_android.features.group.model.GroupWithState
import com.mitenia.usecaselib_android.features.homes.datasource.HomesData
import com.mitenia.usecaselib_android.features.homes.model.Home
import com.mitenia.usecaselib_android.features.homes.model.HomeWithState
import com.mitenia.usecaselib_android.features.lights.domain.models.LightWithState
import com.mitenia.usecaselib_android.wrapper.Optional
import com.mitenia.usecaselib_android.wrapper.subsystems.SupportedSubsystemType

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

interface HomesUseCaseInterface {
    var connectionStatus: Observable<Boolean>

    var selectedHomeId: Observable<String>

    var selectedHome: Observable<HomeWithState>

    /**
     * Wrapped in Optional because an RxJava 3 Observable cannot emit null, so an absent home needs
     * a value of its own.
     */
    var currentHome: Observable<Optional<HomeWithState>>

    var connectedHomeId: Observable<String>

    var lowBatteryDeviceStatus: Observable<String>

    var offlineDeviceStatus: Observable<String>

    var sendLogs: Observable<Boolean>

    var currentHomePublisher: Observable<Optional<HomeWithState>>

    var launchScreen: Observable<LaunchHomeScreen>

    fun connecttoHome(home: Home) : Completable

    fun selectHome(home: HomeWithState)

    fun loadCurrentHome()

    fun connectedHome(): Observable<HomeWithState>

    fun setConnectedHome(id: String)

    fun hasConnectedHome(): Observable<Boolean>

    var homesWithState: Observable<List<HomeWithState>>

    /**
     * Emits MutableList, so receivers get a list type they can change; whether a change reaches
     * other receivers depends on the implementation.
     */
    val lights: Observable<MutableList<LightWithState>>

    fun associatedHomes(forDevice: String): Observable<MutableList<HomeWithState>>

    val groupsWithState: Observable<List<GroupWithState>>

    fun switchHome(home: HomeWithState)

    /**
     * Shares its name with the currentHome property; Kotlin allows both, and callers select the
     * function by writing the parentheses.
     */
    fun currentHome(): Observable<Optional<HomeWithState>>

    fun homeInfoForCreation(): Observable<HomesData>

    fun queryHomesWithAllGroup(): Observable<MutableList<HomeWithState>>

    fun updateHubIds(hubIds: List<String>)

    fun queryHomeWithState(homeId: String): Observable<HomeWithState>

    fun homeExists(): Observable<Boolean>

    fun canAddDevice(deviceId: String, homeId: String): Observable<Boolean>

    fun queryDevices(): Observable<MutableList<DeviceWithState>>

    fun queryFilteredDevices(deviceTypes: List<DeviceType>): Observable<MutableList<DeviceWithState>>

    fun querySortedDevices(forGroup: String, sortBy: DeviceSort): Observable<MutableList<DeviceWithState>>

    fun applyDeviceListingSetting(sortType: DeviceSort, deviceTypes: List<DeviceType>): Completable

    fun queryAssociatedDevices(forGroup: String): Observable<MutableList<DeviceWithState>>

    val name: Observable<String>

    /**
     * Takes only a scene id, unlike HomesUpdateUsecaseInterface.addSceneToHome, so the target home
     * is left to the implementation.
     */
    fun addSceneToHome(sceneId: String): Completable

    fun startEdit()

    fun endEdit()

    fun captureNameHome(name: String): FormValidationResult<Empty>

    fun captureCityHome(city: String): FormValidationResult<Empty>

    fun captureAddressHome(address: String): FormValidationResult<Empty>

    fun captureZipCodeHome(zipcode: String): FormValidationResult<Empty>

    fun captureStateHome(state: String): FormValidationResult<Empty>

    fun captureCountryHome(country: String): FormValidationResult<Empty>

    var isHomeFeatureAvailable: Observable<Boolean>

    fun isSubsystemAvailableOfType(type: SupportedSubsystemType): Observable<Boolean>

    /**
     * Unlike captureNameHome, which returns its result at once, this delivers the validation
     * result as a stream.
     */
    fun validateHomeName(name: String): Observable<FormValidationResult<Empty>>

    fun clearCache()

    var isHomeReady: Observable<Boolean>

    fun updateIsHomeReady()

    fun queryAllGroups()

    fun isDevicePresent(deviceId: String, homeId: String): Observable<Boolean>

    fun queryHomes(): Observable<List<HomeWithState>>

    fun queryHomesWithState()
}
