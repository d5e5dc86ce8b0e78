/*
 * Wraps a Hub with its HubState as a DeviceWithState of type hubs, passing the hub's id, name,
 * models and parent id to the base. The online checks read only hubState.deviceState. Equality and
 * hash use only hub and hubState, so the OTA flag never affects them.
 */
package com.mitenia.usecaselib_android.features.hubs.models

import com.mitenia.usecaselib_android.features.device.domain.models.DeviceType
import com.mitenia.usecaselib_android.features.device.domain.models.DeviceWithState
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

class HubWithState(
	var hub:Hub,
	var hubState: HubState,
	isSelected: Boolean = false) : DeviceWithState(hub.id, hub.name, hub.oemModel, hub.model, DeviceType.hubs, hub.parentId) {

	/**
	 * Starts false; a BehaviorSubject gives each new subscriber the latest value at once.
	 */
	private val deviceOTAUpdateNeededSubject = BehaviorSubject.createDefault(false)

	fun getDeviceOTAUpdateNeeded(): Observable<Boolean> {
		return deviceOTAUpdateNeededSubject.hide()
	}

	/**
	 * isOff and isOffline give the same result: true for every state except ONLINE.
	 */
	fun isOff(): Boolean {
		return hubState.deviceState != HubDeviceStateType.ONLINE
	}

	fun isOn(): Boolean {
		return hubState.deviceState == HubDeviceStateType.ONLINE
	}

	fun isOffline(): Boolean {
		return hubState.deviceState != HubDeviceStateType.ONLINE
	}

	// Writes the current state back into the hub and returns that hub.
	fun toHub(): Hub {
		hub.hubState = hubState
		return hub
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other == null || javaClass != other.javaClass) return false
		other as HubWithState
		return hub == other.hub
				&& hubState == other.hubState
	}

	override fun hashCode(): Int {
		var result = hub.hashCode()
		result = 31 * result + hubState.hashCode()
		return result
	}
}
