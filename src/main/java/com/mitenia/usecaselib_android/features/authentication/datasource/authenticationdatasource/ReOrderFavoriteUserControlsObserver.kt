/*
 * Merges the user's new order for one control type into the fetched favourites metadata. The new
 * order comes first, renumbered from zero, and stored controls of every other type follow. The
 * merged list is published on source.favoriteUserPublisher and then written back through
 * source.sdkInteractor. The write is an update when metadata exists and an add when the fetch
 * returned nothing. Each success handler then refetches through source.getFavoritesUserMetaData.
 */
package com.mitenia.usecaselib_android.features.authentication.datasource.authenticationdatasource

import android.util.Log

import com.mitenia.aylasdk.AylaDatum
import com.mitenia.usecaselib_android.features.favorites.model.FavLightStripControl
import com.mitenia.usecaselib_android.features.favorites.model.FavouriteControl
import com.google.gson.Gson

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import org.json.JSONArray

/**
 * newOrder is treated as controls of a single type in display order, because only the first
 * element's controlType decides which stored entries it replaces.
 */
class ReOrderFavoriteUserControlsObserver(
    private val newOrder: List<FavouriteControl>,
    private val source: AuthenticationDataSource
) : Observer<List<AylaDatum>> {
    override fun onSubscribe(d: Disposable) {}
    override fun onNext(datumList: List<AylaDatum>) {
        // A true value means the merged list is sent as an update; false means it is sent as an
        // add.
        var reorder = true
        // Both lists grow in the same order: this one holds the JSON text to persist, and
        // favouriteUserList holds the objects to publish.
        val _favouriteUserList = arrayListOf<String>()
        val favouriteUserList = ArrayList<FavLightStripControl>()

        try {
            // With no stored datum nothing is merged, so an empty list is published and "[]" is
            // added.
            if (datumList.isEmpty()) {
                reorder = false
            } else {
                try {
                    val gson = Gson()
                    // An empty newOrder, or any element that is not a FavLightStripControl, throws
                    // into the inner catch, which returns before publishing or saving.
                    val selectDevice = newOrder[0] as FavLightStripControl //selected control

                    var i = 0
                    //add the controls in their new order first
                    newOrder.forEach {
                        val item = (it as FavLightStripControl)
                        // This changes the caller's objects, giving each one its position in
                        // newOrder.
                        item.index = i  // reset the index
                        _favouriteUserList.add(gson.toJson(item).toString())
                        favouriteUserList.add(item)
                        i++
                    }

                    //keep the stored controls of other control types
                    val jsonArray = JSONArray(datumList[0].value)
                    for (i in 0 until jsonArray.length()) {
                        val storedControl =
                            gson.fromJson(
                                jsonArray.get(i).toString(),
                                FavLightStripControl::class.java
                            )
                        // Example: newOrder [B, A] of type x and stored [A(x,0), C(y,0), B(x,1)]
                        // give [B(0), A(1), C(0)]. Stored x entries are dropped because newOrder
                        // replaces them.
                        if (storedControl.controlType != selectDevice.controlType) {
                            // Other-type entries keep their stored JSON text and index unchanged.
                            _favouriteUserList.add(jsonArray.get(i).toString())
                            favouriteUserList.add(
                                gson.fromJson(
                                    jsonArray.get(i).toString(),
                                    FavLightStripControl::class.java
                                )
                            )
                        }
                    }
                } catch (e: Exception) {
                    // Returning here skips both the publish and the write.
                    Log.e("AuthenticationDataSourc", "onNext: reOrder errror :", e)
                    return
                }
            }
        } catch (e: Exception) {
            reorder = false
            Log.e("AuthenticationDataSourc", "onNext: reOrder errror :", e)
        }

        Log.d("AuthenticationDataSourc", "onNext: reOrder data :$_favouriteUserList")
        // The list is published before the write, so subscribers see the new order even if the
        // save fails.
        source.favoriteUserPublisher.onNext(ArrayList<FavouriteControl>(favouriteUserList))

        if (reorder) {
            // ArrayList.toString joins the JSON strings as "[a, b]", which is JSON array text.
            source.sdkInteractor.updateFavoriteUserMetaData(_favouriteUserList.toString())
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(
                    UpdateSuccessConsumer(source), UpdateErrorConsumer
                )
        } else {
            source.sdkInteractor.addFavoriteUserMetaData(_favouriteUserList.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                    UpdateAddSuccessConsumer(source), UpdateAddErrorConsumer
                )
        }
    }

    /**
     * A failed fetch ends here, with no publish and no write.
     */
    override fun onError(e: Throwable) {}
    override fun onComplete() {}
}
