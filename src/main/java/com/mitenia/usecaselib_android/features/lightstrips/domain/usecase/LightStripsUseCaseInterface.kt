/*
 * Declares the contract for the lightstrip feature: reactive streams of lightstrips with their
 * state, the selected device and effect image data, plus commands to query, sync, rename, remove
 * and change the state of lightstrips. Results reach callers as RxJava Observable or Completable,
 * while several commands return Unit, so their effect can only be seen through the streams. Nested
 * interfaces split effect handling by kind: every effect-kind interface except chroma builds on
 * BaseEffectsUsecaseInterface for reading effects and stepping through segments, and static, DIY
 * and music also mix in CommonEditEffectsUsecaseInterface for segment editing.
 */
package com.mitenia.usecaselib_android.features.lightstrips.domain.usecase

import androidx.datastore.preferences.protobuf.Empty

import com.mitenia.usecaselib_android.features.common.FormValidationResult
import com.mitenia.usecaselib_android.features.device.domain.models.DeviceWithState
import com.mitenia.usecaselib_android.features.group.model.GroupStateChangeModel
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.DeviceEffectImageMetaData
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.LightStrip
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.LightStripWithState
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.LightstripEditableProperties
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.LightstripState
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.LightstripStateEffect
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.SubSystemStatus
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightstripSegment
import com.mitenia.usecaselib_android.wrapper.lightstrips.RGBColor
import com.mitenia.usecaselib_android.wrapper.lightstrips.SegmentPosition
import com.mitenia.usecaselib_android.wrapper.sdk.SdkInteractor

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

interface LightStripsUseCaseInterface {

    /**
     * Read side shared by the static, dynamic, DIY and music effect interfaces: fetching an
     * effect's state and moving between its segments.
     */
    interface BaseEffectsUsecaseInterface {
        /**
         * Overload chosen by argument type: an Int selects the effect by index, while the String
         * overload below selects it by effect id, both for the given device.
         */
        fun getEffect(
            index: Int,
            deviceId: String
        ): Observable<LightstripState>

        fun getEffect(
            effectId: String,
            deviceId: String
        ): Observable<LightstripState>

        var name: Observable<String>

        var selectedSegement: Observable<LightstripSegment>

        var selectedSegementPosition: Observable<SegmentPosition>

        /**
         * nextSegment and previousSegment take no arguments, so each step is relative to state
         * held by the implementor; each returns a stream of the resulting LightstripStateEffect.
         */
        fun nextSegment(): Observable<LightstripStateEffect>

        fun previousSegment(): Observable<LightstripStateEffect>

    }

    /**
     * Write side for segment-based effects; every method here returns Unit, so outcomes appear
     * only through the Observables of the interface that mixes this in.
     */
    interface CommonEditEffectsUsecaseInterface {

        fun addSegment(
            segment: LightstripSegment,
            effectId: String
        )

        fun removeSegment(
            index: Int,
            effectId: String
        )

        fun selectSegment(
            index: Int
        )

        fun setColorForSegment(
            index: Int,
            effectId: String,
            color: RGBColor
        )

        fun setWhiteColorTemperatureForSegment(
            index: Int,
            effectId: String,
            temperature: Int
        )

        fun setEffect(
            effectId: String,
            deviceId: String
        )

        fun setName(name: String, effectId: String)
    }

    /**
     * Static and DIY effects declare the same extra members besides their effect list: a
     * brightness stream, per-segment saturation and per-effect brightness setters.
     */
    interface StaticEffectsUsecaseInterface: BaseEffectsUsecaseInterface, CommonEditEffectsUsecaseInterface {

        var staticEffects: Observable<List<LightstripStateEffect>>
        var brightness: Observable<Int>

        fun setSaturationForSegment(
            index: Int,
            effectId: String,
            saturation: Int
        )

        fun setBrightness(
            effectId: String,
            brightness: Int
        )
    }

    /**
     * Dynamic effects extend only the read side, so they offer no segment editing; brightness and
     * speed are set per effect id.
     */
    interface DynamicEffectsUsecaseInterface: BaseEffectsUsecaseInterface {
        var dynamicEffects: Observable<List<LightstripStateEffect>>
        var brightness: Observable<Int>
        var speed: Observable<Int>

        fun setBrightness(
            effectId: String,
            brightness: Int
        )

        fun setSpeed(
            effectId: String,
            speed: Int
        )
     }

    interface DIYEffectsUsecaseInterface: BaseEffectsUsecaseInterface, CommonEditEffectsUsecaseInterface {
        var DIYEffects: Observable<List<LightstripStateEffect>>
        var brightness: Observable<Int>

        fun setSaturationForSegment(
            index: Int,
            effectId: String,
            saturation: Int
        )

