/*
 * Converts lightstrip presets (static effects) and shows (dynamic effects) in both directions
 * between JSON and maps keyed by SubDeviceStateKey raw values and the StaticEffect and
 * DynamicEffect models. When parsing, a JSON array is read and each object is turned into a map.
 * getGroupPresetObject or getShowObject then builds each effect, using getPresetValue or
 * getShowValue for every segment. When serialising, getPresetMap, getPresetSegmentMap and
 * getShowMap flatten effects back into maps, which are wrapped in JSONObject or JSONArray. The
 * remaining helpers build default draft scenes, derive sub-device ids from scene actions, and
 * rebuild a lightstrip state from a property map; the object holds no state, so calls can happen
 * in any order.
 */
package com.mitenia.usecaselib_android.features.attributedscenes

import com.mitenia.aylasdk.AylaLog
import com.mitenia.usecaselib_android.features.attributedscenes.model.AttributedSceneDraftWithState
import com.mitenia.usecaselib_android.features.attributedscenes.model.defaultDeviceWithState
import com.mitenia.usecaselib_android.features.attributedscenes.model.PrestShowType
import com.mitenia.usecaselib_android.features.common.getTAG
import com.mitenia.usecaselib_android.features.common.toMap
import com.mitenia.usecaselib_android.features.common.OTAStatus
import com.mitenia.usecaselib_android.features.device.domain.models.DeviceType
import com.mitenia.usecaselib_android.features.device.domain.models.DeviceWithState
import com.mitenia.usecaselib_android.features.hubs.common.FixturePowerSupply
import com.mitenia.usecaselib_android.features.hubs.common.FixtureType
import com.mitenia.usecaselib_android.features.hubs.common.HubsUtility
import com.mitenia.usecaselib_android.features.hubs.models.SubDeviceStateKey
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.DeviceTag
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.LightStrip
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.LightStripWithState
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.LightstripEditableProperties
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.LightstripProperties
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.LightstripState
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.LightstripStateEffect
import com.mitenia.usecaselib_android.features.routines.models.ActionProperty
import com.mitenia.usecaselib_android.wrapper.lightstrips.DynamicEffect
import com.mitenia.usecaselib_android.wrapper.lightstrips.EffectType
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightStripColor
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightStripColorType
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightStripWhite
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightstripMode
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightstripSegment
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightstripType
import com.mitenia.usecaselib_android.wrapper.lightstrips.RGBColor
import com.mitenia.usecaselib_android.wrapper.lightstrips.SceneActionPropertyString
import com.mitenia.usecaselib_android.wrapper.lightstrips.StaticEffect
import com.mitenia.usecaselib_android.wrapper.scenes.models.SourceSceneDeviceWithActions
import com.google.gson.Gson

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object AttributedSceneUtility {

  /**
   * Builds one preset segment from a flat map. A missing number, or one not stored as Int (a
   * Double, for example), becomes 0. When presetShowMode is absent, the mode is "color" if color >
   * 0 and "white" otherwise, so color 16711680 with no mode gives "color". Both the white and the
   * color parts are always filled, whatever the mode.
   */
  private fun getPresetValue(presetValue: Map<String, Any?>): LightstripSegment {
    val presetColor = presetValue[SubDeviceStateKey.color.rawValue] as? Int ?: 0
    val presetColorBrightness = presetValue[SubDeviceStateKey.colorBrightness.rawValue] as? Int ?: 0
    val presetColorSaturation = presetValue[SubDeviceStateKey.colorSaturation.rawValue] as? Int ?: 0
    val presetWhiteBrightness = presetValue[SubDeviceStateKey.whiteBrightness.rawValue] as? Int ?: 0
    val presetTemperature = presetValue[SubDeviceStateKey.temperature.rawValue] as? Int ?: 0
    val presetShowMode = presetValue[SubDeviceStateKey.presetShowMode.rawValue] as? String ?: if (presetColor > 0) "color" else "white"
    val segmentID = presetValue[SubDeviceStateKey.segmentID.rawValue] as? String ?: ""
    val segmentName = presetValue[SubDeviceStateKey.segmentName.rawValue] as? String ?: ""


    val lightStripColor = LightStripColor(
      RGBColor(presetColor),
      presetColorSaturation,
      presetColorBrightness
    )
    val lightStripWhite = LightStripWhite(
      RGBColor(presetColor),
      LightStripColorType.white,
      presetWhiteBrightness,
      presetTemperature
    )

    // LightStripColorType.valueOf throws IllegalArgumentException when the mode string matches no
    // enum constant name. The segment is always marked enabled and keeps the id and name from the
    // map, or "" when they are missing.
    return LightstripSegment(
      -1,
      lightStripWhite,
      lightStripColor,
      LightStripColorType.valueOf(presetShowMode),
      true, id = segmentID, segmentName = segmentName
    )

  }

  /**
   * Show variant of getPresetValue: only the part that matches the mode is built and the other is
   * null. Any mode other than "color" takes the white branch, so an unknown mode string does not
   * throw here. Enabled defaults to true, and no segment id or name is read.
   */
  private fun getShowValue(presetValue: Map<String, Any?>): LightstripSegment {
    val showColor = presetValue[SubDeviceStateKey.color.rawValue] as? Int ?: 0
    val showColorBrightness = presetValue[SubDeviceStateKey.colorBrightness.rawValue] as? Int ?: 0

    val showColorSaturation = presetValue[SubDeviceStateKey.colorSaturation.rawValue] as? Int ?: 0
    val showWhiteBrightness = presetValue[SubDeviceStateKey.whiteBrightness.rawValue] as? Int ?: 0
    val showTemperature = presetValue[SubDeviceStateKey.temperature.rawValue] as? Int ?: 0
    val showSpeed = presetValue[SubDeviceStateKey.speed.rawValue] as? Int
    val showMode = presetValue[SubDeviceStateKey.presetShowMode.rawValue] as? String ?: if (showColor > 0) "color" else "white"
    val showEnabled = presetValue[SubDeviceStateKey.PresetShowEnabled.rawValue] as? Boolean ?: true
    if (showMode == "color") {
      val lightStripColor = LightStripColor(RGBColor(showColor), showColorSaturation, showColorBrightness)
      return LightstripSegment(-1, null, lightStripColor, LightStripColorType.valueOf(showMode), showEnabled)
    } else {
      val lightStripWhite = LightStripWhite(RGBColor(showColor), LightStripColorType.white, showWhiteBrightness, showTemperature)
      return LightstripSegment(-1, lightStripWhite, null, LightStripColorType.white, showEnabled)
    }

  }

  /**
   * Any string that fails to parse as a JSON array, including the default "", gives an effect with
   * no presets. Elements that are not objects are skipped. An exception while building a preset
   * stops the loop but keeps the presets already added.
   */
  fun parsePresets(jsonstring: String = ""): LightstripStateEffect.LightstripEffectModeStatic {
    var jsonArray: JSONArray = JSONArray();
    try {
      jsonArray = JSONArray(jsonstring)
    } catch (e: Exception) {
    }
    val presets: ArrayList<StaticEffect> = ArrayList()
    try {
      for (i in 0 until jsonArray.length()) {
        val presetObject = jsonArray.optJSONObject(i)
        if (presetObject != null) {
          val presetMap = presetObject.toMap()
          // Uses the group form, so each preset's segments come from its nested segments list, not
          // from its top-level values.
          val preset = getGroupPresetObject(presetMap)
          presets.add(preset)
        }
      }
    } catch (e: Exception) {
      e.printStackTrace();
      AylaLog.e(getTAG(), "AttributedSceneUtility: PresetObject Exception = " + e.message)
    }

    val effectModeStatic = LightstripStateEffect.LightstripEffectModeStatic();
    effectModeStatic.effects = presets;
    return effectModeStatic;
  }

  /**
   * Single-segment form: the map itself holds the one segment's values, and the effect brightness
   * comes from colorBrightness (0 when missing).
   */
  fun getPresetObject(presetMap: Map<String, Any?>): StaticEffect {

    val presetName = presetMap.get(SubDeviceStateKey.presetShowName.rawValue) as? String ?: ""
    val presetType =
      presetMap.get(SubDeviceStateKey.PresetShowType.rawValue) as? String ?: PrestShowType.predefined.rawValue
    val presetEnabled = presetMap.get(SubDeviceStateKey.PresetShowEnabled.rawValue) as? Boolean ?: true
    val presetBrightness = presetMap.get(SubDeviceStateKey.colorBrightness.rawValue) as? Int ?: 0

    val segmentPresetValue = getPresetValue(presetMap)


    // Construct a StaticEffect object
    val staticEffect = StaticEffect(
      presetName,
      presetName,
      EffectType.none,
      presetBrightness,
      false,
      -1,
      listOf(),
      mutableListOf(),
      listOf()
    )

    // valueOf throws when the stored type string is not an exact PrestShowType constant name; a
    // missing type falls back to predefined.
    staticEffect.presetType = PrestShowType.valueOf(presetType);
    staticEffect.isEnabled = presetEnabled ?: true
    val segments = mutableListOf(segmentPresetValue);
    staticEffect.segments = segments
    return staticEffect;
  }

  /**
   * Group form: each entry of the segments list becomes one segment, in order, and a missing list
   * gives an effect with no segments. Effect brightness stays 0, which matches getPresetMap, as
   * that method never writes it.
   */
  fun getGroupPresetObject(presetMap: Map<String, Any?>): StaticEffect {


    val presetName = presetMap.get(SubDeviceStateKey.presetShowName.rawValue) as? String ?: ""
    val presetType =
      presetMap.get(SubDeviceStateKey.PresetShowType.rawValue) as? String ?: PrestShowType.predefined.rawValue
    val presetEnabled = presetMap.get(SubDeviceStateKey.PresetShowEnabled.rawValue) as? Boolean ?: true


    val groupPresetValues = presetMap.get(SubDeviceStateKey.segments.rawValue) as?
      List<Map<String, Any?>> ?: emptyList()

    val groupSegments = groupPresetValues.map { getPresetValue(it) }


    val segmentPresetValue = getPresetValue(presetMap);



    // Construct a StaticEffect object
    val staticEffect = StaticEffect(
      presetName,
      presetName,
      EffectType.none,
      0,
      false,
      -1,
      listOf(),
      mutableListOf(),
      listOf()
    )

    // Throws IllegalArgumentException for a type name that is not a PrestShowType constant.
    staticEffect.presetType = PrestShowType.valueOf(presetType);
    staticEffect.isEnabled = presetEnabled
    staticEffect.segments = groupSegments

    return staticEffect;
  }


  /**
   * A string that is not a JSON array gives an empty result, as in parsePresets. Here, though,
   * getJSONObject throws JSONException for a non-object element and nothing catches it, so the
   * whole call fails instead of skipping that element.
   */
  @Throws(JSONException::class)
  fun parseShows(jsonstring: String = ""): LightstripStateEffect.LightstripEffectModeDynamic {
    var jsonArray: JSONArray = JSONArray();
    try {
      jsonArray = JSONArray(jsonstring)
    } catch (e: Exception) {
    }
    val presets: ArrayList<DynamicEffect> = ArrayList()
    for (i in 0 until jsonArray.length()) {
      val showObject = jsonArray.getJSONObject(i);

      val presetMap = showObject.toMap()

      val preset = getShowObject(presetMap);

      presets.add(preset)
    }
    val effectModeDynamic = LightstripStateEffect.LightstripEffectModeDynamic();
    effectModeDynamic.effects = presets;
    return effectModeDynamic;
  }


  /**
   * Reads up to three segments from the s1, s2 and s3 entries, in that order, and skips missing
   * ones; a show with only s2 therefore has a single segment. Speed defaults to 0 and brightness
   * to 100.
   */
  @Throws(JSONException::class)
  fun getShowObject(showMap: Map<String, Any?>): DynamicEffect {

    val showName = showMap.get(SubDeviceStateKey.presetShowName.rawValue) as? String ?: ""

    val showSpeed = showMap.get(SubDeviceStateKey.speed.rawValue) as? Int ?: 0
    val showBrightness = showMap.get(SubDeviceStateKey.colorBrightness.rawValue) as? Int ?: 100


    val showType = showMap.get(SubDeviceStateKey.PresetShowType.rawValue) as? String ?: PrestShowType.predefined.rawValue
    val showEnabled = showMap.get(SubDeviceStateKey.PresetShowEnabled.rawValue) as? Boolean ?: true

    val s1 = showMap.get(SubDeviceStateKey.s1.rawValue) as? Map<String, Any?>
    val s2 = showMap.get(SubDeviceStateKey.s2.rawValue) as? Map<String, Any?>
    val s3 = showMap.get(SubDeviceStateKey.s3.rawValue) as? Map<String, Any?>

    var segments: ArrayList<LightstripSegment> = ArrayList()

    if (s1 != null) {
      // Each nested map goes through a JSONObject and back through toMap before getShowValue reads
      // it.
      val pm = JSONObject(s1).toMap()
      val seg = getShowValue(pm)
      segments.add(seg);
    }
    if (s2 != null) {

      val pm2 = JSONObject(s2).toMap()
      val seg2 = getShowValue(pm2)

      segments.add(seg2);
    }
    if (s3 != null) {
      val pm3 = JSONObject(s3).toMap()
      val seg3 = getShowValue(pm3)

      segments.add(seg3);

    }


    // Construct a DynamicEffect object
    val dynamicEffect = DynamicEffect(
      showName,
      showName,
      EffectType.dynamic,
      0,
      false,
      -1,
      listOf(),
      showSpeed,
      listOf(),
      listOf()
    )

    dynamicEffect.brightness = showBrightness
    // Throws IllegalArgumentException when the show type string is not a PrestShowType constant
    // name.
    dynamicEffect.showType = PrestShowType.valueOf(showType);
    dynamicEffect.isEnabled = showEnabled
    dynamicEffect.segments = segments;

    return dynamicEffect;

  }


  fun getPresetJsonObject(staticEffect: StaticEffect): JSONObject {
    val staticEffectMap = getPresetMap(staticEffect);
    val jsonObject = JSONObject(staticEffectMap)
    return (jsonObject);
  }

  /**
   * Writes name, type, enabled and the segments list, the same keys getGroupPresetObject reads
   * back. Effect brightness is not written.
   */
  fun getPresetMap(staticEffect: StaticEffect): Map<String, Any> {
    val staticMap = mutableMapOf<String, Any?>()


    val segmentsStatic = staticEffect.segments.map { getPresetSegmentMap(it) }

    staticMap[SubDeviceStateKey.presetShowName.rawValue] = staticEffect.name
    staticMap[SubDeviceStateKey.PresetShowType.rawValue] = staticEffect.presetType.name
    staticMap[SubDeviceStateKey.PresetShowEnabled.rawValue] = staticEffect.isEnabled

    staticMap[SubDeviceStateKey.segments.rawValue] = segmentsStatic

    return staticMap as Map<String, Any>
  }


  /**
   * For a white segment with temperature 50 and brightness 80, the result holds mode "white",
   * temperature 50, whiteBrightness 80, warmWhiteMode 50 and color 0, plus id and name. Color
   * segments zero both temperature and warmWhiteMode. Any other selectedMode gives an empty map.
   */
  fun getPresetSegmentMap(segment: LightstripSegment): Map<String, Any?> {
    val segmentMap = mutableMapOf<String, Any?>()


    when (segment.selectedMode) {

      LightStripColorType.white -> {
        segmentMap[SubDeviceStateKey.presetShowMode.rawValue] = segment.selectedMode.name
        segmentMap[SubDeviceStateKey.temperature.rawValue] = segment.lightStripWhite?.temprature ?: 0
        segmentMap[SubDeviceStateKey.whiteBrightness.rawValue] = segment.lightStripWhite?.brightness ?: 0
        segmentMap[SubDeviceStateKey.warmWhiteMode.rawValue] = segment.lightStripWhite?.temprature ?: 0
        segmentMap[SubDeviceStateKey.color.rawValue] = 0
        segmentMap[SubDeviceStateKey.segmentID.rawValue] = segment.id
        segmentMap[SubDeviceStateKey.segmentName.rawValue] = segment.segmentName
      }

      LightStripColorType.color -> {
        segmentMap[SubDeviceStateKey.presetShowMode.rawValue] = segment.selectedMode.name
        // The stored color is the integer held inside the RGBColor, or 0 when the color part is
        // null.
        segmentMap[SubDeviceStateKey.color.rawValue] = segment.lightStripColor?.color?.color ?: 0
        segmentMap[SubDeviceStateKey.colorSaturation.rawValue] = segment.lightStripColor?.saturation ?: 0
        segmentMap[SubDeviceStateKey.colorBrightness.rawValue] = segment.lightStripColor?.brightness ?: 0
        segmentMap[SubDeviceStateKey.warmWhiteMode.rawValue] = 0
        segmentMap[SubDeviceStateKey.temperature.rawValue] = 0
        segmentMap[SubDeviceStateKey.segmentID.rawValue] = segment.id
        segmentMap[SubDeviceStateKey.segmentName.rawValue] = segment.segmentName
      }

      else -> {

      }
    }


    return segmentMap
  }

  fun getShowJsonObject(dynamicEffect: DynamicEffect): JSONObject {
    val showMap = getShowMap(dynamicEffect)
    return JSONObject(showMap)
  }


  /**
   * Top-level keys hold name, brightness, speed, type and enabled. Each white or color segment is
   * stored under its own key, but segment id and name are not written, unlike getPresetSegmentMap.
   */
  fun getShowMap(dynamicEffect: DynamicEffect): Map<String, Any> {
    val gson = Gson()

    val activeSegments = dynamicEffect.segments

    val showMap = mutableMapOf<String, Any?>()

    showMap[SubDeviceStateKey.presetShowName.rawValue] = dynamicEffect.name
    showMap[SubDeviceStateKey.colorBrightness.rawValue] = dynamicEffect.brightness
    showMap[SubDeviceStateKey.speed.rawValue] = dynamicEffect.speed
    showMap[SubDeviceStateKey.PresetShowType.rawValue] = dynamicEffect.showType.name

    showMap[SubDeviceStateKey.PresetShowEnabled.rawValue] = dynamicEffect.isEnabled


    // Each segment is stored under a one-based key: S1, S2, ...
    activeSegments.forEachIndexed { index, segment ->
      val segmentPosition = index + 1
      // The position counts every segment, including those skipped by the else branch, so [color,
      // other, white] produces S1 and S3 with no S2.
      when (segment.selectedMode) {
        LightStripColorType.white -> {
          var segmentMap = mutableMapOf<String, Any?>()
          segmentMap[SubDeviceStateKey.presetShowMode.rawValue] = segment.selectedMode.name
          segmentMap[SubDeviceStateKey.temperature.rawValue] = segment.lightStripWhite?.temprature ?: 0
          segmentMap[SubDeviceStateKey.whiteBrightness.rawValue] = segment.lightStripWhite?.brightness ?: 0
          segmentMap[SubDeviceStateKey.PresetShowEnabled.rawValue] = segment.isEnabled
          segmentMap[SubDeviceStateKey.warmWhiteMode.rawValue] = segment.lightStripWhite?.temprature ?: 0
          segmentMap[SubDeviceStateKey.color.rawValue] = 0
          showMap["S" + segmentPosition] = segmentMap
        }

        LightStripColorType.color -> {
          var segmentMap = mutableMapOf<String, Any?>()
          segmentMap[SubDeviceStateKey.presetShowMode.rawValue] = segment.selectedMode.name
          segmentMap[SubDeviceStateKey.color.rawValue] = segment.lightStripColor?.color?.color ?: 0
          segmentMap[SubDeviceStateKey.colorSaturation.rawValue] = segment.lightStripColor?.saturation ?: 0
          segmentMap[SubDeviceStateKey.colorBrightness.rawValue] = segment.lightStripColor?.brightness ?: 0
          segmentMap[SubDeviceStateKey.PresetShowEnabled.rawValue] = segment.isEnabled
          segmentMap[SubDeviceStateKey.warmWhiteMode.rawValue] = 0
          segmentMap[SubDeviceStateKey.temperature.rawValue] = 0
          showMap["S" + segmentPosition] = segmentMap
        }

        else -> {

        }
      }
    }

    return showMap as Map<String, Any>
  }

  /**
   * Parses the bundled default preset string in group form; throws JSONException if that string is
   * not a JSON object.
   */
  @Throws(JSONException::class)
  fun getInitailPreset(): StaticEffect {
    return getGroupPresetObject(JSONObject(DefaultValues.inistialPresetData).toMap())
  }

  /**
   * Parses the bundled default show string; throws JSONException if it is not a JSON object.
   */
  @Throws(JSONException::class)
  fun getInitialShow(): DynamicEffect {
    return getShowObject(JSONObject(DefaultValues.initialShowData).toMap())
  }

  /**
   * The string overload uses getGroupPresetObject, not the single-segment map overload of the same
   * name, so segments come from the nested list.
   */
  @Throws(JSONException::class)
  fun getPresetObject(presetString: String): StaticEffect {
    return getGroupPresetObject(JSONObject(presetString).toMap())
  }

  /**
   * Calls the map overload of getShowObject; the argument type picks the overload, so this is not
   * recursive.
   */
  @Throws(JSONException::class)
  fun getShowObject(showString: String): DynamicEffect {
    return getShowObject(JSONObject(showString).toMap())
  }

  /**
   * Returns the hub property value for a default device of the given id when that device is a
   * LightStripWithState. It returns "" when the device is of another type, and orEmpty also gives
   * "" when the helper returns null or a null value.
   */
  fun createDefaultAttributedDeviceProperties(deviceId: String): Any =
    defaultDeviceWithState(deviceId).let {
      if (it is LightStripWithState) {
        HubsUtility.lightStripStateToHubProperty(
          LightstripEditableProperties.none,
          it,
          ""
        )?.value.orEmpty()
      } else {
        ""
      }
    }

  /**
   * The draft has an empty id and icon, no groups, devices or actions, and a default device whose
   * id is "".
   */
  fun getDefaultDraftScene(
    name: String,
    homeId: String
  ): AttributedSceneDraftWithState {
    val attributedSubDeviceWithState = emptyList<LightStripWithState>()
    val associatedDeviceList = emptyList<LightStripWithState>()
    val subDeviceSetProperty = HashMap<String, Any?>()
    return AttributedSceneDraftWithState(
      id = "",
      name = name,
      homeId = homeId,
      iconName = "",
      associatedGroups = attributedSubDeviceWithState.map { it.id },
      associatedDevices = associatedDeviceList.map { it.id },
      actions = emptyList(),
      deviceWithState = defaultDeviceWithState("")
    )
  }

  /**
   * Each action property becomes "deviceId:key" with a trailing "_conf" removed, so device "d1"
   * with key "s2_conf" gives "d1:s2". Duplicates are kept. An action whose properties are not a
   * List adds nothing. Every property is cast to SceneActionPropertyString, so any other kind
   * throws ClassCastException.
   */
  fun getSubdevices(actions: List<SourceSceneDeviceWithActions>) =
    mutableListOf<String>().also { attrSubDeviceLst ->
      actions.forEach { action ->
        val deviceId = action.id
        (action.actionProperties as? List<ActionProperty>)?.forEach { actionProperty ->
          val attrSubDevice = ((actionProperty as SceneActionPropertyString).key).let {
            "$deviceId:${it}".removeSuffix("_conf")
          }
          attrSubDeviceLst.add(attrSubDevice)
        }
      }
    }

  /**
   * One id per action, in action order, with duplicates kept.
   */
  fun getAssociatedDevices(actions: List<SourceSceneDeviceWithActions>) =
    actions.map {
      it.id
    }

  /**
   * Splits a comma list and drops empty items and repeats while keeping first-seen order, so
   * "a,,b,a" gives [a, b]. Items are not trimmed: "a, b" yields "a" and " b".
   */
  fun getSubdevices(subDevice: String) =
    subDevice.split(",")
      .toSet()
      .filter { it.isNotEmpty() }
      .toSet()
      .toList()

  /**
   * Only the "lightstrip" type is handled, and any other type returns null. The enabled flag is
   * read from the raw power value before any conversion, and it is true when power is present and
   * not equal to 0.
   */
  fun getDeviceWithState(
    propertiesMap: HashMap<String, Any?>,
    deviceType: String
  ): DeviceWithState? {
    if (deviceType == "lightstrip") {
      val power = propertiesMap["power"]
      val enabled = power != null && power != 0
      val lightstripState = LightstripState(
        "", "", "", null, enabled, true, -1, false, LightstripMode.none, false, false, "false"
      )

      val lightStrip = LightStrip(
        "", "", "", "", "", "", emptyList(), lightstripState, OTAStatus.NONE, "", 0, false,
        LightstripType.none, null, false, DeviceType.lightstrip,
        DeviceTag("", FixtureType.none, FixturePowerSupply.none)
      )

      // Only keys that exactly match a LightstripProperties constant name are applied. For those
      // keys, a Double is truncated to Int and written back into the caller's map before
      // setProperty, so {"power": 1.0} leaves power as 1 in both places. A null value for a
      // matching key throws at the cast.
      propertiesMap.keys.forEach { key ->
        var value = propertiesMap[key]
        LightstripProperties.values().firstOrNull { it.name == key }?.let {
          if (value is Double) value = (value as Double).toInt()
          val propertyValue = value as Any
          propertiesMap[key] = propertyValue
          lightstripState.setProperty(it, propertyValue)
        }
      }
      return LightStripWithState(
        lightstrip = lightStrip,
        lightstripState = lightstripState
      )
    }
    return null
  }

  /**
   * A null or empty list gives "[]". Each preset is serialised with getPresetJsonObject, so its
   * brightness is not included.
   */
  fun getPresetsString(presets: List<StaticEffect>?) =
    presets?.map {
      getPresetJsonObject(it)
    }.let {
      (it ?: emptyList())
    }.let(::JSONArray)?.toString() ?: ""
}
