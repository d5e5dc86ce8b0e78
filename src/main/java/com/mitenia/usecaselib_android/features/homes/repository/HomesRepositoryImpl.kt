/*
 * Keeps the homes list, the current home and locally drafted homes, mostly by forwarding to a
 * homes data source and a local preferences store. queryHomes sends each homes list from the data
 * source into the store through saveHomes, which also picks a fallback current home, and then into
 * homesSubject. loadCurrentHome joins the stored current-home id with the stored homes and pushes
 * the matching home into currentHomeSubject, which currentHomePublisher exposes. Drafts live only
 * in memory in draftHomeRelay. The address-based createHome overloads read the store's address and
 * stop before the data source when it is null.
 */
package com.mitenia.usecaselib_android.features.homes.repository

import android.util.Log

import androidx.datastore.preferences.protobuf.Empty

import com.mitenia.usecaselib_android.common.ValidationsUtility
import com.mitenia.usecaselib_android.features.common.FormValidationResult
import com.mitenia.usecaselib_android.features.device.domain.models.DeviceWithState
import com.mitenia.usecaselib_android.features.group.model.Group
import com.mitenia.usecaselib_android.features.homes.HomesConstants
import com.mitenia.usecaselib_android.features.homes.datasource.HomesData
import com.mitenia.usecaselib_android.features.homes.datasource.HomesDataSource
import com.mitenia.usecaselib_android.features.homes.datasource.HomesDataSourceInterface
import com.mitenia.usecaselib_android.features.homes.model.Home
import com.mitenia.usecaselib_android.features.homes.model.HomeDraftWithState
import com.mitenia.usecaselib_android.features.homes.model.HomeWithState
import com.mitenia.usecaselib_android.features.homes.model.address.Address
import com.mitenia.usecaselib_android.features.homes.model.address.Country
import com.mitenia.usecaselib_android.features.homes.model.address.CountrySelectionUtility
import com.mitenia.usecaselib_android.features.homes.model.address.State
import com.mitenia.usecaselib_android.features.homes.store.userdefaults.HomesUserDefaultsInterface
import com.mitenia.usecaselib_android.wrapper.Optional

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * Takes two data-source views: dataSource answers validation, captured-creation and creation-form
 * queries, while homesDataSource handles home creation, editing, removal and the home streams.
 */
