/*
 * Holds the app-side state of one light strip and converts between that state and the device's
 * property values. setProperty takes raw values, checks each one's runtime type, updates simple
 * fields and fills numbered effect slots from device JSON or from bundled asset files.
 * getDataPoint reads the same data back, turning effect slots into JSON. The white, color, effect
 * and music mode objects are the store both methods share, so mode-specific values only work once
 * those objects exist. setMaxAndMinICCount and keepDeviceOfflineIfICCountIsEdited derive IC limits
 * and online status from fields that setProperty fills.
 */
package com.mitenia.usecaselib_android.features.lightstrips.domain.models

import com.mitenia.usecaselib_android.common.dependencies.UsecaseLibraryModule
import com.mitenia.usecaselib_android.features.common.AssetReaderUtil
import com.mitenia.usecaselib_android.features.common.Constants
import com.mitenia.usecaselib_android.features.common.OTAStatus
import com.mitenia.usecaselib_android.features.common.PreferenseUtils
import com.mitenia.usecaselib_android.wrapper.lightstrips.DIYEffect
import com.mitenia.usecaselib_android.wrapper.lightstrips.DynamicEffect
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightstripMode
import com.mitenia.usecaselib_android.wrapper.lightstrips.MusicEffect
import com.mitenia.usecaselib_android.wrapper.lightstrips.RGBColor
import com.mitenia.usecaselib_android.wrapper.lightstrips.StaticEffect
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException

/**
 * Mutable state that callers change in place through setProperty or direct field writes. Which
 * constructor is used decides whether the mode-state objects exist from the start.
 */
class LightstripState {

    var fwVersion: String
    var id: String
    var name: String
    var deviceState: LightStripDeviceStateType?
    var isOn: Boolean
    var isOnline: Boolean
    var effectId: Int
    var pause: Boolean
    var mode: LightstripMode
    var isReceivedShareDevice: Boolean
    var isLANActivie: Boolean
    var whiteModeState: LightstripStateEffect.LightstripModeWhite? = null
    var colorModeState: LightstripStateEffect.LightstripModeColor? = null
    var effectModeState: LightstripStateEffect.LightstripModeEffect? = null
    var musicModeState: LightstripStateEffect.LightstripModeMusic? = null

    /**
     * -1 means no IC count has been set yet. setMaxAndMinICCount does nothing while the value
     * stays -1.
     */
    var noOfICs: Int = -1
    var isVersion2_2andAbove:Boolean = false
    /**
     * -1 means no maximum has been received from the device. In that case setMaxAndMinICCount
     * fills it from Constants.LightStripMaxICCountMap.
     */
    var max_ic_count: Int = -1
    var min_ic_count: Int = -1
    var parentId:String? = null

    var device_id: String? = null


    /**
     * These initializers run before each secondary constructor body, so the defaults hold unless
     * that body overwrites them. For example, the third constructor leaves rm at "false" and the
     * second leaves echo true.
     */
    var otaStatus: OTAStatus = OTAStatus.NONE
    var echo: Boolean = true
    var rm:String? = "false"

    /**
     * Minimal state keyed only by id. All four mode-state fields stay null here. setProperty's
     * safe calls then skip brightness, color and effect values, and getDataPoint's casts to Any
     * throw for them until the objects are assigned.
     */
    constructor(id: String = "") {
        this.fwVersion = ""
        this.id = id
        this.name = ""
        this.deviceState = null
        this.isOn = false
        this.isOnline = false
        this.effectId = -1
        this.pause = false
        this.mode = LightstripMode.none
        this.isReceivedShareDevice = false
        this.isLANActivie = false
        this.rm = "false"
    }

