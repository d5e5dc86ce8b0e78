package com.mitenia.usecaselib_android.features.groupattribute.model

/**
 * This class holds the aggregated power values.
 */
data class AggregatedPower(
    val poweredOnDeviceCount: Int,
    val state: AggregatedBool
)