        fun setBrightness(
            effectId: String,
            brightness: Int
        )
    }

    /**
     * Extends no other interface; its single member is a stream telling whether chroma is active.
     */
    interface ChromaEffectsUsecaseInterface {
        var isActive: Observable<Boolean>
    }

    /**
     * Music effects add microphone sensitivity, read through micSensitivity and written per effect
     * id.
     */
    interface MusicEffectsUsecaseInterface: BaseEffectsUsecaseInterface, CommonEditEffectsUsecaseInterface {

        var musicEffects: Observable<List<LightstripStateEffect>>
        var micSensitivity: Observable<Int>

        fun setMicSensitivity(
            effectId: String,
            micSensitivity: Int
        )
    }

    var groupControlChangeData: Observable<GroupStateChangeModel>

    var lightstripsWithState: Observable<List<LightStripWithState>>

    var currentLightstripWithState: Observable<LightStripWithState>

    var currentDeviceId: Observable<String>

    var stateSignal: Observable<SdkInteractor.SignalingEvent>

    var effectImageMetaData: Observable<List<DeviceEffectImageMetaData>>

    /**
     * Unlike the surrounding state, this flag is a plain Boolean read and written synchronously
     * rather than a stream.
     */
    var isInGroupControlMode: Boolean

    var isHomeReady: Observable<Boolean>

    var isLightstripsFeatureAvailable: Observable<Boolean>

    /**
     * echo defaults to true here and in the other setters; Kotlin applies interface defaults at
     * the call site, and overriding implementations cannot redeclare them.
     */
    fun setLightStripRemove(lightStripWithState: LightStripWithState, echo: Boolean = true)

    fun forceSyncLightstripStatesForRoom(roomId: String): Completable

    fun forceSyncLightstripStatesForGroup(groupId: String): Completable

    fun queryLightstripStatusForRoom(roomId: String): Observable<SubSystemStatus>

    /**
     * The returned map may be null, so callers must handle the case where no trigger properties
     * are produced.
     */
    fun getPropertiesForGroupTrigger(properties: HashMap<String, Any>): HashMap<String, Any>?

    fun queryLightstrips()

    fun clearLightStripList()

    fun getLightstripWithState(forLightstrip: String): Observable<LightStripWithState>

    fun setLightstripName(lightStripWithState: LightStripWithState, value: String, echo: Boolean = true)

    fun setLightstripState(lightStripWithState: LightStripWithState, value: Map<LightstripEditableProperties, Any>, echo: Boolean = true)

    fun selectDevice(deviceId: String)

    fun queryCustomEffectImages(deviceId: String)

    fun queryCustomEffectImagesOfAllDevices()

    fun getCustomEffectImageData(deviceId: String)

    fun queryFavouriteLightstrips(): Observable<List<LightStrip>>

    fun queryOfflineLightstripsForRoom(roomId: String): Observable<List<LightStrip>>

    fun queryOfflineLightstripsForGroup(groupId: String): Observable<List<LightStrip>>

    fun updateOtastatus(devicewithState: DeviceWithState)

    /**
     * Empty is the protobuf empty message type, used only as the type argument of
     * FormValidationResult; the result itself may also be null.
     */
    fun validateLightStripName(name: String): FormValidationResult<Empty>?

    fun deleteLightStripImage(deviceID:String,property: LightstripEditableProperties):Completable

    fun setLightstripEffectImage(deviceID:String, value:String, property: LightstripEditableProperties):Completable

    /**
     * Method to set lightstrip state for modified property
     * @param value - new value of the modified property
     * @param property - modified property
     */
    @Deprecated("No Longer valid, Will be removed in future." +
            "Use the new  fun setLightstripState(\n" +
            "        lightStripWithState: LightStripWithState,\n" +
            "        value: Map<LightstripEditableProperties, Any>,\n" +
            "        echo: Boolean = true\n" +
            "    ) method")
    /**
     * Deprecated single-property overload with an optional parentId; the map-based
     * setLightstripState can carry several properties in one call.
     */
    fun setLightstripState(lightStrip: LightStrip, state: LightStripWithState, value: Any, property: LightstripEditableProperties, parentId: String? = null,echo: Boolean = true)

    @Deprecated("No Longer valid,This method will be removed in future.Use the new  fun setLightstripState(\n" +
            "        lightStripWithState: LightStripWithState,\n" +
            "        value: Map<LightstripEditableProperties, Any>,\n" +
            "        echo: Boolean = true\n" +
            "    ) method")
    /**
     * Same single-property form without the LightStrip and parentId arguments, also deprecated in
     * favour of the map-based overload.
     */
    fun setLightstripState(lightStripWithState: LightStripWithState, value: Any, property: LightstripEditableProperties,echo: Boolean = true)
}
