/*
 * Declares the lightstrip repository contract. It exposes reactive streams for the lightstrip
 * list, per-device state, the current device and segment, effect lists, SDK signaling events and
 * effect image metadata. It also offers commands that query, select, change state, validate names
 * and manage custom effect images. Most commands return Unit, so their results can only reach
 * callers through the observable properties. Image upload and delete return Completable to report
 * completion or failure. The streams are declared var, so implementations may replace them after
 * construction.
 */
package com.mitenia.usecaselib_android.features.lightstrips.repository

import com.mitenia.usecaselib_android.common.ValidationsUtility
import com.mitenia.usecaselib_android.features.device.domain.models.DeviceWithState
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.DeviceEffectImageMetaData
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

interface LightstripsRepositoryInterface{

    fun queryLightstrips()
    fun clearLightStripList()
    var lightstrips: Observable<List<LightStrip>>
    /**
     * Unlike the shared streams below, this builds a state stream for the single device id given.
     */
    fun getStatesForLightStrip(deviceId: String): Observable<LightstripState>
    var currentDeviceId: Observable<String>
    var currentDevice: Observable<LightStrip>
    var selectedSegement: Observable<LightstripSegment>
    var selectedSegementPosition: Observable<SegmentPosition>
    var stateSignal: Observable<SdkInteractor.SignalingEvent>
    var staticEffects: Observable<List<StaticEffect>>
    var dynamicEffects: Observable<List<DynamicEffect>>
    var DIYEffects: Observable<List<DIYEffect>>
    var musicEffects: Observable<List<MusicEffect>>
    var isHomeReady: Observable<Boolean>
    /**
     * The property argument names which editable field of the lightstrip the new state is meant to
     * change.
     */
    fun setLightstripState(state: LightstripState, property: LightstripEditableProperties)
    var effectImageMetaData: Observable<List<DeviceEffectImageMetaData>>
    /**
     * Validates synchronously and reports the outcome as a ValidationsUtility constant instead of
     * throwing.
     */
    fun validateLightStripName(name: String): ValidationsUtility.ValidationConstants
    /**
     * Callers learn whether the image was stored only by subscribing to the returned Completable.
     */
    fun setLightstripEffectImage(deviceID: String, value: String,property: LightstripEditableProperties): Completable
    fun selectDevice(deviceId: String)
    fun updateOtastatus(devicewithState: DeviceWithState)
    fun queryCustomEffectImages(deviceId: String)
    fun getCustomEffectImageData(deviceId: String)
    /**
     * Like the setter above, deletion is reported through a Completable rather than a return
     * value.
     */
    fun deleteLightStripCustomImage(deviceID: String, property: LightstripEditableProperties): Completable

}
