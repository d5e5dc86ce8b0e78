/*
 * DynamicEffect keeps a lightstrip effect both in a stored form and as an editable list of
 * LightstripSegment objects. The stored form depends on version: "2.0" effects use the inherited
 * effectSegments list, and others use the parallel colorSegments and colorSaturation lists.
 * prepareSegments fills segments from the stored form, and prepareColorAndSaturationSegments
 * writes edited segments back. The second must therefore run before toJson for edits to reach the
 * JSON. toJson writes the stored form under short keys, and setEffectId keeps the inherited index
 * in step with the id.
 */
package com.mitenia.usecaselib_android.wrapper.lightstrips

import com.mitenia.aylasdk.AylaLog
import com.mitenia.usecaselib_android.features.attributedscenes.model.PrestShowType
import com.mitenia.usecaselib_android.features.common.TAG
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

class DynamicEffect : Effect {
  var isFromLocal = true
  var showType: PrestShowType = PrestShowType.predefined

  @SerializedName("s")
  var speed: Int

  @SerializedName("c")
  var colorSegments: List<Int>

  @SerializedName("cs")
  var colorSaturation: List<Int>

  /**
   * Not written by toJson; its edits reach the stored lists only through
   * prepareColorAndSaturationSegments.
   */
  var segments: List<LightstripSegment>

  constructor(
          id: String,
          name: String,
          type: EffectType,
          brightness: Int,
          reset: Boolean,
          index: Int,
          colorSegments: List<Int>,
          speed: Int,
          colorSaturation: List<Int>,
          effectSegments: List<EffectSegment>,
          version: String = ""
  ) : super(id, name, type, brightness, reset, index, effectSegments, version) {
    this.speed = speed
    this.colorSegments = colorSegments
    this.colorSaturation = colorSaturation
    // colorSaturation needs at least as many entries as colorSegments, or colorSaturation[i]
    // throws; segments built here are not given the effect's brightness.
    segments = colorSegments.mapIndexed { i, color ->
      LightstripSegment(index = i,
              lightStripColor = LightStripColor(color = RGBColor(intValue = color), saturation = colorSaturation[i]))
    }
  }

  fun prepareSegments() {
    // Any other version, including the default "", takes the flat-list branch below.
    if (version == "2.0") {
      segments = effectSegments.mapIndexed { i, seg ->
        var selectedColorType = LightStripColorType.color
        var colorLight: LightStripColor? = null
        var whiteLight: LightStripWhite? = null
        // A mode other than "c" or "w" yields a color-mode segment with both lights null.
        when (seg.mode) {
          "c" -> {
            selectedColorType = LightStripColorType.color
            // Each segment gets the whole effect's brightness rather than a value of its own.
            colorLight = LightStripColor(color = RGBColor(intValue = seg.color),
                saturation = seg.colorSaturation, brightness = brightness)
          }
          "w" -> {
            selectedColorType = LightStripColorType.white
            whiteLight = LightStripWhite(color = RGBColor(intValue = seg.color),
                temprature = seg.temperature, type = LightStripColorType.white,
                brightness = brightness)
          }
        }
        return@mapIndexed LightstripSegment(index = i, lightStripWhite = whiteLight,
            lightStripColor = colorLight,
            selectedMode = selectedColorType, false)
      }
    } else {
      // Declared non-null, but Gson can leave them null when it fills an object from JSON without
      // "c" or "cs"; in that case segments is left as it was.
      val cs: List<Int>? = colorSegments
      val css: List<Int>? = colorSaturation
      if (cs != null && css != null) {
        segments = cs.mapIndexed { i, color ->
          val saturation = try {
            css[i]
          } catch (e: Exception) {
            AylaLog.e(TAG, "prepareSegments error in reading StaticEffect saturation")
            0
          }
          LightstripSegment(index = i, lightStripWhite = null,
              lightStripColor = LightStripColor(color = RGBColor(intValue = color),
                  saturation = saturation, brightness = brightness),
              selectedMode = LightStripColorType.color, false)
        }
      }
    }
  }

