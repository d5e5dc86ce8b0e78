/*
 * Declares the contract for managing homes. Home lists, the selected or current home and readiness
 * are exposed as RxJava Observables, while the mutating operations return Completable, Observable
 * or nothing. Callers subscribe to the streams for state and call the command methods to change
 * it; how those calls feed the streams is left to each implementation. Several operations come as
 * overloads that differ only in their inputs and return type.
 */
package com.mitenia.usecaselib_android.features.homes.repository

import androidx.datastore.preferences.protobuf.Empty

import com.mitenia.usecaselib_android.common.ValidationsUtility
import com.mitenia.usecaselib_android.features.common.FormValidationResult
import com.mitenia.usecaselib_android.features.device.domain.models.DeviceWithState
import com.mitenia.usecaselib_android.features.group.model.Group
import com.mitenia.usecaselib_android.features.homes.datasource.HomesData
import com.mitenia.usecaselib_android.features.homes.model.Home
import com.mitenia.usecaselib_android.features.homes.model.HomeDraftWithState
import com.mitenia.usecaselib_android.features.homes.model.HomeWithState
import com.mitenia.usecaselib_android.features.homes.model.address.Address
import com.mitenia.usecaselib_android.features.homes.model.address.Country
import com.mitenia.usecaselib_android.features.homes.model.address.State
import com.mitenia.usecaselib_android.wrapper.Optional

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

import java.util.LinkedHashSet

interface HomesRepositoryInterface {
    val homes: Observable<List<Home>>
    /**
     * Declared var, so the stream object itself can be replaced; a subscriber holding the earlier
     * instance keeps listening to that one.
     */
    var selectedHomeId: Observable<String>
    var isHomeReady: Observable<Boolean>
    var currentHome: Observable<Optional<HomeWithState>>
    var currentHomePublisher: Observable<Optional<HomeWithState>>
    var homesWithState: Observable<List<HomeWithState>>
    var selectedHome: Observable<HomeWithState>
    val name: Observable<String>
    val eligibleDevices: Observable<Map<String, LinkedHashSet<String>>>
    val eligibleDevicesForDraftHome: Observable<Map<String, LinkedHashSet<String>>>
    var home: Observable<Home>
    /**
     * Unlike the other collections this is a plain List, so readers see whatever was last
     * assigned, with no change notification.
     */
    var countriesList: List<Country>
    val isGroupsFeatureAvailable: Observable<Boolean>

    /**
     * The return type is nullable, so callers must handle a null Observable as well as its
     * emissions.
     */
    fun queryDevices(): Observable<DeviceWithState>?

    fun queryHomes()

    fun updateHome(): Completable
    fun updateHomeAddress(): Completable

    fun addHome(name: String)
    /**
     * These overloads return an Observable emitting a String, while the four-argument createHome
     * returns Unit.
     */
    fun createHome(homeName: String): Observable<String>
    fun createHome(home: Home): Observable<String>
    fun addDevicesToHome(home: Home): Completable

    fun triggerGroup(group:Group, powerValue: Boolean): Completable

    fun endEdit()
    fun startEdit()
    fun loadCurrentHome()
    fun selectHome(home: Home)

    fun switchHome(home: Home)

    fun fetchCountryList()

    fun createDefaultHome(home: Home): Observable<String>

    fun selectCountry(countryId: String)

    fun updateHubIds(hubIds: List<String>)

    fun validateHomeName(name: String): ValidationsUtility.ValidationConstants

    fun selectState()

    fun fetchStateList(countryId: String)

    fun getStateList(countryId: String): List<State>

    fun saveAddress(address: Address)

    fun addSceneToHome(homeId: String, sceneId: String): Completable

    fun removeDevice(deviceId: String)

    /**
     * This form takes no id, so the home it targets must come from state the implementation holds.
     */
    fun removeHome(): Completable

    fun removeHome(homeId: String): Completable

    fun clearConnectedHome()

    fun updateIsHomeReady()

    /**
     * The result is nullable and typed on protobuf Empty, so a non-null result carries no payload
     * beyond its validation outcome.
     */
    fun capturedHomesCreation(
        homesData: String,
        type: String
    ): FormValidationResult<Empty>?

    fun editHome(homeId: String)

    fun clearDiskCache()

    fun homesInfoForCreation(): Observable<HomesData>

    fun createDraftHome(homeDraftWithState: HomeDraftWithState)

    fun editHome(home: HomeDraftWithState)

    fun createHome(name: String,
                   associatedGroups: List<String>?,
                   associatedDevices: List<String>,
                   supportedDeviceTypes: List<String>?)

    fun editHome(homeId: String, name: String): Completable
}
