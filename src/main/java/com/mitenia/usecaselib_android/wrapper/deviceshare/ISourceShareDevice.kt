package com.mitenia.usecaselib_android.wrapper.deviceshare

import android.util.Log

import com.mitenia.aylasdk.AylaShare
import com.mitenia.usecaselib_android.features.deviceshare.domain.models.ShareDevice
import com.mitenia.usecaselib_android.wrapper.sdk.SdkInteractor

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Calls that pass sdkInteractor first resolve to the top-level functions of the same name, not to
 * these members. Their argument lists differ.
 */
class ISourceShareDevice(val sdkInteractor: SdkInteractor): ISourceShareDeviceInterface {

    /**
     * Fixed values: readiness is always 1, availability is always true, and the shared-device list
     * is always empty.
     */
    override fun isHomeReady(): Observable<Int> {
        return Observable.just(1)
    }

    override fun isShareDeviceAvailable(): Observable<Boolean> {
        return Observable.just(true)
    }

    override fun getSharedDevices(): Observable<List<ShareDevice>> {
        return Observable.just(listOf())
    }

    override fun create(
        userId: String,
        template: String?,
        deviceId: String,
        startDate: String,
        endDate: String?,
        userRole: String?, aylaShareOperation: String,
    ): Completable {
        return  create(sdkInteractor, userId, template, deviceId, startDate, endDate, userRole, aylaShareOperation)
    }

    override fun fetchAllShare(): Observable<List<ShareDevice>> {
        return fetchAllShare(sdkInteractor)
    }

    override fun fetchReceivedShare(): Observable<List<ShareDevice>> {
        return fetchReceivedShare(sdkInteractor)
    }

    override fun fetchOwnedShares(): Observable<List<ShareDevice>> {
        return fetchOwnedShares(sdkInteractor)
    }

    override fun fetchOwnedCollectionShares(): Observable<List<ShareDevice>> {
        val result = fetchOwnedCollectionShares(sdkInteractor)
        return result
    }

    override fun fetchShare(userId: String): Observable<List<ShareDevice>> {
        TODO("Not yet implemented")
    }

    override fun edit(
        shareId: String,
        userId: String,
        deviceId: String,
        startDate: String,
        endDate: String?,
        userRole: String?,
        aylaShareOperation: String,
        aylaShare: AylaShare
    ): Completable {
        // Logs only the share id before delegating.
        Log.d("ISourceShareDevice", "edit: shareId : $shareId")
        return edit(sdkInteractor, shareId, userId, deviceId, startDate, endDate, userRole, aylaShareOperation, aylaShare)
    }

    override fun remove(shareId: String, aylaShare: AylaShare): Completable {
        return remove(sdkInteractor, shareId, aylaShare)
    }

    override fun updateHomeShare(
        id: String,
        userId: String,
        templateId: String,
        homeId: List<String>,
        startDate: String,
        endDate: String?,
        aylaShareOperation: String
    ): Completable {
       // Passes an empty userRole and the "collection" type to the top-level createHomeShare. The
       // inner call runs on the subscribing thread.
       return Completable.create {emitter ->
            createHomeShare(sdkInteractor, userId, templateId, homeId, startDate, endDate, "", aylaShareOperation, "collection").subscribe({
                emitter.onComplete()
            }, {error ->
                emitter.onError(error)
            })
        }
    }

    override fun removeHomeShare(homeId: List<String>): Completable {
        return removeHomeShare(sdkInteractor, homeId)
    }

    override fun createHomeShare(
        userId: String,
        templateId: String, homeId: List<String>,
        startDate: String, endDate: String?,
        userRole: String?, aylaShareOperation: String,
    ): Completable {
        // The inner call is subscribed on the io scheduler, so completion or error reaches the
        // emitter from an io thread.
        return Completable.create {emitter ->
            createHomeShare(sdkInteractor, userId, templateId, homeId, startDate, endDate, userRole, aylaShareOperation, "collection")
                .subscribeOn(Schedulers.io())
                .subscribe({
                emitter.onComplete()
            }, {error ->
                emitter.onError(error)
            })
        }
    }

    override fun createShare(
        userId: String,
        templateId: String,
        homeId: List<String>,
        startDate: String,
        endDate: String?,
        userRole: String?, aylaShareOperation: String,
    ): Completable {
        // The inner stream emits lists of home ids. An empty list completes the returned
        // Completable.
        return Completable.create { emitter ->
            createShare(sdkInteractor, userId, templateId, homeId, startDate, endDate, userRole, aylaShareOperation, "collection")
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(object : Observer<List<String>> {
                    override fun onSubscribe(d: Disposable) {
                        // Only logs; the Disposable is not kept, so disposing the outer
                        // Completable does not cancel this stream.
                        Log.d("ISourceShareDevice", "onSubscribe: createShare")
                    }

                    // Runs on an io thread because of observeOn.
                    override fun onNext(homesId: List<String>) {
                        if(homesId.isNotEmpty()){
                            createShare(sdkInteractor, userId, templateId, homesId, startDate, endDate, userRole, aylaShareOperation, "collection")
                        } else {
                            emitter.onComplete()
                        }
                    }

                    override fun onError(e: Throwable) {
                        Log.d("ISourceShareDevice", "onError: createShare")
                    }

                    override fun onComplete() {
                        Log.d("ISourceShareDevice", "onComplete: createShare")
                    }
                })


        }
    }
}
