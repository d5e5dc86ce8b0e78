package com.mitenia.usecaselib_android.features.smokeDetectors.datasource

import com.mitenia.usecaselib_android.features.smokeDetectors.module.SmokeDetector
import com.mitenia.usecaselib_android.features.smokeDetectors.module.SmokeDetectorState
import com.mitenia.usecaselib_android.wrapper.sdk.SdkInteractor
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

/**
 * An interface for the data source layer in the smoke detector module.
 *
 */
interface SmokeDetectorDataSourceInterface {

    /**
     * A method to get state change signal Observable from the SDK.
     *
     * @return [Observable] type of [SdkInteractor.SignalingEvent] instance
     */
    fun getStateSignal(): Observable<SdkInteractor.SignalingEvent>

    /**
     * A method to get the optimistic Smoke Detector state Observable.
     *
     * @return [Observable] type of [SmokeDetectorState] instance
     */
    fun getSmokeDetectorOptimisticState(): Observable<SmokeDetectorState>

    /**
     * A method to check if the home is ready.
     *
     * @return [Observable] type of [Boolean] instance
     */
    fun isHomeReady() : Observable<Boolean>

    /**
     * A method to get the list of smoke detector devices from the SDK.
     *
     * @return [Observable] type of [List] of [SmokeDetector] instance
     */
    fun querySmokeDetectors() : Observable<List<SmokeDetector>>

    /**
     * A method to get the latest selected device and it's state as an [SmokeDetector] instance.
     *
     * @return [Observable] representation on [SmokeDetector] instance
     */
    fun getSelectedDevice(): Observable<SmokeDetector>


    /**
     * A method to update the device id of the latest selected device.
     *
     * @param deviceId id of the selected device
     */
    fun selectDevice(deviceId:String)

    /**
     * A method to get the device id of the latest selected device.
     *
     * @return [Observable] representation on [selected device id] instance
     */
    fun getSelectedDeviceId(): Observable<String>
    /**
     * A method to set smoke detector  name.
     *
     * @param name name of the smoke detector
     * @param deviceId id of the device
     * @return [Completable] instance
     */
    fun setSmokeDetectorsName(name: String, deviceId: String): Completable

}
