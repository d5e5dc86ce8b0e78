/*
 * Open base pairing a mutable RGB color with its color type.
 */
package com.mitenia.usecaselib_android.wrapper.lightstrips

open class LightStripBaseColor(
    var color: RGBColor,
    var type: LightStripColorType
) {
}
