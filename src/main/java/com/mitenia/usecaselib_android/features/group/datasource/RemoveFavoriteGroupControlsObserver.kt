/*
 * Removes one favorite control from a group. It reads the stored favorites, drops the matching
 * control and renumbers the remaining controls of that type. It then saves the list through the
 * SDK interactor and reads the group's favorites again. The two RemoveFavorite consumers swallow
 * any error from either step.
 */
package com.mitenia.usecaselib_android.features.group.datasource

import com.mitenia.usecaselib_android.features.favorites.model.FavLightStripControl
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.json.JSONArray

class RemoveFavoriteGroupControlsObserver(
    private val removeData: FavLightStripControl,
    private val impl: GroupDataSourceImpl,
    private val groupId: String
) : Observer<Map<String, String>> {

    override fun onSubscribe(d: Disposable) {

    }

    override fun onComplete() {

    }

    override fun onNext(datumList: Map<String, String>) {
        val gson = Gson()
        val favLightStripList = mutableListOf<String>()
        // The favorite entry is a JSON array whose elements each hold one control's JSON text;
        // other keys in the map are not read.
        val customAttributeJson = JSONArray(datumList["favorite"])
        // This is the next index for kept controls of the removed type, and it only advances when
        // one is kept: indexes 0, 1, 2 with 1 removed become 0, 1.
        var index = 0
        for (i in 0 until customAttributeJson.length()) {
            val control = gson.fromJson(
                customAttributeJson.get(i).toString(),
                FavLightStripControl::class.java
            )
//      controls of another type are kept as they are; of the removed type,
//      the one with the removed index is dropped and the rest are re-indexed
            when (control.controlType) {
                removeData.controlType -> {
                    if (control.index == removeData.index) {
                    } else {
                        control.index = index
                        favLightStripList.add(gson.toJson(control))
                        index++
                    }
                }
                else -> {
                    favLightStripList.add(customAttributeJson.get(i).toString())
                }
            }
        }
        // Serializing a list of strings keeps the stored format, an array of JSON strings with one
        // per control.
        val favLightStripListString = gson.toJson(favLightStripList)

        // The save and the follow-up read both run on the io scheduler, and the values from the
        // read are discarded.
        impl.sdkInteractor.addGroupCustomAttribute(groupId, favLightStripListString)
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe({
                impl.getFavoriteGroupControls(groupId).subscribe(
                    { }, RemoveFavoriteInnerErrorConsumer
                )
            }, RemoveFavoriteOuterErrorConsumer)
    }

    override fun onError(e: Throwable) {

    }
}
