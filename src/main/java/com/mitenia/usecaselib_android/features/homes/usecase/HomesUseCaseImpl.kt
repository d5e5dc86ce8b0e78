/*
 * Adapts a homes repository to the homes use-case interface, and most streams and commands are
 * handed straight through to it. The launch screen is derived by combining the authentication use
 * case's launch flag with the repository's home-readiness stream. Before switching or selecting, a
 * HomeWithState is converted to a Home through its draft form. Home-creation form input is
 * captured and validated through a second repository dependency, and validation constants are
 * mapped to FormValidationResult values. Constructing the class immediately asks the repository to
 * query homes.
 */
package com.mitenia.usecaselib_android.features.homes.usecase

import androidx.datastore.preferences.protobuf.Empty

import com.mitenia.usecaselib_android.common.ValidationsUtility
import com.mitenia.usecaselib_android.features.authentication.usecase.AuthenticationUseCaseInterface
import com.mitenia.usecaselib_android.features.common.FormValidationResult
import com.mitenia.usecaselib_android.features.device.domain.models.DeviceSort
import com.mitenia.usecaselib_android.features.device.domain.models.DeviceType
import com.mitenia.usecaselib_android.features.device.domain.models.DeviceWithState
import com.mitenia.usecaselib_android.features.device.domain.usecase.DeviceUseCaseInterface
import com.mitenia.usecaselib_android.features.group.model.GroupWithState
import com.mitenia.usecaselib_android.features.homes.HomesConstants
import com.mitenia.usecaselib_android.features.homes.datasource.HomesData
import com.mitenia.usecaselib_android.features.homes.model.Home
import com.mitenia.usecaselib_android.features.homes.model.HomeWithState
import com.mitenia.usecaselib_android.features.homes.model.address.Address
import com.mitenia.usecaselib_android.features.homes.repository.HomesRepositoryInterface
import com.mitenia.usecaselib_android.features.lights.domain.models.LightWithState
import com.mitenia.usecaselib_android.wrapper.Optional
import com.mitenia.usecaselib_android.wrapper.subsystems.SupportedSubsystemType

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Two HomesRepositoryInterface dependencies are held. Navigation, state streams and edit calls go
 * through homesRepository. Form capture, name validation and creation data go through
 * homesRepositoryInterface.
 */