    /**
     * Creates fresh default white, color, effect and music states, so every later setProperty call
     * has objects to write into. Takes rm but leaves echo and parentId at their field defaults.
     */
    constructor(fwVersion: String,
                id: String,
                name: String,
                deviceState: LightStripDeviceStateType?,
                isOn: Boolean,
                isOnline: Boolean,
                effectId: Int,
                pause: Boolean,
                mode: LightstripMode,
                isReceivedShareDevice: Boolean,
                isLANActive: Boolean,
                rm: String)
    {
        this.fwVersion = fwVersion
        this.id = id
        this.name = name
        this.isOn = isOn
        this.mode = mode
        this.deviceState = deviceState
        this.isOnline = isOnline
        this.effectId = effectId
        this.pause = pause
        whiteModeState = LightstripStateEffect.LightstripModeWhite.defaultObject()
        colorModeState = LightstripStateEffect.LightstripModeColor.defaultObject()
        effectModeState = LightstripStateEffect.LightstripModeEffect(
            LightstripStateEffect.LightstripEffectModeStatic(),
            LightstripStateEffect.LightstripEffectModeDynamic(),
            LightstripStateEffect.LightstripEffectModeDIY(),
            ""
        )
        musicModeState = LightstripStateEffect.LightstripModeMusic()
        this.isReceivedShareDevice = isReceivedShareDevice
        this.isLANActivie = isLANActive
        this.rm = rm
    }

    /**
     * Same setup as the constructor above, but this one sets echo and parentId. rm keeps its
     * "false" initializer.
     */
    constructor(fwVersion: String,
                id: String,
                name: String,
                deviceState: LightStripDeviceStateType?,
                isOn: Boolean,
                isOnline: Boolean,
                effectId: Int,
                pause: Boolean,
                mode: LightstripMode,
                isReceivedShareDevice: Boolean,
                isLANActive: Boolean,
                echo: Boolean,
                parentId: String? = null)
    {
        this.fwVersion = fwVersion
        this.id = id
        this.name = name
        this.isOn = isOn
        this.mode = mode
        this.deviceState = deviceState
        this.isOnline = isOnline
        this.effectId = effectId
        this.pause = pause
        whiteModeState = LightstripStateEffect.LightstripModeWhite.defaultObject()
        colorModeState = LightstripStateEffect.LightstripModeColor.defaultObject()
        effectModeState = LightstripStateEffect.LightstripModeEffect(
            LightstripStateEffect.LightstripEffectModeStatic(),
            LightstripStateEffect.LightstripEffectModeDynamic(),
            LightstripStateEffect.LightstripEffectModeDIY(),
            ""
        )
        musicModeState = LightstripStateEffect.LightstripModeMusic()
        this.isReceivedShareDevice = isReceivedShareDevice
        this.isLANActivie = isLANActive
        this.echo = echo
        this.parentId = parentId
    }

