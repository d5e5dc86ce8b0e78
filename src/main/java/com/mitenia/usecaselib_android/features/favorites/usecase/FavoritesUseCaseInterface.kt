/*
 * Declares the contract for reading and editing favourites as RxJava streams. Favourite devices,
 * groups and routines, plus the raw favourite list, come out as Observables of lists. Favourite
 * controls are handled at three scopes: a device (keyed by DSN, sometimes with a property name), a
 * group (keyed by group id) and the user as a whole. Each scope has its own get, set, add, remove,
 * update and reorder calls. Setters take whole Observables rather than values, so the caller
 * supplies each stream.
 */
package com.mitenia.usecaselib_android.features.favorites.usecase

import com.mitenia.usecaselib_android.features.device.domain.models.DeviceWithState
import com.mitenia.usecaselib_android.features.favorites.model.Favorite
import com.mitenia.usecaselib_android.features.favorites.model.FavouriteControl
import com.mitenia.usecaselib_android.features.group.model.GroupWithState
import com.mitenia.usecaselib_android.features.routines.models.RoutineWithState
import com.mitenia.usecaselib_android.wrapper.sdk.SdkInteractor
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

/**
 * Exposes streams and mutations only; it holds no state, so every behaviour comes from the
 * implementing class.
 */
interface FavoritesUseCaseInterface {
    fun getFavoriteDevices(): Observable<List<DeviceWithState>>

    fun getFavoriteGroups(): Observable<List<GroupWithState>>

    fun getFavoriteRoutines(): Observable<List<RoutineWithState>>

    /**
     * Takes a key plus a Favorite and emits the resulting Favorite; its sibling below has the same
     * signature but creates the entry instead of updating it.
     */
    fun updateFavouritesDatumOfType(key: String, favorite: Favorite): Observable<Favorite>
    fun createFavoriteDatumOfType(key: String, favorite: Favorite): Observable<Favorite>

    /**
     * Returns Unit, so any result has to reach callers through one of the streams declared here.
     */
    fun getFavoritesofType()


    fun getFavorites(): Observable<List<Favorite>>

    fun getUserDatum(propertyName: String)

    /**
     * Answers synchronously from the given group snapshot; no stream or call is involved.
     */
    fun isGroupActive(groupWithState: GroupWithState): Boolean

    fun getMajorityValue(groupWithState: GroupWithState): Boolean

    /**
     * The fetch calls return a nullable Completable, so callers must handle a null result as well
     * as completion or error.
     */
    fun getFavoriteDeviceControls(
        deviceId: String,
        deviceDSN: String
    ): Completable?

    fun getFavoriteGroupControls(
        groupId: String,
    ): Completable?

    fun getFavoriteUserControls():Completable

    /**
     * Takes a stream rather than a list, so the supplier of updates is handed over, not a single
     * snapshot.
     */
    fun setFavorites(favorites: Observable<List<Favorite>>)

    /**
     * Controls at each scope are emitted as mutable ArrayLists of FavouriteControl.
     */
    fun getFavoriteDeviceControl(): Observable<ArrayList<FavouriteControl>>

    fun getFavoriteGroupControl(): Observable<ArrayList<FavouriteControl>>

    fun getFavoriteUserControl(): Observable<ArrayList<FavouriteControl>>




    fun setFavoriteDeviceControl(favoriteDeviceControl: Observable<ArrayList<FavouriteControl>>)

    fun setFavoriteGroupControl(favoriteGroupControl: Observable<ArrayList<FavouriteControl>>)

    fun setFavoriteUserControl(favoriteUserControl: Observable<ArrayList<FavouriteControl>>)

    /**
     * This and the add, remove, update and reorder calls that follow all return a nullable
     * Completable. Device calls identify the target by DSN, group calls by group id, and user
     * calls by neither. Adding a user control leaves duplicatesAllowed false unless the caller
     * passes true.
     */
    fun createDefaultFavourite(propertyName: String): Completable?

    fun addFavoriteDeviceControl(
        propertyName: String,
        favoriteControl: FavouriteControl,
        deviceDSN: String
    ): Completable?

    fun addFavoriteUserControl(
        favoriteControl: FavouriteControl,
        duplicatesAllowed:Boolean = false
    ): Completable?

    fun addFavoritesGroupControl(
        groupId: String,
        favoriteControl: FavouriteControl
    ): Completable?

    fun removeFavoriteDeviceControls(
        dsn: String,
        favoriteControl: FavouriteControl
    ): Completable?

    fun removeFavoriteGroupControls(
        groupId: String,
        favoriteControl: FavouriteControl
    ): Completable?

    fun removeFavoriteUserControls(
        favoriteControl: FavouriteControl
    ): Completable?

    fun updateFavoriteDeviceControl(
        dsn: String,
        favoriteControl: FavouriteControl
    ): Completable?

    fun updateFavoriteGroupControl(
        groupId: String,
        favoriteControl: FavouriteControl
    ): Completable?

    fun updateFavoriteUserControl(
        favoriteControl: FavouriteControl
    ): Completable?

    fun reOrderFavoriteDeviceControls(
        propertyName: String,
        deviceDSN: String,
        orderedFavoriteControl: List<FavouriteControl>
    ): Completable?

    fun reOrderFavoriteGroupControls(
        groupID: String,
        orderedFavoriteControl: List<FavouriteControl>
    ): Completable?


    fun getFavoriteSignal(): Observable<SdkInteractor.SignalingEvent>

    /**
     * Pairs with getFavoriteSignal: the caller supplies the stream of SdkInteractor.SignalingEvent
     * that the getter exposes.
     */
    fun setFavoriteSignal(favoriteSignal: Observable<SdkInteractor.SignalingEvent>)

    /**
     * Takes the complete list in its new order rather than a single moved item.
     */
    fun reOrderFavoriteUserControls(
        orderedFavoriteUserControl: List<FavouriteControl>
    ): Completable?

}
