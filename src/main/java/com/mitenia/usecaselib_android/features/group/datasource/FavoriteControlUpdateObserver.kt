/*
 * Replaces one favourite light-strip control inside a group's stored favourites. onNext reads the
 * JSON array under the "favorite" key and substitutes favData for the entry with the same
 * controlType and index. It then writes the whole list back as a group custom attribute through
 * impl's sdkInteractor and ignores any write error.
 */
package com.mitenia.usecaselib_android.features.group.datasource

import com.mitenia.usecaselib_android.features.favorites.model.FavLightStripControl
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.json.JSONArray

class FavoriteControlUpdateObserver(val gson: Gson, val favData: FavLightStripControl,val impl: GroupDataSourceImpl, val groupId: String): Observer<Map<String, String>> {
    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(datumList: Map<String, String>) {
        val favouriteList = ArrayList<String>()

        val favArray = JSONArray(datumList["favorite"].toString())
        val favArrayLength = favArray.length()
        for (r  in 0 until favArrayLength) {
            try {
                val favData =
                    gson.fromJson(favArray.get(r).toString(), FavLightStripControl::class.java)
                // Each parsed entry yields exactly one output string, so the order is kept. An
                // entry that fails to parse is dropped by the empty catch.
                if (favData.controlType == this.favData.controlType && favData.index == this.favData.index) {
                    favouriteList.add(gson.toJson(this.favData))
                } else {
                    favouriteList.add(favArray.get(r).toString())
                }
            } catch (e: Exception) {
            }
        }

        // The list holds JSON strings, so Gson writes it as an array of quoted strings, for
        // example ["{...}","{...}"], not as an array of objects.
        val obs = impl.sdkInteractor.addGroupCustomAttribute(groupId, gson.toJson(favouriteList))

        obs.subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe({

            }, IgnoreErrorConsumer())

    }

    override fun onError(e: Throwable) {
    }

    override fun onComplete() {
    }
}
