/*
 * Observes a favourites fetch and writes favData back into the user's favourite metadata. It reads
 * the first datum as a JSON array, replaces every entry whose controlType and index both match
 * favData with favData's JSON, and keeps the other entries as their original text. The rebuilt
 * list goes out through updateFavoriteUserMetaData. When the fetch returns no datum, a list
 * holding only favData goes out through addFavoriteUserMetaData instead. completable reports the
 * outcome of the fetch and parse, not of the write.
 */
package com.mitenia.usecaselib_android.features.authentication.datasource.authenticationdatasource

import android.util.Log

import com.mitenia.aylasdk.AylaDatum
import com.mitenia.usecaselib_android.features.favorites.model.FavLightStripControl
import com.google.gson.Gson

import io.reactivex.rxjava3.core.CompletableEmitter
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import org.json.JSONArray

/**
 * FavoriteUserControlObserver class is used to update the User Metadata status
 */
class FavoriteUserControlObserver(
    private val gson: Gson,
    private val favData: FavLightStripControl,
    private val dataSource: AuthenticationDataSource,
    private val completable: CompletableEmitter
) : Observer<List<AylaDatum>> {
    override fun onSubscribe(d: Disposable) {

    }

    override fun onNext(datumList: List<AylaDatum>) {

        var isDataFavorite: Boolean = false
        val favList = mutableListOf<String>()
        try {
            if (!datumList.isEmpty()) {
                // Existing metadata is updated only if all of it parses below
                isDataFavorite = true
                val datum = datumList[0]
                val jArr = JSONArray(datum.value)
                for (j in 0 until jArr.length()) {
                    var obj = gson.fromJson(
                        jArr.get(j).toString(),
                        FavLightStripControl::class.java
                    )
                    if ((obj.controlType == favData.controlType) && (obj.index == favData.index)){
                        favList.add(gson.toJson(favData))
                    }else{
                        favList.add(jArr.get(j).toString())
                    }

                }
            }
        } catch (e: java.lang.Exception) {
            Log.d("TAG", "onNext: error :$e")
            completable.onError(e)
            return
        }

        if (isDataFavorite) {
                // favList.toString() joins the JSON strings as [a, b], which is itself JSON array
                // text.
                dataSource.sdkInteractor.updateFavoriteUserMetaData(favList.toString())
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(
                        UpdateSuccessConsumer(dataSource),
                        UpdateErrorConsumer
                    )

        } else {
            // With no existing datum, the new metadata holds only favData.
            favList.add(gson.toJson(favData))
            dataSource.sdkInteractor.addFavoriteUserMetaData(favList.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                    UpdateAddSuccessConsumer(dataSource),
                    UpdateAddErrorConsumer
                )
        }
        // Completes once the write is started; write failures reach only the error consumers.
        completable.onComplete()
    }

    override fun onError(e: Throwable) {
        completable.onError(e)
    }

    override fun onComplete() {

    }
}
