/*
 * Serves as the share use case, standing between callers and a share repository. Most methods pass
 * their arguments straight to the repository and return its stream unchanged. Three methods join
 * share listings with home streams from the homes use case to build derived views: a
 * user-to-device map, the current home with its share intent, and the homes not received through a
 * share. Those home views change `HomeWithState` objects in place, so subscribers holding a home
 * see its intent change. `currentHomeUserId` is shared state, written by `currentSharedUserHomes`
 * and read only while building the homes view.
 */
package com.mitenia.usecaselib_android.features.deviceshare.domain.usecase

import androidx.datastore.preferences.protobuf.Empty
import com.mitenia.aylasdk.AylaShare
import com.mitenia.usecaselib_android.features.common.FormValidationResult
import com.mitenia.usecaselib_android.features.deviceshare.data.repositories.ShareDeviceRepositoryInterface
import com.mitenia.usecaselib_android.features.deviceshare.domain.models.ShareDevice
import com.mitenia.usecaselib_android.features.homes.model.HomeWithState
import com.mitenia.usecaselib_android.features.homes.model.ShareIntent
import com.mitenia.usecaselib_android.features.homes.usecase.HomesUseCaseInterface
import com.mitenia.usecaselib_android.wrapper.Optional
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Device Share usecase that delegates share operations to [ShareDeviceRepositoryInterface]
 * and combines them with home data from [HomesUseCaseInterface]
 */
