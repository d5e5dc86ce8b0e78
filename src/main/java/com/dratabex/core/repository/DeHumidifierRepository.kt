/*
 * Switches a dehumidifier's "power" property on or off after turning the boolean into an int with
 * getIntByBooleanValue. The overload without a device uses the inherited one and returns null when
 * it is unset.
 */
package com.dratabex.core.repository

import androidx.lifecycle.MutableLiveData
import com.mitenia.aylasdk.AylaDatapoint
import com.mitenia.aylasdk.AylaDevice
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import javax.inject.Inject

class DeHumidifierRepository @Inject constructor() : DeviceRepository() {

    fun powerOnOffProperty(state: Boolean): MutableLiveData<Event<Resource<AylaDatapoint<Any>>>>? {
        val powerValue = getIntByBooleanValue(state)
        return device?.let { updateDeviceProperty(it, powerValue, "power") }
    }

    /**
     * Unlike the overload that uses the inherited device, this one writes through
     * changeDeviceProperty rather than updateDeviceProperty.
     */
    fun powerOnOffProperty(
        state: Boolean,
        device: AylaDevice
    ): MutableLiveData<Event<Resource<AylaDatapoint<Any>>>> {
        val powerValue = getIntByBooleanValue(state)
        return changeDeviceProperty(device, powerValue, "power")
    }
}
