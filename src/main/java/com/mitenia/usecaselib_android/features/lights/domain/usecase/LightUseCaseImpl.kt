/*
 * Implements LightUseCase by delegating reads and writes to the light repository and turning each
 * repository light list into LightWithState entries. On construction it subscribes to that
 * converted stream on the IO scheduler and pushes each emitted list into the device use case, so
 * device data follows the lights while the subscription lives. Favourites, offline lights, room
 * status, forced syncs and feature availability answer with fixed values without consulting the
 * repository.
 */
package com.mitenia.usecaselib_android.features.lights.domain.usecase

import com.mitenia.aylasdk.AylaDevice
import com.mitenia.usecaselib_android.features.common.NetworkResponse
import com.mitenia.usecaselib_android.features.device.domain.usecase.DeviceUseCaseInterface
import com.mitenia.usecaselib_android.features.lights.domain.models.Light
import com.mitenia.usecaselib_android.features.lights.domain.models.LightWithState
import com.mitenia.usecaselib_android.features.lights.repository.LightRepositoryInterface
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.SubSystemStatus
import com.mitenia.usecaselib_android.wrapper.sdk.SdkInteractor
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

class LightUseCaseImpl( private val lightsRepository: LightRepositoryInterface,
                        private val deviceUseCaseInterface: DeviceUseCaseInterface) : LightUseCase {

    /**
     * Runs as soon as the module constructs the use case, so device updates start before any
     * caller subscribes.
     */
    init {
       getLightsWithState()
           .observeOn(Schedulers.io())
           .subscribeOn(Schedulers.io())
           .subscribe(object : Observer<List<LightWithState>> {
               override fun onSubscribe(d: Disposable) {

               }

               // Receives only lists that differ from the previous one, because of
               // distinctUntilChanged in getLightsWithState.
               override fun onNext(lightStrips: List<LightWithState>) {
                   deviceUseCaseInterface.updateLights(lightStrips)
               }

               // An error ends this subscription, and after it no further lists reach
               // updateLights.
               override fun onError(e: Throwable) {

               }

               override fun onComplete() {

               }

           })
    }

    override fun requestLights():  Observable<NetworkResponse<List<AylaDevice>>> {
        return lightsRepository.requestLights()
    }

    override fun queryFavouriteLights(): Observable<List<Light>> {
        return Observable.just(emptyList())
    }

    override fun setLightState(
        lightWithState: LightWithState,
        duration: Int
    ) {
         lightsRepository.setLightState(lightWithState.lightState)
    }

    override fun setLightName(name: String, deviceId:String) {
        lightsRepository.setLightName(name, deviceId)
    }

    override fun setDeviceTimeZone(name: String, deviceId: String) {
        lightsRepository.setDeviceTimeZone(name, deviceId)
    }

    override fun fetchDeviceTimeZone(deviceId: String) : Observable<String> {
        return lightsRepository.fetchDeviceTimeZone(deviceId)
    }


    override fun queryOfflineLightsForRoom(roomId: String): Observable<List<Light>> {
        return Observable.just(emptyList())
    }

    override fun queryOfflineLightsForGroup(groupId: String): Observable<List<Light>> {
        return Observable.just(emptyList())
    }

    override fun queryLightStatus(roomId: String): Observable<SubSystemStatus> {
        return Observable.empty()
    }

    override fun forceSyncLightStatesForRoom(roomId: String): Completable {
        return Completable.complete()
    }

    override fun forceSyncLightStatesForGroup(groupId: String): Completable {
        return Completable.complete()
    }

    override fun queryLights() {
        lightsRepository.queryLights()
    }

    override fun isHomeReady(): Observable<Boolean>  {
        return lightsRepository.isHomeReady()
    }

    override fun getStateSignal(): Observable<SdkInteractor.SignalingEvent> {
        return lightsRepository.getStateSignal()
    }
    override fun isLightsFeatureAvailable(): Observable<Boolean> {
        return Observable.just(true)
    }
    /**
     * Each repository emission is mapped element by element, keeping the light, copying its own
     * lightState and setting the third argument to false. distinctUntilChanged then drops a list
     * equal to the previous one, so two identical lists in a row yield one emission. This is also
     * the stream the init block feeds to the device use case.
     */
    override fun getLightsWithState(): Observable<List<LightWithState>> {
        return lightsRepository.getLights().map { data ->
            data.map {
                LightWithState(it,it.lightState, false)
            }
        }.distinctUntilChanged()
    }
}
