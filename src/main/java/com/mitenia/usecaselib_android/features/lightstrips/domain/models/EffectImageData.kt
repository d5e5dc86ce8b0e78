package com.mitenia.usecaselib_android.features.lightstrips.domain.models

/** One custom effect image of a light strip: the property it belongs to and the Base64 image. */
data class EffectImageData(val key: LightstripEditableProperties, val value: String)