    /**
     * Each branch acts only when value has the expected runtime type. Otherwise the field keeps
     * its old value, and properties not matched here fall into the empty else.
     */
    fun setProperty(property: LightstripProperties, value: Any?) {
        when (property) {
            LightstripProperties.power -> {
                if (value is Int) {
                    // Any non-zero int counts as on, so 2 turns the strip on, just as 1 does.
                    isOn = (value != 0)
                }
            }
            LightstripProperties.mode -> {
                if (value is String) {
                    // Matches the enum constant name exactly, so an unknown or differently cased
                    // name falls back to LightstripMode.none.
                    mode = LightstripMode.values().firstOrNull { it.name == value } ?: LightstripMode.none
                }
            }
            LightstripProperties.pause -> {
                if (value is Int) {
                    // Unlike power, only 1 counts as paused, so a value of 2 leaves pause false.
                    pause = (value == 1)
                }
            }
            LightstripProperties.brightness -> {
                // The safe call makes this a no-op when the mode state is still null, as it is
                // after the id-only constructor. The same holds for the other mode-specific
                // branches below.
                if (value is Int) whiteModeState?.brightness = value
            }
            LightstripProperties.color_temp -> {
                if (value is Int) whiteModeState?.temperature = value
            }
            LightstripProperties.color_bright -> {
                if (value is Int) colorModeState?.brightness = value
            }
            LightstripProperties.color_saturation -> {
                if (value is Int) colorModeState?.saturation = value
            }
            LightstripProperties.color_select -> {
                // Stores the packed int as an RGBColor. getDataPoint returns it again through
                // intValue.
                if (value is Int) colorModeState?.color = RGBColor(value)
            }
            LightstripProperties.st_pat -> {
                if (value is Int) (effectModeState?.staticEffect)?.lastSelectedEffectId = value
            }
            LightstripProperties.dyn_pat -> {
                if (value is Int) (effectModeState?.dynamicEffect)?.lastSelectedEffectId = value
            }
            LightstripProperties.diy_pat -> {
                if (value is Int) (effectModeState?.diyEffect)?.lastSelectedEffectId = value
            }
            LightstripProperties.mus_pat -> {
                if (value is Int) (musicModeState)?.lastSelectedEffectId = value
            }
            // A String value carries the effect JSON; otherwise the bundled default is read from the assets
            in LightstripProperties.diy00..LightstripProperties.diy15 -> {
                if (value is String) {
                    var effect: DIYEffect? = null
                    try {
                        // Malformed JSON is swallowed and leaves effect null, so the slot keeps
                        // its previous effect.
                        effect = GsonBuilder().create().fromJson(value, DIYEffect::class.java)
                    } catch (ex: JsonSyntaxException) {
                    }
                    effect?.setEffectId(property.name)
                    effect?.isFromLocal = false
                    effect?.prepareSegments()
                    // The device copy is kept only if prepareSegments produced at least one
                    // segment. It is stored at the index carried inside the effect, not at a
                    // position taken from the slot name.
                    if (effect != null && !effect.segments.isNullOrEmpty()) {
                        (effectModeState?.diyEffect?.effects?.set(effect.index, effect))
                    }
                } else {
                    // Runs for any non-String value, including null. For diy03 it reads the asset
                    // "diy03.json".
                    var effect: DIYEffect? =
                        AssetReaderUtil().readAsset(property.name + ".json")?.let { json ->
                            var e: DIYEffect? = null
                            try {
                                e = GsonBuilder().create().fromJson(json, DIYEffect::class.java)
                            } catch (ex: JsonSyntaxException) {
                            }
                            e
                        }
                    effect?.setEffectId(property.name)
                    // Marked as local: the slot holds the bundled default, not a value read from
                    // the device.
                    effect?.isFromLocal = true
                    // The bundled default is stored without prepareSegments and without the
                    // empty-segment check applied to device data.
                    if (effect != null) {
                        (effectModeState?.diyEffect?.effects?.set(effect.index, effect))
                    }
                }
            }
            in LightstripProperties.st00..LightstripProperties.st15 -> {
                // Same flow as the DIY slots, applied to the static effect list of
                // effectModeState.
                if(value is String) {
                    var effect: StaticEffect? = null
                    try{
                        effect = GsonBuilder().create().fromJson(value, StaticEffect::class.java)
                    }catch(ex: JsonSyntaxException) {}
                    effect?.setEffectId(property.name)
                    effect?.isFromLocal = false
                    effect?.prepareSegments()
                    if (effect != null && !effect.segments.isNullOrEmpty()) {
                        (effectModeState?.staticEffect?.effects?.set(effect.index, effect))
                    }
                } else {
                    var effect: StaticEffect? =
                        AssetReaderUtil().readAsset(property.name + ".json")?.let { json ->
                            var e : StaticEffect? = null
                            try{
                                e = GsonBuilder().create().fromJson(json, StaticEffect::class.java)
                            }catch(ex: JsonSyntaxException) {}
                            e
                        }
                    effect?.setEffectId(property.name)
                    effect?.isFromLocal = true
                    if (effect != null) {
                        (effectModeState?.staticEffect?.effects?.set(effect.index, effect))
                    }
                }
            }
            in LightstripProperties.dyn00..LightstripProperties.dyn15 -> {
                // Same flow as the DIY slots, applied to the dynamic effect list of
                // effectModeState.
                if(value is String) {
                    var effect: DynamicEffect? = null
                    try{
                        effect = GsonBuilder().create().fromJson(value, DynamicEffect::class.java)
                    }catch(ex: JsonSyntaxException) {}
                    effect?.setEffectId(property.name)
                    effect?.isFromLocal = false
                    effect?.prepareSegments()
                    if (effect != null && !effect.segments.isNullOrEmpty()) {
                        (effectModeState?.dynamicEffect?.effects?.set(effect.index, effect))
                    }
                } else {
                    var effect: DynamicEffect?  =
                        AssetReaderUtil().readAsset(property.name + ".json")?.let { json ->
                            var e : DynamicEffect? = null
                            try{
                                e = GsonBuilder().create().fromJson(json, DynamicEffect::class.java)
                            }catch(ex: JsonSyntaxException) {}
                            e
                        }
                    effect?.setEffectId(property.name)
                    effect?.isFromLocal = true
                    if (effect != null) {
                        (effectModeState?.dynamicEffect?.effects?.set(effect.index, effect))
                    }
                }
            }
            in LightstripProperties.mus00..LightstripProperties.mus05 -> {
                // Music effects go to musicModeState rather than effectModeState.
                if(value is String) {
                    var effect: MusicEffect? = null
                    try{
                        effect = GsonBuilder().create().fromJson(value, MusicEffect::class.java)
                    }catch(ex: JsonSyntaxException){}
                    effect?.setEffectId(property.name)
                    effect?.isFromLocal = false
                    effect?.prepareSegments()
                    // Unlike the other effect families, a parsed music effect is stored even when
                    // prepareSegments leaves its segments empty.
                    if (effect != null) {
                        (musicModeState?.effects?.set(effect.index, effect))
                    }
                } else {
                    var effect: MusicEffect?  =
                        AssetReaderUtil().readAsset(property.name + ".json")?.let { json ->
                            var e :MusicEffect? = null
                            try{
                                e = GsonBuilder().create().fromJson(json, MusicEffect::class.java)
                            }catch(ex: JsonSyntaxException){}
                            e
                        }
                    effect?.setEffectId(property.name)
                    effect?.isFromLocal = true
                    if (effect != null) {
                        (musicModeState?.effects?.set(effect.index, effect))
                    }
                }
            }
            LightstripProperties.no_of_rgbics -> {
                if(value is Int){
                    // Stored as received. A later setMaxAndMinICCount call uses it to decide
                    // whether the IC limits are set.
                    noOfICs = value
                }
            }
            LightstripProperties.device_id -> {
                if(value is String) {
                    // Used by setMaxAndMinICCount as the key into
                    // Constants.LightStripMaxICCountMap.
                    device_id = value
                }
            }
            LightstripProperties.max_no_of_rgbics -> {
                if(value is Int){
                    // Setting this above -1 makes setMaxAndMinICCount keep it and set the minimum
                    // to 1.
                    max_ic_count = value
                }
            }
            else -> {}
        }
    }