class HomesRepositoryImpl(
    private val dataSource: HomesDataSource,
    private val homesDataSource: HomesDataSourceInterface,
    private val homeUserDefaultsService: HomesUserDefaultsInterface, // Inject local storage interface

) : HomesRepositoryInterface {

    // Draft homes created locally
    val draftHomeRelay = BehaviorSubject.createDefault<List<HomeDraftWithState>>(listOf())
    private val bag = CompositeDisposable()

    /**
     * Starts with an empty list, so subscribers to homes get an empty list before the first
     * queryHomes result arrives.
     */
    val homesSubject = BehaviorSubject.createDefault<List<Home>>(listOf())

    private val disposeBag = CompositeDisposable()

    var isHomeReadySubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    /**
     * Seeded once from the store's current home when the repository is built, so
     * currentHomePublisher replays that home, or an empty Optional when the store has none, before
     * loadCurrentHome emits anything.
     */
    private val currentHomeSubject = BehaviorSubject.createDefault<Optional<HomeWithState>>(
        Optional<HomeWithState>(homeUserDefaultsService.getCurrentHome()?.toHomeWithState())
    )

    override val name: Observable<String> = homesDataSource.getName()

    override var isHomeReady: Observable<Boolean> =
        homesDataSource.isHomeReady()

    /**
     * Observable.empty completes at once without emitting a home.
     */
    override var home: Observable<Home> = Observable.empty()

    override val isGroupsFeatureAvailable: Observable<Boolean>
        get() {
        return Observable.just(true)
    }

    override val homes: Observable<List<Home>>
        get() {
        // Sorts a copy of each emitted list by name, then by id to break ties: B/id1, A/id9, A/id2
        // comes out as A/id2, A/id9, B/id1. The list held by homesSubject stays in query order.
        return homesSubject.map { homes ->
            homes.sortedWith(compareBy({ it.name }, { it.id }))
        }
    }

    /**
     * Each read returns the store's stream, and the setter discards its argument, so assigning
     * this property leaves the getter's result unchanged.
     */
    override var homesWithState: Observable<List<HomeWithState>>
        get() = homeUserDefaultsService.getHomesWithStatePrefs()
        set(value) {
        }

    override var selectedHome: Observable<HomeWithState>
        get() = homesDataSource.getSelectedHome().map { it.toHomeWithState() }
        set(value) {
        }

    /**
     * Completes at once without emitting an id.
     */
    override var selectedHomeId: Observable<String>
        get() = Observable.empty<String>()
        set(value) {
        }

    override var countriesList: List<Country>
        get() = CountrySelectionUtility.getCountries()
        set(value) {
        }

    override var currentHomePublisher: Observable<Optional<HomeWithState>>
        get() = currentHomeSubject
        set(value) {
        }

    override var currentHome: Observable<Optional<HomeWithState>>
        get() {
            // For each id the store emits, looks it up in the stored homes. An id with no match
            // yields an empty Optional, whereas loadCurrentHome skips that case. flatMap keeps
            // every inner lookup subscribed, so lookups for earlier ids keep emitting.
            return homeUserDefaultsService.getCurrentHomeId()
                .flatMap { currentHomeId ->
                    homesWithState.map { homesWithState ->
                        Optional(homesWithState.find { it.id == currentHomeId })
                    }
                }
        }
        set(value) {
        }

    override fun loadCurrentHome() {
         // combineLatest emits only after both sources have emitted once, then again whenever
         // either one changes. distinctUntilChanged drops repeated equal values, so an unchanged
         // id or list does not trigger a new lookup.
         Observable.combineLatest(
            homeUserDefaultsService.getCurrentHomeId().subscribeOn(Schedulers.io()).distinctUntilChanged(),
            homesWithState.subscribeOn(Schedulers.io()).distinctUntilChanged()
        ) { currentHomeId, homesWithState ->
            val match = homesWithState.find { it.id == currentHomeId } ?: return@combineLatest
             val threadName = Thread.currentThread().name
             Log.e("TAG", "FIND_BUG: loadCurrentHome: emitting in $threadName")
            // Emitted from an io thread, so subscribers of currentHomePublisher receive it off the
            // main thread unless they observe elsewhere.
            currentHomeSubject.onNext(Optional<HomeWithState>(match))

        }.subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe()
    }

    fun getDraftHome(): Observable<HomeWithState> {
        return homesDataSource.getDraftHome().map { homeDraftWithState ->
            homeDraftWithState.toHomeWithState()
        }
    }

    override fun switchHome(home: Home) {
        // fromCallable defers the write until subscription, which the trailing subscribe() starts
        // at once on an io thread. currentHomeSubject is not updated here; only loadCurrentHome
        // pushes new values into it.
        Completable.fromCallable {
            homeUserDefaultsService.setCurrentHome(home.id)
        }.subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe()
    }

    override fun selectHome(home: Home) {
        // Forwards to the data source only; the stored current-home id used by currentHome and
        // loadCurrentHome is left as is.
        homesDataSource.selectHome(home)
    }

    override fun selectState() {
    }

    override fun getStateList(countryId: String): List<State> {
        return CountrySelectionUtility.getFilteredStateList(countryId)
    }

    override fun fetchCountryList() {
    }

    override fun fetchStateList(countryId: String) {
    }

    override val eligibleDevices: Observable<Map<String, LinkedHashSet<String>>>
        get() {
        TODO("Not yet implemented")
    }

    override val eligibleDevicesForDraftHome: Observable<Map<String, LinkedHashSet<String>>>
        get() {
        TODO("Not yet implemented")
    }

    /**
     * Each of these four returns an already-completed Completable and changes no state.
     */
    fun removeAction(groupid: String): Completable {
        return Completable.complete()
    }

    fun setIcon(groupid: String, icon: String): Completable {
        return Completable.complete()
    }

    fun removeIcon(groupid: String): Completable {
        return Completable.complete()
    }

    fun triggerGroup(groupid: String): Completable {
        return Completable.complete()
    }

    override fun queryHomes() {
        // Each list from the data source is written to the store by saveHomes before homesSubject
        // emits it, so the store write is issued before homes subscribers see the list.
        val disposeBag = CompositeDisposable()

        // Subscribing and managing disposeBag
        disposeBag.add(
            homesDataSource.queryHomes().subscribe { homes ->
                saveHomes(homes)
                homesSubject.onNext(homes)
            }
        )
    }

    // Function to save homes and handle the current home selection
    fun saveHomes(homes: List<Home>) {
        // Save the homes with their default state
        homeUserDefaultsService.saveHomes(
            homes.map { home ->
                HomeWithState(
                    id = home.id,
                    name = home.name,
                    icon = home.icon,
                    associatedGroups = home.associatedGroups?.map { it.toGroupWithState() },
                    associatedDevices = home.associatedDevices,
                    index = home.index,
                    address = home.address
                )
            }
        )

        // Get the current home ID from local storage
        val currentHomeId = homeUserDefaultsService.getCurrentHomeIdAsString() ?: ""

        // If the current home ID doesn't exist in the list of homes, update it
        if (homes.none { it.id == currentHomeId }) {
            // The fallback is the first home in query order, not the name-sorted order of homes.
            // For example, stored id h3 with homes [h1, h2] sets the stored id to h1. When the
            // list is empty, firstOrNull is null and the stored id is left untouched.
            homes.firstOrNull()?.let { defaultHome ->
                homeUserDefaultsService.setCurrentHome(defaultHome.id)
            }
        }
    }

    override fun createHome(name: String, associatedGroups: List<String>?, associatedDevices: List<String>, supportedDeviceTypes: List<String>?) {
        // Returns nothing, so the caller cannot observe the result of the data-source call.
        homesDataSource.createHome(name, "", associatedGroups, associatedDevices, supportedDeviceTypes)
    }

    override fun createHome(home: Home): Observable<String> {
        val homeAddress = homeUserDefaultsService.getAddress()
        // Without a saved address, emits a single empty string and completes, and the data source
        // is never called.
        if (homeAddress == null) {
            return Observable.just("")
        }

        // Copy the home as a draft with the saved address
        val draftHome = Home(
            home.id,
            home.name,
            home.icon,
            home.associatedGroups,
            home.associatedDevices,
            true,
            home.index,
            homeAddress
        )

        // Call the data source to create the home
        return homesDataSource.createHome(draftHome)
    }

    override fun createHome(homeName: String): Observable<String> {
        val address = homeUserDefaultsService.getAddress()
        // Unlike the overload above, a missing address gives an Observable that completes with no
        // item, so a subscriber waiting for an id receives none.
        if (address == null) {
            return Observable.empty()
        }
        // Builds a new home with an empty id, the default icon, no groups or devices, index 0 and
        // the saved address. The Boolean argument is true, as in the overload above.
        val home = Home(
            "",
            homeName,
            HomesConstants.homeIcon,
            emptyList(),
            emptyList(),
            true,
            0,
            address
        )
        return homesDataSource.createHome(home)
    }

    override fun createDefaultHome(home: Home): Observable<String> {
        // Skips the address lookup and passes the given home to the data source unchanged.
        return homesDataSource.createHome(home)
    }

    override fun capturedHomesCreation(
        homesData: String,
        type: String
    ): FormValidationResult<Empty>? {
        return dataSource.capturedHomesCreation(homesData, type)
    }

    /**
     * The address is force-unwrapped, so a draft with a null address throws NullPointerException
     * before the draft list changes.
     */
    override fun createDraftHome(homeDraftWithState: HomeDraftWithState) {
        // Copy the draft with its default state
        val homeWithState = HomeDraftWithState(
            id = homeDraftWithState.id,
            name = homeDraftWithState.name,
            icon = homeDraftWithState.icon,
            associatedGroups = homeDraftWithState.associatedGroups,
            associatedDevices = homeDraftWithState.associatedDevices,
            index = homeDraftWithState.index,
            address = homeDraftWithState.address!!
        )

        // Get the current value of the draftHome
        val currentHomeList = draftHomeRelay.value?.toMutableList() ?: mutableListOf() // Get current list of homes, default to empty list

        // Works on a copy of the relay's list and emits the copy, so lists emitted earlier are
        // never mutated. For example, a relay holding [d1] then emits [d1, d2]. No duplicate check
        // is made, so adding the same draft twice leaves two entries.
        currentHomeList.add(homeWithState)

        // Emit the updated list of homes
        draftHomeRelay.onNext(currentHomeList)
    }

    override fun validateHomeName(name: String): ValidationsUtility.ValidationConstants {
        return dataSource.validateHomeName(name)
    }

    override fun addSceneToHome(homeId: String, sceneId: String): Completable {
        return homesDataSource.addSceneToHome(homeId, sceneId)
    }

    override fun clearConnectedHome() {
        TODO("Not yet implemented")
    }

    override fun queryDevices(): Observable<DeviceWithState> {
        TODO("Not yet implemented")
    }

    override fun addHome(name: String) {
        TODO("Not yet implemented")
    }

    override fun editHome(homeId: String) {
        TODO("Not yet implemented")
    }

    override fun editHome(home: HomeDraftWithState) {
        // Converts the draft to a Home before handing it to the data source.
        homesDataSource.editHome(home.toHome())
    }

    override fun saveAddress(address: Address) {
        homeUserDefaultsService.saveAddress(address)
    }

    override fun homesInfoForCreation(): Observable<HomesData> {
        return dataSource.homesInfoForCreation()
    }

    override fun selectCountry(countryId: String) {
        CountrySelectionUtility.getFilteredStateList(countryId)
    }

    override fun startEdit() {
        homesDataSource.startEdit()
    }

    override fun endEdit() {
        homesDataSource.endEdit()
    }

    override fun editHome(homeId: String, name: String): Completable {
        return homesDataSource.editHome(homeId, name)
    }

    override fun removeHome(homeId: String): Completable {
        return homesDataSource.removeHome(homeId)
    }

    override fun removeDevice(deviceId: String) {
    }

    override fun removeHome(): Completable {
        return homesDataSource.removeHome()
    }

    override fun updateHome(): Completable {
        return homesDataSource.updateHome()
    }

    override fun updateHomeAddress(): Completable {
        return homesDataSource.updateHomeAddress()
    }

    override fun addDevicesToHome(home: Home): Completable {
        return homesDataSource.addDeviceToHome(home)
    }

    override fun updateIsHomeReady() {
    }

    override fun triggerGroup(group: Group, powerValue: Boolean): Completable {
        TODO("Not yet implemented")
    }



    /**
     * Clears only the stored current-home id. The seeded value already in currentHomeSubject is
     * not reset here.
     */
    fun removeSelectedHome() {
        homeUserDefaultsService.removeCurrentHomeId()
    }

    /**
     * Clears the stored current-home id first, then the data source's memory cache. The homes list
     * that saveHomes wrote to the store is not removed here.
     */
    override fun clearDiskCache() {
        removeSelectedHome()
        homesDataSource.clearMemoryCache()
    }

    override fun updateHubIds(hubIds: List<String>) {
        homesDataSource.updateHubIds(hubIds)
    }

    /**
     * A member extension, so it can be called only within this class, for example
     * disposable.addTo(disposeBag).
     */
    fun Disposable.addTo(disposeBag: CompositeDisposable) {
        disposeBag.add(this)
    }
}