class ShareDeviceUsecase(
    private val shareDeviceRepository: ShareDeviceRepositoryInterface,
    private val homesUsecase: HomesUseCaseInterface
) : ShareDeviceUsecaseInterface {


    /**
     * Checks if the home is ready or not
     *
     * @return [Observable] returns the ready state reported by the repository
     */
    override fun isHomeReady(): Observable<Int> {
        // Passes the repository stream on unchanged, with no mapping or caching.
        return shareDeviceRepository.isHomeReady()
    }

    /**
     * Checks if device sharing is available
     *
     * @return [Observable] returns Boolean reported by the repository
     */
    override fun isShareDeviceAvailable(): Observable<Boolean> {
        return shareDeviceRepository.isShareDeviceAvailable()
    }

    /**
     * Fetch owned share listing
     *
     * @return [Observable] returns collection of shared devices
     */
    override fun getSharedDevices(): Observable<List<ShareDevice>> {
        // Owned shares come from `fetchOwnedCollectionShares`, a different repository call from
        // the one `fetchOwnedShares` uses below.
        return shareDeviceRepository.fetchOwnedCollectionShares()
    }

    /**
     * Fetch received share listing
     *
     * @return  [Observable] returns collection of shared devices
     */
    override fun getSharedReceivedDevices(): Observable<List<ShareDevice>> {
        return shareDeviceRepository.fetchReceivedShare()
    }

    /**
     * Returns hashmap with key = userId and value = collection of device id's
     */
    override fun getFetchAllResourceShareUser(): Observable<HashMap<String, ArrayList<String>>> {
        // `combineLatest` emits only after both sources have emitted once. The home list is
        // ignored, so the homes stream only triggers a rebuild of the map from the latest share
        // list. `distinctUntilChanged` compares whole maps by content and drops a rebuild that
        // gives the same entries.
        return Observable.combineLatest(
            getSharedDevices(),
            homesUsecase.homesWithState,
            { shares, _ ->
                val hashResources = HashMap<String, ArrayList<String>>()

                // Example: shares (u1,d1), (u1,d2), (u2,d3) give {u1:[d1,d2], u2:[d3]}. A device
                // shared twice with the same user appears twice in that user's list.
                shares.forEach {
                    val list = ArrayList<String>()
                    if (hashResources[it.userId] != null) {
                        // The stored list is copied into a new one before the device is appended,
                        // so the list kept under the key is replaced rather than extended.
                        list.addAll(hashResources[it.userId]!!)
                    }
                    list.add(it.deviceId)
                    hashResources[it.userId.toString()] = list
                }
                return@combineLatest hashResources
            }
        )
            .distinctUntilChanged()
    }

    /**
     * Returns the current home with its share intent state
     *
     * if the current home is among the received shares, set the shareIntent state
     */
    override fun getCurrentHomeShareStatus(): Observable<Optional<HomeWithState>> {
        // Rebuilt whenever either the received shares or the current home emits, but only after
        // both have emitted at least once.
        return Observable.combineLatest(
            getSharedReceivedDevices(),
            homesUsecase.currentHome,
            { receivedShares, homes ->
                // With no current home, the empty Optional is passed on as it came.
                val value = homes.value ?: return@combineLatest homes

                // reset share intent state
                value.shareIntent = null

                // update share intent state from processing
                receivedShares.forEach { received ->
                    if (value.id == received.aylaShare.resourceId) {
                        // `homes.value` is the same object as `value`, so this sets the intent on
                        // the home itself. If several received shares point at this home, the last
                        // one in the list sets the intent.
                        homes.value?.shareIntent =
                            ShareIntent(id = received.id, isActive = true)
                    }
                }
                // A new Optional is returned, so distinctUntilChanged passes on a changed share
                // intent of the same home.
                return@combineLatest Optional(value)
            }
        )
            .distinctUntilChanged()
    }

    /**
     * Returns the homes that were not received through a share. Homes matching an owned share
     * of the current home user get their share intent set.
     */
    override fun getFetchAllHomesSharedState(): Observable<List<HomeWithState>> {
        // Any new emission from owned shares, received shares or homes rebuilds the whole list.
        // All three must have emitted once before anything comes out.
        return Observable.combineLatest(
            getSharedDevices(),
            getSharedReceivedDevices(),
            homesUsecase.homesWithState,
            { ownedShares, recievedShares, homes ->
                val filterHomes = ArrayList<HomeWithState>()
                // Each home's intent is cleared first, so an intent from an earlier pass does not
                // survive when its share is gone.
                homes.forEach {
                    var isOwned = true
                    // reset share intent state
                    it.shareIntent = null

                    // homes received through a share are skipped
                    recievedShares.forEach { received ->
                        if (it.id == received.aylaShare.resourceId) {
                            // Example: homes A, B, C and a received share whose resource id is B
                            // give the output [A, C].
                            isOwned = false
                        }
                    }
                    if (isOwned) {
                        // update share intent value from the owned shares of the current home user
                        ownedShares.forEach { owner ->
                            if (it.id.contains(owner.deviceId) && currentHomeUserId == owner.userId) {
                                // The match tests whether the home id contains the device id as a
                                // substring, and whether the share's user is `currentHomeUserId`.
                                // If several owned shares match, the last one sets the intent.
                                it.shareIntent = ShareIntent(id = owner.id, isActive = true)
                            }
                        }
                        filterHomes.add(it)
                    }
                }
                // `toList` hands out a copy, so later passes do not change a list that has already
                // been emitted.
                return@combineLatest filterHomes.toList()
            }
        )
            // The homes are changed in place, so each is compared with its share intent as emitted.
            .distinctUntilChanged { homes -> homes.map { it to it.shareIntent } }
    }

    /**
     * This is a plain field, not a stream, so setting it does not cause a new emission. A new
     * value only takes effect the next time one of the three sources of
     * `getFetchAllHomesSharedState` emits.
     */
    var currentHomeUserId: String? = null
    override fun currentSharedUserHomes(sharedId: String) {
        currentHomeUserId = sharedId
    }

    /**
     * Forwards every argument in the same order. The repository decides what the template and
     * operation strings mean.
     */
    override fun create(
        userId: String,
        template: String?,
        deviceId: String,
        startDate: String,
        endDate: String?,
        userRole: String?,
        aylaShareOperation: String
    ): Completable {
        return shareDeviceRepository.create(
            userId,
            template,
            deviceId,
            startDate,
            endDate,
            userRole,
            aylaShareOperation
        )
    }

    /**
     * Fetch both owned and received share listing
     *
     * @return [Observable] returns collection of shared devices
     */
    override fun fetchAllShare(): Observable<List<ShareDevice>> {
        return shareDeviceRepository.fetchAllShare()
    }

    /**
     * Uses the same repository call as `getSharedReceivedDevices`.
     */
    override fun fetchReceivedShare(): Observable<List<ShareDevice>> {
        return shareDeviceRepository.fetchReceivedShare()
    }

    override fun fetchOwnedShares(): Observable<List<ShareDevice>> {
        return shareDeviceRepository.fetchOwnedShares()
    }

    override fun fetchShare(userId: String): Observable<List<ShareDevice>> {
        return shareDeviceRepository.fetchShare(userId)
    }

    /**
     * The email check is done entirely by the repository. The result carries no payload beyond its
     * validation state.
     */
    override fun captureEmailForShare(email: String): Observable<FormValidationResult<Empty>> {
        return shareDeviceRepository.captureEmailForShare(email)
    }


    override fun edit(
        id: String,
        userId: String,
        deviceId: String,
        startDate: String,
        endDate: String?,
        userRole: String?,
        aylaShareOperation: String,
        aylaShare: AylaShare
    ): Completable {
        return shareDeviceRepository.edit(
            id, userId, deviceId, startDate, endDate, userRole, aylaShareOperation, aylaShare
        )
    }

    override fun remove(shareId: String, aylaShare: AylaShare): Completable {
        return shareDeviceRepository.remove(shareId, aylaShare)
    }

    override fun removeSharedDevice(deviceId: String): Completable {
        // `flatMapCompletable` runs one removal for each emission of the received list. It
        // completes once the received stream has completed and every started removal has finished.
        return fetchReceivedShare().flatMapCompletable { shareDevice ->
            shareDevice.find { it.deviceId == deviceId }?.let {
                // Only the first received share with this device id is removed in each emission.
                return@flatMapCompletable remove(it.aylaShare.id, it.aylaShare)
            }
            // If no received share has this device, the emission completes without any repository
            // call.
            return@flatMapCompletable Completable.complete()
        }
    }

    override fun setCurrentHomeShareStatus(value: Observable<Optional<HomeWithState>>) {
    }

    fun setFetchAllHomesSharedState(value: Observable<List<HomeWithState>>) {
    }

    fun setFetchAllResourceShareUser(value: Observable<HashMap<String, ArrayList<String>>>) {
    }

    override fun shareHome(
        userId: String,
        templateId: String,
        startDate: String,
        endDate: String?,
        userRole: String?,
        aylaShareOperation: String
    ): Completable {
        // Resolves the current home once, then shares it. The outer Completable finishes only
        // through the inner share call, an error from getCurrentHome, or an error when there is
        // no current home.
        return Completable.create { emitter ->
            homesUsecase.currentHome
                .take(1)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(object : Observer<Optional<HomeWithState>> {
                    override fun onSubscribe(d: Disposable) {}

                    override fun onNext(homeWithState: Optional<HomeWithState>) {
                        // An empty current home ends the outer Completable with an error.
                        // Otherwise the single home id is wrapped in a one-element list for the
                        // repository call.
                        val home = homeWithState.value ?: return emitter.onError(IllegalStateException("No current home to share"))
                        shareDeviceRepository.shareHome(
                            userId,
                            templateId,
                            listOf(home.id),
                            startDate,
                            endDate,
                            userRole,
                            aylaShareOperation
                        )
                            .subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io())
                            .subscribe(object : CompletableObserver {
                                override fun onSubscribe(d: Disposable) {}
                                override fun onComplete() {
                                    emitter.onComplete()
                                }

                                override fun onError(error: Throwable) {
                                    // Errors from the repository share call are passed to the
                                    // outer emitter unchanged.
                                    emitter.onError(error)
                                }
                            })
                    }

                    override fun onError(error: Throwable) {
                        // An error from the current-home stream fails the outer Completable before
                        // any share is attempted.
                        emitter.onError(error)
                    }

                    // The outer Completable is finished by the inner share call, so completion of
                    // the current-home stream is ignored here.
                    override fun onComplete() {}
                })
        }
    }

    override fun editShareHome(
        id: String,
        userId: String,
        templateId: String,
        homeId: List<HomeWithState>,
        startDate: String,
        endDate: String?,
        aylaShareOperation: String
    ): Completable {
        // Forwards the home objects themselves, not their ids, to the repository.
        return shareDeviceRepository.editShareHome(
            id, userId, templateId, homeId, startDate, endDate, aylaShareOperation
        )
    }

    override fun removeHome(shareId: List<String>, aylaShare: AylaShare?): Completable {
        // Unlike the other remove calls, this one accepts a null share object and a list of share
        // ids, and passes both through as given.
        return shareDeviceRepository.removeHome(shareId, aylaShare)
    }

    override fun shareGroup(
        userId: String,
        templateId: String,
        groupID: List<String>,
        startDate: String,
        endDate: String?,
        userRole: String?,
        aylaShareOperation: String
    ): Completable {
        // Takes the group ids from the caller as a list. Unlike `shareHome`, it does not look up
        // the current home first.
        return shareDeviceRepository.shareGroup(
            userId, templateId, groupID, startDate, endDate, userRole, aylaShareOperation
        )
    }

    override fun editShareGroup(
        id: String,
        userId: String,
        groupID: List<String>,
        startDate: String,
        endDate: String?,
        userRole: String?,
        aylaShareOperation: String,
        aylaShare: AylaShare
    ): Completable {
        // The existing share object is passed along with the new values, so the repository has
        // both the old share and its changes.
        return shareDeviceRepository.editShareGroup(
            id, userId, groupID, startDate, endDate, userRole, aylaShareOperation, aylaShare
        )
    }

    override fun removeGroup(shareId: String, aylaShare: AylaShare): Completable {
        // Forwards both the share id and the share object.
        return shareDeviceRepository.removeGroup(shareId, aylaShare)
    }

    override fun shareDevice(
        userId: String,
        templateId: String,
        deviceId: List<String>,
        startDate: String,
        endDate: String?,
        userRole: String?,
        aylaShareOperation: String
    ): Completable {
        // Forwards the caller's device id list unchanged, so one call can cover several devices.
        return shareDeviceRepository.shareDevice(
            userId, templateId, deviceId, startDate, endDate, userRole, aylaShareOperation
        )
    }

    override fun editShareDevice(
        id: String,
        userId: String,
        deviceId: List<String>,
        startDate: String,
        endDate: String?,
        userRole: String?,
        aylaShareOperation: String,
        aylaShare: AylaShare
    ): Completable {
        // Uses the same argument order as `editShareGroup`, with device ids in place of group ids.
        return shareDeviceRepository.editShareDevice(
            id, userId, deviceId, startDate, endDate, userRole, aylaShareOperation, aylaShare
        )
    }

    override fun removeDevice(shareId: String, aylaShare: AylaShare): Completable {
        // Removes a device share and forwards both arguments as given.
        return shareDeviceRepository.removeDevice(shareId, aylaShare)
    }

    override fun shareRoutine(
        userId: String,
        templateId: String,
        routineId: List<String>,
        startDate: String,
        endDate: String?,
        userRole: String?,
        aylaShareOperation: String
    ): Completable {
        // Routine sharing follows the same pattern as device and group sharing, with routine ids
        // as the resource list.
        return shareDeviceRepository.shareRoutine(
            userId, templateId, routineId, startDate, endDate, userRole, aylaShareOperation
        )
    }

    override fun editShareRoutine(
        id: String,
        userId: String,
        routineId: List<String>,
        startDate: String,
        endDate: String?,
        userRole: String?,
        aylaShareOperation: String,
        aylaShare: AylaShare
    ): Completable {
        // Passes the existing share object together with the edited routine ids and dates.
        return shareDeviceRepository.editShareRoutine(
            id, userId, routineId, startDate, endDate, userRole, aylaShareOperation, aylaShare
        )
    }

    override fun removeRoutine(shareId: String, aylaShare: AylaShare): Completable {
        // The removal result is exactly the repository's Completable, with no added scheduling or
        // error mapping.
        return shareDeviceRepository.removeRoutine(shareId, aylaShare)
    }

}
