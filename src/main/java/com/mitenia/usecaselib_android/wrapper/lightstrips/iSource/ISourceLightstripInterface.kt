/*
 * Declares what a lightstrip source offers: streams for SDK signaling, home readiness, the strip
 * list, each strip's state and optimistic state, strip types and effect image data, plus commands
 * that set state or set and delete custom effect images. The streams are declared as var, so an
 * implementation can swap in a new Observable; code that subscribed to the old reference keeps the
 * old one.
 */
package com.mitenia.usecaselib_android.wrapper.lightstrips.iSource

import com.mitenia.usecaselib_android.features.lightstrips.domain.models.DeviceEffectImageData
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.LightStrip
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.LightstripEditableProperties
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.LightstripState
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightstripType
import com.mitenia.usecaselib_android.wrapper.sdk.SdkInteractor

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface ISourceLightstripInterface {

    var stateSignal: Observable<SdkInteractor.SignalingEvent>
    var isHomeReady: Observable<Boolean>
    var lightstripListChanged: Observable<List<LightStrip>>
    var lightstripStateChanged: Observable<LightstripState>
    var lightstripOptimisticState: Observable<LightstripState>
    val lightStripTypeMap: Observable<Map<String, LightstripType>>
    val deviceMetadata : Observable<DeviceEffectImageData>
    /**
     * When callers leave out echo, it is passed as true.
     */
    fun setLightstripState(state: LightstripState, property: LightstripEditableProperties, echo: Boolean = true)
    fun queryLightstrips(): Observable<List<LightStrip>>
    fun clearLightStripList()
    /**
     * As a Single, it delivers exactly one list or an error.
     */
    fun getLightstripsForRooms(roomIdList: List<Int>): Single<List<LightStrip>>
    /**
     * Returns nothing, so callers get no result or error from this call itself.
     */
    fun getCustomEffectImageData(deviceId: String)
    /**
     * A Completable only reports success or error and carries no value.
     */
    fun setLightstripEffectImage(deviceID: String, value: String, property: LightstripEditableProperties) : Completable
    fun deleteLightStripCustomImage(deviceID: String, property: LightstripEditableProperties) : Completable

}
