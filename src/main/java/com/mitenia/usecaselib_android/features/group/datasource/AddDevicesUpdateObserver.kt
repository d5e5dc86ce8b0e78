/*
 * Decides what follows the request that adds devices to a group. A normal completion runs the
 * group's attribute update and chains AddDevicesFetchObserver, so the group list is refreshed
 * before the outer emitter completes. An Ayla server error whose message says the DSN is already
 * associated also runs the attribute update, but chains AddDevicesRetryObserver, which completes
 * without a refresh. Every other error goes straight to the emitter.
 */
package com.mitenia.usecaselib_android.features.group.datasource

import com.mitenia.aylasdk.error.AylaError
import com.mitenia.aylasdk.gss.AylaGroupManager
import com.mitenia.usecaselib_android.features.group.model.SourceGroup
import io.reactivex.rxjava3.core.CompletableEmitter
import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * @suppress
 */
internal class AddDevicesUpdateObserver
    (
    private val impl: GroupDataSourceImpl,
    private val toBeAddedSourceGroup: SourceGroup,
    private val aylaGroupManager: AylaGroupManager?,
    private val emitter: CompletableEmitter
) :
    CompletableObserver {
    override fun onSubscribe(d: Disposable) {}
    override fun onError(error: Throwable) {
        if (error is AylaError) {
            if (error.errorType == AylaError.ErrorType.ServerError) {
                error.message?.let {
                    // Devices already in the group are not an error; the attributes are still updated.
                    if (it.contains("Dsn in the request body is already associated with the collection")) {
                        impl.updateAttribute(toBeAddedSourceGroup)
                            .subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io())
                            .subscribe(AddDevicesRetryObserver(emitter))
                        // Returning here keeps the emitter from also receiving the original error.
                        return
                    }
                }
            }
        }
        // Errors that are not AylaError, other Ayla error types, and server errors without that
        // message text all end here.
        emitter.onError(error)
    }

    override fun onComplete() {
        impl.updateAttribute(toBeAddedSourceGroup)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(AddDevicesFetchObserver(aylaGroupManager, impl, emitter))
    }
}
