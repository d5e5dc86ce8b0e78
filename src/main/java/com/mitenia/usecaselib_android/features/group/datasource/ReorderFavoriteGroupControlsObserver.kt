/*
 * Applies a new order to one type of favorite control in a group. The given controls are
 * renumbered from zero, and stored controls of other types are appended after them. The combined
 * list is published at once and then saved through the SDK interactor. If the save fails, the
 * controls read before the change are published again. If it succeeds, the group's favorites are
 * read again and any error from that read is ignored.
 */
package com.mitenia.usecaselib_android.features.group.datasource

import com.mitenia.usecaselib_android.features.favorites.model.FavLightStripControl
import com.mitenia.usecaselib_android.features.favorites.model.FavouriteControl
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.json.JSONArray

class ReorderFavoriteGroupControlsObserver(
    private val newOrder: List<FavouriteControl>,
    private val impl: GroupDataSourceImpl,
    private val groupId: String
) : Observer<Map<String, String>> {
    override fun onSubscribe(d: Disposable) {

    }

    override fun onComplete() {

    }

    override fun onNext(datumList: Map<String, String>) {
        var sortCount = 0
        val reorderControls = mutableListOf<String>()
        val reorderJsonControls = mutableListOf<FavLightStripControl>()
        val storedControls = ArrayList<FavouriteControl>()
        val gson = Gson()
        // The first control decides which type is being reordered, so newOrder must not be empty
        // and every entry must be a FavLightStripControl, or the cast throws.
        val element = newOrder[0] as FavLightStripControl
        newOrder.forEach { favouriteControl ->
            val control = favouriteControl as FavLightStripControl
            // The index follows list position, so three controls get 0, 1 and 2; it is written
            // onto the caller's own objects.
            control.index = sortCount
            reorderControls.add(gson.toJson(control).toString())
            reorderJsonControls.add(control)
            sortCount++
        }
        //add back favorites of other control types and their JSON
        val customAttributeJsonOne = JSONArray(datumList["favorite"])
        for (attr in 0 until customAttributeJsonOne.length()) {
            val control = gson.fromJson(
                customAttributeJsonOne.get(attr).toString(),
                FavLightStripControl::class.java
            )
            // Every stored control of any type is kept here, because this list is published again
            // if the save fails.
            storedControls.add(control)
//  controls of the reordered type are already taken from the new order
            when (control.controlType) {
                element.controlType -> {

                }
                else -> {
                    // Other types keep their stored JSON text unchanged and follow the reordered
                    // controls in their stored order.
                    reorderControls.add(customAttributeJsonOne.get(attr).toString())
                    reorderJsonControls.add(
                        gson.fromJson(
                            customAttributeJsonOne.get(attr).toString(),
                            FavLightStripControl::class.java
                        )
                    )
                }
            }
        }
        // The new list is published before the save runs; if the save fails, the stored list is
        // published again.
        impl.favoriteGroupPublisher.onNext(ArrayList<FavouriteControl>(reorderJsonControls))
        val jsonString = gson.toJson(reorderControls)
        impl.sdkInteractor.addGroupCustomAttribute(groupId, jsonString)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(Schedulers.io())
            ?.subscribe({
                impl.getFavoriteGroupControls(groupId).subscribe(
                    { }, ReorderFavoriteInnerErrorConsumer
                )
            }, { impl.favoriteGroupPublisher.onNext(storedControls) })
    }

    override fun onError(e: Throwable) {}
}
