/*
 * Data source for smoke detectors: it forwards SDK queries to the injected source and tracks the
 * selected device. selectDevice publishes the id and subscribes to the device-list stream, pushing
 * the matching device and its state into two BehaviorSubjects. getSelectedDevice combines those
 * subjects, so subscribers get a device copy carrying the latest state. The subjects start with
 * defaults, so subscribers receive an empty id and a default SmokeDetector before any selection.
 */
package com.mitenia.usecaselib_android.features.smokeDetectors.datasource

import com.mitenia.usecaselib_android.features.smokeDetectors.module.SmokeDetector
import com.mitenia.usecaselib_android.features.smokeDetectors.module.SmokeDetectorState
import com.mitenia.usecaselib_android.wrapper.sdk.SdkInteractor
import com.mitenia.usecaselib_android.wrapper.smokedetectors.ISourceSmokeDetectorsInterface
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject

class SmokeDetectorDataSource(private val iSourceSmokeDetectors: ISourceSmokeDetectorsInterface) :
    SmokeDetectorDataSourceInterface {
    /**
     * Holds the device-list subscription made by the latest selectDevice call.
     */
    private val disposeBag = CompositeDisposable()

    private val rampEndDurationFlag = 60

    private val currentDeviceIdPublisher = BehaviorSubject.createDefault("")

    internal val currentDevicePublisher = BehaviorSubject.createDefault(SmokeDetector())

    internal val selectedDeviceStatePublisher = BehaviorSubject.createDefault(SmokeDetectorState())

    override fun getStateSignal(): Observable<SdkInteractor.SignalingEvent> {
        return iSourceSmokeDetectors.getStateSignal()
    }

    override fun getSmokeDetectorOptimisticState(): Observable<SmokeDetectorState> {
        return iSourceSmokeDetectors.getSmokeDetectorOptimisticState()
    }

    override fun isHomeReady(): Observable<Boolean> {
        return iSourceSmokeDetectors.isHomeReady()
    }

    override fun querySmokeDetectors(): Observable<List<SmokeDetector>> {
        // A list equal to the previous one is dropped, so consumers see only changed lists.
        return iSourceSmokeDetectors.querySmokeDetectors().distinctUntilChanged()
    }

    override fun getSelectedDevice(): Observable<SmokeDetector> {
        // Emits at once, since both subjects hold default values, and again whenever either
        // subject changes.
        return Observable.combineLatest(
            currentDevicePublisher,
            selectedDeviceStatePublisher,
            { currentDevice, deviceState ->
                currentDevice.copy(smokeDetectorState = deviceState)
            }
        )
    }

    override fun selectDevice(deviceId: String) {
        currentDeviceIdPublisher.onNext(deviceId)
        val disposable = iSourceSmokeDetectors.getSmokeDetectorListChanged()
        // Each call replaces the subscription made by the previous call.
        disposeBag.clear()
        disposable?.subscribe { dataList ->
            run {
                // If the list lacks the selected id, both subjects keep their previous values.
                dataList.find { it.id == deviceId }?.let { smokeDetector ->
                    currentDevicePublisher.onNext(smokeDetector)
                    selectedDeviceStatePublisher.onNext(smokeDetector.smokeDetectorState)
                }
            }

        }?.let { disposeBag.add(it) }

    }

    override fun getSelectedDeviceId(): Observable<String> {
        // doOnNext only logs; each value, including the initial empty string, passes through
        // unchanged.
        return currentDeviceIdPublisher.doOnNext { currentDeviceId ->
            println("currentDeviceId = $currentDeviceId")
        }
    }

    override fun setSmokeDetectorsName(name: String, deviceId: String): Completable {
        return iSourceSmokeDetectors.setSmokeDetectorsName(name,deviceId)
    }
}
