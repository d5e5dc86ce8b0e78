/*
 * Builds a snapshot of one lightstrip's state under short keys, applies one edited property to
 * both the snapshot and the LightstripState passed in, and serializes the result to JSON. The
 * secondary constructor fills every field from the state. It then runs one when-branch for the
 * edited property, which writes the new value into the snapshot fields and back into the state
 * object. getSelectedPreset and getSelectedShow turn the state's selected static or dynamic effect
 * into the nested Preset and Show maps and strip some keys from them. toJson is called last to
 * produce the payload from the fields as they stand.
 */
package com.mitenia.usecaselib_android.features.hubs.models

import com.mitenia.usecaselib_android.features.attributedscenes.AttributedSceneUtility
import com.mitenia.usecaselib_android.features.group.SourceGroupsConstants
import com.mitenia.usecaselib_android.features.groupattribute.AttributedGroupUtility
import com.mitenia.usecaselib_android.features.hubs.common.HubsUtility
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.LightstripEditableProperties
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.LightstripState
import com.mitenia.usecaselib_android.wrapper.lightstrips.DynamicEffect
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightStripColorType
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightStripWhite
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightstripMode
import com.mitenia.usecaselib_android.wrapper.lightstrips.RGBColor
import com.mitenia.usecaselib_android.wrapper.lightstrips.StaticEffect
import com.google.gson.Gson
import java.util.Locale

/**
 * Field names are also the JSON keys written by toJson, so renaming a field does not change the
 * payload, but changing a key there does.
 */
