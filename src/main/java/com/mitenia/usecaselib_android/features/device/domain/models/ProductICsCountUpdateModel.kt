/*
 * Immutable value holding a noOfICs count and a nullable device id.
 */
package com.mitenia.usecaselib_android.features.device.domain.models

data class ProductICsCountUpdateModel(
    val noOfICs: Int,
    val deviceID:String?
)
