/*
 * Declares the light operations the app consumes. Observable streams cover lights with state,
 * favourites, offline lights per room or group, room status, SDK signals, feature availability and
 * home readiness, while forced syncs return Completables. The setters and queryLights return Unit,
 * so callers learn of their effect only through the streams.
 */
package com.mitenia.usecaselib_android.features.lights.domain.usecase

import com.mitenia.aylasdk.AylaDevice
import com.mitenia.usecaselib_android.features.common.NetworkResponse
import com.mitenia.usecaselib_android.features.lights.domain.models.Light
import com.mitenia.usecaselib_android.features.lights.domain.models.LightWithState
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.SubSystemStatus
import com.mitenia.usecaselib_android.wrapper.sdk.SdkInteractor
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

interface LightUseCase {
    fun getLightsWithState(): Observable<List<LightWithState>>
    fun queryFavouriteLights(): Observable<List<Light>>
    /**
     * No completion or error is reported to the caller.
     */
    fun setLightState(lightWithState: LightWithState, duration: Int)
    fun setLightName(name: String, deviceId:String)
    fun setDeviceTimeZone(name: String, deviceId:String)
    fun queryOfflineLightsForRoom(roomId:String): Observable<List<Light>>
    fun queryOfflineLightsForGroup(groupId:String): Observable<List<Light>>
    fun queryLightStatus(roomId:String): Observable<SubSystemStatus>
    fun forceSyncLightStatesForRoom(roomId:String): Completable
    fun forceSyncLightStatesForGroup(groupId:String): Completable
    fun getStateSignal(): Observable<SdkInteractor.SignalingEvent>
    fun isLightsFeatureAvailable(): Observable<Boolean>
    fun isHomeReady(): Observable<Boolean>
    /**
     * Unlike requestLights, it hands back nothing, so any data it loads has to be observed through
     * other streams.
     */
    fun queryLights()
    fun requestLights(): Observable<NetworkResponse<List<AylaDevice>>>
    fun fetchDeviceTimeZone(deviceId: String): Observable<String>
}
