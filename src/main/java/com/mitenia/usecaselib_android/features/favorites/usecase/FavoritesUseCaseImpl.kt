package com.mitenia.usecaselib_android.features.favorites.usecase

import com.mitenia.aylasdk.AylaLog
import com.mitenia.usecaselib_android.features.authentication.usecase.AuthenticationUseCaseInterface
import com.mitenia.usecaselib_android.features.common.TAG
import com.mitenia.usecaselib_android.features.device.domain.models.DeviceType
import com.mitenia.usecaselib_android.features.device.domain.models.DeviceWithState
import com.mitenia.usecaselib_android.features.device.domain.usecase.DeviceUseCaseInterface
import com.mitenia.usecaselib_android.features.favorites.model.Favorite
import com.mitenia.usecaselib_android.features.favorites.model.FavoriteType
import com.mitenia.usecaselib_android.features.favorites.model.FavoritesConfiguration
import com.mitenia.usecaselib_android.features.favorites.model.FavouriteControl
import com.mitenia.usecaselib_android.features.favorites.repository.FavoritesRepositoryInterface
import com.mitenia.usecaselib_android.features.group.model.GroupWithState
import com.mitenia.usecaselib_android.features.group.usecase.GroupUsecaseInterface
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.LightStripWithState
import com.mitenia.usecaselib_android.features.routines.models.RoutineWithState
import com.mitenia.usecaselib_android.features.routines.usecase.RoutineUseCaseInterface
import com.mitenia.usecaselib_android.wrapper.sdk.SdkInteractor

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

import java.util.ArrayList

/**
 * Implementation of [FavoritesUseCaseInterface].
 *
 * @property deviceUseCase Use case for device operations.
 * @property favoritesRepositoryInterface Repository for favorites operations.
 * @property groupUseCase Use case for group operations.
 * @property routineUseCase Use case for routine operations.
 * @property authenticationUseCaseImpl Use case for authentication operations.
 * @property configuration Optional favorites configuration.
 */