class HomesUseCaseImpl constructor(internal val homesRepository: HomesRepositoryInterface,
                                   private val deviceUsecase: DeviceUseCaseInterface,
                                   private val homesRepositoryInterface: HomesRepositoryInterface,
                                   private val authenticationUsecase: AuthenticationUseCaseInterface
) : HomesUseCaseInterface {
    /**
     * Only true emissions of the launch flag pass the filter. Each one switches to a fresh
     * subscription of isHomeReady, so a later flag drops the previous readiness subscription. A
     * readiness value of true maps to DefaultHomeScreen and false maps to CreateHome. Reading
     * isHomeReady during initialization works because its getter has no backing field and reads
     * homesRepository, which the constructor has already set.
     */
    override var launchScreen: Observable<LaunchHomeScreen> = authenticationUsecase.getLaunchScreen().filter{it==true}.switchMap { flag ->
        isHomeReady.map { isReady ->
            if(isReady) LaunchHomeScreen.DefaultHomeScreen else LaunchHomeScreen.CreateHome
        }
    }
    override val name: Observable<String> = homesRepository.name
    override var isHomeFeatureAvailable: Observable<Boolean> = homesRepository.isGroupsFeatureAvailable
    // Every home is currently mapped to a blank group entry
    override val groupsWithState: Observable<List<GroupWithState>> = homesRepository.homes.map {
        // One entry is produced per home in each repository emission, so a list of three homes
        // yields three entries.
        it.map {
            GroupWithState("", "", "", emptyList(), emptyList(), false, false, 0, false, 0, false, "",
                emptyMap(), "", "", HashMap(), null, null, 0L, null)
        }.sortedBy { it.name }
    }

    /**
     * Runs after the property initializers above it, so the repository query starts as part of
     * construction.
     */
    init {
        queryHomesWithState()

    }


    override var connectedHomeId: Observable<String>
        get() = TODO("Not yet implemented")
        set(value) {}

    /**
     * The setter discards its value, so each read returns the repository's stream and assignments
     * have no effect. The same holds for the other pass-through properties below.
     */
    override var isHomeReady: Observable<Boolean>
        get() = homesRepository.isHomeReady
        set(value) {}

    override var connectionStatus: Observable<Boolean>
        get() = TODO("Not yet implemented")
        set(value) {}

    override var offlineDeviceStatus: Observable<String>
        get() = TODO("Not yet implemented")
        set(value) {}

    override var lowBatteryDeviceStatus: Observable<String>
        get() = TODO("Not yet implemented")
        set(value) {}

    override var sendLogs: Observable<Boolean>
        get() = TODO("Not yet implemented")
        set(value) {}

    override var selectedHome: Observable<HomeWithState>
        get() = homesRepository.selectedHome
        set(value) {}

    override var selectedHomeId: Observable<String>
        get() = homesRepository.selectedHomeId
        set(value) {}

    override var homesWithState: Observable<List<HomeWithState>>
        get() = homesRepository.homesWithState
        set(value) {}

    override var currentHomePublisher: Observable<Optional<HomeWithState>>
        get() = homesRepository.currentHomePublisher
        set(value) {}

    override var currentHome: Observable<Optional<HomeWithState>>
        get() = homesRepository.currentHome
        set(value) {}


    override fun loadCurrentHome() {
        homesRepository.loadCurrentHome()
    }

    /**
     * The repository works with Home, so the state wrapper is first converted to a draft and then
     * to a Home.
     */
    override fun switchHome(home: HomeWithState) {
        homesRepository.switchHome(home.toHomeDraftWithState().toHome())
    }

    override fun currentHome(): Observable<Optional<HomeWithState>> {
        return homesRepository.currentHome
    }

    /**
     * Uses the same draft-to-Home conversion as switchHome, but calls the repository's selectHome
     * instead.
     */
    override fun selectHome(home: HomeWithState) {
        homesRepository.selectHome(home.toHomeDraftWithState().toHome())
    }

    override fun queryHomesWithAllGroup(): Observable<MutableList<HomeWithState>> {
        return Observable.empty()
    }

    override fun queryHomesWithState() {
        homesRepository.queryHomes()
    }

    override fun queryHomeWithState(homeId: String): Observable<HomeWithState> {
        return Observable.empty()
    }

    override fun queryAssociatedDevices(forGroup: String): Observable<MutableList<DeviceWithState>> {
        return Observable.empty()
    }

    override fun querySortedDevices(forGroup: String, sortBy: DeviceSort): Observable<MutableList<DeviceWithState>> {
        return Observable.empty()
    }

    override fun associatedHomes(forDevice: String): Observable<MutableList<HomeWithState>> {
        TODO("Not yet implemented")
    }

    override fun queryFilteredDevices(deviceTypes: List<DeviceType>): Observable<MutableList<DeviceWithState>> {
        return Observable.empty()
    }

    override fun canAddDevice(deviceId: String, homeId: String): Observable<Boolean> {
        return Observable.just(true)
    }

    override fun isDevicePresent(deviceId: String, homeId: String): Observable<Boolean> {
       return Observable.empty()
    }

    override fun applyDeviceListingSetting(sortType: DeviceSort, deviceTypes: List<DeviceType>): Completable {
        return Completable.complete()
    }

    override fun queryAllGroups() {
        TODO("Not yet implemented")
    }

    override fun hasConnectedHome(): Observable<Boolean> {
        return Observable.just(true)
    }

    override fun isSubsystemAvailableOfType(type: SupportedSubsystemType): Observable<Boolean> {
        TODO("Not yet implemented")
    }

    override fun connecttoHome(home: Home): Completable {
        TODO("Not yet implemented")
    }

    /**
     * Each repository emission is re-emitted as a list of the same length, with every element
     * converted to HomeWithState.
     */
    override fun queryHomes(): Observable<List<HomeWithState>> {
        return homesRepository.homes.map {
            it.map {
                it.toHomeWithState()
            }
        }
    }

    /**
     * Only the first currentHome emission is used. The repository call is subscribed on the io
     * scheduler, and its completion or error is passed on to the returned Completable.
     */
    override fun addSceneToHome(sceneId: String): Completable {
        return Completable.create{ emitter ->
            currentHome.take(1).subscribe({
                homesRepository.addSceneToHome(it.value?.id.toString(),sceneId).subscribeOn(Schedulers.io()).observeOn(
                    Schedulers.io()
                ).subscribe({
                    emitter.onComplete()
                },{ emitter.onError(it) })
            },{})
        }
    }

    /**
     * Returns the same stream as the selectedHome property.
     */
    override fun connectedHome(): Observable<HomeWithState> {
        return homesRepository.selectedHome
    }

    override fun setConnectedHome(id: String) {
        TODO("Not yet implemented")
    }

    /**
     * Built on queryHomes. An emitted list of two homes maps to true, and an empty list maps to
     * false.
     */
    override fun homeExists(): Observable<Boolean> {
        return queryHomes().map { it.isNotEmpty() }
    }


    override val lights: Observable<MutableList<LightWithState>>
        get() {
        TODO("Not yet implemented")
    }

    override fun queryDevices(): Observable<MutableList<DeviceWithState>> {
        TODO("Not yet implemented")
    }

    /**
     * The field key HOME_NAME tells the repository which creation field the text belongs to. The
     * !! operator throws NullPointerException if the repository returns null.
     */
    override fun captureNameHome(name: String): FormValidationResult<Empty> {
        return homesRepositoryInterface.capturedHomesCreation(name, HomesConstants.HOME_NAME)!!
    }

    /**
     * Four repository constants map to a result: SUCCESS becomes Success(true), and a code such as
     * FAIL_FIELD_LENGTH_MIN becomes Error(false, "FAIL_FIELD_LENGTH_MIN"). Any other code yields
     * null, and the method returns an empty observable.
     */
    override fun validateHomeName(name: String): Observable<FormValidationResult<Empty>> {
        val validate: FormValidationResult<Empty>? = when (homesRepositoryInterface.validateHomeName(name)) {
            ValidationsUtility.ValidationConstants.SUCCESS -> FormValidationResult.Success(true)
            ValidationsUtility.ValidationConstants.FAIL_EMPTY_TEXT -> FormValidationResult.Error(false, "FAIL_EMPTY_TEXT")
            ValidationsUtility.ValidationConstants.FAIL_FIELD_LENGTH_MIN -> FormValidationResult.Error(false, "FAIL_FIELD_LENGTH_MIN")
            ValidationsUtility.ValidationConstants.FAIL_FIELD_LENGTH_MAX -> FormValidationResult.Error(false, "FAIL_FIELD_LENGTH_MAX")
            else -> null
        }
        // The created observable calls onNext once and never calls onComplete, so subscribers
        // receive one value while the stream stays open.
        return if(validate!=null) Observable.create { it.onNext(validate) } else Observable.empty()
    }

    /**
     * Follows the same pattern as captureNameHome with the ADDRESS key. The city, country, state
     * and zip methods below differ only in the key they pass.
     */
    override fun captureAddressHome(address: String): FormValidationResult<Empty> {
        return homesRepositoryInterface.capturedHomesCreation(address, HomesConstants.ADDRESS)!!
    }

    override fun captureCityHome(city: String): FormValidationResult<Empty> {
        return homesRepositoryInterface.capturedHomesCreation(city, HomesConstants.CITY)!!
    }

    override fun captureCountryHome(country: String): FormValidationResult<Empty> {
        return homesRepositoryInterface.capturedHomesCreation(country, HomesConstants.COUNTRY)!!
    }

    override fun captureStateHome(state: String): FormValidationResult<Empty> {
        return homesRepositoryInterface.capturedHomesCreation(state, HomesConstants.STATE)!!
    }

    override fun captureZipCodeHome(zipcode: String): FormValidationResult<Empty> {
        return homesRepositoryInterface.capturedHomesCreation(zipcode, HomesConstants.ZIP)!!
    }

    /**
     * Reads through homesRepositoryInterface, the same dependency the capture and validation
     * methods use.
     */
    override fun homeInfoForCreation(): Observable<HomesData> {
       return homesRepositoryInterface.homesInfoForCreation()
    }

    fun createAddress(address: Address): Completable {
        return  Completable.complete()
    }
    /**
     * Forwards to the repository without any state of its own. The matching endEdit below does the
     * same.
     */
    override fun startEdit(){
        homesRepository.startEdit()
    }
    override fun endEdit(){
        homesRepository.endEdit()
    }

    /**
     * Asks the repository to recompute readiness, which feeds the isHomeReady stream and, through
     * it, launchScreen.
     */
    override fun updateIsHomeReady() {
        homesRepository.updateIsHomeReady()
    }

    /**
     * Maps to the repository's disk cache clearing. This class keeps no cached data itself.
     */
    override fun clearCache() {
        homesRepository.clearDiskCache()
    }

    /**
     * Forwards the hub id list unchanged, including an empty list.
     */
    override fun updateHubIds(hubIds: List<String>) {
        homesRepository.updateHubIds(hubIds)
    }


}
