/*
 * Lists the operations a light data source must provide: home readiness, signaling events, the
 * light list, state and name writes, time zone access, a forced per-room state sync, and the raw
 * SDK device list.
 */
package com.mitenia.usecaselib_android.features.lights.data.datasource

import com.mitenia.aylasdk.AylaDevice
import com.mitenia.usecaselib_android.features.common.NetworkResponse
import com.mitenia.usecaselib_android.features.lights.domain.models.Light
import com.mitenia.usecaselib_android.features.lights.domain.models.LightState
import com.mitenia.usecaselib_android.wrapper.sdk.SdkInteractor
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

interface LightsDataSourceInterface {
    fun isHomeReady(): Observable<Boolean>
    fun getStateSignal(): Observable<SdkInteractor.SignalingEvent>
    fun queryLights(): Observable<List<Light>>
    fun setLightStates(stateList: List<LightState>): Completable
    fun setLightState(state: LightState)
    fun setLightName(name: String, deviceId: String)
    fun setDeviceTimeZone(name: String, deviceId: String)
    fun fetchDeviceTimeZone(deviceId: String): Observable<String>
    /**
     * The room id is passed as a string. LightDataSource parses it as an integer.
     */
    fun forceSyncLightStates(forRoomId: String): Completable
    /**
     * Exposes the SDK's own AylaDevice objects wrapped in NetworkResponse, rather than domain
     * Light models.
     */
    fun getDevices(): Observable<NetworkResponse<List<AylaDevice>>>
}
