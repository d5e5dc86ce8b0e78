/*
 * Rebuilds the fetched favourites metadata without the entry matching removeData's controlType and
 * index, and renumbers the remaining entries of that type from zero. The result is written back
 * through source.sdkInteractor, as an update when metadata exists or an add when the fetch
 * returned nothing. Unlike the reorder path, it publishes nothing; the success handlers refetch
 * through source.getFavoritesUserMetaData.
 */
package com.mitenia.usecaselib_android.features.authentication.datasource.authenticationdatasource

import android.util.Log

import com.mitenia.aylasdk.AylaDatum
import com.mitenia.usecaselib_android.features.favorites.model.FavLightStripControl
import com.google.gson.Gson

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import org.json.JSONArray

class RemoveFavoriteUserControlsObserver(
    private val removeData: FavLightStripControl,
    private val source: AuthenticationDataSource
) : Observer<List<AylaDatum>> {
    override fun onSubscribe(d: Disposable) {}
    override fun onNext(datumList: List<AylaDatum>) {
        // A true value sends the rebuilt list as an update; false sends it as an add.
        var update = true
        // This holds the next index to assign to a kept entry of the removed control's type.
        var count = 0

        val data = arrayListOf<String>()
        try {
            if (datumList.isEmpty()) {
                update = false
            } else {
                try {
                    val jsonArray = JSONArray(datumList[0].value)
                    for (i in 0 until jsonArray.length()) {
                        val gson = Gson()
                        val selectDevice =
                            gson.fromJson(
                                jsonArray.get(i).toString(),
                                FavLightStripControl::class.java
                            )
                        // Example: stored type-x indices 0, 1, 2 with removal of index 1 keep two
                        // entries, renumbered 0 and 1. Every entry matching both type and index is
                        // dropped.
                        if(selectDevice.controlType == removeData.controlType)
                        {
                            // drop the removed control and renumber the remaining ones
                            if(selectDevice.index != removeData.index)
                            {
                                selectDevice.index = count
                                // Kept same-type entries are re-serialised with their new index,
                                // while other types are copied as raw stored text.
                                data.add(gson.toJson(selectDevice))
                                count++
                            }
                        }
                        else{
                            data.add(jsonArray.get(i).toString())
                        }
                    }

                } catch (e: Exception) {
                    Log.d("TAG", "onNext: error :${e}")
                    // Returning here means nothing is written.
                    return
                }
            }
        } catch (e: Exception) {
            update = false
            Log.d("TAG", "onNext: error :${e}")
        }
        if (update) {
            source.sdkInteractor.updateFavoriteUserMetaData(data.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                    RemoveUpdateSuccessConsumer(source), RemoveUpdateErrorConsumer
                )
        } else {
            // An empty fetch leaves data empty, so "[]" is added.
            source.sdkInteractor.addFavoriteUserMetaData(data.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                    RemoveAddSuccessConsumer(source), RemoveAddErrorConsumer
                )
        }
    }

    /**
     * A failed fetch ends here with no write.
     */
    override fun onError(e: Throwable) {}
    override fun onComplete() {}
}
