/*
 * Contract for favorite data access: a signal stream, a favorites list stream that the fetch fills
 * instead of returning a value, and keyed create and update calls.
 */
package com.mitenia.usecaselib_android.features.favorites.repository

import com.mitenia.usecaselib_android.features.favorites.model.Favorite
import com.mitenia.usecaselib_android.wrapper.sdk.SdkInteractor

import io.reactivex.rxjava3.core.Observable

interface FavoritesRepositoryInterface {
    var favoriteSignal: Observable<SdkInteractor.SignalingEvent>
    var favorites: Observable<List<Favorite>>
    fun getFavoritesofType():Unit
    fun getUserDatum(key: String):Unit
    fun createFavoriteDatumOfType(key:String, favorite: Favorite):Observable<Favorite>
    fun updateFavouritesDatumOfType(key:String, favorite: Favorite): Observable<Favorite>
}
