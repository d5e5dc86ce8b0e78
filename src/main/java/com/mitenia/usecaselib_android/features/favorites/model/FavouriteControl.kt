/*
 * Shared contract for favorite controls: each one exposes a mutable device type.
 */
package com.mitenia.usecaselib_android.features.favorites.model

import com.mitenia.usecaselib_android.features.device.domain.models.DeviceType

interface FavouriteControl {
    var deviceType: DeviceType
}
