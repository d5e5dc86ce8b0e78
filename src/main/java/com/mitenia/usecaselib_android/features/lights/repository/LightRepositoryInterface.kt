/*
 * Declares the light operations callers rely on: a lights stream refreshed by a separate query
 * call, the raw device request, and reads and writes of light state, name and device time zone.
 */
package com.mitenia.usecaselib_android.features.lights.repository

import com.mitenia.aylasdk.AylaDevice
import com.mitenia.usecaselib_android.features.common.NetworkResponse
import com.mitenia.usecaselib_android.features.lights.domain.models.Light
import com.mitenia.usecaselib_android.features.lights.domain.models.LightState
import com.mitenia.usecaselib_android.wrapper.sdk.SdkInteractor
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

interface LightRepositoryInterface {
    fun isHomeReady(): Observable<Boolean>

    fun getStateSignal(): Observable<SdkInteractor.SignalingEvent>

    fun getLights(): Observable<List<Light>>
    /**
     * Returns nothing, so the queried lights have to be observed through another stream such as
     * getLights.
     */
    fun queryLights()

    fun requestLights(): Observable<NetworkResponse<List<AylaDevice>>>

    /**
     * The list form returns a Completable that reports completion or failure, unlike setLightState
     * below, which returns nothing.
     */
    fun setLightStates(stateList: List<LightState>): Completable

    fun setLightState(state: LightState)

    fun setLightName(name: String, deviceId: String)

    fun setDeviceTimeZone(name: String, deviceId: String)

    fun fetchDeviceTimeZone(deviceId: String): Observable<String>

    fun forceSyncLightStates(forRoomId: String): Completable
}
