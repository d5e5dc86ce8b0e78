/*
 * Holds a light's state as a domain model with mutable duration, color, brightness and flags; the
 * secondary constructor copies each field from a SourceLightState and toModel builds a new one, so
 * a round trip keeps every field value.
 */
package com.mitenia.usecaselib_android.features.lights.domain.models

import com.mitenia.usecaselib_android.wrapper.lights.model.SourceLightState

data class LightStateModel(
    val id: String,
    val deviceState: LightDeviceStateType?,
    var duration: Int?,
    var color: LightColor?,
    var brightness: Float?,
    var isOn: Boolean = false,
    var isOnline: Boolean,
    var isReceivedShareDevice: Boolean
) {
    /**
     * Always passes model.isOn, so the false default applies only to direct calls of the primary
     * constructor.
     */
    constructor(model: SourceLightState) : this(
        id = model.id,
        deviceState = model.deviceState,
        duration = model.duration,
        color = model.color,
        brightness = model.brightness,
        isOn = model.isOn,
        isOnline = model.isOnline,
        isReceivedShareDevice = model.isReceivedShareDevice
    )

    fun toModel(): SourceLightState {
        return SourceLightState(
            id = id,
            deviceState = deviceState,
            duration = duration,
            color = color,
            brightness = brightness,
            isOn = isOn,
            isOnline = isOnline,
            isReceivedShareDevice = this.isReceivedShareDevice
        )
    }
}
