/*
 * Groups the device feature's shared constants: float and integer values, short string tags, a
 * delay and two nested enums. Every member is a compile-time constant or an enum entry, so the
 * object holds no mutable state.
 */
package com.mitenia.usecaselib_android.features.device

object DeviceConstants {
    const val ALPHA_0_5F = 0.5F
    const val ALPHA_1_0F = 1.0F
    const val DECIMAL_15 = 15F
    const val DECIMAL_5 = 5F
    const val ALPHA_25_0F = 25F
    const val VERTEX = "Vortex"
    const val DIY = "diy"
    const val MUS = "mus"
    const val DYN = "dyn"
    const val ST = "st"
    const val GIF_DIY = "gif_diy"
    const val GIF_MUS = "gif_mus"
    const val GIF_DYN = "gif_dyn"
    const val JPEG_ST = "jpeg_st"
    const val CIRCLE_MUS = "circle_mus"
    const val RECTANGLE_ = "rectangle_"
    const val ZERO_O = "0"
    const val MIN_PATH_LENGTH = 20
    const val DRAWABLE ="drawable"
    const val BEFORE_START_CONS = -2
    const val AT_START_CONS = -1
    const val MAX_SATURATION = 100
    const val MAX_SATURATION_PROGRESS_VALUE = 100F
    const val ALPHA_3_0F = 3.0F
    /**
     * 10000 milliseconds, typed Long for APIs that take millisecond delays.
     */
    const val DELAY_10SEC = 10000L
    const val NUMBER_0 = 0
    const val NUMBER_1 = 1
    const val NUMBER_5 = 5
    const val NUMBER_10 = 10

    enum class UpdateType {
        NETWORK,
        OPTIMISTIC,
        ALL
    }
    /**
     * Each entry carries a string in value, so a lookup by that string must compare against value,
     * not against the entry name.
     */
    enum class DevicesId(val value: String) {
        LIGHT_STRIP("lightStrip_hft-1.0"),
    }
    const val NUMBER_6 = 6
    const val NUMBER_7 = 7
    const val NUMBER_2 = 2

}
