/*
 * Carries a light's state as received from the source layer and copies it field for field into the
 * domain LightState.
 */
package com.mitenia.usecaselib_android.wrapper.lights.model

import com.mitenia.usecaselib_android.features.lights.domain.models.LightColor
import com.mitenia.usecaselib_android.features.lights.domain.models.LightDeviceStateType
import com.mitenia.usecaselib_android.features.lights.domain.models.LightState

data class SourceLightState(
	val id: String,
	val deviceState: LightDeviceStateType?,
	val duration: Int?,
	val color: LightColor?,
	var brightness: Float?,
	val isOn: Boolean,
	val isOnline: Boolean,
	val isReceivedShareDevice: Boolean
) {
	/**
	 * Copies all eight fields unchanged; brightness is mutable, so the result holds its value at
	 * call time.
	 */
	fun toLightState() =
		LightState(
			id = id,
			deviceState = deviceState,
			duration = duration,
			color = color,
			brightness = brightness,
			isOn = isOn,
			isOnline = isOnline,
			isReceivedShareDevice = isReceivedShareDevice
		)
}
