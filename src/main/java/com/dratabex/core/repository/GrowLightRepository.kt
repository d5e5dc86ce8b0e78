package com.dratabex.core.repository

import androidx.lifecycle.MutableLiveData

import com.mitenia.aylasdk.AylaDatapoint
import com.mitenia.aylasdk.AylaDevice
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource

import javax.inject.Inject

/**
 * Grow light switching works through the "power" property.
 */
class GrowLightRepository @Inject constructor() : DeviceRepository() {
    /**
     * Method to change the required property to turn ON/OFF the device
     *
     * @param state is a boolean to determine On or Off the device property
     *
     * @return live data after changing the power property of a device.
     */
    fun powerOnOffProperty(state: Boolean): MutableLiveData<Event<Resource<AylaDatapoint<Any>>>>? {
        val deviceState = getIntByBooleanValue(state)
        // Returns null when there is no current device, and nothing is sent.
        return getDevice()?.let { updateDeviceProperty(it, deviceState, "power") }
    }

    /**
     * Method to change the required property to turn ON/OFF the device
     *
     * @param state is a boolean to determine On or Off the device property
     * @param device is an [AylaDevice] to determine the light
     *
     * @return live data of a device.
     */
    fun powerOnOffProperty(state: Boolean, device : AylaDevice) : MutableLiveData<Event<Resource<AylaDatapoint<Any>>>>{
        val deviceState = getIntByBooleanValue(state)
        // The device is passed in directly, so the result is never null.
        return changeDeviceProperty(device, deviceState, "power")
    }

}
