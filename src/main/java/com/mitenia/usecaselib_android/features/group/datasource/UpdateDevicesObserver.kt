/*
 * Continues a group-device update once the Completable it observes has ended. When that
 * Completable completes, or fails only because the devices were not in the collection, it adds
 * toBeAddedSourceGroup's devices if there are any. Otherwise it updates the attribute of
 * toBeRemovedSourceGroup. The follow-up runs on the io scheduler and reports to emitter through
 * one of four observers, picked by path. Any other error goes straight to emitter.
 */
package com.mitenia.usecaselib_android.features.group.datasource

import com.mitenia.aylasdk.error.AylaError
import com.mitenia.usecaselib_android.features.group.model.SourceGroup
import io.reactivex.rxjava3.core.CompletableEmitter
import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

/** Observer to update devices to collection */
internal class UpdateDevicesObserver(
    private val toBeAddedSourceGroup: SourceGroup,
    private val impl: GroupDataSourceImpl,
    private val toBeRemovedSourceGroup: SourceGroup,
    private val emitter: CompletableEmitter
) : CompletableObserver {
    override fun onSubscribe(d: Disposable) {}

    override fun onComplete() {
        // Adding takes precedence, so this call does not reach updateAttribute when there are
        // devices to add. For example, one device goes to addDevices, while zero devices go to
        // updateAttribute.
        val isDevicesAdded = toBeAddedSourceGroup.associatedDevices.size > 0
        if (isDevicesAdded) {
            val addDevicesObservable = impl.addDevices(toBeAddedSourceGroup)
            addDevicesObservable.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                    .subscribe(UpdateDevicesCompleteObserverOne(emitter))
        } else {
            val attributeObservable = impl.updateAttribute(toBeRemovedSourceGroup)
            attributeObservable.subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(UpdateDevicesCompleteObserverTwo(emitter))
        }
    }

    override fun onError(e: Throwable) {
        // Only a ServerError whose message contains the exact not-found text is recovered. Any
        // other error, or one with a null message, falls through to emitter.onError.
        if(e is AylaError && e.errorType == AylaError.ErrorType.ServerError) {
            e.message?.let {
                // Devices to remove were not in the collection: carry on with the remaining steps
                if(it.contains("Not found - Input devices are neither associated with the parent collection nor with the child collections"))
                {
                    val isDevicesAdded = toBeAddedSourceGroup.associatedDevices.size > 0
                    // Uses the same branching as onComplete, but reports through the Error
                    // observer variants.
                    if (isDevicesAdded) {
                        val addDevicesObservable = impl.addDevices(toBeAddedSourceGroup)
                        addDevicesObservable.subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io())
                            .subscribe(UpdateDevicesErrorObserverOne(emitter))
                    } else {
                        val attributeObservable = impl.updateAttribute(toBeRemovedSourceGroup)
                        attributeObservable.subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io())
                            .subscribe(UpdateDevicesErrorObserverTwo(emitter))
                    }
                    // The return stops a recovered error from also failing the emitter below.
                    return
                }
            }
        }
        emitter.onError(e)
    }
}
