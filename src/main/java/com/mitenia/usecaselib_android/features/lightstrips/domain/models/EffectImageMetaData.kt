/*
 * Describes one effect image: its type, a default path, and an optional custom path and signature.
 */
package com.mitenia.usecaselib_android.features.lightstrips.domain.models

data class EffectImageMetaData(
    val id: String,
    val type: EffectImageType,
    val customImagePath: String?,
    val defaultImagePath: String,
    val signature: String?
)
