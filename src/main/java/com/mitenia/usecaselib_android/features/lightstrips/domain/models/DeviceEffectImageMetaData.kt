/*
 * Pairs a device id with the image metadata of each of its effects.
 */
package com.mitenia.usecaselib_android.features.lightstrips.domain.models

data class DeviceEffectImageMetaData(
    val id: String,
    val effectImageMetaData:List<EffectImageMetaData>
)
