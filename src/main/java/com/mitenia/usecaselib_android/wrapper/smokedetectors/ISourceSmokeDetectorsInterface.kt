/*
 * Declares the smoke-detector source contract in RxJava 3 types: five Observable streams for home
 * readiness, SDK signaling events, state changes, list changes and optimistic state; a query that
 * returns the detector list as an Observable; and a rename whose Completable reports only
 * completion or error.
 */
package com.mitenia.usecaselib_android.wrapper.smokedetectors

import com.mitenia.usecaselib_android.features.smokeDetectors.module.SmokeDetector
import com.mitenia.usecaselib_android.features.smokeDetectors.module.SmokeDetectorState
import com.mitenia.usecaselib_android.wrapper.sdk.SdkInteractor

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

interface ISourceSmokeDetectorsInterface {

    fun isHomeReady(): Observable<Boolean>
    fun getStateSignal(): Observable<SdkInteractor.SignalingEvent>
    fun getSmokeDetectorStateChanged(): Observable<SmokeDetectorState>
    fun getSmokeDetectorListChanged(): Observable<List<SmokeDetector>>
    fun getSmokeDetectorOptimisticState(): Observable<SmokeDetectorState>

    fun querySmokeDetectors(): Observable<List<SmokeDetector>>

    fun setSmokeDetectorsName(name: String, deviceId: String): Completable

}
