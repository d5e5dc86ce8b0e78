/*
 * Holds a scene's name, icon, id and its devices with their states, all mutable.
 */
package com.mitenia.usecaselib_android.features.attributedscenes.domain.usecase

import com.mitenia.usecaselib_android.features.device.domain.models.DeviceWithState

class AttributedScene(
    var name: String,
    var icon: String,
    var devices: List<DeviceWithState>,
    var id: String
) {
}
