/*
 * Appends a new light-strip favourite to a group's stored favourites. onNext parses the JSON array
 * under the "favorite" key and keeps each entry. It records the highest index among entries of the
 * same control type in the shared index ref. It then gives the new favourite the next index,
 * writes the whole list back as a custom group attribute, and reloads the group's favourites.
 * Errors from saving or reloading are silently dropped.
 */
package com.mitenia.usecaselib_android.features.group.datasource

import com.mitenia.usecaselib_android.features.favorites.model.FavLightStripControl
import com.mitenia.usecaselib_android.features.favorites.model.FavouriteControl
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import kotlin.jvm.internal.Ref
import org.json.JSONArray

/**
 * @suppress
 */
internal class AddFavoritesGroupControlObserver(
    private val newFav: FavouriteControl,
    private val gson: Gson,
    private val index: Ref.IntRef,
    private val impl: GroupDataSourceImpl,
    private val groupId: String
) : Observer<Map<String, String>> {
    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(datumList: Map<String, String>) {
        // newFav must be a FavLightStripControl; any other subtype makes this cast throw.
        val favourite = newFav as FavLightStripControl
        val arrayList = ArrayList<String>()
        val listOfEvents = ArrayList<FavLightStripControl>()
        try {
            datumList["favorite"]?.let {
                val jSONArray = JSONArray(it)
                for (i in 0 until jSONArray.length()) {
                    arrayList.add(jSONArray[i].toString())
                    val favString = gson.fromJson(
                        jSONArray[i].toString(),
                        FavLightStripControl::class.java
                    )
                    listOfEvents.add(favString)
                    // Only a larger index of the same control type moves the ref. Example: with
                    // the ref at 0 and stored entries of that type at 2 and 5, it ends at 5 and
                    // the new favourite gets 6.
                    if (favString.index > index.element && favString.controlType == favourite.controlType) {
                        index.element = favString.index
                    }
                }
            }
        } catch (ignore: Exception) { }

        // With no key or an empty array, the ref keeps its incoming value, so the index is that
        // value plus one.
        favourite.index = index.element + 1
        listOfEvents.add(favourite)
        impl.sdkInteractor.addGroupCustomAttribute(groupId, gson.toJson(listOfEvents))
            .subscribe({
                impl.getFavoriteGroupControls(groupId).subscribe(
                    { },
                    AddFavoritesGroupControlErrorConsumer
                )
            }, AddFavoritesGroupControlErrorHandler)
    }

    override fun onError(e: Throwable) {
    }

    override fun onComplete() {
    }


}
