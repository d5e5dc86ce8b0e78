/*
 * Parses a comma-separated sub-device attribute into entries and device ids, and builds a
 * placeholder lightstrip device. getSubdevices drops empty and repeated entries. The
 * getAssociatedDevices overloads keep the text before the first colon and remove duplicates. The
 * String overload chains both steps. defaultDeviceWithState fills a LightStrip with blank identity
 * fields, ties its state to the given parent id and converts it.
 */
@file:JvmName("AttributedSceneWithStateKt")

package com.mitenia.usecaselib_android.features.attributedscenes.model

import android.graphics.Color
import com.mitenia.usecaselib_android.features.device.domain.models.DeviceWithState
import com.mitenia.usecaselib_android.features.hubs.common.FixturePowerSupply
import com.mitenia.usecaselib_android.features.hubs.common.FixtureType
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.DeviceTag
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.LightStrip
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.LightStripDeviceStateType
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.LightstripState
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.LightstripStateEffect
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightstripMode
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightstripType
import com.mitenia.usecaselib_android.wrapper.lightstrips.RGBColor

/**
 * For example, "a:1,,a:1,b:2" gives ["a:1","b:2"] in first-seen order. An empty input splits to
 * [""], which is filtered out, so the result is empty.
 */
fun getSubdevices(subDevice: String): List<String> =
    subDevice.split(",").toSet().filter { it.isNotEmpty() }.toList()

/**
 * split always returns at least one element, so an entry without a colon is kept whole. For
 * example, ["a:1","a:2","b"] gives ["a","b"].
 */
fun getAssociatedDevices(subDeviceIds: List<String>): List<String> =
    subDeviceIds.map { it.split(":").firstOrNull() ?: "" }.toSet().toList()

fun getAssociatedDevices(fromAttribute: String): List<String> = getAssociatedDevices(getSubdevices(fromAttribute))

fun defaultDeviceWithState(parentId: String): DeviceWithState {
    // The final cast throws ClassCastException if toLightstripWithState returns something that is
    // not a DeviceWithState.
    return LightStrip(
        name = "",
        model = "",
        swVersion = "",
        macAddress = "",
        ipAddress = "",
        id = "",
        capabilities = emptyList(),
        lightstripState = LightstripState(
            "",
            "",
            "",
            LightStripDeviceStateType.online,
            true,
            true,
            1,
            false,
            LightstripMode.white,
            false,
            false,
            false,
            parentId
        ).apply {
            // Preset colour mode: brightness 90, saturation 50, and a fixed colour parsed from a
            // hex string.
            colorModeState = LightstripStateEffect.LightstripModeColor.defaultObject().apply {
                brightness = 90
                saturation = 50
                color = RGBColor(Color.parseColor("#CCCCFF"))
            }
            // Preset white mode: brightness 80, temperature 40.
            whiteModeState = LightstripStateEffect.LightstripModeWhite.defaultObject().apply {
                brightness = 80
                temperature = 40
            }
        },
        tag = DeviceTag(
            tag = "",
            deviceType = FixtureType.none,
            powerSupply = FixturePowerSupply.none
        ),
        lightStripType = LightstripType.light_strip
    ).toLightstripWithState() as DeviceWithState
}
