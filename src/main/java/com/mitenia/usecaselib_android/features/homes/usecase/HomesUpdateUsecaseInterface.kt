/*
 * Declares the contract for creating, editing and removing homes and for changing their address,
 * devices and scenes. Creation and most updates return RxJava Completable or Observable results.
 * editHome, saveAddress, createDraftHome, startEdit and endEdit return nothing, and getStateList
 * returns its list directly. The repository is part of the contract as a settable property.
 */
package com.mitenia.usecaselib_android.features.homes.usecase

import com.mitenia.usecaselib_android.features.homes.model.HomeDraftWithState
import com.mitenia.usecaselib_android.features.homes.model.HomeWithState
import com.mitenia.usecaselib_android.features.homes.model.address.Address
import com.mitenia.usecaselib_android.features.homes.model.address.Country
import com.mitenia.usecaselib_android.features.homes.model.address.State
import com.mitenia.usecaselib_android.features.homes.repository.HomesRepositoryInterface

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

interface HomesUpdateUsecaseInterface {
    /**
     * Declared as var, but HomesUpdateUsecaseImpl ignores assignments and keeps the repository it
     * was constructed with.
     */
    var homeRepository: HomesRepositoryInterface

    var countriesList: List<Country>

    fun createHome(homeDraftWithState: HomeDraftWithState): Observable<String>

    fun createHome(homeName: String): Observable<String>

    fun editHomeName(homeId: String, name: String): Completable


    fun addDevice(deviceId: String, homeId: String): Observable<Boolean>

    fun removeDevice(deviceId: String, homeId: String): Observable<Boolean>

    fun isDefaultHomeMissing(): Observable<Boolean>

    /**
     * Sits beside the no-argument removeHome() below; the two overloads differ only in whether an
     * id is passed.
     */
    fun removeHome(homeId: String): Completable



    fun editHome(home: HomeDraftWithState)

    fun saveAddress(address: Address)

    fun getStateList(countryId: String): List<State>

    fun updateHomeAddress(): Completable

    fun createDraftHome(
        homeDraftWithState: HomeDraftWithState
    )

    fun startEdit()

    fun endEdit()


    fun updateHome(): Completable


    fun addDevicesToHome(homeDraftWithState: HomeWithState): Completable

    fun addSceneToHome(
        homeId: String,
        sceneId: String
    ): Completable

    fun removeHome(): Completable

    fun triggerGroup(homeDraftWithState: HomeWithState, powerValue: Boolean): Completable

    fun addHome(name: String)

    /**
     * Overloads editHome(home) and takes only an id.
     */
    fun editHome(
        homeId: String
    )



}
