/*
 * Converts lightstrip presets (StaticEffect) and shows (DynamicEffect) between JSON or key-value
 * maps and model objects, in both directions. parsePresets and parseShows split a JSON array
 * string into objects and turn each object into a map. They pass each map to getGroupPresetObject
 * or getShowObject, which build one LightstripSegment per segment map through getPresetValue or
 * getShowValue. getPresetMap and getShowMap flatten effects back into maps keyed by
 * SubDeviceStateKey raw values, and the JsonObject methods wrap those maps in JSONObject. Presets
 * keep their segments as a list under one key, while shows keep them as separate numbered entries,
 * and the object holds no state.
 */
package com.mitenia.usecaselib_android.features.groupattribute

import com.mitenia.usecaselib_android.features.common.toMap
import com.mitenia.usecaselib_android.features.groupattribute.model.defaultDeviceWithState
import com.mitenia.usecaselib_android.features.groupattribute.model.PrestShowType
import com.mitenia.usecaselib_android.features.attributedscenes.model.PrestShowType as EffectShowType
import com.mitenia.usecaselib_android.features.hubs.common.HubsUtility
import com.mitenia.usecaselib_android.features.hubs.models.SubDeviceStateKey
import com.mitenia.usecaselib_android.features.hubs.models.SubDeviceStateKey.*
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.LightStripWithState
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.LightstripEditableProperties
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.LightstripStateEffect
import com.mitenia.usecaselib_android.wrapper.lightstrips.DynamicEffect
import com.mitenia.usecaselib_android.wrapper.lightstrips.EffectType
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightStripColor
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightStripColorType
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightStripWhite
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightstripSegment
import com.mitenia.usecaselib_android.wrapper.lightstrips.RGBColor
import com.mitenia.usecaselib_android.wrapper.lightstrips.StaticEffect
import com.google.gson.Gson

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object AttributedGroupUtility {
    /**
     * Builds a preset segment that fills both the color part and the white part from the same map,
     * so either mode can be shown later. The segment id is -1, and the segment is always enabled.
     */
    private fun getPresetValue(presetValue: Map<String, Any?>): LightstripSegment {
        // Inside each initializer, the name on the right still means the SubDeviceStateKey
        // constant, because the local of the same name is only in scope after its declaration.
        // Missing or non-Int values become 0.
        val color = presetValue[color.rawValue] as? Int ?: 0
        val colorBrightness = presetValue[colorBrightness.rawValue] as? Int ?: 0
        val colorSaturation = presetValue[colorSaturation.rawValue] as? Int ?: 0
        val whiteBrightness = presetValue[whiteBrightness.rawValue] as? Int ?: 0
        val temperature = presetValue[temperature.rawValue] as? Int ?: 0
        // When no mode is stored, the color value picks it: a color of 0 or below gives "white",
        // anything above 0 gives "color".
        val presetShowMode = presetValue[presetShowMode.rawValue] as? String ?: if (color > 0) "color" else "white"
        val segmentID = presetValue[segmentID.rawValue] as? String ?: ""
        val segmentName = presetValue[segmentName.rawValue] as? String ?: ""
        val lightstripColor =
            LightStripColor(RGBColor(color), colorSaturation, colorBrightness)
        val lightstripWhite =
            LightStripWhite(RGBColor(color), LightStripColorType.white, whiteBrightness, temperature)
        // valueOf throws IllegalArgumentException when the mode string is not the exact name of a
        // LightStripColorType constant.
        return LightstripSegment(
            -1,
            lightstripWhite,
            lightstripColor,
            LightStripColorType.valueOf(presetShowMode!!),
            true,
            segmentID!!,
            segmentName!!
        )
    }

    /**
     * Builds a show segment that carries only the part for its mode and leaves the other part
     * null. Unlike a preset segment, it reads a per-segment enabled flag, which defaults to true,
     * and sets no segment id or name.
     */
    private fun getShowValue(presetValue: Map<String, Any?>): LightstripSegment {
        val color = presetValue[color.rawValue] as? Int ?: 0
        val colorBrightness = presetValue[colorBrightness.rawValue] as? Int ?: 0
        val colorSaturation = presetValue[colorSaturation.rawValue] as? Int ?: 0
        val whiteBrightness = presetValue[whiteBrightness.rawValue] as? Int ?: 0
        val temperature = presetValue[temperature.rawValue] as? Int ?: 0
        val speed = presetValue[speed.rawValue] as? Int
        val presetShowMode = presetValue[presetShowMode.rawValue] as? String ?: if (color > 0) "color" else "white"
        val isSegmentEnabled = presetValue[PresetShowEnabled.rawValue] as? Boolean ?: true
        // Only the exact string "color" gives a color segment. Any other mode string falls to the
        // white branch and is stored as white, so valueOf here never sees an unknown name.
        return if (presetShowMode == "color") {
            LightstripSegment(
                -1,
                null,
                LightStripColor(RGBColor(color), colorSaturation, colorBrightness),
                LightStripColorType.valueOf(presetShowMode!!),
                isSegmentEnabled
            )
        } else {
            LightstripSegment(
                -1,
                LightStripWhite(
                    RGBColor(color),
                    LightStripColorType.white,
                    whiteBrightness,
                    temperature
                ),
                null,
                LightStripColorType.white,
                isSegmentEnabled
            )
        }

    }

    /**
     * Matches either the enum constant name or its rawValue, so both spellings read back. Unknown
     * or empty strings become predefined instead of failing.
     */
    private fun toPresetShowType(value: String): EffectShowType =
        EffectShowType.values().firstOrNull { it.name == value || it.rawValue == value }
            ?: EffectShowType.predefined

    /**
     * A blank string, or one that is not a valid JSON array, leaves arr empty because the
     * exception is swallowed. The result is then a static mode with an empty effects list.
     */
    fun parsePresets(jsonstring:String="") : LightstripStateEffect.LightstripEffectModeStatic {
        var arr = JSONArray()
        if(jsonstring?.isNotEmpty() == true)
            try {
                arr = JSONArray(jsonstring)


            } catch (e: Exception) {
            }

        val effects = arrayListOf<StaticEffect>()
        // When the length is 0, the range 0..-1 is empty and the loop body never runs.
        // getJSONObject throws JSONException when an element is not an object, and that exception
        // is not caught.
        for (index in 0..(arr.length()-1)) {
            val deviceItemJSONObj = arr.getJSONObject(index)
            val deviceItemMap =deviceItemJSONObj.toMap()
            val preset =  getGroupPresetObject(deviceItemMap)
            effects.add(preset)
        }
        var result = LightstripStateEffect.LightstripEffectModeStatic()
        result.effects = effects
        return result
    }

    /**
     * Treats the whole map as one preset with exactly one segment, read from the map's top-level
     * keys. The name fills both name arguments, and no segment list is read.
     */
    fun getPresetObject(presetMap: Map<String, Any?>): StaticEffect {
        val presetName = presetMap[presetShowName.rawValue] as? String ?: ""
        val presetType = presetMap[PresetShowType.rawValue] as? String ?: PrestShowType.predefined.rawValue
        val isPresetEnabled = presetMap[PresetShowEnabled.rawValue] as? Boolean ?: true
        val groupPresetObject = getPresetValue(presetMap)
        val mode = EffectType.none
        val presetObject =
            StaticEffect(presetName,presetName,mode, 0, false, -1, emptyList(), arrayListOf(), emptyList())
        presetObject.segments =  mutableListOf(groupPresetObject)
        return presetObject
    }

    /**
     * Reads a preset whose segments sit as a list of maps under the segments key, one
     * LightstripSegment per entry in list order. If the key is missing or has another type, the
     * preset has no segments.
     */
    fun getGroupPresetObject(presetMap: Map<String, Any?>): StaticEffect {
        val presetName = presetMap[presetShowName.rawValue] as? String ?: ""
        val presetType = presetMap[PresetShowType.rawValue] as? String ?: PrestShowType.predefined.rawValue
        val isPresetEnabled = presetMap[PresetShowEnabled.rawValue] as? Boolean ?: true
        val segments = (presetMap[segments.rawValue] as? List<Map<String,Any?>>)?:emptyList()
        val segmentValues = segments.map { getPresetValue(it) }
        val groupPresetObject = getPresetValue(presetMap)
        val mode = EffectType.none

        val presetObject =
            StaticEffect(presetName,presetName,mode, 0, false, -1, emptyList(), arrayListOf(), emptyList())
        // The enabled flag defaults to true, and an unknown or missing type string maps to
        // predefined through toPresetShowType.
        presetObject.isEnabled = isPresetEnabled
        presetObject.presetType = toPresetShowType(presetType)
        presetObject.segments = segmentValues

        return presetObject
    }

    /**
     * Works the same way as parsePresets, but each array element goes through getShowObject, so
     * the result holds DynamicEffect items. Bad or empty input again gives an empty effects list.
     */
    fun parseShows(jsonstring:String="") : LightstripStateEffect.LightstripEffectModeDynamic {
        var arr = JSONArray()
        if(jsonstring?.isNotEmpty() == true)
            try {
                arr = JSONArray(jsonstring)


            } catch (e: Exception) {
            }

        val effects = arrayListOf<DynamicEffect>()
        for (index in 0..(arr.length()-1)) {
            val deviceItemJSONObj = arr.getJSONObject(index)
            val deviceItemMap =deviceItemJSONObj.toMap()
            val show =  getShowObject(deviceItemMap)
            effects.add(show)
        }
        var result = LightstripStateEffect.LightstripEffectModeDynamic()
        result.effects = effects
        return result
    }

    /**
     * Reads only the keys s1, s2 and s3, in that order, and skips any that are missing. If s1 is
     * absent but s2 is present, s2 becomes the first segment. Brightness defaults to 100, speed
     * defaults to 0, and id is always -1.
     */
    @Throws(JSONException::class)
    fun getShowObject(showMap: Map<String, Any?>): DynamicEffect {
        val id = -1
        val showName = showMap[presetShowName.rawValue] as? String ?: ""
        val speed = showMap[speed.rawValue] as? Int ?: 0
        val globalbrightness = showMap[colorBrightness.rawValue] as? Int ?: 100
        val showType = showMap[PresetShowType.rawValue] as? String ?: PrestShowType.predefined.rawValue
        val isShowEnabled = showMap[PresetShowEnabled.rawValue] as? Boolean ?: true
        val segmentOneMap = showMap[s1.rawValue] as? Map<String, Any?>
        val segmentTwoMap = showMap[s2.rawValue] as? Map<String, Any?>
        val segmentThreeMap = showMap[s3.rawValue] as? Map<String, Any?>
        val segments = ArrayList<LightstripSegment>()
        if (segmentOneMap != null) {
            // Each segment map is wrapped in a JSONObject and turned back into a map before
            // getShowValue reads it.
            val jsonmapops = JSONObject(segmentOneMap)
            val newmapvals = jsonmapops?.toMap()
            if (newmapvals != null) {
                segments.add(getShowValue(newmapvals))
            }

        }
        if (segmentTwoMap != null) {
            val jsonmapops = JSONObject(segmentTwoMap)
            val newmapvals = jsonmapops?.toMap()
            if (newmapvals != null) {
                segments.add(getShowValue(newmapvals))
            }

        }
        if (segmentThreeMap != null) {
            val jsonmapops = JSONObject(segmentThreeMap)
            val newmapvals = jsonmapops?.toMap()
            if (newmapvals != null) {
                segments.add(getShowValue(newmapvals))
            }

        }

        val mode = EffectType.dynamic
        val showObject =
            DynamicEffect(
                showName,
                showName,
                mode,
                0,
                false,
                id,
                emptyList(),
                speed,
                emptyList(),
                emptyList()
            )
        showObject.brightness = globalbrightness
        showObject.isEnabled = isShowEnabled
        showObject.showType = toPresetShowType(showType)
        showObject.segments = segments;
        return showObject

    }

    /**
     * Serializes a preset through getPresetMap, so the segment list is nested under the segments
     * key of the resulting JSONObject.
     */
    fun getPresetJsonObject(staticEffect: StaticEffect): JSONObject {
        val presetMap = getPresetMap(staticEffect)
        return JSONObject(presetMap.toMap())
    }

    /**
     * Writes the name, the presetType constant name and the enabled flag, plus one map per segment
     * built by getPresetSegmentMap. getGroupPresetObject reads these same keys back.
     */
    fun getPresetMap(staticEffect: StaticEffect): Map<String, Any> {
        val segments = staticEffect.segments
        val resultmap = mutableMapOf<String,Any>()
        val maps = segments.map { getPresetSegmentMap(it) }
        resultmap[presetShowName.rawValue] = staticEffect.name
        resultmap[PresetShowType.rawValue] = staticEffect.presetType.name
        resultmap[PresetShowEnabled.rawValue] = staticEffect.isEnabled
        // This line needs the qualified name because the local val segments declared above shadows
        // the star-imported SubDeviceStateKey constant.
        resultmap[SubDeviceStateKey.segments.rawValue] = maps
        var selctedSegment = staticEffect.segments
        return resultmap
    }

    /**
     * Writes only the fields of the segment's selected mode and puts 0 in the other mode's fields.
     * For example, a white segment with temprature 40 and brightness 80 gives mode "white",
     * temperature 40, whiteBrightness 80, warmWhiteMode 40 and color 0.
     */
    fun getPresetSegmentMap(segment: LightstripSegment): Map<String, Any> {
        val segmentMap = mutableMapOf<String,Any>()
        when (segment.selectedMode) {
            LightStripColorType.color -> {
                segmentMap[presetShowMode.rawValue] = segment.selectedMode.name

                segmentMap[color.rawValue] = segment.lightStripColor?.color?.color?:0
                segmentMap[colorSaturation.rawValue] = segment.lightStripColor?.saturation ?: 0
                segmentMap[colorBrightness.rawValue] = segment.lightStripColor?.brightness ?: 0
                segmentMap[warmWhiteMode.rawValue] = 0
                segmentMap[temperature.rawValue] = 0
                segmentMap[segmentID.rawValue] = segment.id
                segmentMap[segmentName.rawValue] =  segment.segmentName


            }
            LightStripColorType.white -> {
                segmentMap[presetShowMode.rawValue] = segment.selectedMode.name

                // In white mode, the temperature value fills both the temperature key and the
                // warmWhiteMode key.
                segmentMap[temperature.rawValue] = segment.lightStripWhite?.temprature ?: 0;
                segmentMap[whiteBrightness.rawValue] = segment.lightStripWhite?.brightness ?: 0
                segmentMap[warmWhiteMode.rawValue] = segment.lightStripWhite?.temprature ?: 0
                segmentMap[color.rawValue] = 0
                segmentMap[segmentID.rawValue] = segment.id
                segmentMap[segmentName.rawValue] = segment.segmentName

            }
        }
        return segmentMap
    }

    fun getShowJsonObject(dynamicEffect: DynamicEffect): JSONObject {
        val showMap = getShowMap(dynamicEffect)
        return JSONObject(showMap.toMap())
    }

    /**
     * Flattens a show into one map with the name, brightness, speed, show type name and enabled
     * flag. Each segment becomes its own nested map rather than an entry in a list.
     */
    fun getShowMap(dynamicEffect: DynamicEffect): Map<String, Any> {
        val gson = Gson()
        val segments = dynamicEffect.segments
        val resultmap = mutableMapOf<String,Any>()
        var segmentNumber = 0
        resultmap[presetShowName.rawValue] = dynamicEffect.name
        resultmap[colorBrightness.rawValue] = dynamicEffect.brightness
        resultmap[speed.rawValue] = dynamicEffect.speed
        resultmap[PresetShowType.rawValue] = dynamicEffect.showType.name
        resultmap[PresetShowEnabled.rawValue] = dynamicEffect.isEnabled
        // Each segment is stored under its 1-based key: S1, S2, ...
        segments.forEach {
            // The counter goes up before the mode check, so the first segment is written as S1. A
            // show with three segments gives S1, S2 and S3.
            segmentNumber+=1
            when (it.selectedMode) {
                LightStripColorType.color -> {
                    val segmentMap = mutableMapOf<String, Any>()
                    segmentMap[presetShowMode.rawValue] = it.selectedMode.name

                    // Besides the color fields, each segment map carries its own enabled flag,
                    // which getShowValue reads back and defaults to true.
                    segmentMap[color.rawValue] = it.lightStripColor?.color?.color ?: 0
                    segmentMap[colorSaturation.rawValue] = it.lightStripColor?.saturation ?: 0
                    segmentMap[colorBrightness.rawValue] = it.lightStripColor?.brightness ?: 0
                    segmentMap[PresetShowEnabled.rawValue] = it.isEnabled
                    segmentMap[warmWhiteMode.rawValue] = 0
                    segmentMap[temperature.rawValue] = 0
                    resultmap["S$segmentNumber"] = segmentMap


                }
                LightStripColorType.white -> {
                    val segmentMap = mutableMapOf<String, Any>()
                    segmentMap[presetShowMode.rawValue] = it.selectedMode.name

                    segmentMap[temperature.rawValue] = it.lightStripWhite?.temprature ?: 0;
                    segmentMap[whiteBrightness.rawValue] = it.lightStripWhite?.brightness ?: 0
                    segmentMap[PresetShowEnabled.rawValue] = it.isEnabled

                    segmentMap[warmWhiteMode.rawValue] = it.lightStripWhite?.temprature ?: 0
                    segmentMap[color.rawValue] = 0
                    resultmap["S$segmentNumber"] = segmentMap

                }
            }
        }
        return resultmap
    }

    /**
     * Parses the built-in preset JSON and builds it through the segment-list path of
     * getGroupPresetObject. It throws JSONException when that string is not a JSON object.
     */
    @Throws(JSONException::class)
    fun getInitailPreset() :StaticEffect{
        val map = JSONObject(DefaultValues.inistialPresetData).toMap()
        return getGroupPresetObject(map)
    }

    /**
     * Parses the built-in show JSON through getShowObject. It throws JSONException when that
     * string is not a JSON object.
     */
    @Throws(JSONException::class)
    fun getInitialShow(): DynamicEffect{
        val map = JSONObject(DefaultValues.initialShowData).toMap()
        return getShowObject(map)
    }

    /**
     * Unlike the map overload, this one reads the segment list through getGroupPresetObject. It
     * throws JSONException when the string is not a JSON object.
     */
    fun getPresetObject(presetString:String): StaticEffect {
        val map = JSONObject(presetString).toMap()
        return getGroupPresetObject(map)
    }

    /**
     * Parses a single show object string and delegates to the map overload of getShowObject.
     */
    fun getShowObject(showString:String): DynamicEffect {
        val map = JSONObject(showString).toMap()
        return  getShowObject(map)
    }

    /**
     * The declared return type is Any, but the method always returns a String. The result is the
     * hub property value for a default lightstrip state, or "" when the default model is not a
     * LightStripWithState or no property value is produced.
     */
    fun createDefaultAttributedDeviceProperties(deviceId: String): Any {
        val defaultmodel = defaultDeviceWithState(deviceId)

        var propertValue = ""
        if(defaultmodel is LightStripWithState){
            propertValue = HubsUtility.lightStripStateToHubProperty(
                LightstripEditableProperties.none,
                defaultmodel,
                ""
            )?.value?:""
        }


        return propertValue
    }
}
