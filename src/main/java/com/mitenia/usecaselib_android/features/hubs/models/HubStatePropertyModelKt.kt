/*
 * Rewrites a routine state JSON string: Gson decodes it, the color, brightness and preset are
 * replaced from the segment of the static effect whose fixture matches the key, and the result is
 * encoded back. If the effect or its segments are null, or no segment matches, color and
 * brightness are written as 0 and the preset holds zeros and an empty name.
 */
@file:JvmName("HubStatePropertyModelKt")

package com.mitenia.usecaselib_android.features.hubs.models

import com.mitenia.usecaselib_android.features.hubs.rgbToDecimal
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightStripColorType
import com.mitenia.usecaselib_android.wrapper.lightstrips.StaticEffect
import com.google.gson.Gson

/**
 * Builds the routine state JSON from [hubStatePropertyModel], taking color, brightness and preset
 * from the segment of [staticEffect] whose id matches [keyId]
 */
fun presetInToDevicePropertyMapping(hubStatePropertyModel: String, staticEffect: StaticEffect?, keyId: String): String {

    // CW, M, P, Show, WW and BW are copied unchanged from this decoded input into the rebuilt
    // state.
    val rsdc = Gson().fromJson(hubStatePropertyModel, HubTablePropertyModel.RoutineStateDataClass::class.java)

    var preset = HubTablePropertyModel.Preset(0, 0, 0, 0, 0, "")
    var decimal = 0
    var brightness = 0

    val segments = staticEffect?.segments
    if (staticEffect != null && segments != null) {
        // Every segment is visited; if several match the key, the last match overwrites the
        // earlier ones.
        segments.map {
            // Segment ids look like "<prefix>:<fixture>", matched against "<fixture>_conf"
            if (it.id.split(":")[1] + "_conf" == keyId) {
                // White mode fills both temperature slots of the preset from the strip's
                // temperature; other modes set them to 0, and brightness fills two slots in both
                // cases.
                if (it.selectedMode == LightStripColorType.white) {
                    val lightStripWhite = it.lightStripWhite
                    if (lightStripWhite != null) {
                        decimal = rgbToDecimal(lightStripWhite.color)
                        brightness = lightStripWhite.brightness
                        preset = HubTablePropertyModel.Preset(
                            brightness,
                            decimal,
                            brightness,
                            lightStripWhite.temprature,
                            lightStripWhite.temprature,
                            staticEffect.name
                        )
                    }
                } else {
                    val lightStripColor = it.lightStripColor
                    if (lightStripColor != null) {
                        decimal = rgbToDecimal(lightStripColor.color)
                        brightness = lightStripColor.brightness
                        preset = HubTablePropertyModel.Preset(
                            brightness,
                            decimal,
                            brightness,
                            0,
                            0,
                            staticEffect.name
                        )
                    }
                }
            }
        }
    }

    // Only the first two fields and the preset come from the effect; the rest are kept from the
    // input.
    val routineState = HubTablePropertyModel.RoutineStateDataClass(
        decimal,
        brightness,
        rsdc.CW,
        rsdc.M,
        rsdc.P,
        preset,
        rsdc.Show,
        rsdc.WW,
        rsdc.BW
    )

    return Gson().toJson(routineState).toString()
}
