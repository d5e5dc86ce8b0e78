/*
 * Keeps the most recent list of lights in a BehaviorSubject and forwards every other light call
 * straight to the injected data source. queryLights subscribes to the data source query and pushes
 * each emitted list into the subject, which getLights hands out, so refreshing and observing are
 * separate calls. isHomeReady is answered here instead of by the data source.
 */
package com.mitenia.usecaselib_android.features.lights.repository

import com.mitenia.aylasdk.AylaDevice
import com.mitenia.usecaselib_android.features.common.NetworkResponse
import com.mitenia.usecaselib_android.features.lights.data.datasource.LightsDataSourceInterface
import com.mitenia.usecaselib_android.features.lights.domain.models.Light
import com.mitenia.usecaselib_android.features.lights.domain.models.LightState
import com.mitenia.usecaselib_android.wrapper.sdk.SdkInteractor
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject

class LightRepositoryImpl(
    private val lightsDataSource: LightsDataSourceInterface
) : LightRepositoryInterface {

    /**
     * Seeded with an empty list, so a getLights subscriber gets a value at once, even before any
     * query emits, and each later subscriber gets only the latest list.
     */
    private val lightsSubject: BehaviorSubject<List<Light>> = BehaviorSubject.createDefault(emptyList())
    private val bag: CompositeDisposable = CompositeDisposable()

    override fun isHomeReady(): Observable<Boolean> {
        // Emits true once and completes, whatever the data source state.
        return Observable.just(true)
    }

    override fun getStateSignal(): Observable<SdkInteractor.SignalingEvent> {
        return lightsDataSource.getStateSignal()
    }

    override fun getLights(): Observable<List<Light>> {
        return lightsSubject
    }

    /**
     * Each call adds a new subscription to bag; errors are dropped, so the subject keeps its
     * previous list and getLights subscribers never see an error.
     */
    override fun queryLights() {
        bag.add(
            lightsDataSource.queryLights()
                .subscribe(
                    {
                        lightsSubject.onNext(it)
                    },
                    {
                        // Errors are ignored
                    }
                )
        )
    }

    override fun requestLights(): Observable<NetworkResponse<List<AylaDevice>>> {
        return lightsDataSource.getDevices()
    }

    override fun setLightStates(stateList: List<LightState>): Completable {
        return lightsDataSource.setLightStates(stateList)
    }

    override fun setLightState(state: LightState) {
        lightsDataSource.setLightState(state)
    }

    override fun setLightName(name: String, deviceId: String) {
        lightsDataSource.setLightName(name, deviceId)
    }

    override fun setDeviceTimeZone(name: String, deviceId: String) {
        lightsDataSource.setDeviceTimeZone(name, deviceId)
    }

    override fun fetchDeviceTimeZone(deviceId: String): Observable<String> {
        return lightsDataSource.fetchDeviceTimeZone(deviceId)
    }

    override fun forceSyncLightStates(forRoomId: String): Completable {
        return lightsDataSource.forceSyncLightStates(forRoomId)
    }
}
