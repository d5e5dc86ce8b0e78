/*
 * Seeds a default voice entry only when no voice record exists. An empty datum list means first
 * use: the single Voice is serialised with Gson, wrapped in brackets via list.toString(), and
 * saved through addVoiceUserMetaData on the io scheduler, after which the voice data is fetched
 * again. A non-empty list only logs. Errors from the lookup, save and refresh are all ignored.
 */
package com.mitenia.usecaselib_android.features.authentication.datasource.authenticationdatasource

import android.util.Log
import com.mitenia.aylasdk.AylaDatum
import com.mitenia.usecaselib_android.features.voiceassistant.module.Voice
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

class CreateDefaultVoiceObserver(
        private val gson: Gson,
        private val newData: Voice,
        private val dataSource: AuthenticationDataSource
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
            list.add(gson.toJson(newData))
            dataSource.sdkInteractor.addVoiceUserMetaData(list.toString())
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe({
                        dataSource.getVoiceUserMetaData().subscribe({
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
