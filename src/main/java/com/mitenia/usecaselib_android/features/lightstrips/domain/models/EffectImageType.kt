/*
 * Tells whether an effect image is a custom or a default one.
 */
package com.mitenia.usecaselib_android.features.lightstrips.domain.models

enum class EffectImageType {
    CUSTOM,
    DEFAULT
}
