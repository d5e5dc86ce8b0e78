/*
 * Delegates home editing to the repository given to the constructor and returns its Completable,
 * Observable or plain results unchanged. Most methods pass their arguments straight through.
 * createHome with a draft and addDevicesToHome first convert their models to Home. The repository
 * is reached both through the constructor parameter and through the homeRepository getter, which
 * returns that same parameter, so both paths reach one object.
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

class HomesUpdateUsecaseImpl(private val homesRepositoryInterface: HomesRepositoryInterface) : HomesUpdateUsecaseInterface {

    // The repository is fixed by the constructor; assignments are ignored.
    override var homeRepository: HomesRepositoryInterface
        get() = homesRepositoryInterface
        set(value) {}

    /**
     * Read once while the object is built, through the homeRepository getter. The getter already
     * works at that point because it only returns the constructor parameter. Nothing here reads it
     * from the repository again later.
     */
    override var countriesList: List<Country> = homeRepository.countriesList

    /**
     * The draft is converted with toHome before the call, so the repository receives a Home here.
     * The emitted String comes straight from the repository.
     */
    override fun createHome(homeDraftWithState: HomeDraftWithState): Observable<String> {
        return homesRepositoryInterface.createHome(home = homeDraftWithState.toHome())
    }

    override fun createHome(homeName: String): Observable<String> {
        return homesRepositoryInterface.createHome(homeName)
    }

    override fun editHomeName(homeId: String, name: String): Completable {
        return homesRepositoryInterface.editHome(homeId = homeId, name = name)
    }


    override fun addDevice(deviceId: String, homeId: String): Observable<Boolean> {
        return Observable.just(true)
    }

    override fun removeDevice(deviceId: String, homeId: String): Observable<Boolean> {
        return Observable.just(true)

    }

    override fun isDefaultHomeMissing(): Observable<Boolean> {
        return Observable.just(true)
    }

    /**
     * Takes an id, unlike removeHome() further down, which passes no id and leaves the choice of
     * home to the repository.
     */
    override fun removeHome(homeId: String) = homesRepositoryInterface.removeHome(homeId = homeId)



    override fun editHome(home: HomeDraftWithState) {
        return homeRepository.editHome(home = home)
    }

    override fun saveAddress(address: Address) {
        return homeRepository.saveAddress(address)
    }

    override fun getStateList(countryId: String): List<State> {
        return homeRepository.getStateList(countryId)
    }

    override fun updateHomeAddress(): Completable {
        return homeRepository.updateHomeAddress()
    }

    override fun createDraftHome(
        homeDraftWithState: HomeDraftWithState
    ) {
        return homeRepository.createDraftHome(homeDraftWithState)
    }

    /**
     * This class adds no checks on the order of startEdit and endEdit calls; both go straight to
     * the repository.
     */
    override fun startEdit() {
        return homeRepository.startEdit()
    }

    override fun endEdit() {
        return homeRepository.endEdit()
    }


    override fun updateHome(): Completable {
        return homeRepository.updateHome()
    }


    /**
     * Converts twice, from HomeWithState to HomeDraftWithState and then to Home, because the
     * repository call takes a Home.
     */
    override fun addDevicesToHome(homeDraftWithState: HomeWithState): Completable {
        return homeRepository.addDevicesToHome(home = homeDraftWithState.toHomeDraftWithState().toHome())
    }

    override fun addSceneToHome(
        homeId: String,
        sceneId: String
    ): Completable {
        return homeRepository.addSceneToHome(homeId, sceneId)
    }

    override fun removeHome(): Completable {
        return homeRepository.removeHome()
    }

    override fun triggerGroup(homeDraftWithState: HomeWithState, powerValue: Boolean): Completable {
        return Completable.complete()
    }

    override fun addHome(name: String) {

    }

    override fun editHome(homeId: String) {

    }
}
