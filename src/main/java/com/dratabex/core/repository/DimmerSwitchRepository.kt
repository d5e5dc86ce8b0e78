/*
 * Sends power and brightness changes for the current device through
 * DeviceRepository.changeDeviceProperty, and returns null when no device is set.
 */
package com.dratabex.core.repository

import androidx.lifecycle.MutableLiveData
import com.mitenia.aylasdk.AylaDatapoint
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DimmerSwitchRepository @Inject constructor() : DeviceRepository() {

	fun powerOnOffProperty(state: Boolean): MutableLiveData<Event<Resource<AylaDatapoint<Any>>>>? {
		// The base-class helper turns the boolean into an int before it is written to "power".
		val value: Int = getIntByBooleanValue(state)
		return device?.let {
			changeDeviceProperty(it, value, "power")
		}
	}

	fun adjustDimmerBrightness(brightness: Int): MutableLiveData<Event<Resource<AylaDatapoint<Any>>>>? {
		return device?.let {
			changeDeviceProperty(it, brightness, "brightness")
		}
	}
}
