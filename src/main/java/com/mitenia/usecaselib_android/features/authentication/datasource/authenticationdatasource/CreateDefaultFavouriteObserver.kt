/*
 * Seeds the default favourites only when no favourites record exists. onNext treats an empty datum
 * list as first use: it serialises each entry of newDataList with Gson and saves the bracketed,
 * comma-joined text through addFavoriteUserMetaData on the io scheduler, then refreshes
 * favourites. A non-empty list only logs. Lookup and save errors are swallowed, so a failed seed
 * leaves no trace beyond the missing data.
 */
package com.mitenia.usecaselib_android.features.authentication.datasource.authenticationdatasource

import android.util.Log
import com.mitenia.aylasdk.AylaDatum
import com.mitenia.usecaselib_android.features.favorites.model.FavLightStripControlList
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

class CreateDefaultFavouriteObserver(
    private val newDataList: FavLightStripControlList,
    private val dataSource: AuthenticationDataSource,
    private val gson: Gson
) :
    Observer<List<AylaDatum>> {
    override fun onSubscribe(d: Disposable) {}
    override fun onNext(datumList: List<AylaDatum>) {
        if (datumList.size == 0) {
            Log.d(
                "AuthenticationDataSourc",
                "onNext: createDefaultFavourite sucess"
            )
            //first time

            val list = arrayListOf<String>()
            // Each entry becomes its own JSON string, so list.toString() forms the stored JSON
            // array text.
            newDataList.forEach {
                list.add(gson.toJson(it))
            }
            dataSource.sdkInteractor.addFavoriteUserMetaData(list.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe({
                    dataSource.getFavoritesUserMetaData().subscribe({
                    }) { }
                }) { }
        } else {
            Log.d(
                "AuthenticationDataSourc", "onNext: createDefaultFavourite already there"
            )
        }
    }
    override fun onError(e: Throwable) {}
    override fun onComplete() {}
}
