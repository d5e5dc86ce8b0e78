/*
 * Pairs a device id with the list of effect images for that device.
 */
package com.mitenia.usecaselib_android.features.lightstrips.domain.models

data class DeviceEffectImageData(
    val id: String,
    val effectImageList:List<EffectImageData>
)
