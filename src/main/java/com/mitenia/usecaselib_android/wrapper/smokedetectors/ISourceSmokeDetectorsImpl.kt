/*
 * Provides the class bound to ISourceSmokeDetectorsInterface: its constructor takes an event
 * dispatcher, the list-changed and states-changed event consumers and an SDK interactor, and it
 * overrides every member of that interface with the same signature.
 */
package com.mitenia.usecaselib_android.wrapper.smokedetectors

import com.mitenia.usecaselib_android.features.smokeDetectors.module.SmokeDetector
import com.mitenia.usecaselib_android.features.smokeDetectors.module.SmokeDetectorState
import com.mitenia.usecaselib_android.wrapper.actors.eventdispacher.EventDispatcherInterface
import com.mitenia.usecaselib_android.wrapper.sdk.SdkInteractor
import com.mitenia.usecaselib_android.wrapper.smokedetectors.consumers.SmokeDetectorListChangedEventConsumer
import com.mitenia.usecaselib_android.wrapper.smokedetectors.consumers.SmokeDetectorStatesChangedEventConsumer

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

/**
 * None of the constructor parameters is declared val or var, so they are only in scope during
 * construction and no field keeps the dispatcher, the consumers or the SDK interactor.
 */
class ISourceSmokeDetectorsImpl(
    eventDispatcher: EventDispatcherInterface,
    smokeDetectorListChangedEventConsumer: SmokeDetectorListChangedEventConsumer,
    smokeDetectorStatesChangedEventConsumer: SmokeDetectorStatesChangedEventConsumer,
    sdkInteractor: SdkInteractor,
) : ISourceSmokeDetectorsInterface {

    override fun isHomeReady(): Observable<Boolean> {
        TODO("Not yet implemented")
    }

    override fun getStateSignal(): Observable<SdkInteractor.SignalingEvent> {
        TODO("Not yet implemented")
    }

    override fun getSmokeDetectorStateChanged(): Observable<SmokeDetectorState> {
        TODO("Not yet implemented")
    }

    override fun getSmokeDetectorListChanged(): Observable<List<SmokeDetector>> {
        TODO("Not yet implemented")
    }

    override fun getSmokeDetectorOptimisticState(): Observable<SmokeDetectorState> {
        TODO("Not yet implemented")
    }

    override fun querySmokeDetectors(): Observable<List<SmokeDetector>> {
        TODO("Not yet implemented")
    }

    /**
     * The name comes first and the device id second, matching the interface, so callers must pass
     * them in that order.
     */
    override fun setSmokeDetectorsName(name: String, deviceId: String): Completable {
        TODO("Not yet implemented")
    }

}
