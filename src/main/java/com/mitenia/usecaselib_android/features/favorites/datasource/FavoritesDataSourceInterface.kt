/*
 * Contract for favorites storage: per-type getters and setters for device, group, room and routine
 * id lists, a stream of signaling events, and favorite create and update calls returning the
 * resulting Favorite as an Observable.
 */
package com.mitenia.usecaselib_android.features.favorites.datasource

import com.mitenia.usecaselib_android.features.favorites.model.Favorite
import com.mitenia.usecaselib_android.wrapper.sdk.SdkInteractor
import io.reactivex.rxjava3.core.Observable

interface FavoritesDataSourceInterface {
    fun getFavoriteSignal(): Observable<SdkInteractor.SignalingEvent>
    fun getFavoriteDevices(): Observable<List<String>>
    fun getFavoriteGroups(): Observable<List<String>>
    fun getFavoriteRooms(): Observable<List<String>>
    fun getFavoriteRoutines(): Observable<List<String>>
    /**
     * Setters take whole Observables rather than single lists or events.
     */
    fun setFavoriteDevices(value: Observable<List<String>>)
    fun setFavoriteGroups(value: Observable<List<String>>)
    fun setFavoriteRooms(value: Observable<List<String>>)
    fun setFavoriteRoutines(value: Observable<List<String>>)
    fun setFavoriteSignal(value: Observable<SdkInteractor.SignalingEvent>)
    fun getFavoritesofType(): Observable<List<Favorite>>
    fun createFavoriteDatumOfType(key: String, favorite: Favorite): Observable<Favorite>
    fun updateFavouritesDatumOfType(key: String, favorite: Favorite): Observable<Favorite>
    /**
     * Returns Unit, so callers receive no value from this call.
     */
    fun getUserDatum(key: String)
}