data class HubPropertyModel(
    var P:Int,
    var M: String,
    var C: Int,
    var CB: Int,
    var CW: Int,
    var WW: Int,
    var BW: Int,
    var Preset: Map<String,Any>,
    var Show:Map<String,Any>
){
    /**
     * The primary-constructor call only gives every field a first value. The body below recomputes
     * them, scaling CW and deriving WW differently, and then applies value according to
     * lightStripProperty. value is cast per property, so a value of the wrong type is ignored for
     * that property. lightStripState is mutated in place, so the caller's state object reflects
     * the edit afterwards.
     */
    constructor(lightStripState: LightstripState,
                lightStripProperty: LightstripEditableProperties,
                value: Any,
                isGroupControlMode: Boolean = false) :
            this(P = if (lightStripState.isOn)1 else 0,
                M = if (lightStripState.mode == LightstripMode.white) "white" else "color",
                C = lightStripState.colorModeState?.color?.intValue?:0,
                CB = lightStripState.colorModeState?.brightness?:0,
                CW = (lightStripState.whiteModeState?.temperature?:0),
                WW = (lightStripState.whiteModeState?.brightness?:0),
                BW = lightStripState.whiteModeState?.brightness?:0,
                Preset = mapOf(),
                Show = mapOf()){

        this.P = if (lightStripState.isOn)1 else 0
        // getModeString also maps the preset and show modes, whereas the primary-constructor call
        // above only tells white from everything else.
        this.M = getModeString(lightStripState.mode)
        C = lightStripState.colorModeState?.color?.intValue?:0 //RGB color
        CB = lightStripState.colorModeState?.brightness?:0
        // The stored temperature is passed with the bounds 0–100 and 0–255 to
        // HubsUtility.convertValues, so CW differs from the raw temperature kept in the state.
        CW  = HubsUtility.convertValues((lightStripState.whiteModeState?.temperature?:0).toDouble(),0.0,100.0,0.0,255.0)
        // WW moves opposite to CW: if CW rises by 10, WW falls by 10, with the + 1 offset kept
        // against SourceGroupsConstants.whiteTemperatureMax.
        WW = SourceGroupsConstants.whiteTemperatureMax - CW + 1
        val selectedPreset = lightStripState.effectModeState?.staticEffect?.selectedEffectName
        // getSelectedPreset looks up the selected name in the state itself, so Preset reflects the
        // state before the edit below is applied.
        Preset = getSelectedPreset(lightStripState, selectedPreset)

        val selectedShow = lightStripState.effectModeState?.dynamicEffect?.selectedEffectName
        Show = getSelectedShow(lightStripState,selectedShow)

        // Only the branch for lightStripProperty runs, and any property without a branch leaves
        // the snapshot as read from the state.
        when(lightStripProperty){

            LightstripEditableProperties.power ->{
                // The safe cast doubles as a type check, and the smart cast then lets value be
                // used as Int.
                if (value as? Int != null){
                    this.P = value
                    // Only 1 turns the strip on in the state, and any other integer such as 2
                    // stores isOn as false while P keeps that integer.
                    lightStripState.isOn = P == 1
                }
            }

            LightstripEditableProperties.mode ->{
                if (value as? LightstripMode != null){
                    // M is built from the enum name in the default locale's lowercase instead of
                    // through getModeString.
                    this.M = value.name.lowercase(Locale.getDefault())
                    lightStripState.mode=value
                    println("$$$ LightstripsUsecase set mode ${value}")
                }
            }

            LightstripEditableProperties.device_rename ->{
                value as? String

            }

            LightstripEditableProperties.color_select -> {
                if (value as? RGBColor != null){
                    this.C = value.intValue
                    // If colorModeState is null, only the snapshot's C changes and the state keeps
                    // its old color.
                    lightStripState.colorModeState?.color = value
                }
            }

            // Color brightness is mirrored into BW and WW and into both mode states. This
            // overwrites the temperature-derived WW from the initialization above.
            LightstripEditableProperties.color_bright ->{
                if (value as? Int != null){
                    this.CB = value
                    BW = value
                    WW = value
                    lightStripState.colorModeState?.brightness = value
                    lightStripState.whiteModeState?.brightness = value
                }
            }

            // White brightness is mirrored into CB and the color state, but WW keeps its
            // temperature-derived value.
            LightstripEditableProperties.white_bright ->{
                if (value as? Int != null){
                    this.BW = value
                    lightStripState.whiteModeState?.brightness = value
                    this.CB = value
                    lightStripState.colorModeState?.brightness = value
                }
            }

            LightstripEditableProperties.color_temp -> {
                if (value as? LightStripWhite != null){
                    // Same scaling as the initialization, so CW and WW stay consistent with a
                    // newly chosen temperature, while the state stores the unscaled temperature.
                    this.CW = HubsUtility.convertValues(value.temprature.toDouble(),0.0,100.0,0.0,255.0)
                    WW = SourceGroupsConstants.whiteTemperatureMax - CW + 1
                    lightStripState.whiteModeState?.temperature = value.temprature
                }
            }

            // Only WW changes in the snapshot here, even though both brightness values in the
            // state are updated.
            LightstripEditableProperties.brightness ->{
                if (value as? Int != null){
                    this.WW = value
                    lightStripState.whiteModeState?.brightness = value
                    lightStripState.colorModeState?.brightness = value
                }
            }

            LightstripEditableProperties.st_pat ->{
                if (value as? StaticEffect != null){
                    if (!isGroupControlMode) {
                        // Picks the effect segment whose id equals the strip's id. If no segment
                        // matches, the state is left untouched, but Preset is still rebuilt at the
                        // end of this branch.
                        val segment = value.segments?.filter { it.id == lightStripState.id }?.firstOrNull()
                        if (segment != null) {
                            lightStripState.effectModeState?.staticEffect?.selectedEffectName = value.name
                            // The first stored static effect is overwritten with the chosen one
                            // and then becomes the only entry in the list, keeping just the
                            // matching segment.
                            val firstSta = lightStripState.effectModeState?.staticEffect?.effects?.get(0)

                            firstSta?.id = value.id
                            firstSta?.name = value.name
                            firstSta?.type = value.type
                            firstSta?.isEnabled = value.isEnabled
                            firstSta?.segments = listOf(segment)
                            if (firstSta != null) {
                                lightStripState.effectModeState?.staticEffect?.effects = mutableListOf(firstSta)
                            }

                            // Brightness comes from the segment's color or white settings
                            // depending on its selected mode, falling back to 1 when that setting
                            // or its brightness is null.
                            val brightness = when (segment.selectedMode) {
                                LightStripColorType.color -> segment.lightStripColor?.brightness
                                else -> segment.lightStripWhite?.brightness
                            }
                            firstSta?.brightness = brightness ?: 1
                            lightStripState.whiteModeState?.brightness = brightness ?: 1
                            lightStripState.colorModeState?.brightness = brightness ?: 1
                        }
                        // Runs after selectedEffectName has been updated, so getSelectedPreset now
                        // finds the new effect by name.
                        Preset = getSelectedPreset(lightStripState, value.name)
                    } else {
                        // In group mode the stored effect with the same name as value is updated
                        // with all of value's segments, instead of replacing the list.
                        val stathumbEffect = lightStripState.effectModeState?.staticEffect?.effects
                        var thumbEffect: StaticEffect? = null
                        if (!stathumbEffect.isNullOrEmpty()) {
                            thumbEffect = stathumbEffect.firstOrNull { it?.name == value.name }
                            lightStripState.effectModeState?.staticEffect?.selectedEffectName = value.name
                            thumbEffect?.id = value.id
                            thumbEffect?.name = value.name
                            thumbEffect?.type = value.type
                            thumbEffect?.isEnabled = value.isEnabled
                            thumbEffect?.segments = value.segments

                            // The effect's brightness becomes the average over all segments. For
                            // example, segments at 40, 60 and 80 give 60, and 40 and 45 give 42.5,
                            // which toInt truncates to 42. With no brightness values the average
                            // is NaN, which toInt turns into 0.
                            val brightnessList = mutableListOf<Int>()
                            thumbEffect?.segments?.forEach { seg ->
                                if (seg.selectedMode.name == "color") {
                                    seg.lightStripColor?.brightness?.let { brightness -> brightnessList.add(brightness) }
                                } else {
                                    seg.lightStripWhite?.brightness?.let { brightness -> brightnessList.add(brightness) }
                                }
                            }
                            thumbEffect?.brightness = brightnessList.average().toInt()
                            lightStripState.whiteModeState?.brightness = brightnessList.average().toInt()
                            lightStripState.colorModeState?.brightness = brightnessList.average().toInt()
                            if (thumbEffect != null) {
                                // Preset comes straight from AttributedSceneUtility here, so the
                                // key cleanup done in getSelectedPreset is not applied on this
                                // path. Preset keeps its earlier value if no stored effect has
                                // value's name.
                                Preset = AttributedSceneUtility.getPresetMap(thumbEffect)
                            }
                        }
                    }
                }
            }

            LightstripEditableProperties.dyn_pat ->{
                if (value as? DynamicEffect != null){
                    if (!isGroupControlMode) {
                        //Select Show in SubDevice
                        val selectedEffectName = value.name
                        lightStripState.effectModeState?.dynamicEffect?.selectedEffectName = selectedEffectName
                        // As with static effects, the first stored dynamic effect takes on all of
                        // value's fields, including speed and brightness, and becomes the only
                        // entry.
                        val firstdyn = lightStripState.effectModeState?.dynamicEffect?.effects?.get(0)

                        firstdyn?.id = value.id
                        firstdyn?.name = value.name
                        firstdyn?.type = value.type
                        firstdyn?.isEnabled = value.isEnabled
                        firstdyn?.segments = value.segments
                        firstdyn?.speed = value.speed
                        firstdyn?.brightness = value.brightness
                        if (firstdyn != null) {
                            lightStripState.effectModeState?.dynamicEffect?.effects = mutableListOf(firstdyn)
                        }
                        lightStripState.whiteModeState?.brightness = value.brightness
                        lightStripState.colorModeState?.brightness = value.brightness
                        // Rebuilt after the new selectedEffectName is stored, so the map describes
                        // the show just chosen.
                        Show = getSelectedShow(lightStripState, selectedEffectName)
                    } else {
                        val dynthumbEffect = lightStripState.effectModeState?.dynamicEffect?.effects
                        var thumbEffect: DynamicEffect? = null
                        if (!dynthumbEffect.isNullOrEmpty()) {
                            // Matching is by name only; if no stored show has value's name,
                            // nothing is copied and Show keeps the value computed at the start of
                            // the constructor.
                            thumbEffect = dynthumbEffect.firstOrNull { it?.name == value.name }
                            lightStripState.effectModeState?.dynamicEffect?.selectedEffectName = value.name
                            thumbEffect?.id = value.id
                            thumbEffect?.name = value.name
                            thumbEffect?.type = value.type
                            thumbEffect?.isEnabled = value.isEnabled
                            thumbEffect?.segments = value.segments
                            thumbEffect?.speed = value.speed
                            thumbEffect?.brightness = value.brightness
                            lightStripState.whiteModeState?.brightness = value.brightness
                            lightStripState.colorModeState?.brightness = value.brightness


                            if (thumbEffect != null) {
                                // Uses AttributedSceneUtility directly, so the s1–s3 cleanup in
                                // getSelectedShow does not happen on this path.
                                Show = AttributedSceneUtility.getShowMap(thumbEffect)
                            }
                        }
                    }
                }
            }

            else ->{}
        }
    }

    /**
     * Uses the effect whose name equals the state's selectedEffectName, or else the first stored
     * effect. It builds the map from that effect's first segment plus the effect name, then
     * normalizes brightness, zeroes the fields of the unused mode and drops internal keys. An
     * effect with no segments yields a map holding only the normalized keys.
     */
    private fun getSelectedPreset(lightStripState: LightstripState, selectedPreset: String?): Map<String, Any> {
        var selectpreset: MutableMap<String, Any> = mutableMapOf()
        val selectedPresetName = lightStripState.effectModeState?.staticEffect?.selectedEffectName
        val selectedPresetItem = lightStripState.effectModeState?.staticEffect?.effects?.firstOrNull { it?.name == selectedPresetName }
        if (selectedPresetItem != null) {
            selectpreset = if (selectedPresetItem.segments.isNotEmpty()) {
                val presetShowMap = AttributedGroupUtility.getPresetSegmentMap(selectedPresetItem.segments[0]).toMutableMap()
                presetShowMap[SubDeviceStateKey.presetShowName.rawValue] = selectedPresetItem.name
                presetShowMap
            } else {
                mutableMapOf()
            }
        } else {
            val isSelectedNameNotContains = !lightStripState.effectModeState?.staticEffect?.effects.isNullOrEmpty()
            if (isSelectedNameNotContains) {
                val firstpreset = lightStripState.effectModeState?.staticEffect?.effects?.get(0)
                if (firstpreset != null && firstpreset.segments.isNotEmpty()) {
                    selectpreset = AttributedGroupUtility.getPresetSegmentMap(firstpreset.segments.get(0)).toMutableMap()
                    selectpreset[SubDeviceStateKey.presetShowName.rawValue] = firstpreset.name
                } else {
                    selectpreset = mutableMapOf()
                }
            }
        }

        // Copying keeps the edits below off any map instance returned by AttributedGroupUtility.
        selectpreset = selectpreset.toMutableMap()
        val whiteValue:Int = selectpreset[SubDeviceStateKey.whiteBrightness.rawValue] as? Int ?: 0
        val colorValue: Int = selectpreset[SubDeviceStateKey.colorBrightness.rawValue] as? Int ?: 0

        // A missing or zero brightness borrows the other one: white 0 and color 70 become 70 and
        // 70, and if both are 0 both stay 0.
        selectpreset[SubDeviceStateKey.whiteBrightness.rawValue] =
            if (whiteValue > 0) whiteValue else colorValue
        selectpreset[SubDeviceStateKey.colorBrightness.rawValue] =
            if (colorValue > 0) colorValue else whiteValue

        var presetMode: String = selectpreset[SubDeviceStateKey.presetShowMode.rawValue] as? String ?: ""
        // The mode is read before its key is removed below. Color mode zeroes the white fields,
        // white mode zeroes color, and any other or missing mode changes neither.
        if (presetMode == "color"){
            selectpreset[SubDeviceStateKey.temperature.rawValue] = 0
            selectpreset[SubDeviceStateKey.warmWhiteMode.rawValue] = 0
        } else if (presetMode == "white"){
            selectpreset[SubDeviceStateKey.color.rawValue] = 0
        }
        selectpreset.remove(SubDeviceStateKey.presetShowMode.rawValue)
        selectpreset.remove(SubDeviceStateKey.PresetShowType.rawValue)
        selectpreset.remove(SubDeviceStateKey.PresetShowEnabled.rawValue)
        selectpreset.remove(SubDeviceStateKey.segmentID.rawValue)
        return selectpreset
    }

    /**
     * Uses the show named by the state's selectedEffectName, or else the first stored show. When
     * no show is stored it returns a map with no entries. The parameter is not read; the name
     * always comes from the state.
     */
    private fun getSelectedShow(lightStripState: LightstripState, selectedShowName: String?): Map<String, Any> {
        var selectdshow: MutableMap<String, Any> = mutableMapOf()
        val selectedName = lightStripState.effectModeState?.dynamicEffect?.selectedEffectName
        val selectedShowItem = lightStripState.effectModeState
            ?.dynamicEffect
            ?.effects
            ?.firstOrNull { it?.name == selectedName }
        if (selectedShowItem != null) {
            selectdshow = AttributedGroupUtility.getShowMap(selectedShowItem).toMutableMap()
        } else {
            val defaultShowItem = lightStripState.effectModeState
                ?.dynamicEffect
                ?.effects
                ?.firstOrNull()
            if (defaultShowItem != null) {
                selectdshow = AttributedGroupUtility.getShowMap(defaultShowItem).toMutableMap()
            }
        }
        selectdshow = selectdshow.toMutableMap()
        selectdshow.remove(SubDeviceStateKey.PresetShowType.rawValue)
        selectdshow.remove(SubDeviceStateKey.PresetShowEnabled.rawValue)

        mutableSetOf(SubDeviceStateKey.s1, SubDeviceStateKey.s2, SubDeviceStateKey.s3)
            .forEach { key ->
                val sKey = (selectdshow[key.rawValue] ?: return@forEach) as MutableMap<String, Any>

                // color assignment
                val isEnabled = sKey[SubDeviceStateKey.PresetShowEnabled.rawValue] as? Boolean ?: false
                val colorValue = sKey[SubDeviceStateKey.color.rawValue] ?: 0
                // A slot's color is kept only when its enabled flag is true, so a slot with the
                // flag false or missing sends color 0.
                sKey[SubDeviceStateKey.color.rawValue] = if (isEnabled) colorValue else 0

                sKey.remove(SubDeviceStateKey.colorSaturation.rawValue)
                sKey.remove(SubDeviceStateKey.colorBrightness.rawValue)
                sKey.remove(SubDeviceStateKey.PresetShowEnabled.rawValue)

                // Storing sKey back keeps the slot entry pointing at the edited map inside the
                // copied outer map.
                selectdshow[key.rawValue] = sKey
            }

        return selectdshow
    }

    /**
     * Maps each known mode to the matching SubDeviceMode value, and any other mode falls back to
     * color.
     */
    fun getModeString(mode: LightstripMode):String{
        return when(mode){
            LightstripMode.white ->{
                SubDeviceMode.white.rawValue}
            LightstripMode.color ->{
                SubDeviceMode.color.rawValue}
            LightstripMode.preset ->{
                SubDeviceMode.preset.rawValue}
            LightstripMode.show ->{
                SubDeviceMode.show.rawValue}
            else ->{
                SubDeviceMode.color.rawValue}
        }
    }

    /**
     * Preset and Show are written as nested JSON objects under their keys. A serialization
     * exception makes the method return null instead of throwing, so callers must handle null.
     */
    fun toJson(): String? {
        val gson = Gson()

        val hashMap = hashMapOf<String,Any>(
            "P" to this.P,
            "M" to this.M,
            "C" to this.C,
            "CB" to this.CB,
            "CW" to this.CW,
            "WW" to this.WW,
            "BW" to this.BW,
            "Preset" to this.Preset,
            "Show" to this.Show)

        return try{
            gson.toJson(hashMap)
        } catch (e: Exception){
            null
        }
    }
}
