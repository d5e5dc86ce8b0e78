/*
 * Passes favorite create and update calls straight to the data source and caches fetched favorite
 * lists in a BehaviorSubject. Callers start a fetch with getFavoritesofType and observe favorites
 * to get the result. Because the subject keeps its latest value, a subscriber that joins after a
 * fetch still receives the last list.
 */
package com.mitenia.usecaselib_android.features.favorites.repository

import android.util.Log

import com.mitenia.usecaselib_android.features.favorites.datasource.FavoritesDataSourceInterface
import com.mitenia.usecaselib_android.features.favorites.model.Favorite
import com.mitenia.usecaselib_android.wrapper.sdk.SdkInteractor

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject

class FavoritesRepositoryImpl(private val favoritesDataSourceInterface: FavoritesDataSourceInterface) :
    FavoritesRepositoryInterface {
    /**
     * Each read asks the data source for its signal observable, and any value assigned to this
     * property is discarded.
     */
    override var favoriteSignal: Observable<SdkInteractor.SignalingEvent>
        get() = favoritesDataSourceInterface.getFavoriteSignal()
        set(value) {}
    /**
     * The subject is created with no value, so subscribers to favorites receive nothing until the
     * first fetch emits.
     */
    var favoritesTypeSubject: BehaviorSubject<List<Favorite>> = BehaviorSubject.create<List<Favorite>>()
    override var favorites: Observable<List<Favorite>>
        get() = favoritesTypeSubject
        set(value) {}

    override fun getFavoritesofType() {
        // The subscription work runs on the IO scheduler, and each emitted list replaces the
        // subject's current value.
        favoritesDataSourceInterface.getFavoritesofType().subscribeOn(Schedulers.io())
            .subscribe(object : Observer<List<Favorite>> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(favorites: List<Favorite>) {
                    Log.d("getFavoritesofType ", "size${favorites.size}")
                    favoritesTypeSubject.onNext(favorites)
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }
            })
    }

    override fun createFavoriteDatumOfType(key: String, favorite: Favorite): Observable<Favorite> {
        return favoritesDataSourceInterface.createFavoriteDatumOfType(key, favorite)
    }

    override fun updateFavouritesDatumOfType(
        key: String,
        favorite: Favorite,
    ): Observable<Favorite> {
        return favoritesDataSourceInterface.updateFavouritesDatumOfType(key, favorite)
    }

    override fun getUserDatum(key: String) {
        TODO("Not yet implemented")
    }
}
