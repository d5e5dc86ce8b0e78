/*
 * Associates a tag string with a fixture type and its power supply.
 */
package com.mitenia.usecaselib_android.features.lightstrips.domain.models

import com.mitenia.usecaselib_android.features.hubs.common.FixturePowerSupply
import com.mitenia.usecaselib_android.features.hubs.common.FixtureType

data class DeviceTag(
    val tag: String,
    val deviceType: FixtureType,
    val powerSupply: FixturePowerSupply
)
