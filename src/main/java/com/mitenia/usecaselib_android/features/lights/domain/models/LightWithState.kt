/*
 * Pairs a Light with its LightState and a selection flag, and derives the on, off and offline
 * flags from lightState.deviceState; equals and hashCode read the same fields, so the two stay
 * consistent.
 */
package com.mitenia.usecaselib_android.features.lights.domain.models

import com.mitenia.usecaselib_android.features.device.domain.models.DeviceWithState

class LightWithState(
    var light: Light,
    var lightState: LightState,
    var isSelected: Boolean = false
) : DeviceWithState() {
    /**
     * True for every device state other than online, so isOff and isOffline always agree and isOn
     * is their negation.
     */
    val isOff: Boolean
        get() = lightState.deviceState != LightDeviceStateType.online

    val isOn: Boolean
        get() = lightState.deviceState == LightDeviceStateType.online

    val isOffline: Boolean
        get() = lightState.deviceState != LightDeviceStateType.online

    val onLevel: Int
        get() = LightCapabilities.onLevel(light.capabilities)

    /**
     * Ignores isSelected and every Light field except id, so copies that differ only in selection
     * are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LightWithState) return false
        return light.id == other.light.id &&
                isOff == other.isOff &&
                isOn == other.isOn &&
                isOffline == other.isOffline &&
                lightState == other.lightState
    }

    override fun hashCode(): Int {
        var result = light.id.hashCode()
        result = 31 * result + isOff.hashCode()
        result = 31 * result + isOn.hashCode()
        result = 31 * result + isOffline.hashCode()
        result = 31 * result + lightState.hashCode()
        return result
    }

    val offLevel: Int
        get() = 0
}