    /**
     * Reads the value for one editable property. The trailing !! turns a null branch result into
     * an exception, so the mode states must exist and a requested effect slot must hold an effect
     * with that id. Properties not listed return Unit.
     */
    fun getDataPoint(property: LightstripEditableProperties): Any {
        return when(property) {
            LightstripEditableProperties.brightness -> {
                whiteModeState?.brightness as Any
            }
            LightstripEditableProperties.color_temp -> {
                whiteModeState?.temperature as Any
            }
            LightstripEditableProperties.color_bright -> {
                colorModeState?.brightness as Any
            }
            LightstripEditableProperties.color_saturation -> {
                colorModeState?.saturation as Any
            }
            LightstripEditableProperties.color_select -> {
                (colorModeState?.color)?.intValue as Any
            }
            LightstripEditableProperties.power -> {
                // Sends power as 1 or 0, the form setProperty accepts back.
                if(isOn) 1 else 0
            }
            LightstripEditableProperties.device_rename -> {
                name as Any
            }
            LightstripEditableProperties.pause -> {
                if(pause) 1  else 0
            }
            LightstripEditableProperties.st_pat -> {
                (effectModeState?.staticEffect?.lastSelectedEffectId) as Any
            }
            LightstripEditableProperties.dyn_pat -> {
                (effectModeState?.dynamicEffect?.lastSelectedEffectId) as Any
            }
            LightstripEditableProperties.diy_pat -> {
                (effectModeState?.diyEffect?.lastSelectedEffectId) as Any
            }
            LightstripEditableProperties.mode -> {
                mode.name as Any
            }
            LightstripEditableProperties.mus_pat -> {
                (musicModeState?.lastSelectedEffectId) as Any
            }
            in LightstripEditableProperties.diy00..LightstripEditableProperties.diy15 -> {
                // Finds the last effect whose id equals the slot name, then fetches the list entry
                // at that effect's own index. It prepares that entry's color and saturation
                // segments and serializes it to JSON.
                var filteredEffect = ((effectModeState?.diyEffect)?.effects?.filter { it.id == property.name})?.lastOrNull()
                if (filteredEffect == null) null
                else ((effectModeState?.diyEffect)?.effects?.get(filteredEffect.index))?.also {
                    it.prepareColorAndSaturationSegments()
                }?.toJson()
            }
            in LightstripEditableProperties.st00..LightstripEditableProperties.st15 -> {
                // Same lookup and serialization as the DIY slots, over the static effects.
                var filteredEffect = ((effectModeState?.staticEffect)?.effects?.filter { it.id == property.name})?.lastOrNull()
                if (filteredEffect == null) null
                else ((effectModeState?.staticEffect)?.effects?.get(filteredEffect.index))?.also {
                    it.prepareColorAndSaturationSegments()
                }?.toJson()
            }
            in LightstripEditableProperties.dyn00..LightstripEditableProperties.dyn15 -> {
                // Same lookup and serialization as the DIY slots, over the dynamic effects.
                var filteredEffect = ((effectModeState?.dynamicEffect)?.effects?.filter { it.id == property.name})?.lastOrNull()
                if (filteredEffect == null) null
                else ((effectModeState?.dynamicEffect)?.effects?.get(filteredEffect.index))?.also {
                    it.prepareColorAndSaturationSegments()
                }?.toJson()
            }
            in LightstripEditableProperties.mus00..LightstripEditableProperties.mus05 -> {
                // Same lookup and serialization, over musicModeState's effects.
                var filteredEffect = ((musicModeState?.effects)?.filter { it.id == property.name})?.lastOrNull()
                if (filteredEffect == null) null
                else ((musicModeState?.effects)?.get(filteredEffect.index))?.also {
                    it.prepareColorAndSaturationSegments()
                }?.toJson()
            }
            LightstripEditableProperties.no_of_rgbics -> {
                // Returned as is, so it can be -1 when no count has been set.
                noOfICs
            }
            else -> Unit
        }!!
    }

