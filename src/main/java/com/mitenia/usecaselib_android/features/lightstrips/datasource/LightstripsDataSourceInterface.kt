/*
 * Declares the lightstrip data source: observable streams for the current device, selected
 * segment, optimistic state, effect lists and image metadata, each paired with a setter, plus
 * operations that query, select and change lightstrips. Setters take a whole Observable rather
 * than a single value, so callers supply the stream itself. Writes that touch effect images return
 * a Completable, while state and selection writes return nothing.
 */
package com.mitenia.usecaselib_android.features.lightstrips.datasource

import com.mitenia.usecaselib_android.common.ValidationsUtility
import com.mitenia.usecaselib_android.features.device.domain.models.DeviceWithState
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.DeviceEffectImageData
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.LightStrip
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.LightstripEditableProperties
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.LightstripState
import com.mitenia.usecaselib_android.wrapper.lightstrips.DIYEffect
import com.mitenia.usecaselib_android.wrapper.lightstrips.DynamicEffect
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightstripSegment
import com.mitenia.usecaselib_android.wrapper.lightstrips.MusicEffect
import com.mitenia.usecaselib_android.wrapper.lightstrips.SegmentPosition
import com.mitenia.usecaselib_android.wrapper.lightstrips.StaticEffect
import com.mitenia.usecaselib_android.wrapper.sdk.SdkInteractor
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

interface LightstripsDataSourceInterface {

    fun getStateSignal(): Observable<SdkInteractor.SignalingEvent>

    fun isHomeReady(): Observable<Boolean>

    fun getLightstripOptimisticState(): Observable<LightstripState>

    fun getCurrentDevice(): Observable<LightStrip>

    fun getSelectedSegementPosition(): Observable<SegmentPosition>

    fun getSelectedSegement():Observable<LightstripSegment>

    fun getCurrentDeviceId(): Observable<String>

    /**
     * Validates a name synchronously and reports the outcome as a ValidationsUtility constant
     * rather than as a stream.
     */
    fun validateLightStripName(name: String): ValidationsUtility.ValidationConstants

    fun getDIYEffects():Observable<List<DIYEffect>>

    fun getDynamicEffects():Observable<List<DynamicEffect>>

    fun getMusicEffects():Observable<List<MusicEffect>>

    fun getStaticEffects():Observable<List<StaticEffect>>

    /**
     * Like the other setters below, this takes an Observable, not a value; the getter of the same
     * name returns an Observable of the same type.
     */
    fun setLightstripOptimisticState(optimisticState: Observable<LightstripState>)

    fun setCurrentDevice(currentDevice: Observable<LightStrip>)

    fun setSelectedSegementPosition(selectedSegementPosition: Observable<SegmentPosition>)

    fun setSelectedSegement(selectedSegement: Observable<LightstripSegment>)

    fun setCurrentDeviceId(currentDeviceId: Observable<String>)

    fun setStateSignal(stateSignal: Observable<SdkInteractor.SignalingEvent>)

    fun setHomeReady(homeReady: Observable<Boolean>)

    fun setDIYEffects(diyEffects: Observable<List<DIYEffect>>)

    fun setDynamicEffects(dynamicEffects: Observable<List<DynamicEffect>>)

    fun setMusicEffects(musicEffects: Observable<List<MusicEffect>>)
    fun setDeviceMetadata(deviceMetadata: Observable<DeviceEffectImageData>)

    fun setStaticEffects(staticEffects: Observable<List<StaticEffect>>)

    /**
     * Returns nothing, so this call gives no report of whether the selection took effect.
     */
    fun selectDevice(deviceId: String)
    fun queryLightstrips(): Observable<List<LightStrip>>

    fun clearLightStripList()

    /**
     * Takes the full state together with the property being edited, and gives no completion
     * signal.
     */
    fun setLightstripState(state: LightstripState, property: LightstripEditableProperties)

    /**
     * Returns a Completable so callers can wait for the image write, or the deletion below, to
     * finish or fail.
     */
    fun setLightstripEffectImage(deviceID: String,value: String,property: LightstripEditableProperties): Completable

    fun deleteLightStripCustomImage(deviceID: String, property: LightstripEditableProperties): Completable

    fun getDeviceMetadata(): Observable<DeviceEffectImageData>

    /**
     * Returns nothing, so the fetched image data has to be read from another stream.
     */
    fun getCustomEffectImageData(deviceId: String)

    fun updateOtastatus(deviceWithState: DeviceWithState)
}
