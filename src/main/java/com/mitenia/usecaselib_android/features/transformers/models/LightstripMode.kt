/*
 * Enumerates lightstrip modes. name() returns each constant exactly as written, mixed case
 * included.
 */
package com.mitenia.usecaselib_android.features.transformers.models

enum class LightstripMode {
    white,
    color,
    static,
    dynamic,
    DIY,
    music,
    chroma,
    none
}