    /**
     * Does nothing while noOfICs is -1. Example with noOfICs 10: if max_ic_count is 40, min
     * becomes 1 and max stays 40. If max_ic_count is -1, min becomes 6 and max is looked up by
     * device_id, or becomes 0 when device_id is null or absent from the map. Call it after the IC
     * counts and device_id are set.
     */
    fun setMaxAndMinICCount(){
        if(noOfICs>-1){
            if (max_ic_count>-1){
                min_ic_count = 1
            }else{
                min_ic_count = 6
                max_ic_count = Constants.LightStripMaxICCountMap[device_id]?:0
            }
        }
    }

    /**
     * Forces isOnline to false when an IC-count edit for this id was saved under 30 seconds ago.
     * Nothing happens when appContext is null.
     */
    fun keepDeviceOfflineIfICCountIsEdited(){
        UsecaseLibraryModule.appContext?.let{
            // an instance is created before the companion accessors are used
            PreferenseUtils(it)
            // The key contains "+" before the id, so whatever writes this timestamp must build the
            // same string.
            val lastSavedTimeStamp = PreferenseUtils.getLong("ic_count_edit_time_+" + id, 0L)
            // Integer division truncates, so an edit 29,900 ms ago gives 29 and still marks the
            // device offline. A missing key reads as 0, which gives a huge difference and leaves
            // isOnline unchanged.
            val secondsDifference = (System.currentTimeMillis() - lastSavedTimeStamp) / 1000
            if (secondsDifference < 30){
                isOnline = false
            }
        }
    }

    /**
     * Two states are equal when they share id, name, status flags, mode, firmware version, sharing
     * flag and the four mode-state objects, compared through their own equals. Fields not listed
     * here, such as isLANActivie, noOfICs, otaStatus, echo, rm, parentId and device_id, do not
     * affect the result.
     */
    override fun equals(other: Any?): Boolean {
        if (other is LightstripState) {
            return other.id == id
                    && other.name == name
                    && other.deviceState == deviceState
                    && other.isOn == isOn
                    && other.isOnline == isOnline
                    && other.effectId == effectId
                    && other.pause == pause
                    && other.mode == mode
                    && other.fwVersion == fwVersion
                    && other.whiteModeState == whiteModeState
                    && other.colorModeState == colorModeState
                    && other.effectModeState == effectModeState
                    && other.musicModeState == musicModeState
                    && other.isReceivedShareDevice == isReceivedShareDevice
        }
        // Any object that is not a LightstripState, including null, compares unequal.
        return false
    }
}
