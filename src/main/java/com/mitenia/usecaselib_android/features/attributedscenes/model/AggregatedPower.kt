/*
 * Pairs a count of powered-on devices with an aggregated on/off state.
 */
package com.mitenia.usecaselib_android.features.attributedscenes.model

data class AggregatedPower(
    val poweredOnDeviceCount: Int,
    val state: AggregatedBool
)