class FavoritesUseCaseImpl(
    private val deviceUseCase: DeviceUseCaseInterface,
    private val favoritesRepositoryInterface: FavoritesRepositoryInterface,
    private val groupUseCase: GroupUsecaseInterface,
    private val routineUseCase: RoutineUseCaseInterface,
    private val authenticationUseCaseImpl: AuthenticationUseCaseInterface,
    private val configuration: FavoritesConfiguration? = null
) : FavoritesUseCaseInterface {

    override fun getFavoriteSignal(): Observable<SdkInteractor.SignalingEvent> {
        return favoritesRepositoryInterface.favoriteSignal
    }

    override fun getFavoriteDeviceControl(): Observable<ArrayList<FavouriteControl>> {
        return deviceUseCase.favoriteDeviceControl
    }

    override fun getFavoriteGroupControl(): Observable<ArrayList<FavouriteControl>> {
        return groupUseCase.favoriteGroupControl
    }

    override fun getFavoriteUserControl(): Observable<ArrayList<FavouriteControl>> {
        return authenticationUseCaseImpl.getFavoriteUserControl()
    }

    override fun getFavorites(): Observable<List<Favorite>> {
        return favoritesRepositoryInterface.favorites
    }

    override fun getFavoritesofType() {
        favoritesRepositoryInterface.getFavoritesofType()
    }

    /**
     * Creates a new favorite item of the specified type and key.
     *
     * @param key The key of the favorite item to create.
     * @param favorite The [Favorite] item to create.
     * @return An [Observable] that emits the created [Favorite] item.
     */
    override fun createFavoriteDatumOfType(
        key: String,
        favorite: Favorite
    ): Observable<Favorite> {
        return favoritesRepositoryInterface.createFavoriteDatumOfType(key, favorite)
    }

    /**
     * Emits the devices whose ids appear in the Device-type favorite entry, and flags each of them
     * as a favourite.
     */
    override fun getFavoriteDevices(): Observable<List<DeviceWithState>> {

        // combineLatest waits until both the favorites and the device list have emitted once.
        // After that it recomputes the whole list whenever either source emits again.
        val combinedObservable: Observable<List<DeviceWithState>> = Observable.combineLatest(
            favoritesRepositoryInterface.favorites,
            deviceUseCase.allDevices
        ) { favorites, devices ->
            //filter out the device keys
            val deviceFavorites = favorites.firstOrNull { it?.favorityType == FavoriteType.Device }

            val result = mutableListOf<DeviceWithState>()
            // If no favorite entry of type Device is present, no device is treated as a favourite
            // and the result is empty.
            devices.forEach { deviceWithState ->

                if (deviceFavorites?.favorites?.contains(deviceWithState.id) == true) {

                    // This sets the flag on the device object that allDevices emitted, not on a
                    // copy, so anyone holding the same instance also sees the change.
                    deviceWithState.isFavourite = true

                    result.add(deviceWithState)
                }
            }
            result
        }



        return combinedObservable
    }


    /**
     * Emits the groups whose ids appear in the Group-type favorite entry. If no such entry exists,
     * the emitted list is empty, just as it is for devices.
     */
    override fun getFavoriteGroups(): Observable<List<GroupWithState>> {

        val combinedObservable: Observable<List<GroupWithState>> = Observable.combineLatest(
            favoritesRepositoryInterface.favorites,
            groupUseCase.groupsWithState
        ) { favorites, groupsWithState ->

            val groupFavorites = favorites.firstOrNull { it?.favorityType == FavoriteType.Group }

            val result = mutableListOf<GroupWithState>() // Favorite groups
            groupsWithState.forEach { groupInGroups ->
                if (groupFavorites?.favorites?.contains(groupInGroups.id) == true) {
                    // This flags the emitted group object in place.
                    groupInGroups.isFavorite = true

                    result.add(groupInGroups)
                }
            }
            result
        }
        return combinedObservable
    }

    /**
     * Retrieves a list of [RoutineWithState] for the given favorites [Favorite] list.
     *
     * @return An [Observable] that emits a list of [RoutineWithState] items.
     */
    override fun getFavoriteRoutines(): Observable<List<RoutineWithState>> {

        // Emits the routines whose ids appear in the Routine-type favorite entry. Both sources
        // must emit before anything is produced, and a missing Routine entry yields an empty
        // list.
        val combinedObservable: Observable<List<RoutineWithState>> = Observable.combineLatest(
            favoritesRepositoryInterface.favorites,
            routineUseCase.routinesWithState
        ) { favorites, routinesWithState ->
            val routineFavorites = favorites.firstOrNull {
                it?.favorityType == FavoriteType.Routine
            }
            val result = mutableListOf<RoutineWithState>()
            routinesWithState.forEach { routineWithRoutineState ->

                if (routineFavorites?.favorites?.contains(routineWithRoutineState.id) == true) {

                    // This flags the emitted routine object in place.
                    routineWithRoutineState.isFavorite = true

                    result.add(routineWithRoutineState)
                }
            }
            result
        }
        return combinedObservable
    }


    /**
     * Checks if a given group with state is active.
     *
     * A group is considered active if it has devices associated with it, all devices are LightStrips,
     * and any of the LightStrips are online.
     *
     * @param groupWithState The group with state to check.
     * @return True if the group is active, false otherwise.
     */
    override fun isGroupActive(groupWithState: GroupWithState): Boolean {
        // A single non-LightStrip device makes the result false, even when every strip is online.
        // For example, two online strips plus one other device returns false.
        val associatedDevices = getGroupAssociatedDevices(groupWithState)
        return if (associatedDevices.isNotEmpty() && associatedDevices.all { it is LightStripWithState }) {
            associatedDevices.map { it as LightStripWithState }
                .any { it.lightstripState.isOnline }
        } else false
    }

    /**
     * Returns the known devices whose ids are in the group's associated list. Ids with no matching
     * device are dropped silently.
     */
    fun getGroupAssociatedDevices(groupWithState: GroupWithState): List<DeviceWithState> {
        // blockingFirst blocks the calling thread until allDevices emits, so this must not be
        // called where blocking is not allowed. If the source completes without emitting, it
        // throws NoSuchElementException.
        val devices = deviceUseCase.allDevices.blockingFirst()
        return devices.filter { groupWithState.associatedDevices.contains(it.id) }
    }

    /**
     * Checks if all the devices associated with this group are powered on.
     *
     * @return `true` if all devices are powered on, `false` otherwise.
     */
    fun checkDevicesPower(groupWithState: GroupWithState): Boolean {
        // An empty group stays false, so a group with no devices never counts as powered on.
        var lightStripDevicesPower = false
        if (groupWithState.associatedDevices.isNotEmpty()) {
            // This takes one snapshot of the device list for every lookup below. Devices added
            // later are not seen.
            val devices = deviceUseCase.allDevices.blockingFirst()
            for (id in groupWithState.associatedDevices) {
                val device = devices.find { it.id == id }
                // An id with no matching device counts as off. For example, ids [a, b] with a on
                // and b unknown returns false.
                if (device == null || !isDevicePowerOn(device)) {
                    return false
                }
            }
            // This is reached only when every associated id resolved to a device that is on.
            lightStripDevicesPower = true
        }
        return lightStripDevicesPower
    }

    /**
     * Checks if a device is powered on.
     *
     * @param device The device to check.
     * @return `true` if the device is powered on, `false` otherwise.
     */
    private fun isDevicePowerOn(device: DeviceWithState): Boolean {
        // Only devices whose type is lightstrip can count as on. Every other type falls through to
        // false.
        try {
            if (device.deviceType == DeviceType.lightstrip) {
                // If the object does not match its lightstrip type, the cast throws. That
                // exception, and any from toLightstrip, is swallowed and the device is reported as
                // off.
                val light = (device as LightStripWithState).toLightstrip()
                AylaLog.e(TAG, "${device.id}, Power: ${light.lightstripState.isOn}")
                return light.lightstripState.isOn
            }
        } catch (e: Exception) {
            // Any failure counts as powered off
        }
        return false
    }


    /**
     * Not implemented; always throws [NotImplementedError].
     *
     * @param key The key of the user datum.
     */
    override fun getUserDatum(key: String) {
        TODO("Not yet implemented")
    }


    /**
     * Checks whether all devices of a group are on.
     *
     * @param groupWithState GroupWithState object representing the group with devices associated with it.
     * @return True if the group has devices, all of them are LightStrips and all are on.
     */
    override fun getMajorityValue(groupWithState: GroupWithState): Boolean {
        // Despite the name, every associated strip must be on, not just most of them. For example,
        // three strips with two on returns false, and an empty or mixed group returns false.
        val associatedDevices = getGroupAssociatedDevices(groupWithState)
        return if (associatedDevices.isNotEmpty() && associatedDevices.all { it is LightStripWithState }) {
            associatedDevices.map { it as LightStripWithState }
                .all { it.lightstripState.isOn }
        } else false
    }

    /**
     * This ignores its argument. The getters keep reading from the delegate use cases, so nothing
     * set here is ever observed.
     */
    override fun setFavoriteDeviceControl(value: Observable<ArrayList<FavouriteControl>>) {}

    override fun setFavoriteGroupControl(value: Observable<ArrayList<FavouriteControl>>) {}

    override fun setFavoriteUserControl(value: Observable<ArrayList<FavouriteControl>>) {}

    override fun setFavoriteSignal(value: Observable<SdkInteractor.SignalingEvent>) {}

    override fun setFavorites(value: Observable<List<Favorite>>) {}

    override fun updateFavouritesDatumOfType(
        key: String,
        favorite: Favorite
    ): Observable<Favorite> {
        return favoritesRepositoryInterface.updateFavouritesDatumOfType(key, favorite)
    }

    override fun getFavoriteDeviceControls(
        deviceId: String,
        key: String
    ): Completable {
        return deviceUseCase.getFavoritesDeviceMetaData(deviceId, key)
    }

    override fun updateFavoriteDeviceControl(deviceId: String, deviceControl: FavouriteControl): Completable {
        return deviceUseCase.updateFavoriteDeviceControl(deviceId, deviceControl)
    }

    override fun addFavoriteDeviceControl(
        deviceId: String,
        value: FavouriteControl,
        key: String
    ): Completable {
        return deviceUseCase.addFavoriteDeviceControl(deviceId, value, key)
    }

    override fun reOrderFavoriteDeviceControls(
        deviceId: String,
        key: String,
        newOrder: List<FavouriteControl>
    ): Completable {
        return deviceUseCase.reOrderFavoriteDeviceControls(deviceId, key, newOrder)
    }

    override fun removeFavoriteDeviceControls(
        deviceId: String,
        deviceControl: FavouriteControl
    ): Completable {
        return deviceUseCase.removeFavoriteDeviceControls(deviceId, deviceControl)
    }

    override fun getFavoriteGroupControls(groupId: String): Completable {
        return groupUseCase.getFavoriteGroupControls(groupId)
    }

    override fun addFavoritesGroupControl(
        groupId: String,
        value: FavouriteControl
    ): Completable {
        return groupUseCase.addFavoritesGroupControl(groupId, value)
    }

    override fun removeFavoriteGroupControls(
        groupId: String,
        groupControl: FavouriteControl
    ): Completable {
        return groupUseCase.removeFavoriteGroupControls(groupId, groupControl)
    }

    override fun reOrderFavoriteGroupControls(
        groupId: String,
        newOrder: List<FavouriteControl>
    ): Completable {
        return groupUseCase.reOrderFavoriteGroupControls(groupId, newOrder)
    }

    override fun updateFavoriteGroupControl(
        groupId: String,
        groupControl: FavouriteControl
    ): Completable {
        return groupUseCase.updateFavoriteGroupControl(groupId, groupControl)
    }

    override fun createDefaultFavourite(value: String): Completable {
        return authenticationUseCaseImpl.createDefaultFavourite(value)
    }

    override fun addFavoriteUserControl(
        value: FavouriteControl,
        allowDuplicate: Boolean
    ): Completable {
        return authenticationUseCaseImpl.addFavoriteUserControl(value, allowDuplicate)
    }

    override fun getFavoriteUserControls(): Completable {
        return authenticationUseCaseImpl.getFavoritesUserMetaData()
    }

    override fun updateFavoriteUserControl(userControl: FavouriteControl): Completable {
        return authenticationUseCaseImpl.updateFavoriteUserControl(userControl)
    }

    override fun removeFavoriteUserControls(userControl: FavouriteControl): Completable {
        return authenticationUseCaseImpl.removeFavoriteUserControls(userControl)
    }

    override fun reOrderFavoriteUserControls(newOrder: List<FavouriteControl>): Completable {
        return authenticationUseCaseImpl.reOrderFavoriteUserControls(newOrder)
    }
}