  /**
   * Inverse of prepareSegments: writes the edited segments back into the form the version uses,
   * with absent lights becoming 0 (a white segment without a color light gets saturation 100).
   */
  fun prepareColorAndSaturationSegments() {
    if (version == "2.0") {
      effectSegments = segments.map { segment->
        val effectSegment = when(segment.selectedMode) {
          LightStripColorType.color -> {
            // Each mode fills only its own fields and sends the rest as 0.
            EffectSegment(mode = "c",
                temperature = 0,
                color = segment.lightStripColor?.color?.intValue ?: 0,
                colorSaturation = segment.lightStripColor?.saturation ?: 0 )
          }
          LightStripColorType.white -> {
            EffectSegment(mode = "w",
                temperature = segment.lightStripWhite?.temprature ?: 0,
                color = segment.lightStripWhite?.color?.intValue ?: 0,
                colorSaturation = 0)
          }
        }
        effectSegment
      }
    } else {
      val tempcolorSegments = mutableListOf<Int>()
      val tempsegmentSaturation = mutableListOf<Int>()
      // Both lists are rebuilt in segment order, so index i in each refers to the same segment.
      // A white segment keeps its white color; without a color light its saturation is 100, as
      // in the static and DIY effects.
      val cs = segments.map { segment ->
        val white = segment.selectedMode == LightStripColorType.white
        tempcolorSegments.add(
            (if (white) segment.lightStripWhite?.color else segment.lightStripColor?.color)?.intValue
                ?: 0
        )
        // A color light's saturation wins even for a white segment, so a white segment still
        // holding a color light at 40 stores 40, not 100.
        tempsegmentSaturation.add(segment.lightStripColor?.saturation ?: if (white) 100 else 0)
      }
      // Only the flat lists change here; effectSegments keeps its old entries, just as the "2.0"
      // branch leaves these lists alone.
      colorSaturation = tempsegmentSaturation
      colorSegments = tempcolorSegments
    }
  }

  fun toJson(): String? {
    val gson = Gson()
    // The keys repeat the @SerializedName names; id, type, index, isEnabled, isFromLocal, showType
    // and segments are not written, and "ca" holds mode-trimmed maps instead of the EffectSegment
    // objects.
    val map = hashMapOf<String, Any?>(
            "n" to name,
            "c" to colorSegments,
            "cs" to colorSaturation,
            "b" to brightness,
            "s" to speed,
            "reset" to reset,
            "ca" to getSegmentEffectJsonList(),
            "v" to version
    )
    // A Gson failure returns null rather than throwing.
    return try {
      gson.toJson(map)
    } catch (e: Exception) {
      null
    }
  }

  // Color segments carry color and saturation, white segments the temperature; unknown modes carry all.
  fun getSegmentEffectJsonList(): List<Map<String, Any>>? {
    // The ?. covers an effectSegments left null by Gson, in which case this returns null.
    return effectSegments?.map { segment ->
      when (segment.mode) {
        "c" -> mapOf<String, Any>(
            "m" to segment.mode,
            "c" to segment.color,
            "cs" to segment.colorSaturation)
        "w" -> mapOf<String, Any>(
            "m" to segment.mode,
            "t" to segment.temperature)
        else -> mapOf<String, Any>(
            "m" to segment.mode,
            "c" to segment.color,
            "cs" to segment.colorSaturation,
            "t" to segment.temperature)
      }
    }
  }

  companion object {
    /**
     * Empty lists and version "" make prepareSegments take the flat-list branch and yield no
     * segments.
     */
    fun defaultObject(): DynamicEffect {
      return DynamicEffect(
              id = "",
              name = "",
              type = EffectType.dynamic,
              brightness = 0,
              reset = false,
              index = 0,
              colorSegments = emptyList(),
              speed = 0,
              colorSaturation = emptyList(),
              effectSegments = emptyList()
      )
    }
  }

  // The index is taken from ids of the form "dyn<number>", otherwise -1.
  fun setEffectId(id: String) {
    this.id = id
    // For example, "dyn12" gives 12, "dyn07" gives 7, "dyn" or "dynA" gives -1, and "static3"
    // gives -1.
    val index = with(id) {
      if (startsWith("dyn")) {
        substringAfter("dyn").toIntOrNull() ?: -1
      } else {
        -1
      }
    }
    super.id = id
    super.index = index
  }
}
