/*
 * Immutable result holding a success flag, the name and a nullable device id.
 */
package com.mitenia.usecaselib_android.features.device.domain.models

data class ProductNameUpdateModel(
    val isSuccess: Boolean,
    val name: String,
    val deviceID:String?
)
