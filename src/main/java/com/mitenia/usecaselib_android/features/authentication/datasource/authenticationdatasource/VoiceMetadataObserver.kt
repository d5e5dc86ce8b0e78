/*
 * Observes a voice-metadata fetch and stores newData as a one-element JSON array such as [{…}]. It
 * goes through addVoiceUserMetaData when the fetch returns no datum, otherwise through
 * updateVoiceUserMetaData, so existing content is replaced rather than merged. On success,
 * VoiceMetadataAddedConsumer or VoiceMetadataUpdatedConsumer reloads voiceUserPublisher, and write
 * errors go to consumers that ignore them. Fetch errors are ignored too, and nothing reports back
 * to the caller.
 */
package com.mitenia.usecaselib_android.features.authentication.datasource.authenticationdatasource

import android.util.Log

import com.mitenia.aylasdk.AylaDatum
import com.mitenia.usecaselib_android.features.voiceassistant.module.Voice
import com.google.gson.Gson

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * VoiceMetadataObserver class is used to update the User Metadata status
 */
class VoiceMetadataObserver(
    private val gson: Gson,
    private val newData: Voice,
    private val dataSource: AuthenticationDataSource
) : Observer<List<AylaDatum>> {
    override fun onSubscribe(d: Disposable) {

    }

    override fun onNext(datumList: List<AylaDatum>) {
        // Only size zero takes the add path; any number of existing datums takes the update path.
        if(datumList.size==0){
            Log.d("AuthenticationDataSourc", "onNext: createDefaultFavourite sucess")
            val favList = mutableListOf<String>()
            favList.add(gson.toJson(newData))

            dataSource.sdkInteractor.addVoiceUserMetaData(favList.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                    VoiceMetadataAddedConsumer(dataSource),
                    AddVoiceMetadataErrorConsumer
                )

        }else{
            Log.d("AuthenticationDataSourc", "onNext: createDefaultFavourite already there")

            val favList = mutableListOf<String>()
            favList.add(gson.toJson(newData))


            dataSource.sdkInteractor.updateVoiceUserMetaData(favList.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                    VoiceMetadataUpdatedConsumer(dataSource),
                    UpdateVoiceMetadataErrorConsumer
                )
        }
    }

    override fun onComplete() {

    }

    override fun onError(e: Throwable) {
    }
}
