/*
 * Adds one light-strip favourite to the stored favourites list and reports the result through a
 * CompletableEmitter. onNext parses the first datum's value as a JSON array, copies each entry
 * into a string list, raises the shared index to the highest same-type index it meets, counts
 * those raises in limit, and fails with "duplicate" when a same-type entry has the same colour and
 * temperature. index, limit and isError are Ref holders shared with the caller, so their values
 * persist after the call. If no error was raised, the new entry gets the next index, the list is
 * saved by update or add, and favourites are fetched again.
 */
package com.mitenia.usecaselib_android.features.authentication.datasource.authenticationdatasource

import com.mitenia.aylasdk.AylaDatum
import com.mitenia.usecaselib_android.features.favorites.model.FavLightStripControl
import com.google.gson.Gson
import io.reactivex.rxjava3.core.CompletableEmitter
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlin.jvm.internal.Ref
import org.json.JSONArray

class AddFavouriteObserver(
        private val gson: Gson,
        private val index: Ref.IntRef,
        private val newData: FavLightStripControl,
        private val limit: Ref.IntRef,
        private val allowDuplicate: Boolean,
        private val isError: Ref.BooleanRef,
        private val completable: CompletableEmitter,
        private val dataSource: AuthenticationDataSource
) :
        Observer<List<AylaDatum>> {
    override fun onSubscribe(d: Disposable) {}
    override fun onNext(datumList: List<AylaDatum>) {
        var firstInit = false

        val newDataList = arrayListOf<String>()
        try {
            if (datumList.isNotEmpty()) {
                try {
                    val jsonObject = datumList[0]
                    // A value that is not a JSON array throws here. The inner catch swallows it,
                    // keeps any entries already copied, and firstInit still becomes true.
                    val jsonArray = JSONArray(jsonObject.value)
                    for (i in 0 until jsonArray.length()) {
                        newDataList.add(jsonArray[i].toString())
                        val favData = gson.fromJson(
                                jsonArray[i].toString(),
                                FavLightStripControl::class.java
                        )
                        // limit grows only when an entry raises the running maximum. For example,
                        // same-type indexes 1, 3, 2 starting from 0 raise it twice (to 1, then 3),
                        // so limit gains 2, not 3.
                        if (favData.index > index.element&&favData.controlType==newData.controlType) {
                            index.element = favData.index
                            limit.element += 1
                        }
                        // Once isError is set, this check is skipped, so the loop calls onError on
                        // the emitter at most once.
                        if (favData.controlType == newData.controlType &&
                                !allowDuplicate && (!isError.element)) {
                            if (newData.control?.color == favData.control?.color &&
                                    newData.control?.temperature == favData.control?.temperature) {
                                completable.onError(Throwable("duplicate"))
                                isError.element = true
                            }
                        }
                    }
                } catch (e: Exception) {
                }
                // Existing metadata was found, so it is updated instead of created
                firstInit = true
            }
        } catch (e: Exception) {
        }
        // Reaching 29 counted raises fails with "limit" unless a duplicate error was already sent.
        if (limit.element >= 29 && (!isError.element)) {
            isError.element = true
            completable.onError(Throwable("limit"))
        }
        if (!isError.element) {


        // The new entry takes one past the highest same-type index seen. For example, if the
        // highest is 4, the new index is 5.
        newData.index = index.element + 1
        newDataList.add(gson.toJson(newData))
        // The emitter completes once the save succeeds, and fails if the save fails.

        if (firstInit) {
            // ArrayList.toString wraps the JSON entry strings as "[a, b]", which yields JSON array
            // text. Update is used because a stored record was found.
            dataSource.sdkInteractor.updateFavoriteUserMetaData(newDataList.toString()).subscribeOn(
                    Schedulers.io()
            ).observeOn(Schedulers.io()).subscribe({
                completable.onComplete()
                dataSource.getFavoritesUserMetaData().subscribe({}, {})
            }) { completable.tryOnError(it) }
        } else {
            // Add is used when the lookup returned no datum, so no record exists yet.
            dataSource.sdkInteractor.addFavoriteUserMetaData(newDataList.toString()).subscribeOn(
                    Schedulers.io()
            ).observeOn(Schedulers.io()).subscribe({
                completable.onComplete()
                dataSource.getFavoritesUserMetaData().subscribe({}, {})
            }) { completable.tryOnError(it) }
        }

        }
    }
    override fun onError(e: Throwable) {
        // A failed lookup fails the whole add.
        completable.tryOnError(e)
    }
    override fun onComplete() {}
}
