/*
 * Describes one favorited light-strip control: its mode, its device, an optional setting, an
 * enabled flag and a position. It is typed as a light strip through FavouriteControl.
 */
package com.mitenia.usecaselib_android.features.favorites.model

import com.mitenia.usecaselib_android.features.device.domain.models.DeviceType

data class FavLightStripControl(
    var controlType: FavControlType,
    var deviceId: String,
    var control:  Control? = null,
    var enabled: Boolean,
    var index: Int = 0
): FavouriteControl {
    /** The control is identified by its device. */
    val id: String get() = deviceId
    /**
     * This and deviceType are declared in the body, so data-class equals, hashCode and copy ignore
     * them.
     */
    var isFav: Boolean = false
    override var deviceType = DeviceType.lightstrip
}
